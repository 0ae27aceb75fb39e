package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 查看计划item
 */
//item_topic_plan_rv
public final class TopicPlanItemBinding implements c_2 {
    /**
     * Root view. The cast in bind requires the layout's top element to be a LinearLayout.
     */
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final TextView tvDate;

    @i0_2
    public final TextView tvMaterial;

    @i0_2
    public final FontTextView tvPhaseName;

    @i0_2
    public final TextView tvTarget;

    @i0_2
    public final TextView tvTask;

    @i0_2
    public final TextView tvTips;

    private TopicPlanItemBinding(@i0_2 LinearLayout rootView, @i0_2 TextView tvDate, @i0_2 TextView tvMaterial, @i0_2 FontTextView tvPhaseName, @i0_2 TextView tvTarget, @i0_2 TextView tvTask, @i0_2 TextView tvTips) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvMaterial = tvMaterial;
        this.tvPhaseName = tvPhaseName;
        this.tvTarget = tvTarget;
        this.tvTask = tvTask;
        this.tvTips = tvTips;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        // Returns the root view that bind received.
        return rootView;
    }

    @i0_2
    public static TopicPlanItemBinding inflate(@i0_2 LayoutInflater inflater) {
        // Parentless inflate. The root's layout_* attributes then have no parent to apply to.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static TopicPlanItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached on purpose. If attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_topic_plan_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static TopicPlanItemBinding bind(@i0_2 View rootView) {
        // Each step stores its id before the lookup, so a break leaves id pointing at the first
        // missing view.
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = d_2.a(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = d_2.a(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_phase_name;
            FontTextView tvPhaseName = d_2.a(rootView, id);
            if (tvPhaseName == null) {
                break missingId;
            }

            id = R.id.tv_target;
            TextView tvTarget = d_2.a(rootView, id);
            if (tvTarget == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = d_2.a(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = d_2.a(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // tvPhaseName must be a FontTextView in the layout. Every other view needs only to be
            // a TextView.
            return new TopicPlanItemBinding((LinearLayout) rootView, tvDate, tvMaterial,
                    tvPhaseName, tvTarget, tvTask, tvTips);
        }
        // Builds the message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
