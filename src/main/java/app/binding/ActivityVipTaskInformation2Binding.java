/*
 * Binds a screen with a ConstraintLayout root, an included title bar, a PDFView and a
 * ProgressWebView. bind finds the title bar first and wraps it in TitleBarBinding. It then
 * requires both the PDF view and the web view before building the binding. Both views are always
 * present in a returned binding, regardless of which one the screen shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;

public final class ActivityVipTaskInformation2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding built from the common_toolbar view, so the title bar's own children
     * are reached through it.
     */
    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressWebView webView;

    private ActivityVipTaskInformation2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBarBinding toolbar, @NonNull PDFView pdfView,
            @NonNull ProgressWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pdfView = pdfView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipTaskInformation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipTaskInformation2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation. The separate addView keeps bind
        // working on the inflated root rather than on the parent.
        View root = inflater.inflate(R.layout.activity_vip_task_information2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipTaskInformation2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.common_toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            // A null toolbar skips this branch, and the block falls through to the throw with id
            // still R.id.common_toolbar.
            if (toolbar != null) {
                TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);
                // The PDF view is checked before the web view. When both are missing, the message
                // names vip_task_information_pdfView.
                id = R.id.vip_task_information_pdfView;
                PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
                if (pdfView == null) {
                    break missingId;
                }

                id = R.id.vip_task_information_webView;
                ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView == null) {
                    break missingId;
                }

                // This is reached only after all three lookups succeed. The root cast throws
                // ClassCastException if the layout root is not a ConstraintLayout.
                return new ActivityVipTaskInformation2Binding((ConstraintLayout) rootView, binding_toolbar, pdfView,
                        webView);
            }
        }
        // The id here is the last one assigned before control left the block, which is the lookup
        // that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
