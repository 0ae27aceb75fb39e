/*
 * Binds each topic-practice statistics entry to a row showing its name, an answered/total count,
 * and a star rating derived from the answered percentage. The continue label is shown only when
 * the entry carries a history entity. Rows come from the list held by BaseRecyclerAdapter, and
 * refreshData redraws them after that list is refilled.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.utils.PercentageUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

/**
 * 专题练习统计 适配器
 */
public class QuestionStatisticsAdapter extends BaseRecyclerAdapter<HomeQuestionStatisticsEntity> {
    private Context mContext;

    public QuestionStatisticsAdapter(List<HomeQuestionStatisticsEntity> cells) {
        super(cells);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_ztss_recycler;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeQuestionStatisticsEntity item, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        TextView tvContinue = (TextView) holder.getView(R.id.tv_continue);
        holder.getView(R.id.spilt_view);
        SimpleRatingBar simpleRatingBar = (SimpleRatingBar) holder.getView(R.id.rating_bar);

        tvTitle.setText(item.getLawName());
        // Shows the answered and total counts as one string; for example, 12 answered of 40
        // displays "12/40题".
        tvNum.setText(item.getAnswerCount()+"/"+item.getAllCount()+"题");
        // The percentage from PercentageUtils.getPercent goes through scoreToRating; for example,
        // a result of 30 sets 1.5 stars.
        simpleRatingBar.setRating(scoreToRating(PercentageUtils.getPercent(item.getAnswerCount(), item.getAllCount())));
        // Rows are recycled, so both branches set the visibility explicitly and a previous item's
        // label cannot linger.
        if (item.getHistoryEntity() == null) {
            tvContinue.setVisibility(View.GONE);
        } else {
            tvContinue.setVisibility(View.VISIBLE);
        }
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * 答题进度百分比转为星星级别
     * 百分比 0---100
     */
    private float scoreToRating(int score) {
        // Each band of 10 points adds half a star, and each band includes its upper bound: 10
        // gives 0.5, 11 gives 1, and 95 gives 5. Zero, negative scores and scores above 100 all
        // reach the final else and give 0 stars, so an untouched topic shows an empty bar.
        if (score >0 && score <= 10) {
            return 0.5f;
        } else if (score >10 && score <= 20) {
            return 1f;
        } else if (score >20 && score <= 30) {
            return 1.5f;
        } else if (score >30 && score <= 40) {
            return 2f;
        } else if (score >40 && score <= 50) {
            return 2.5f;
        } else if (score >50 && score <= 60) {
            return 3f;
        } else if (score >60 && score <= 70) {
            return 3.5f;
        } else if (score >70 && score <= 80) {
            return 4f;
        } else if (score >80 && score <= 90) {
            return 4.5f;
        } else if (score >90 && score <= 100) {
            return 5f;
        } else {
            return 0f;
        }
    }

    /** Redraws the rows after the shared list was refilled. */
    public void refreshData() {
        notifyDataSetChanged();
    }
}
