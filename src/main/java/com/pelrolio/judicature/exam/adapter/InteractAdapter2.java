/*
 * Backs a list in InteractDetailsActivity that shows either the question entries (contentType 1)
 * or the comment entries (any other value) of one post, each row with avatar, nickname, time, like
 * count and icon, text and an optional quoted reply. Before binding, getView queries a local
 * DBFlow table of likes keyed by post id, content id, type 2 and user token, and sets each item's
 * flag, which picks the liked icon and color. Tapping the like icon checks the current token,
 * shows loading and an animation, then sendZanRequest sends the like through Retrofit. On success
 * the item's flag and count change, a row is saved to the same table and the list redraws. Avatar
 * and nickname taps go to ItemActionListener with the position and the whole list.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.InteractDetailsActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.entity.AnswerDetailEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.QuestiondetailEntity;
import com.pelrolio.judicature.exam.entity.RequestZanEntity;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity_Table;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.RoundImageView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InteractAdapter2 extends BaseAdapter {
    /**
     * Rows used when contentType is 1; setQuestions replaces this reference as a whole.
     */
    ArrayList<QuestiondetailEntity> questions = new ArrayList<>();
    /**
     * Rows used for any contentType other than 1; setComments replaces this reference as a whole.
     */
    List<AnswerDetailEntity.Comments> comments = new ArrayList<>();
    /**
     * Key of every like lookup in getView, and saved as tieziId with every stored like.
     */
    String postId;//帖子id
    /**
     * Token from AppApplication, read in the constructor and read again on each like tap; it is
     * the userId key of stored likes.
     */
    String userId;
    /**
     * Captured by sendZanRequest so the async callback updates the same entity the request was
     * built from.
     */
    QuestiondetailEntity selectedQuestion;
    private AnswerDetailEntity.Comments selectedComment;
    /**
     * Holder of the row being bound; getView reassigns it on each call.
     */
    ViewHolder holder;
    LayoutInflater inflater;
    InteractDetailsActivity activity;
    /**
     * Only the latest like call is kept, so cancelRequest reaches that call alone.
     */
    private Call<BaseResultEntity<String>> pendingCall;
    private QuestiondetailEntity currentQuestion;
    private AnswerDetailEntity.Comments currentComment;
    ItemActionListener listener;
    /**
     * 1 selects questions; every other value selects comments, in getCount, getView and
     * sendZanRequest alike.
     */
    int contentType;
    /**
     * Four-digit year worked out once at construction; a row whose own year matches it is shown
     * without the year.
     */
    String currentYear;

    /**
     * Stores the given list itself and redraws; a null list gives a count of 0.
     */
    public void setComments(List<AnswerDetailEntity.Comments> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void setQuestions(ArrayList<QuestiondetailEntity> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    /**
     * Both methods receive the tapped position and the adapter's live list, so the receiver
     * indexes that list directly.
     */
    public interface ItemActionListener {
        void onQuestionClick(int p, ArrayList<QuestiondetailEntity> list);

        void onCommentClick(int p, List<AnswerDetailEntity.Comments> list);
    }

    /**
     * type fixes which list this adapter reads for its whole life; postId scopes all like lookups
     * and saves.
     */
    public InteractAdapter2(InteractDetailsActivity activity, ItemActionListener listener, int type, String postId) {
        this.activity = activity;
        this.listener = listener;
        this.contentType = type;
        this.postId = postId;
        inflater = LayoutInflater.from(activity);
        userId = AppApplication.getInstance().getToken();
        this.currentYear = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }

    @Override
    public int getCount() {
        // Null lists count as empty, so setting null hides all rows instead of throwing here.
        if (contentType == 1) {
            return questions == null ? 0 : questions.size();
        } else {
            return comments == null ? 0 : comments.size();
        }
    }

    /**
     * getItem returns null and getItemId returns 0, so callers get the item through
     * ItemActionListener's list argument, not the AdapterView.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (contentType == 1) {
            currentQuestion = questions.get(position);
            //从数据库"赞童问"表中查询userid和contentid都相同的一条数据
            for (int i = 0; i < questions.size(); i++) {
                // One query per list item runs on every getView call, so each bind refreshes the
                // flags of all items, not only this row. A matching row only sets the flag to
                // true; this loop never resets it to false.
                List<ZanTongwenEntity> list = SQLite.select().from(ZanTongwenEntity.class)
                        .where(ZanTongwenEntity_Table.tieziId.is(postId))
                        .and(ZanTongwenEntity_Table.contentId.is(questions.get(i).getId()))
                        .and(ZanTongwenEntity_Table.type.is(2))
                        .and(ZanTongwenEntity_Table.userId.is(userId)).queryList();
                if (list.size() != 0) {
                    //即找到了
                    questions.get(i).setFlag(true);
                }
            }
        } else {
            // Same lookup for comments, matched by comment id and still filtered on type 2, which
            // is the type sendZanRequest saves for comment likes as well.
            currentComment = comments.get(position);
            //从数据库"赞童问"表中查询userid和contentid都相同的一条数据
            for (int i = 0; i < comments.size(); i++) {
                List<ZanTongwenEntity> list = SQLite.select().from(ZanTongwenEntity.class)
                        .where(ZanTongwenEntity_Table.tieziId.is(postId))
                        .and(ZanTongwenEntity_Table.contentId.is(comments.get(i).getCommentId()))
                        .and(ZanTongwenEntity_Table.type.is(2))
                        .and(ZanTongwenEntity_Table.userId.is(userId)).queryList();
                if (list.size() != 0) {
                    //即找到了
                    comments.get(i).setFlag(true);
                }
            }
        }
        View convertView_ = convertView;
        // A new view gets its holder stored as the tag; a recycled view gives its holder back
        // through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView_ = inflater.inflate(R.layout.item_post_detail, null);
            holder.avatar = convertView_.findViewById(R.id.item_post_icon);
            holder.nickname = convertView_.findViewById(R.id.item_post_nickname);
            holder.timeText = convertView_.findViewById(R.id.item_post_time);
            holder.zanCountText = convertView_.findViewById(R.id.item_post_tv_dianzan);
            holder.zanIcon = convertView_.findViewById(R.id.item_post_iv_dianzan);
            holder.commentCountText = convertView_.findViewById(R.id.item_post_tv_comments);
            holder.replyToText = convertView_.findViewById(R.id.item_post_tv_to_comments);
            holder.replyContentText = convertView_.findViewById(R.id.item_post_tv_to_comments_);
            holder.replyLayout = convertView_.findViewById(R.id.item_post_ll_rl);
            holder.divider = convertView_.findViewById(R.id.line_view);
            convertView_.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (contentType == 1) {
            // The flag set by the lookup above picks both the icon and the count color.
            if (currentQuestion.isFlag()) {
                holder.zanIcon.setImageResource(R.mipmap.zan);
                holder.zanCountText.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.community_tongwen));
            } else {
                holder.zanIcon.setImageResource(R.mipmap.no_zan);
                holder.zanCountText.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.personal_edit_nickname));
            }
            holder.divider.setBackgroundColor(ColorUtils2.getColor(activity.getResources(), R.color.loginIntroduce));
            holder.zanCountText.setText(currentQuestion.getZanNum() + "");
            holder.nickname.setText(currentQuestion.getUserNickName());
            // The time is an epoch millisecond value turned into a string and parsed back by the
            // format helpers; a same-year row gets "MM-dd HH:mm", any other "yyyy-MM-dd HH:mm".
            if (formatYear(String.valueOf(currentQuestion.getTime())).equals(currentYear)) {
                String time = formatShortTime(String.valueOf(currentQuestion.getTime()));
                holder.timeText.setText(time);
            } else {
                String time = formatFullTime(String.valueOf(currentQuestion.getTime()));
                holder.timeText.setText(time);
            }
            Glide.with(activity).load(currentQuestion.getUserIcon()).into(holder.avatar);
            //处理回复内容
            if (TextUtils.isEmpty(currentQuestion.getToContent())) {
                // Hidden when the reply content is null or empty, so a recycled row does not keep
                // the previous row's quote.
                holder.replyLayout.setVisibility(View.GONE);
            } else {
                holder.replyLayout.setVisibility(View.VISIBLE);
                //处理回复"@"符号
                String toNick = "@" + currentQuestion.getToNickName();
                holder.replyToText.setText(toNick);
                // Each row indents its reply text under the "@nick" label by prefixing copies of
                // "1". labelWidth is the label's width in pixels, measured with the label's own paint.
                float labelWidth = measureTextWidth(holder.replyToText, toNick);
                //单个占位字符的宽度
                holder.replyContentText.setText("1");
                float placeholderWidth = measureTextWidth(holder.replyContentText, "1");
                //整数部分
                int placeholderCount = (int) (labelWidth / placeholderWidth);
                //余数部分
                int remainder = (int) (labelWidth % placeholderWidth);
                if (remainder != 0) {
                    placeholderCount++;
                }
                //在内容开始添加若干个占位字符
                String space = "";
                for (int i = 0; i < placeholderCount; i++) {
                    space = space + "1";
                }
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(space + currentQuestion.getToContent());
                ForegroundColorSpan span = new ForegroundColorSpan(ColorUtils2.getColor(activity.getResources(), R.color.post_reply));
                // Only the placeholder range, from 0 up to but not including space.length(), gets
                // the post_reply color; the reply text keeps the view's own color.
                stringBuilder.setSpan(span, 0, space.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.replyContentText.setText(stringBuilder);
            }
            holder.commentCountText.setText(currentQuestion.getContent());
            holder.zanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userId = AppApplication.getInstance().getToken();
                    // The token is read again so a login since construction is seen. Liking one's
                    // own question or any question that has reply content is refused with a toast;
                    // the login screen opens only inside this branch, when the token is also
                    // empty.
                    if (userId.equals(questions.get(position).getUserId()) || !TextUtils.isEmpty(questions.get(position).getToContent())) {
                        if (TextUtils.isEmpty(userId)) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        activity.showToast(activity.getResources().getString(R.string.own_zan));
                        return;
                    }
                    // This loading state is cleared in either callback of sendZanRequest; the
                    // early returns above never show it.
                    activity.showLoading("", false);
                    //点赞缩放效果
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.zan_zoom);
                    v.setAnimation(anim);
                    anim.start();
                    // position is the final parameter of this getView call, so the tap targets the
                    // item bound at that moment.
                    sendZanRequest(position);
                }
            });
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //"赞童问"头像
                    listener.onQuestionClick(position, questions);
                }
            });
            holder.nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //"赞童问"昵称
                    listener.onQuestionClick(position, questions);
                }
            });
        } else {
            // Same binding as the question branch, using the comment's agree count, date, icon and
            // reply fields.
            if (currentComment.isFlag()) {
                holder.zanIcon.setImageResource(R.mipmap.zan);
                holder.zanCountText.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.community_tongwen));
            } else {
                holder.zanIcon.setImageResource(R.mipmap.no_zan);
                holder.zanCountText.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.personal_edit_nickname));
            }
            holder.divider.setBackgroundColor(ColorUtils2.getColor(activity.getResources(), R.color.loginIntroduce));
            holder.zanCountText.setText(currentComment.getCommentAgreeNum() + "");
            holder.nickname.setText(currentComment.getCommentUserNickName());
            // Same year test as for questions, applied to the comment's reply date.
            if (formatYear(String.valueOf(currentComment.getCommentReDate())).equals(currentYear)) {
                String time = formatShortTime(String.valueOf(currentComment.getCommentReDate()));
                holder.timeText.setText(time);
            } else {
                String time = formatFullTime(String.valueOf(currentComment.getCommentReDate()));
                holder.timeText.setText(time);
            }
            Glide.with(activity).load(currentComment.getCommentUserIcon()).into(holder.avatar);
            holder.commentCountText.setText(currentComment.getCommentContent());
            // The quoted block shows only when the comment has reply content; otherwise it is
            // hidden.
            if (!TextUtils.isEmpty(currentComment.getReReplyContent())) {
                holder.replyLayout.setVisibility(View.VISIBLE);
                //处理回复"@"符号
                String toNick = "@" + currentComment.getReReplyUserNickName();
                holder.replyToText.setText(toNick);
                // Same placeholder width calculation as the question branch, with the label built
                // from the replied user's nickname.
                float labelWidth = measureTextWidth(holder.replyToText, toNick);
                //单个占位字符的宽度
                holder.replyContentText.setText("1");
                float placeholderWidth = measureTextWidth(holder.replyContentText, "1");
                //整数部分
                int placeholderCount = (int) (labelWidth / placeholderWidth);
                //余数部分
                int remainder = (int) (labelWidth % placeholderWidth);
                if (remainder != 0) {
                    placeholderCount++;
                }
                //在内容开始添加若干个占位字符
                String space = "";
                for (int i = 0; i < placeholderCount; i++) {
                    space = space + "1";
                }
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(space + currentComment.getReReplyContent());
                ForegroundColorSpan span = new ForegroundColorSpan(ColorUtils2.getColor(activity.getResources(), R.color.post_reply));
                stringBuilder.setSpan(span, 0, space.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.replyContentText.setText(stringBuilder);
            } else {
                holder.replyLayout.setVisibility(View.GONE);
            }
            holder.zanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userId = AppApplication.getInstance().getToken();
                    // Only the own-comment check applies here; unlike questions, reply content
                    // does not block the like.
                    if (userId.equals(comments.get(position).getCommentUserId())) {
                        if (TextUtils.isEmpty(userId)) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            return;
                        }
                        activity.showToast(activity.getResources().getString(R.string.own_zan));
                        return;
                    }
                    activity.showLoading("", false);
                    //点赞缩放效果
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.zan_zoom);
                    v.setAnimation(anim);
                    anim.start();
                    sendZanRequest(position);
                }
            });
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //"评论"头像
                    listener.onCommentClick(position, comments);
                }
            });
            // Nickname taps act the same as avatar taps and pass the live comment list.
            holder.nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //"评论"昵称
                    listener.onCommentClick(position, comments);
                }
            });
        }
        return convertView_;
    }

    /**
     * Measures the view unconstrained first, then returns the pixel width of content in the view's
     * own paint (text size and typeface), whatever the view is showing now.
     */
    public float measureTextWidth(TextView textView, String content) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        float width = textView.getPaint().measureText(content);
        return width;
    }

    /**
     * For an enqueued Retrofit call, cancel makes the callback run onFailure, which hides loading
     * and shows the error toast.
     */
    public void cancelRequest() {
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    /**
     * The string must hold a whole number of milliseconds; anything else makes Long.valueOf throw
     * NumberFormatException. Formats use the default locale and time zone.
     */
    public String formatShortTime(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("MM-dd HH:mm");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }

    /**
     * Gives only the four-digit year, for comparison with currentYear.
     */
    public String formatYear(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }


    /**
     * Used for items outside the current year, so the year is kept in the output.
     */
    public String formatFullTime(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }

    /**
     * Views of one row; commentCountText receives the item's content text, not a count.
     */
    private class ViewHolder {
        RoundImageView avatar;
        TextView nickname;
        TextView timeText;
        TextView zanCountText;
        ImageView zanIcon;
        TextView commentCountText;
        TextView replyToText;
        TextView replyContentText;
        View divider;//分割线
        RelativeLayout replyLayout;
    }

    /**
     * Builds the request from the item at position: content id, the author's user id as reUserId,
     * and type 2 for questions or 3 for comments.
     */
    public void sendZanRequest(final int position) {
        final RequestZanEntity requestZanEntity = new RequestZanEntity();
        if (contentType == 1) {
            selectedQuestion = questions.get(position);
            requestZanEntity.setContentId(selectedQuestion.getId());
            requestZanEntity.setReUserId(selectedQuestion.getUserId());
            //2赞童问，3评论的赞
            requestZanEntity.setType(2);
        } else {
            selectedComment = comments.get(position);
            requestZanEntity.setContentId(selectedComment.getCommentId());
            requestZanEntity.setReUserId(selectedComment.getCommentUserId());
            //2赞童问，3评论的赞
            requestZanEntity.setType(3);
        }
        // Overwrites any earlier pendingCall.
        pendingCall = ExamApiClient.getInstance(activity).likePost(requestZanEntity);
        pendingCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // On network failure the item is left unchanged and no row is stored.
                activity.hideLoading();
                activity.showToast(activity.getResources().getString(R.string.common_error_friendly_msg));
            }


            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                activity.hideLoading();
                // A null body only clears loading; no toast or state change follows.
                BaseResultEntity<String> body = response.body();
                if (body != null) {
                    // On success the count goes up by one locally without reloading from the
                    // server, and the stored row makes later getView lookups flag this item as
                    // liked.
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        if (contentType == 1) {
                            selectedQuestion.setFlag(true);
                            selectedQuestion.setZanNum(selectedQuestion.getZanNum() + 1);
                            //保存到数据库'赞童问'表中
                            ZanTongwenEntity zanTongwenEntity = new ZanTongwenEntity();
                            zanTongwenEntity.setContentId(selectedQuestion.getId());
                            zanTongwenEntity.setTieziId(postId);
                            zanTongwenEntity.setUserId(userId);
                            zanTongwenEntity.setTime(System.currentTimeMillis());
                            zanTongwenEntity.setType(2);
                            // Saved with type 2 to match the type 2 filter of the lookups in
                            // getView.
                            zanTongwenEntity.save();
                            // Redraws so the new icon, color and count show at once.
                            notifyDataSetChanged();

                        } else {
                            selectedComment.setFlag(true);
                            selectedComment.setCommentAgreeNum(selectedComment.getCommentAgreeNum() + 1);
                            //保存到数据库'赞童问'表中
                            ZanTongwenEntity zanTongwenEntity = new ZanTongwenEntity();
                            zanTongwenEntity.setContentId(selectedComment.getCommentId());
                            zanTongwenEntity.setTieziId(postId);
                            zanTongwenEntity.setUserId(userId);
                            zanTongwenEntity.setTime(System.currentTimeMillis());
                            // Comment likes are also stored with type 2, the type the comment
                            // lookup in getView filters on.
                            zanTongwenEntity.setType(2);
                            zanTongwenEntity.save();
                            notifyDataSetChanged();
                        }
                        activity.showToast(body.getResultMsg());
                    } else if (body.getResultCode().equals("9")) {
                        activity.showToast(body.getResultMsg());
                    } else if (ResultCodeUtils.isLoginInvalid(body.getResultCode())) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }
            }
        });

    }
}
