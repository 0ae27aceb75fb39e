/*
 * Binds subjective-practice history records to recycler rows, showing the title, submit time, time
 * spent and at most one of three correction badges. The source string given at construction picks
 * the variant: "TASKCARD_ZG" labels the time and drops its icon, and both "TASKCARD_ZG" and
 * "WM,MN" hide all badges. For any other source, the entry's drill form picks the badge. Call
 * setContext before binding whenever the time icon is loaded.
 */
package com.pelrolio.judicature.exam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.utils.DateUtils;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class PastSubjectiveHistory2023Adapter extends BaseRecyclerAdapter<PastSubjectiveHistoryEntity> {

    private Context context;
    /**
     * Compared against fixed codes in convert; it is set only in the constructor.
     */
    private String source;

    public PastSubjectiveHistory2023Adapter(List<PastSubjectiveHistoryEntity> datas, String source) {
        super(datas);
        this.source = source;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_subjective_history;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, PastSubjectiveHistoryEntity entity, int position) {
        TextView tvCorrectZz = holder.getView(R.id.tv_correct_zz);
        TextView tvCorrectTk = holder.getView(R.id.tv_correct_tk);
        TextView tvCorrectAi = holder.getView(R.id.tv_correct_ai);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvUseTime = holder.getView(R.id.tv_use_time);
        tvTitle.setText(entity.getTitle());
        // TextUtils.equals accepts null, so a null source falls through to the else branch, which
        // loads the icon through context.
        if (TextUtils.equals(source, "TASKCARD_ZG")) {
            tvTime.setText("生成时间：" + DateUtils.formatDateWithPattern(entity.getSubmitDate(), "yyyy.MM.dd HH:mm"));
            tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tvTime.setText(DateUtils.formatDateWithPattern(entity.getSubmitDate(), "yyyy.MM.dd HH:mm"));
            tvTime.setCompoundDrawablesWithIntrinsicBounds(ColorUtils2.getDrawable(context.getResources(), R.mipmap.history_time_icon), null, null, null);
        }
        tvUseTime.setText("用时：" + TimeFormatUtils.formatChineseDuration(entity.getAnswerTime()));
        // A 2dp top padding is added when the badges are hidden and reset to zero otherwise,
        // because a recycled row may keep the other variant's padding.
        if (TextUtils.equals(source, "TASKCARD_ZG") || TextUtils.equals(source, "WM,MN")) {
            tvTitle.setPadding(0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(2.0F),0,0);
            tvCorrectZz.setVisibility(View.GONE);
            tvCorrectTk.setVisibility(View.GONE);
            tvCorrectAi.setVisibility(View.GONE);
        } else {
            tvTitle.setPadding(0,0,0,0);
            // Drill forms "1", "2" and "3" show the zz, tk and ai badge respectively; any other
            // value, including null, shows none. Every branch sets all three views because a
            // recycled row keeps its earlier visibility.
            if (TextUtils.equals("1", entity.getDrillForm())) {
                tvCorrectZz.setVisibility(View.VISIBLE);
                tvCorrectTk.setVisibility(View.GONE);
                tvCorrectAi.setVisibility(View.GONE);
            } else if (TextUtils.equals("2", entity.getDrillForm())) {
                tvCorrectZz.setVisibility(View.GONE);
                tvCorrectTk.setVisibility(View.VISIBLE);
                tvCorrectAi.setVisibility(View.GONE);
            } else if (TextUtils.equals("3", entity.getDrillForm())) {
                tvCorrectZz.setVisibility(View.GONE);
                tvCorrectTk.setVisibility(View.GONE);
                tvCorrectAi.setVisibility(View.VISIBLE);
            } else {
                tvCorrectZz.setVisibility(View.GONE);
                tvCorrectTk.setVisibility(View.GONE);
                tvCorrectAi.setVisibility(View.GONE);
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
