/*
 * Lists past exam years with answered/total counts and gives the first row a rounded-top
 * background. setContext must be called first, because binding reads resources through it.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class PastExamSummaryAdapter extends BaseRecyclerAdapter<PastExamSubjectiveEntity> {

    private Context context;

    public PastExamSummaryAdapter(List<PastExamSubjectiveEntity> dataList) {
        super(dataList);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_past_exam_rv_sub;
    }

    @Override
    public void convert(BaseViewHolder holder, PastExamSubjectiveEntity t, int position) {

        LinearLayout root = (LinearLayout) holder.getView(R.id.ll_root);
        TextView title = (TextView) holder.getView(R.id.tv_title);
        TextView num = (TextView) holder.getView(R.id.tv_num);


        String year = t.getYear();
        // Years of four characters or fewer get "年" appended, so "2023" becomes "2023年"; longer
        // labels are shown as given.
        if(year.length()>4){
            title.setText(year);
        } else {
            title.setText(year+"年");
        }
        num.setText(t.getAnswerCount()+"/"+t.getAllCount()+"题");

        // Both branches set the background, so a recycled row never keeps the rounded first-row
        // look.
        if(position==0){
            root.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_white_top_radio_8));
        } else {
            root.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.white));
        }

    }

    public void setContext(Context context) {
        this.context = context;
    }
}
