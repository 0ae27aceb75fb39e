/*
 * Binds the item_topic_plan_rv layout, a LinearLayout with six text views, to typed fields for a
 * list item. inflate loads the layout and passes its root to bind. bind finds tv_date,
 * tv_material, tv_phase_name, tv_target, tv_task and tv_tips in that order. If any one is missing,
 * binding ends with a NullPointerException naming that id. Otherwise the root is cast to
 * LinearLayout and all six go into a new holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 查看计划item
 */
//item_topic_plan_rv
public final class TopicPlanItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMaterial;

    /**
     * Declared as FontTextView, unlike the other five TextView fields; the view with id
     * tv_phase_name must be of that type.
     */
    @NonNull
    public final FontTextView tvPhaseName;

    @NonNull
    public final TextView tvTarget;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTips;

    private TopicPlanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvMaterial, @NonNull FontTextView tvPhaseName, @NonNull TextView tvTarget, @NonNull TextView tvTask, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvMaterial = tvMaterial;
        this.tvPhaseName = tvPhaseName;
        this.tvTarget = tvTarget;
        this.tvTask = tvTask;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached and without layout parameters
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters at inflation. Attaching, when asked for, is
        // done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_topic_plan_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicPlanItemBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves the missing one in id. With
        // tv_date through tv_target present and tv_task absent, the message names tv_task.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_phase_name;
            FontTextView tvPhaseName = ViewBindings.findChildViewById(rootView, id);
            if (tvPhaseName == null) {
                break missingId;
            }

            id = R.id.tv_target;
            TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvTarget == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new TopicPlanItemBinding((LinearLayout) rootView, tvDate, tvMaterial,
                    tvPhaseName, tvTarget, tvTask, tvTips);
        }
        // Reached only via break; the numeric id becomes a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
