/*
 * Binds a list of exam-part entries into fixed-width cards for a RecyclerView, showing each part's
 * name, answered-over-total count, completion percentage and a status icon. Card width comes from
 * the screen width measured once in the constructor, and the cards get narrower when there are
 * more than two parts. Clicking a card passes the adapter's exam type, plus that part's id,
 * continue flag and last position, to the listener supplied at construction.
 */
package com.pelrolio.judicature.exam.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastExamPartEntity;
import com.pelrolio.judicature.exam.utils.PercentageUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;

public class PastExamPartAdapter extends RecyclerView.Adapter<PastExamPartAdapter.PartViewHolder> {

    private List<PastExamPartEntity> entities;
    private Context context;
    private OnPartClickListener listener;
    /**
     * Screen width in pixels, read once at construction and used for every card width.
     */
    private final int screenWidth;
    private LayoutInflater inflater;
    private String examType;


    /**
     * The context must be an Activity, because its window manager supplies the display metrics;
     * any other Context fails the cast. The listener may be null, in which case clicks do nothing.
     */
    public PastExamPartAdapter(List<PastExamPartEntity> entities, Context context, String examType, OnPartClickListener listener) {
        this.entities = entities;
        this.context = context;
        this.examType = examType;
        this.listener = listener;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final PartViewHolder holder, final int position) {
        PastExamPartEntity entity = entities.get(position);
        int doNum = entity.getDoNum();
        int total = entity.getTotal();
        holder.titleView.setText(entity.getName());
        holder.countView.setText(doNum + "题/" + total + "题");
        // A part with nothing answered shows 0% directly, without calling PercentageUtils.
        if (entity.getDoNum() == 0) {
            holder.rateView.setText("完成率0%");
        } else {
            holder.rateView.setText("完成率" + PercentageUtils.percentRounded(entity.getDoNum(), entity.getTotal()) + "%");
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.partRootLayout.getLayoutParams();
        // With three or more parts, each card is the screen width minus 30dp, divided by 2.5, so
        // about two and a half cards fit. For example, on a 1080px screen where 30dp is 90px, that
        // is (1080-90)/2.5 = 396px. With one or two parts, the screen width minus 40dp is halved:
        // (1080-120)/2 = 480px when 40dp is 120px.
        if (getItemCount() > 2) {
            layoutParams.width = (int) ((screenWidth - DensityUtils.dp2px(context, 30)) / 2.5);
        } else {
            layoutParams.width = (screenWidth - DensityUtils.dp2px(context, 40)) / 2;
        }
        holder.partRootLayout.setLayoutParams(layoutParams);

        // A part flagged to continue shows the unfinished icon, a started part without that flag
        // shows no icon, and an unstarted part shows the not-started icon. Holders are recycled,
        // so each branch sets visibility explicitly.
        if (entity.isContinue()) {
            holder.startIcon.setVisibility(View.VISIBLE);
            holder.startIcon.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.past_exam_image_uncomplete));
        } else if (entity.getDoNum() > 0) {
            holder.startIcon.setVisibility(View.GONE);
        } else {
            holder.startIcon.setVisibility(View.VISIBLE);
            holder.startIcon.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.past_exam_image_unstart));
        }

        holder.partRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPartClick(PastExamPartAdapter.this.examType, entities.get(position).getId(), entities.get(position).isContinue(), entities.get(position).getLastPosition());
                }
            }
        });

    }

    @Override
    public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_past_exam_part, parent, false);
        return new PartViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return entities == null ? 0 : entities.size();
    }

    /**
     * Looks up the card's child views once per inflated item, so binding does not repeat the
     * lookups.
     */
    class PartViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;
        TextView rateView;
        RelativeLayout partRootLayout;
        ImageView startIcon;

        public PartViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_exam_title);
            countView = itemView.findViewById(R.id.tv_count);
            rateView = itemView.findViewById(R.id.tv_right);
            partRootLayout = itemView.findViewById(R.id.rl_part_root);
            startIcon = itemView.findViewById(R.id.iv_start);
        }
    }

    public interface OnPartClickListener {
        public void onPartClick(String examType, String id, boolean isContinue, int lastPosition);
    }
}
