package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 帖子列表group布局
 */
public final class PostListGroupItemBinding implements c_2 {
    /**
     * Root view of the group row. The cast in bind requires it to be a LinearLayout.
     */
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ImageView ivIcon;

    @i0_2
    public final TextView tvLine;

    @i0_2
    public final TextView tvParentExpandableDes;

    @i0_2
    public final TextView tvParentExpandableTitle;

    private PostListGroupItemBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView ivIcon, @i0_2 TextView tvLine, @i0_2 TextView tvParentExpandableDes, @i0_2 TextView tvParentExpandableTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvLine = tvLine;
        this.tvParentExpandableDes = tvParentExpandableDes;
        this.tvParentExpandableTitle = tvParentExpandableTitle;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        // Returns the root view that bind received.
        return rootView;
    }

    @i0_2
    public static PostListGroupItemBinding inflate(@i0_2 LayoutInflater inflater) {
        // Parentless inflate. Nothing is attached and parent layout params are not applied.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static PostListGroupItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.post_list_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static PostListGroupItemBinding bind(@i0_2 View rootView) {
        // id tracks the current lookup, so after a break it names the first missing view in field
        // order.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = d_2.a(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = d_2.a(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_parent_expandable_des;
            TextView tvParentExpandableDes = d_2.a(rootView, id);
            if (tvParentExpandableDes == null) {
                break missingId;
            }

            id = R.id.tv_parent_expandable_title;
            TextView tvParentExpandableTitle = d_2.a(rootView, id);
            if (tvParentExpandableTitle == null) {
                break missingId;
            }

            // All four children were found. A root of another type throws ClassCastException here.
            return new PostListGroupItemBinding((LinearLayout) rootView, ivIcon, tvLine,
                    tvParentExpandableDes, tvParentExpandableTitle);
        }
        // Reached only through a break. id is then the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
