/*
 * Shows a question thread as a RecyclerView list. The first entry is drawn as a question card with
 * chapter, question text and ask text, and every later entry as a plain reply with avatar, time
 * and content. getItemViewType picks the layout from the position alone, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts the holder back by its type. A tap on
 * the question text is passed to the listener set through setOnReplyClickListener.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.MyReplayDetailEntity;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提问回复内容详情页的回复列表适配器
 */

public class ReplyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list; setReplies refills it rather than keeping the caller's list.
     */
    private List<MyReplayDetailEntity.ReplyListBean> replies = new ArrayList<>();
    private static final int TYPE_QUESTION = 1;
    private static final int TYPE_REPLY = 2;
    private Context context;

    public ReplyDetailAdapter(Context context) {
        this.context = context;
    }

    public void setReplies(List<MyReplayDetailEntity.ReplyListBean> replyListBeen) {
        replies.clear();
        // A null or empty argument leaves the list empty, so no rows are shown.
        if (replyListBeen != null && replyListBeen.size() > 0)
            replies.addAll(replyListBeen);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 1 equals TYPE_QUESTION, which only position 0 gets, so this cast matches the
        // QuestionReplyHolder made in onCreateViewHolder.
        if (holder.getItemViewType() == 1) {
            final QuestionReplyHolder qQuestionReplyHolder = (QuestionReplyHolder) holder;
            qQuestionReplyHolder.time.setText(TimeFormatUtils.formatDateOrTime(replies.get(position).getCreateDate()));
            ImageLoader.loadHeadImage(context, replies.get(position).getShowHeadImg(), qQuestionReplyHolder.avatar);
            qQuestionReplyHolder.chapter.setText(replies.get(position).getChapterName());
            // When the parser returns an array, its second element is shown; a null result means
            // the raw question content is shown instead.
            String result[] = HashPairParser.parseHashPair(replies.get(position).getQtContent());
            if (result != null) {
                qQuestionReplyHolder.questionContent.setText(result[1]);
            } else {
                qQuestionReplyHolder.questionContent.setText(replies.get(position).getQtContent());
            }
            qQuestionReplyHolder.askContent.setText(replies.get(position).getContent());

            // The handler calls the listener without a null check, so setOnReplyClickListener must
            // have been called before the question text is tapped.
            qQuestionReplyHolder.questionContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyClick();
                }
            });
        } else {
            PlainReplyHolder plainReplyHolder = (PlainReplyHolder) holder;
            plainReplyHolder.time.setText(TimeFormatUtils.formatDateOrTime(replies.get(position).getCreateDate()));
            ImageLoader.loadHeadImage(context, replies.get(position).getShowHeadImg(), plainReplyHolder.avatar);
            plainReplyHolder.content.setText(replies.get(position).getContent());
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than TYPE_QUESTION gets the plain reply layout.
        if (viewType == TYPE_QUESTION) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_replay_detail_rv_type1, parent, false);
            return new QuestionReplyHolder(itemView, TYPE_QUESTION);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_replay_detail_rv_type2, parent, false);
            return new PlainReplyHolder(itemView, viewType);
        }
    }

    public class PlainReplyHolder extends RecyclerView.ViewHolder {
        private ImageView avatar = null;
        private TextView time = null;
        private TextView content = null;

        public PlainReplyHolder(View itemView, int viewType) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_icon);
            content = (TextView) itemView.findViewById(R.id.tv_replay_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public class QuestionReplyHolder extends RecyclerView.ViewHolder {
        private ImageView avatar = null;
        private TextView chapter = null;
        private TextView questionContent = null;
        private TextView askContent = null;
        private TextView time = null;

        public QuestionReplyHolder(View itemView, int viewType) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_icon);
            chapter = (TextView) itemView.findViewById(R.id.tv_chapter);
            questionContent = (TextView) itemView.findViewById(R.id.tv_content);
            askContent = (TextView) itemView.findViewById(R.id.tv_ask_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    //以下为监听器区域
    private OnReplyClickListener listener;

    public interface OnReplyClickListener {
        void onReplyClick();
    }

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener) {
        this.listener = onReplyClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so the first entry is always drawn as the question
        // card whatever it contains.
        if (position == 0) {
            return TYPE_QUESTION;
        } else {
            return TYPE_REPLY;
        }
    }
}
