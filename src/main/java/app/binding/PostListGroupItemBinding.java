/*
 * Binds the post_list_group_item layout, a LinearLayout with an icon and three text views, to
 * typed fields. inflate loads the layout and passes its root to bind. bind resolves iv_icon,
 * tv_line, tv_parent_expandable_des and tv_parent_expandable_title in that order. The first absent
 * one ends binding with a NullPointerException carrying its resource name, and only a complete set
 * of four yields a holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 帖子列表group布局
 */
public final class PostListGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvParentExpandableDes;

    @NonNull
    public final TextView tvParentExpandableTitle;

    private PostListGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvLine, @NonNull TextView tvParentExpandableDes, @NonNull TextView tvParentExpandableTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvLine = tvLine;
        this.tvParentExpandableDes = tvParentExpandableDes;
        this.tvParentExpandableTitle = tvParentExpandableTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller decides where the returned root is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostListGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true the root is added below
        // with addView, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.post_list_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostListGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view the break skips the return. For example, if iv_icon and tv_line
        // resolve but tv_parent_expandable_des does not, id is left at
        // R.id.tv_parent_expandable_des.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_parent_expandable_des;
            TextView tvParentExpandableDes = ViewBindings.findChildViewById(rootView, id);
            if (tvParentExpandableDes == null) {
                break missingId;
            }

            id = R.id.tv_parent_expandable_title;
            TextView tvParentExpandableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvParentExpandableTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new PostListGroupItemBinding((LinearLayout) rootView, ivIcon, tvLine,
                    tvParentExpandableDes, tvParentExpandableTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
