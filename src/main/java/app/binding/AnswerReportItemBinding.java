/*
 * Binds the views of the item_answer_report_lv layout to typed fields. Either inflate overload
 * loads the layout and hands its root to bind. bind resolves each required child by id in a fixed
 * order and builds the holder only when all are found. A missing child stops binding with a
 * NullPointerException naming its id. The root must be a LinearLayout, and iarLLay is that same
 * root object rather than a child found by id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 答题报告item
 */
public final class AnswerReportItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clickParent;

    @NonNull
    public final FontTextView iarLawName;

    /**
     * Not looked up by id: bind assigns the root here, so this is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout iarLLay;

    @NonNull
    public final ImageView ivShowBottom;

    @NonNull
    public final RecyclerView lvChild;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final FontTextView tvTitle;

    private AnswerReportItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clickParent, @NonNull FontTextView iarLawName, @NonNull LinearLayout iarLLay, @NonNull ImageView ivShowBottom, @NonNull RecyclerView lvChild, @NonNull TextView tvBottom, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.clickParent = clickParent;
        this.iarLawName = iarLawName;
        this.iarLLay = iarLLay;
        this.ivShowBottom = ivShowBottom;
        this.lvChild = lvChild;
        this.tvBottom = tvBottom;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout parameters
        // from parent without attaching it. Attaching happens below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_answer_report_lv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerReportItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before testing, so a break reports the first missing view. For
        // example, if click_parent is found but iarl_lawName is not, id holds R.id.iarl_lawName.
        missingId: {
            id = R.id.click_parent;
            ConstraintLayout clickParent = ViewBindings.findChildViewById(rootView, id);
            if (clickParent == null) {
                break missingId;
            }

            id = R.id.iarl_lawName;
            FontTextView iarLawName = ViewBindings.findChildViewById(rootView, id);
            if (iarLawName == null) {
                break missingId;
            }

            // The root is cast here, after two lookups, so a root that is not a LinearLayout
            // throws ClassCastException only once those two children are found.
            LinearLayout iarLLay = (LinearLayout) rootView;

            id = R.id.iv_show_bottom;
            ImageView ivShowBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivShowBottom == null) {
                break missingId;
            }

            id = R.id.lv_child;
            RecyclerView lvChild = ViewBindings.findChildViewById(rootView, id);
            if (lvChild == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AnswerReportItemBinding((LinearLayout) rootView, clickParent, iarLawName,
                    iarLLay, ivShowBottom, lvChild, tvBottom, tvTitle);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
