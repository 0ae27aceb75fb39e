package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Typed references to the views of R.layout.item_past_exam_child_rv.
 */
public final class ItemPastExamChildRvBinding implements o0.c_2 {
    @a.i0_2
    private final FrameLayout rootView;
    @a.i0_2
    public final FrameLayout container;
    @a.i0_2
    public final TextView tvNum;
    @a.i0_2
    public final TextView tvTitle;

    private ItemPastExamChildRvBinding(@a.i0_2 FrameLayout rootView,
            @a.i0_2 FrameLayout container,
            @a.i0_2 TextView tvNum,
            @a.i0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @a.i0_2
    public FrameLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ItemPastExamChildRvBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ItemPastExamChildRvBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent, but the root is attached only when attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_past_exam_child_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ItemPastExamChildRvBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // container is the root itself, not a child lookup. The cast runs before any lookup,
            // so a non-FrameLayout root throws ClassCastException before a missing id can be
            // reported.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.tv_num;
            TextView tvNum = (TextView) o0.d_2.a(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) o0.d_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and container hold the same FrameLayout.
            return new ItemPastExamChildRvBinding((FrameLayout) rootView, container, tvNum,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
