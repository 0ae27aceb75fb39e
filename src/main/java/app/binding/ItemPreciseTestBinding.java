/*
 * Binds the item_precise_test layout, whose root is a FrameLayout, to five typed child fields.
 * inflate loads the layout and passes the root to bind. bind looks up ib_charts, iv_precise,
 * precise_child_des, precise_child_title and tv_test in that order. It stops at the first one
 * absent with a NullPointerException naming its id. The cast of the root to FrameLayout happens
 * only after all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.DynamicHeightImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 精准考试item
 */
//item_precise_test
public final class ItemPreciseTestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton ibCharts;

    /**
     * The typed lookup result is assigned directly, so the view found under iv_precise must be a
     * DynamicHeightImageView or the assignment fails with ClassCastException.
     */
    @NonNull
    public final DynamicHeightImageView ivPrecise;

    @NonNull
    public final TextView preciseChildDes;

    @NonNull
    public final TextView preciseChildTitle;

    @NonNull
    public final TextView tvTest;

    private ItemPreciseTestBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibCharts, @NonNull DynamicHeightImageView ivPrecise, @NonNull TextView preciseChildDes, @NonNull TextView preciseChildTitle, @NonNull TextView tvTest) {
        this.rootView = rootView;
        this.ibCharts = ibCharts;
        this.ivPrecise = ivPrecise;
        this.preciseChildDes = preciseChildDes;
        this.preciseChildTitle = preciseChildTitle;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreciseTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and must be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreciseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent by addView at the end of its
        // children; parent then must not be null.
        View root = inflater.inflate(R.layout.item_precise_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreciseTestBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and a break leaves it at the missing view's id. For
        // example, it is R.id.precise_child_title when the first two children exist but that one
        // does not.
        missingId: {
            id = R.id.ib_charts;
            ImageButton ibCharts = ViewBindings.findChildViewById(rootView, id);
            if (ibCharts == null) {
                break missingId;
            }

            id = R.id.iv_precise;
            DynamicHeightImageView ivPrecise = ViewBindings.findChildViewById(rootView, id);
            if (ivPrecise == null) {
                break missingId;
            }

            id = R.id.precise_child_des;
            TextView preciseChildDes = ViewBindings.findChildViewById(rootView, id);
            if (preciseChildDes == null) {
                break missingId;
            }

            id = R.id.precise_child_title;
            TextView preciseChildTitle = ViewBindings.findChildViewById(rootView, id);
            if (preciseChildTitle == null) {
                break missingId;
            }

            id = R.id.tv_test;
            TextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            return new ItemPreciseTestBinding((FrameLayout) rootView, ibCharts, ivPrecise,
                    preciseChildDes, preciseChildTitle, tvTest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
