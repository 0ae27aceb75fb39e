/*
 * Binds one history row: the title, the submit date, and a count line. The date gets a "生成时间："
 * prefix only for type "TASKCARD_KG", and the count line's wording depends on the type string
 * passed to the constructor.
 */
package com.pelrolio.judicature.exam.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecyclerAdapter<ObjectiveHistoryEntity> {
    private String type;

    public HistoryAdapter(List<ObjectiveHistoryEntity> mData, String type) {
        super(mData);
        this.type = type;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_history_new;
    }

    @Override
    public void convert(BaseViewHolder holder, ObjectiveHistoryEntity mData, int position) {
        TextView titleTv = (TextView) holder.getView(R.id.tv_title);
        TextView timeTv = (TextView) holder.getView(R.id.tv_time);
        TextView numTv = (TextView) holder.getView(R.id.tv_num);

        titleTv.setText(mData.getTitle());

        // 时间
        StringBuilder timeBuilder = new StringBuilder();
        // 有可能有前缀
        if (TextUtils.equals(type, "TASKCARD_KG")) {
            // TASKCARD_KG rows also have all compound drawables cleared from the time text; other
            // types keep the drawables from the layout.
            timeBuilder.append("生成时间：");
            timeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        timeBuilder.append(mData.getSubmitDate());

        // 题数或用时
        StringBuilder numBuilder = new StringBuilder();
        // Evaluated left to right, so if the counts are numeric the right and wrong counts are
        // added before the slash: 3 right and 2 wrong of 10 gives "5/10".
        String numText = mData.getRightNum() + mData.getWrongNum() + "/" + mData.getTotalNum();
        // type must not be null here, since contains is called on it. Types containing ZNDK or
        // ZNZJ show elapsed time instead of counts, and this test runs before the TASKCARD_KG
        // case.
        if (type.contains("ZNDK") || type.contains("ZNZJ")) {
            numBuilder.append("用时：");
            numBuilder.append(TimeFormatUtils.formatChineseDuration(mData.getAnswerTime()));
        } else if (TextUtils.equals(type, "TASKCARD_KG")) {
            numBuilder.append("已完成：");
            numBuilder.append(numText);
        } else {
            numBuilder.append(numText);
            numBuilder.append("题");
        }

        timeTv.setText(timeBuilder);
        numTv.setText(numBuilder);
    }
}
