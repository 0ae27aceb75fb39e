/*
 * Shows a reply thread where each row is either the user's own reply or a teacher's, built from
 * one shared layout. A row's type string decides which of two ConstraintLayout groups (avatar,
 * name, time) is visible and which background is used. The content text is set for every row.
 * addReply animates a single appended row, while setReplies replaces the whole list.
 */
package com.pelrolio.judicature.exam.adapter;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.MyReplayDetailEntity;
import com.pelrolio.judicature.exam.utils.DateUtils;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ReplyDetailAdapter extends RecyclerView.Adapter<ReplyDetailAdapter.ReplyViewHolder> {
    /**
     * Adapter-owned list; setReplies copies into it instead of keeping the caller's list.
     */
    private final ArrayList<MyReplayDetailEntity.ReplyListBean> replies = new ArrayList<>();

    public void addReply(MyReplayDetailEntity.ReplyListBean reply) {
        replies.add(reply);
        // Only the new last row is inserted, so existing rows are not rebound.
        notifyItemInserted(replies.size() - 1);
    }

    public void setReplies(List<MyReplayDetailEntity.ReplyListBean> replies) {
        // A null list is treated as empty, which clears the thread.
        if (replies == null) {
            replies = new ArrayList<>();
        }
        this.replies.clear();
        this.replies.addAll(replies);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mrd, parent, false);
        return new ReplyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        MyReplayDetailEntity.ReplyListBean reply = replies.get(position);
        // The creation time is formatted with a year.month.day hour:minute pattern and shared by
        // both header variants.
        String data = DateUtils.formatDateWithPattern(reply.getCreateDate(), "yyyy.MM.dd HH:mm");
        // type 1 用户自己的回复，2 老师的回复
        if (TextUtils.equals(reply.getType(), "1")) {
            // For a type other than "1" or "2", neither branch runs, so a recycled row keeps its
            // previous background, groups and header and only its content changes.
            holder.itemView.setBackgroundResource(R.color.white);
            ImageLoader.loadHeadImage(holder.myHeadImage.getContext(),reply.getShowHeadImg(),holder.myHeadImage);
            holder.myGroup.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden group's space in the layout, so both row
            // types are laid out alike.
            holder.teacherGroup.setVisibility(View.INVISIBLE);
            holder.myHeadName.setText(reply.getUserNickName());
            holder.myHeadData.setText(data);
        } else if (TextUtils.equals(reply.getType(), "2")) {
            holder.itemView.setBackgroundResource(R.drawable.bg_f8f8f8_radio_8);
            ImageLoader.loadHeadImage(holder.teacherHeadImage.getContext(),reply.getShowHeadImg(),holder.teacherHeadImage);
            holder.myGroup.setVisibility(View.INVISIBLE);
            holder.teacherGroup.setVisibility(View.VISIBLE);
            holder.teacherHeadName.setText(reply.getUserNickName());
            holder.teacherHeadData.setText(data);
        }
        holder.contentText.setText(reply.getContent());
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }


    /**
     * Looks up every child view once per inflated row. Each header set (own and teacher) is used
     * only by its matching type branch.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        Group myGroup;
        RoundImageView myHeadImage;
        FontTextView myHeadName;
        TextView myHeadData;

        Group teacherGroup;
        RoundImageView teacherHeadImage;
        FontTextView teacherHeadName;
        TextView teacherHeadData;

        TextView contentText;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            myGroup = itemView.findViewById(R.id.im_my_group);
            myHeadImage = itemView.findViewById(R.id.im_my_head_img);
            myHeadName = itemView.findViewById(R.id.im_my_head_name);
            myHeadData = itemView.findViewById(R.id.im_my_head_data);

            teacherGroup = itemView.findViewById(R.id.im_teacher_group);
            teacherHeadImage = itemView.findViewById(R.id.im_teacher_head_img);
            teacherHeadName = itemView.findViewById(R.id.im_teacher_head_name);
            teacherHeadData = itemView.findViewById(R.id.im_teacher_head_data);

            contentText = itemView.findViewById(R.id.im_content);
        }
    }

}
