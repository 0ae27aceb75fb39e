/*
 * Binds past subjective-answer records into rows that show the title, the submit date as
 * year-month-day hour:minute, and the time spent written as a Chinese duration.
 * BaseRecyclerAdapter receives the data list and asks this class for the layout and the binding of
 * each row.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.utils.DateUtils;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

public class PastSubjectiveHistoryAdapter extends BaseRecyclerAdapter<PastSubjectiveHistoryEntity> {

    private Context context;

    /**
     * 构造器
     *
     * @param data 数据List
     */
    public PastSubjectiveHistoryAdapter(List<PastSubjectiveHistoryEntity> data) {
        super(data);
    }


    @Override
    public int getLayoutId(int position) {
        // Every position uses the same layout, so all rows share one view type.
        return R.layout.item_past_subjective_history;
    }

    @Override
    public void convert(BaseViewHolder holder, final PastSubjectiveHistoryEntity data, int position) {

        TextView title = (TextView) holder.getView(R.id.item_past_subjective_history_title);
        TextView submitDate = (TextView) holder.getView(R.id.item_past_subjective_history_time);
        TextView answerTime = (TextView) holder.getView(R.id.item_past_subjective_history_usetime);
        title.setText(data.getTitle());
        submitDate.setText(DateUtils.formatDateWithPattern(data.getSubmitDate(), "yyyy-MM-dd HH:mm"));
        // The duration text from TimeFormatUtils is prefixed with the label 用时 ("time used").
        answerTime.setText("用时：" + TimeFormatUtils.formatChineseDuration(data.getAnswerTime()));
    }

    public void setContext(Context context) {
        this.context = context;
    }


}
