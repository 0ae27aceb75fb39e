/*
 * Binds each UserTaskBean of a study plan into a single row layout through BaseRecyclerAdapter's
 * getLayoutId and convert hooks. It copies the bean's phase, dates, count, target, material and
 * tip fields into text views.
 */
package com.pelrolio.judicature.exam.adapter;

import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.TopicPlanEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.widgets.FontTextView;

import java.util.List;

public class TopicPlanAdapter extends BaseRecyclerAdapter<TopicPlanEntity.UserTaskBean> {

    public TopicPlanAdapter(List<TopicPlanEntity.UserTaskBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_topic_plan_rv;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, TopicPlanEntity.UserTaskBean data,int position) {
        // The cast requires tv_phase_name to be a FontTextView in item_topic_plan_rv.
        TextView tvPhaseName=(FontTextView) viewHolder.getView(R.id.tv_phase_name);
        TextView tvDate=(TextView) viewHolder.getView(R.id.tv_date);
        TextView tvTask=(TextView) viewHolder.getView(R.id.tv_task);
        TextView tvTarget=(TextView) viewHolder.getView(R.id.tv_target);
        TextView tvMaterial=(TextView) viewHolder.getView(R.id.tv_material);
        TextView tvTips=(TextView) viewHolder.getView(R.id.tv_tips);

        tvPhaseName.setText(data.getName());
        // Dates are joined with a hyphen and the count gets the suffix 题, both shown as they come
        // from the bean, unformatted.
        tvDate.setText(data.getStartDate()+"-"+data.getEndDate());
        tvTask.setText(data.getNum()+"题");
        tvTarget.setText(data.getPhaseTarget());
        tvMaterial.setText(data.getData());
        tvTips.setText(data.getPrompt());

    }
}
