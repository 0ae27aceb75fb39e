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

/**
 * Typed references to R.layout.activity_answer_sheet. Two of the fields are nested bindings for
 * included layouts, not plain views.
 */
public final class ActivityAnswerSheetBinding implements o0.c_2 {
    @a.i0_2
    private final RelativeLayout rootView;
    @a.i0_2
    public final Button btnSubmit;
    @a.i0_2
    public final TitleBarBinding commonToolbar;
    @a.i0_2
    public final WrapHeightGridView gvMaterial;
    @a.i0_2
    public final WrapHeightGridView gvMulti;
    @a.i0_2
    public final WrapHeightGridView gvSingle;
    @a.i0_2
    public final WrapHeightGridView gvSingleMulti;
    @a.i0_2
    public final TitleAnswerSheetBinding llTitleQue;
    @a.i0_2
    public final ScrollView slRoot;
    @a.i0_2
    public final TextView tvTitleMaterial;
    @a.i0_2
    public final TextView tvTitleMutil;
    @a.i0_2
    public final TextView tvTitleSingle;
    @a.i0_2
    public final TextView tvTitleSingleMutil;

    private ActivityAnswerSheetBinding(@a.i0_2 RelativeLayout rootView,
            @a.i0_2 Button btnSubmit,
            @a.i0_2 TitleBarBinding commonToolbar,
            @a.i0_2 WrapHeightGridView gvMaterial,
            @a.i0_2 WrapHeightGridView gvMulti,
            @a.i0_2 WrapHeightGridView gvSingle,
            @a.i0_2 WrapHeightGridView gvSingleMulti,
            @a.i0_2 TitleAnswerSheetBinding llTitleQue,
            @a.i0_2 ScrollView slRoot,
            @a.i0_2 TextView tvTitleMaterial,
            @a.i0_2 TextView tvTitleMutil,
            @a.i0_2 TextView tvTitleSingle,
            @a.i0_2 TextView tvTitleSingleMutil) {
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
    @a.i0_2
    public RelativeLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ActivityAnswerSheetBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ActivityAnswerSheetBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent, and the root is attached below only on request. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_answer_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ActivityAnswerSheetBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The twelve lookups run in this order. The first null result stops the rest and is
            // the only id reported.
            id = R.id.btn_submit;
            Button btnSubmit = (Button) o0.d_2.a(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // common_toolbar is kept as a plain View because it is the root of an included layout.
            // TitleBarBinding resolves its children.
            id = R.id.common_toolbar;
            View commonToolbar = o0.d_2.a(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // A missing child inside the toolbar throws from TitleBarBinding.bind. It reports its
            // own id, and none of the lookups below run.
            TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

            id = R.id.gv_material;
            WrapHeightGridView gvMaterial = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gvMaterial == null) {
                break missingId;
            }

            id = R.id.gv_multi;
            WrapHeightGridView gvMulti = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gvMulti == null) {
                break missingId;
            }

            id = R.id.gv_single;
            WrapHeightGridView gvSingle = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gvSingle == null) {
                break missingId;
            }

            id = R.id.gv_single_multi;
            WrapHeightGridView gvSingleMulti = (WrapHeightGridView) o0.d_2.a(rootView, id);
            if (gvSingleMulti == null) {
                break missingId;
            }

            // The included question title follows the same pattern. A missing view inside it is
            // reported by TitleAnswerSheetBinding.bind, not here.
            id = R.id.ll_title_que;
            View llTitleQue = o0.d_2.a(rootView, id);
            if (llTitleQue == null) {
                break missingId;
            }
            TitleAnswerSheetBinding binding_llTitleQue = TitleAnswerSheetBinding.bind(llTitleQue);

            id = R.id.sl_root;
            ScrollView slRoot = (ScrollView) o0.d_2.a(rootView, id);
            if (slRoot == null) {
                break missingId;
            }

            id = R.id.tv_title_material;
            TextView tvTitleMaterial = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleMaterial == null) {
                break missingId;
            }

            id = R.id.tv_title_mutil;
            TextView tvTitleMutil = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleMutil == null) {
                break missingId;
            }

            id = R.id.tv_title_single;
            TextView tvTitleSingle = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleSingle == null) {
                break missingId;
            }

            id = R.id.tv_title_single_mutil;
            TextView tvTitleSingleMutil = (TextView) o0.d_2.a(rootView, id);
            if (tvTitleSingleMutil == null) {
                break missingId;
            }

            // rootView must be the layout's RelativeLayout root. This cast runs only after every
            // lookup and nested bind has succeeded.
            return new ActivityAnswerSheetBinding((RelativeLayout) rootView, btnSubmit,
                    binding_commonToolbar, gvMaterial, gvMulti, gvSingle, gvSingleMulti,
                    binding_llTitleQue, slRoot, tvTitleMaterial, tvTitleMutil, tvTitleSingle,
                    tvTitleSingleMutil);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
