/*
 * Wraps the activity_export_notes_success layout in a typed holder, so callers reach its icon and
 * text views through fields instead of repeated id lookups. Control runs from inflate to bind.
 * Inflate builds the view tree. Bind looks up each of the eight required children by id and builds
 * the holder only when every lookup succeeds. Otherwise it throws, naming the first absent view.
 * Once built, the holder never changes its references, and getRoot returns the LinearLayout at the
 * top of the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExportNotesSuccessBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed from View to
     * LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView successIcon;

    @androidx.annotation.NonNull
    public final TextView copyUrl;

    @androidx.annotation.NonNull
    public final TextView exportSuccess;

    @androidx.annotation.NonNull
    public final TextView notesUrl;

    @androidx.annotation.NonNull
    public final TextView notesUrlPre;

    @androidx.annotation.NonNull
    public final TextView successMessage1;

    @androidx.annotation.NonNull
    public final TextView successMessage2;

    @androidx.annotation.NonNull
    public final TextView toWebView;

    /**
     * Private, so every instance comes from bind, which has already checked each argument against
     * null.
     */
    private ExportNotesSuccessBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView successIcon,
            @androidx.annotation.NonNull TextView copyUrl, @androidx.annotation.NonNull TextView exportSuccess, @androidx.annotation.NonNull TextView notesUrl,
            @androidx.annotation.NonNull TextView notesUrlPre, @androidx.annotation.NonNull TextView successMessage1,
            @androidx.annotation.NonNull TextView successMessage2, @androidx.annotation.NonNull TextView toWebView) {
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
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ExportNotesSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no ViewGroup to build layout params from, so the
        // root's layout_* attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ExportNotesSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while still returning the inflated root. Bind needs that LinearLayout, not
        // parent.
        final View root = inflater.inflate(R.layout.activity_export_notes_success, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ExportNotesSuccessBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before each lookup, so after an early break it still holds the id that
        // failed. For example, if tv_notes_url is absent, the first four lookups succeed and the
        // message names tv_notes_url.
        int id;
        missingId: {
            id = R.id.iv_success;
            ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.tv_copy_url;
            TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
            if (copyUrl == null) {
                break missingId;
            }

            id = R.id.tv_export_success;
            TextView exportSuccess = ViewBindings.findChildViewById(rootView, id);
            if (exportSuccess == null) {
                break missingId;
            }

            id = R.id.tv_notes_url;
            TextView notesUrl = ViewBindings.findChildViewById(rootView, id);
            if (notesUrl == null) {
                break missingId;
            }

            id = R.id.tv_notes_url_pre;
            TextView notesUrlPre = ViewBindings.findChildViewById(rootView, id);
            if (notesUrlPre == null) {
                break missingId;
            }

            id = R.id.tv_success_message_1;
            TextView successMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (successMessage1 == null) {
                break missingId;
            }

            id = R.id.tv_success_message_2;
            TextView successMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (successMessage2 == null) {
                break missingId;
            }

            id = R.id.tv_to_webView;
            TextView toWebView = ViewBindings.findChildViewById(rootView, id);
            if (toWebView == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ExportNotesSuccessBinding((LinearLayout) rootView, successIcon, copyUrl,
                    exportSuccess, notesUrl, notesUrlPre, successMessage1, successMessage2,
                    toWebView);
        }
        // Reached only through a break. getResourceName turns the int id into a readable
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
