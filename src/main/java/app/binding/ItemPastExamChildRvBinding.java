/*
 * Binds a list item made of a FrameLayout root that holds a number label and a title label. The
 * root appears twice, as the private root and as the public container. bind needs both TextViews
 * beneath the root or it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

public final class ItemPastExamChildRvBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    /**
     * Same object as the root, set by casting rootView in bind rather than by looking up an id.
     */
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final TextView tvNum;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    private ItemPastExamChildRvBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull FrameLayout container,
            @androidx.annotation.NonNull TextView tvNum,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemPastExamChildRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPastExamChildRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so the inflated FrameLayout, not parent, is returned. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_past_exam_child_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPastExamChildRvBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException rather than the missing-view error.
            FrameLayout container = (FrameLayout) rootView;

            // tv_num is checked first, so if both labels are absent the message names tv_num.
            id = R.id.tv_num;
            TextView tvNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here. Because the first cast succeeded, this one does
            // too.
            return new ItemPastExamChildRvBinding((FrameLayout) rootView, container, tvNum,
                    tvTitle);
        }
        // Reached only after a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
