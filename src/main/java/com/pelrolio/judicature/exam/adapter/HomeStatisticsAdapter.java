/*
 * Binds one statistics row per law: its name, a completion-rate line and a progress bar. The rate
 * comes from the answered and total counts through PercentageUtils.percentRounded.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.utils.PercentageUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

public class HomeStatisticsAdapter extends BaseRecyclerAdapter<HomeQuestionStatisticsEntity> {
    private Context context;

    public HomeStatisticsAdapter(List<HomeQuestionStatisticsEntity> dataList) {
        super(dataList);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_statistice_rv;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeQuestionStatisticsEntity entity, int position) {

        TextView title = (TextView) holder.getView(R.id.item_home_new_statistice_title);
        TextView content = (TextView) holder.getView(R.id.item_home_new_statistice_content);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.item_home_new_statistice_progress);

        int answerCount = entity.getAnswerCount();
        int totalCount = entity.getAllCount();
        // The rate is an int percentage; the text caps it at 100, while the progress bar receives
        // the raw value.
        int finishRate = PercentageUtils.percentRounded(answerCount, totalCount);

        title.setText(entity.getLawName());
        // For example, a rate of 120 with 40 questions shows "完成率100%  共40题".
        if(finishRate > 100){
            content.setText("完成率100%  "+"共"+totalCount+"题");
        } else {
            content.setText("完成率"+finishRate+"%  "+"共"+totalCount+"题");
        }
        progressBar.setProgress(finishRate);
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
