/*
 * Wraps the answer-sheet screen layout in a typed holder. Its public fields give direct access to
 * the submit button, the four grid views with their title labels, the scroll view and two nested
 * header bindings. Callers either inflate the layout with one of the two inflate overloads or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up every required child in
 * a fixed order and either builds the holder or throws on the first view it cannot find. Instances
 * cannot change once built, and getRoot returns the top RelativeLayout of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.WrapHeightGridView;

import app.binding2.TitleBarBinding;

public final class ActivityAnswerSheetBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Top of the inflated tree. It is private and reached only through getRoot, so the ViewBinding
     * contract is the single way to get it.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final Button btnSubmit;
    /**
     * Holds a binding for the included toolbar layout rather than a plain View, so the toolbar's
     * inner views are reached through that binding's own fields.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding commonToolbar;
    @androidx.annotation.NonNull
    public final WrapHeightGridView gvMaterial;
    @androidx.annotation.NonNull
    public final WrapHeightGridView gvMulti;
    @androidx.annotation.NonNull
    public final WrapHeightGridView gvSingle;
    @androidx.annotation.NonNull
    public final WrapHeightGridView gvSingleMulti;
    /**
     * Like commonToolbar, this is a nested binding, built in bind from the view with id
     * ll_title_que.
     */
    @androidx.annotation.NonNull
    public final TitleAnswerSheetBinding llTitleQue;
    @androidx.annotation.NonNull
    public final ScrollView slRoot;
    @androidx.annotation.NonNull
    public final TextView tvTitleMaterial;
    @androidx.annotation.NonNull
    public final TextView tvTitleMutil;
    @androidx.annotation.NonNull
    public final TextView tvTitleSingle;
    @androidx.annotation.NonNull
    public final TextView tvTitleSingleMutil;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before construction.
     */
    private ActivityAnswerSheetBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull Button btnSubmit,
            @androidx.annotation.NonNull TitleBarBinding commonToolbar,
            @androidx.annotation.NonNull WrapHeightGridView gvMaterial,
            @androidx.annotation.NonNull WrapHeightGridView gvMulti,
            @androidx.annotation.NonNull WrapHeightGridView gvSingle,
            @androidx.annotation.NonNull WrapHeightGridView gvSingleMulti,
            @androidx.annotation.NonNull TitleAnswerSheetBinding llTitleQue,
            @androidx.annotation.NonNull ScrollView slRoot,
            @androidx.annotation.NonNull TextView tvTitleMaterial,
            @androidx.annotation.NonNull TextView tvTitleMutil,
            @androidx.annotation.NonNull TextView tvTitleSingle,
            @androidx.annotation.NonNull TextView tvTitleSingleMutil) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.commonToolbar = commonToolbar;
        this.gvMaterial = gvMaterial;
        this.gvMulti = gvMulti;
        this.gvSingle = gvSingle;
        this.gvSingleMulti = gvSingleMulti;
        this.llTitleQue = llTitleQue;
        this.slRoot = slRoot;
        this.tvTitleMaterial = tvTitleMaterial;
        this.tvTitleMutil = tvTitleMutil;
        this.tvTitleSingle = tvTitleSingle;
        this.tvTitleSingleMutil = tvTitleSingleMutil;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
     * against any container until the caller adds the root somewhere.
     */
    @androidx.annotation.NonNull
    public static ActivityAnswerSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but always passes attach as false. LayoutInflater can then build
     * layout params that fit parent while still returning the inflated root rather than parent.
     * Attachment, when requested, is done by hand below.
     */
    @androidx.annotation.NonNull
    public static ActivityAnswerSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups happen only here, after the optional addView. A missing id therefore throws
        // after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Searches below rootView for each required id in a fixed order. rootView itself must be a
     * RelativeLayout, or the final cast throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivityAnswerSheetBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labelled block lets each failed lookup jump straight to the error report with a
        // single break, leaving id set to the view that was missing.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The found toolbar view is turned into its own binding at once, before the next
            // lookup for gv_material runs.
            TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

            id = R.id.gv_material;
            WrapHeightGridView gvMaterial = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gvMaterial == null) {
                break missingId;
            }

            id = R.id.gv_multi;
            WrapHeightGridView gvMulti = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gvMulti == null) {
                break missingId;
            }

            id = R.id.gv_single;
            WrapHeightGridView gvSingle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gvSingle == null) {
                break missingId;
            }

            id = R.id.gv_single_multi;
            WrapHeightGridView gvSingleMulti = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gvSingleMulti == null) {
                break missingId;
            }

            id = R.id.ll_title_que;
            View llTitleQue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llTitleQue == null) {
                break missingId;
            }
            // Uses the same two steps as the toolbar: find the container view, then wrap it in its
            // own binding before looking up sl_root.
            TitleAnswerSheetBinding binding_llTitleQue = TitleAnswerSheetBinding.bind(llTitleQue);

            id = R.id.sl_root;
            ScrollView slRoot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (slRoot == null) {
                break missingId;
            }

            id = R.id.tv_title_material;
            TextView tvTitleMaterial = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMaterial == null) {
                break missingId;
            }

            id = R.id.tv_title_mutil;
            TextView tvTitleMutil = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMutil == null) {
                break missingId;
            }

            id = R.id.tv_title_single;
            TextView tvTitleSingle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSingle == null) {
                break missingId;
            }

            id = R.id.tv_title_single_mutil;
            TextView tvTitleSingleMutil = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSingleMutil == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast assumes the top element of
            // the layout is a RelativeLayout.
            return new ActivityAnswerSheetBinding((RelativeLayout) rootView, btnSubmit,
                    binding_commonToolbar, gvMaterial, gvMulti, gvSingle, gvSingleMulti,
                    binding_llTitleQue, slRoot, tvTitleMaterial, tvTitleMutil, tvTitleSingle,
                    tvTitleSingleMutil);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full name. For
        // example, if btn_submit, common_toolbar and gv_material are found but gv_multi is not, id
        // is R.id.gv_multi and the message ends in the form <package>:id/gv_multi.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with some views
        // unfilled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
