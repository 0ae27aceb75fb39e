package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 答题报告item
 */
public final class AnswerReportItemBinding implements c_2 {
    /**
     * Root of the inflated layout. iarLLay holds this same view, so both fields refer to one
     * object.
     */
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ConstraintLayout clickParent;

    @i0_2
    public final FontTextView iarLawName;

    @i0_2
    public final LinearLayout iarLLay;

    @i0_2
    public final ImageView ivShowBottom;

    @i0_2
    public final RecyclerView lvChild;

    @i0_2
    public final TextView tvBottom;

    @i0_2
    public final FontTextView tvTitle;

    private AnswerReportItemBinding(@i0_2 LinearLayout rootView, @i0_2 ConstraintLayout clickParent, @i0_2 FontTextView iarLawName, @i0_2 LinearLayout iarLLay, @i0_2 ImageView ivShowBottom, @i0_2 RecyclerView lvChild, @i0_2 TextView tvBottom, @i0_2 FontTextView tvTitle) {
        this.rootView = rootView;
        this.clickParent = clickParent;
        this.iarLawName = iarLawName;
        this.iarLLay = iarLLay;
        this.ivShowBottom = ivShowBottom;
        this.lvChild = lvChild;
        this.tvBottom = tvBottom;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view that bind received.
     */
    @Override
    @i0_2
    public LinearLayout c() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes have no parent to resolve
     * against.
     */
    @i0_2
    public static AnswerReportItemBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static AnswerReportItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards. If attachToParent is true, parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.item_answer_report_lv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static AnswerReportItemBinding bind(@i0_2 View rootView) {
        // id always holds the view being looked up, so after a break it names the first missing
        // view in this order.
        int id;
        missingId: {
            id = R.id.click_parent;
            ConstraintLayout clickParent = d_2.a(rootView, id);
            if (clickParent == null) {
                break missingId;
            }

            id = R.id.iarl_lawName;
            FontTextView iarLawName = d_2.a(rootView, id);
            if (iarLawName == null) {
                break missingId;
            }

            // The root itself fills iarLLay and needs no lookup. A root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout iarLLay = (LinearLayout) rootView;

            id = R.id.iv_show_bottom;
            ImageView ivShowBottom = d_2.a(rootView, id);
            if (ivShowBottom == null) {
                break missingId;
            }

            id = R.id.lv_child;
            RecyclerView lvChild = d_2.a(rootView, id);
            if (lvChild == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = d_2.a(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = d_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AnswerReportItemBinding((LinearLayout) rootView, clickParent, iarLawName,
                    iarLLay, ivShowBottom, lvChild, tvBottom, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException carrying the resource name, not as a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
