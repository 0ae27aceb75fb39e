/*
 * Lists past exam years, each with an answered/total count and a status icon chosen from the
 * entity's continue flag and answer count. setContext must be called before any row binds, since
 * binding reads resources through the context.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class PastExamProgressAdapter extends BaseRecyclerAdapter<PastExamSubjectiveEntity> {

    private Context context;

    public PastExamProgressAdapter(List<PastExamSubjectiveEntity> dataList) {
        super(dataList);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_past_exam_subjective;
    }

    @Override
    public void convert(BaseViewHolder holder, PastExamSubjectiveEntity t, int position) {

        ImageView start = (ImageView) holder.getView(R.id.iv_start);
        TextView examTitle = (TextView) holder.getView(R.id.tv_exam_title);
        TextView count = (TextView) holder.getView(R.id.tv_count);


        examTitle.setText(t.getYear());
        // Renders, for example, as "12题/50题".
        count.setText(t.getAnswerCount()+"题/"+t.getAllCount()+"题");

        // There are three states: an in-progress exam shows the unfinished icon, an exam with
        // answers that is not in progress shows no icon, and one with zero answers shows the
        // not-started icon.
        if(t.isContinue()){
            start.setVisibility(View.VISIBLE);
            start.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.past_exam_image_uncomplete));
        } else {
            if(t.getAnswerCount() > 0){
                start.setVisibility(View.GONE);
            } else {
                start.setVisibility(View.VISIBLE);
                start.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.past_exam_image_unstart));
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
