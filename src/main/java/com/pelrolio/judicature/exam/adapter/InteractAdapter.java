/*
 * Lists interaction items in one of two modes: mode 0 shows question cards from
 * InteractQuestionEntity, and any other mode shows replies from InteractAnswerEntity. Both share
 * one item layout. getView first stores the row's entity in currentCard or currentReply, then
 * fills the same holder, hiding or showing the question, reply and like sections for that mode.
 * The avatar and nickname always come from the cached user info read once in the constructor.
 * Timestamps drop the year when they fall in the year captured at construction, and replies of
 * type COMMENT draw an "@nickname" label over padded reply text.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allenliu.badgeview.BadgeView;
import com.allenliu.badgeview.BadgeFactory;
import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.InteractAnswerEntity;
import com.pelrolio.judicature.exam.entity.InteractQuestionEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.widgets.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InteractAdapter extends BaseAdapter {

    List<InteractQuestionEntity.Cards> cards = new ArrayList<>();
    List<InteractAnswerEntity.Replies> replies = new ArrayList<>();
    Context context;
    int mode;
    /**
     * Set at the start of each getView call and read by the rest of that same call, so its value
     * is only meaningful while that call runs.
     */
    private InteractQuestionEntity.Cards currentCard;
    private InteractAnswerEntity.Replies currentReply;
    LayoutInflater inflater;
    private final String headImg;
    private final String nickName;
    private final BadgeView badgeView;
    /**
     * Four-digit year taken once when the adapter is built; formatYear results are compared with
     * it to choose between the short and the full date.
     */
    String currentYear;

    public InteractAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
        // Read only here, so every row shows the same avatar and nickname, and later changes to
        // the cached user info do not reach this adapter.
        UserInfoEntity userInfoEntity = UserInfoCache.getUserInfo(context);
        headImg = userInfoEntity.getShowHeadImg();
        nickName = userInfoEntity.getShowNickName();
        badgeView = BadgeFactory.create(context);
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        currentYear = format.format(date);
    }

    /**
     * Replaces the list by reference and redraws; a null list makes getCount return 0 in the
     * non-zero modes.
     */
    public void setReplies(List<InteractAnswerEntity.Replies> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    public void setCards(List<InteractQuestionEntity.Cards> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    /**
     * Parses time as a decimal count of milliseconds, so a non-numeric string throws
     * NumberFormatException. For example, "0" formats as 01-01 00:00 when the default time zone is
     * UTC.
     */
    public String formatShortTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        Long longTime = new Long(time);
        String timestr = sdf.format(new Date(longTime));
        return timestr;
    }

    public String formatFullTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Long longTime = new Long(time);
        String timestr = sdf.format(new Date(longTime));
        return timestr;
    }

    /**
     * The view is measured with unspecified size specs before its paint is read. The result is the
     * pixel width that paint would draw the text at and does not depend on the view's laid-out
     * size.
     */
    public float measureTextWidth(TextView toReply, String text) {
        // 必须 先 measure
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        toReply.measure(w, h);

        TextPaint textPaint = toReply.getPaint();
        float textPaintWidth = textPaint.measureText(text);
        return textPaintWidth;
    }

    /**
     * Returns the four-digit year of a millisecond timestamp string in the default time zone, for
     * comparison with currentYear.
     */
    public String formatYear(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Long longTime = new Long(time);
        String timestr = sdf.format(new Date(longTime));
        return timestr;
    }

    @Override
    public int getCount() {
        // Mode 0 counts cards and every other mode counts replies, so the mode must match the list
        // that was set.
        if (mode == 0) {
            return cards != null ? cards.size() : 0;
        } else {
            return replies != null ? replies.size() : 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The entity is stored in a field before anything else because the rest of the method
        // reads the field, not a local.
        if (mode == 0) {
            currentCard = cards.get(position);
        } else {
            currentReply = replies.get(position);
        }
        InteractViewHolder holder;
        if (null == view) {
            holder = new InteractViewHolder();
            view = inflater.inflate(R.layout.item_interact, null);
            holder.avatar = view.findViewById(R.id.item_interact_icon);
            holder.unreadDot = view.findViewById(R.id.item_interact_rl_dot);
            holder.zanLayout = view.findViewById(R.id.item_interact_ll_zan);
            holder.zanCountText = (TextView) view.findViewById(R.id.item_interact_tv_zan);
            holder.nickname = view.findViewById(R.id.item_interact_nickname);
            holder.timeText = view.findViewById(R.id.item_interact_time);
            holder.contentText = view.findViewById(R.id.item_interact_content);
            holder.replyLayout = view.findViewById(R.id.item_interact_rl_reply);
            holder.replyToText = (TextView) view.findViewById(R.id.item_interact_tv_reply);
            holder.replyContentText = (TextView) view.findViewById(R.id.item_interact_tv_reply_);
            holder.questionLabel = (TextView) view.findViewById(R.id.item_interact_tv_question);
            holder.questionContentText = view.findViewById(R.id.item_interact_tv_question_content);
            holder.questionLayout = view.findViewById(R.id.item_interact_tv_question_ll);
            holder.tongwenCountText = (TextView) view.findViewById(R.id.item_interact_tv_tongwen);
            holder.answerCountText = view.findViewById(R.id.item_interact_tv_answer);
            holder.itemLayout = view.findViewById(R.id.interact_ll);
            view.setTag(holder);
        } else {
            holder = (InteractViewHolder) view.getTag();
        }
        //分割线状态
        if (position == 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.itemLayout.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(context, 10);
            holder.itemLayout.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.itemLayout.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(context, 0);
            holder.itemLayout.setLayoutParams(params);
        }
        if (mode == 0) {
            // INVISIBLE keeps the like area's space in the row, unlike the reply section, which
            // GONE removes.
            holder.zanLayout.setVisibility(View.INVISIBLE);
            holder.replyLayout.setVisibility(View.GONE);
            holder.questionLayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(headImg).into(holder.avatar);
            holder.nickname.setText(nickName);
            String time = "";
            // A time in the captured year shows as MM-dd HH:mm and any other time as yyyy-MM-dd
            // HH:mm. Both are built from the same millisecond value passed as a string.
            if (formatYear(String.valueOf(currentCard.getTime())).equals(currentYear)) {
                time = formatShortTime(String.valueOf(currentCard.getTime()));
                holder.timeText.setText(time);
            } else {
                time = formatFullTime(String.valueOf(currentCard.getTime()));
                holder.timeText.setText(time);
            }

            holder.contentText.setText(currentCard.getTieziContent());
            holder.questionLabel.setText("题目:");
            holder.questionContentText.setText(currentCard.getQuestionContent());

            holder.tongwenCountText.setText(currentCard.getTongwenNum() + "");
            holder.answerCountText.setText(currentCard.getHuidaNum() + "");
            // The dot shows whenever getIsRead returns nonzero. Both branches set visibility so a
            // recycled row never keeps the previous row's dot.
            if (currentCard.getIsRead() != 0) {
                holder.unreadDot.setVisibility(View.VISIBLE);
            } else {
                holder.unreadDot.setVisibility(View.GONE);
            }
        } else {
            // Reply rows show the like area and hide questionLayout, the reverse of card rows.
            holder.zanLayout.setVisibility(View.VISIBLE);
            holder.questionLayout.setVisibility(View.GONE);
            Glide.with(context).load(headImg).into(holder.avatar);
            holder.nickname.setText(nickName);
            String time = "";

            if (formatYear(String.valueOf(currentReply.getTime())).equals(currentYear)) {
                time = formatShortTime(String.valueOf(currentReply.getTime()));
                holder.timeText.setText(time);
            } else {
                time = formatFullTime(String.valueOf(currentReply.getTime()));
                holder.timeText.setText(time);
            }

            holder.zanCountText.setText(currentReply.getFavorCount() + "");
            holder.questionLabel.setText("问题:");
            holder.questionContentText.setText(currentReply.getTieziContent());
            holder.contentText.setText(currentReply.getHuifuContent());

            // The comparison is called on the returned type, so a reply's type must not be null.
            // Only COMMENT replies show the quoted reply section; others hide it.
            if (currentReply.getType().equals("COMMENT")) {
                holder.replyLayout.setVisibility(View.VISIBLE);
                String content = "@" + currentReply.getToUserNickName();
                holder.replyToText.setText(content);
                // Pixel width of the "@nickname" label, used below to work out how much hidden
                // padding the reply text needs.
                float labelWidth = measureTextWidth(holder.replyToText, content);

                // The one-character padding unit is set into replyContentText first so it is
                // measured with that view's own paint.
                String str = "1";
                holder.replyContentText.setText(str);
                float placeholderWidth = measureTextWidth(holder.replyContentText, str);
                LogUtils.e("textPaintWidth2", "---" + placeholderWidth);
                // Rounds up, e.g. a 95.5px label over a 10px "1" gives 9 with remainder 5, so
                // placeholderCount becomes 10. The remainder is truncated to int, so 90.4 / 10 gives
                // remainder = 0 and placeholderCount stays 9.
                int placeholderCount = (int) (labelWidth / placeholderWidth);
                int remainder = (int) (labelWidth % placeholderWidth);
                if (remainder != 0) {
                    placeholderCount = placeholderCount + 1;
                }
                // Padding of placeholder characters as wide as the "@nickname" label, hidden by the span colour
                String padding = "";
                for (int j = 0; j < placeholderCount; j++) {
                    padding = padding + str;
                }
                // The padding is placed before the quoted content so the visible text starts just
                // past the overlaid label.
                String lastText = padding + currentReply.getToContent();
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(lastText);
                ForegroundColorSpan span = new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color
                        .community_background));
                // Only the padding range gets the community_background colour, so it blends into
                // the background and the quoted content keeps the view's normal text colour.
                stringBuilder.setSpan(span, 0, padding.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.replyContentText.setText(stringBuilder);
            } else {
                holder.replyLayout.setVisibility(View.GONE);
            }

            if (currentReply.getIsRead() != 0) {
                holder.unreadDot.setVisibility(View.VISIBLE);
            } else {
                holder.unreadDot.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Holds every child view of item_interact; each is found once per inflated view and reused
     * through the view tag.
     */
    private class InteractViewHolder {
        RoundImageView avatar;
        LinearLayout zanLayout;
        TextView zanCountText;
        TextView nickname;
        TextView timeText;
        TextView contentText;
        RelativeLayout replyLayout;
        TextView replyToText;
        TextView replyContentText;
        TextView questionLabel;
        TextView questionContentText;
        LinearLayout questionLayout;
        TextView tongwenCountText;
        TextView answerCountText;
        ImageView unreadDot;
        LinearLayout itemLayout;
    }
}
