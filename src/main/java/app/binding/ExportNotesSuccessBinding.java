package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Holds the views of activity_export_notes_success. Every field is required, so an instance exists
 * only when bind found all eight child views and the root cast to LinearLayout succeeded.
 */
public final class ExportNotesSuccessBinding implements c_2 {
    @a.i0_2
    private final LinearLayout rootView;

    @a.i0_2
    public final ImageView successIcon;

    @a.i0_2
    public final TextView copyUrl;

    @a.i0_2
    public final TextView exportSuccess;

    @a.i0_2
    public final TextView notesUrl;

    @a.i0_2
    public final TextView notesUrlPre;

    @a.i0_2
    public final TextView successMessage1;

    @a.i0_2
    public final TextView successMessage2;

    @a.i0_2
    public final TextView toWebView;

    private ExportNotesSuccessBinding(@a.i0_2 LinearLayout rootView, @a.i0_2 ImageView successIcon,
            @a.i0_2 TextView copyUrl, @a.i0_2 TextView exportSuccess, @a.i0_2 TextView notesUrl,
            @a.i0_2 TextView notesUrlPre, @a.i0_2 TextView successMessage1,
            @a.i0_2 TextView successMessage2, @a.i0_2 TextView toWebView) {
        this.rootView = rootView;
        this.successIcon = successIcon;
        this.copyUrl = copyUrl;
        this.exportSuccess = exportSuccess;
        this.notesUrl = notesUrl;
        this.notesUrlPre = notesUrlPre;
        this.successMessage1 = successMessage1;
        this.successMessage2 = successMessage2;
        this.toWebView = toWebView;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ExportNotesSuccessBinding inflate(@a.i0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against, and the
        // caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ExportNotesSuccessBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root rather than the
        // parent, which is what bind needs. Passing parent still lets the root's layout attributes
        // be resolved against it.
        final View root = inflater.inflate(R.layout.activity_export_notes_success, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ExportNotesSuccessBinding bind(@a.i0_2 View rootView) {
        // id is reassigned before each lookup, so after a break it holds the first id that was not
        // found. Lookups run in field order, so that is the view the message reports.
        int id;
        missingId: {
            id = R.id.iv_success;
            ImageView successIcon = (ImageView) d_2.a(rootView, id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.tv_copy_url;
            TextView copyUrl = (TextView) d_2.a(rootView, id);
            if (copyUrl == null) {
                break missingId;
            }

            id = R.id.tv_export_success;
            TextView exportSuccess = (TextView) d_2.a(rootView, id);
            if (exportSuccess == null) {
                break missingId;
            }

            id = R.id.tv_notes_url;
            TextView notesUrl = (TextView) d_2.a(rootView, id);
            if (notesUrl == null) {
                break missingId;
            }

            id = R.id.tv_notes_url_pre;
            TextView notesUrlPre = (TextView) d_2.a(rootView, id);
            if (notesUrlPre == null) {
                break missingId;
            }

            id = R.id.tv_success_message_1;
            TextView successMessage1 = (TextView) d_2.a(rootView, id);
            if (successMessage1 == null) {
                break missingId;
            }

            id = R.id.tv_success_message_2;
            TextView successMessage2 = (TextView) d_2.a(rootView, id);
            if (successMessage2 == null) {
                break missingId;
            }

            id = R.id.tv_to_webView;
            TextView toWebView = (TextView) d_2.a(rootView, id);
            if (toWebView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, not with the
            // missing-view message.
            return new ExportNotesSuccessBinding((LinearLayout) rootView, successIcon, copyUrl,
                    exportSuccess, notesUrl, notesUrlPre, successMessage1, successMessage2,
                    toWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
