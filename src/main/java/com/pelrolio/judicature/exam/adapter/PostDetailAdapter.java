/*
 * Renders the replies of one post in a ListView, each row showing the author's avatar, nickname
 * and time, the reply text, a like count and, when the reply answers someone, a quoted "@name"
 * line. setData supplies the entries, and getView marks an entry liked when the local
 * ZanTongwenEntity table holds a matching row for this post and user. Tapping the like icon calls
 * sendZan, which posts to ExamApiClient.likePost and, on success, sets the entry's flag, bumps its
 * count, saves a local row and redraws. Entries are changed in place, and userId is reread from
 * the token on every click.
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
import android.widget.TextView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.CommunityPostDetailsActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestZanEntity;
import com.pelrolio.judicature.exam.entity.TieziContentEntity;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity_Table;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.ImageLoader;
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

public class PostDetailAdapter extends BaseAdapter {
    CommunityPostDetailsActivity activity;
    ArrayList<TieziContentEntity> dataList;
    String tieziId;
    String userId;
    LayoutInflater inflater;
    /**
     * Reassigned on every getView call; the click listeners capture the entity and position
     * instead, so they never read this field.
     */
    PostViewHolder holder;
    OnUserClickListener listener;
    /**
     * Four-digit year fixed at construction, used by getView to choose between the short and the
     * full time format.
     */
    String currentYear;
    private ZanTongwenEntity zanEntity;
    /**
     * Holds the latest like request; each sendZan call replaces it.
     */
    public Call<BaseResultEntity<String>> zanCall;
    /**
     * 获得详情数据
     * @param activity
     * @param listener
     */
    public PostDetailAdapter(CommunityPostDetailsActivity activity, OnUserClickListener listener,String tieziId) {
        this.activity = activity;
        this.listener = listener;
        this.tieziId=tieziId;
        inflater = LayoutInflater.from(activity);
        // Token used as the user id when querying and saving like rows; the click handlers refresh
        // it.
        userId = AppApplication.getInstance().getToken();
        currentYear = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }

    public void setData(ArrayList<TieziContentEntity> dataList) {
        // The list is kept by reference, so the flag and count changes made in getView and sendZan
        // land in the caller's list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Requires setData to have been called; getCount reports 0 until then.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnUserClickListener {
        void onUserClick(int position, String nickname);
    }
    /**
     * 获得时间的具体日期
     * @param time
     * @return
     */
    public String formatMonthDay(String time) {
        // time is a decimal string of epoch milliseconds, and a non-numeric string makes the Long
        // constructor throw NumberFormatException. Formatting uses the default time zone, as do
        // formatFullTime and formatYear.
        final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        final long lTime = new Long(time);
        return sdf.format(new Date(lTime));
    }

    public String formatFullTime(String time) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        final long lTime = new Long(time);
        return sdf.format(new Date(lTime));
    }

    /**
     * 获得TextView字数所占具体长度
     *
     * @param view
     * @param text
     * @return
     */
    public float measureTextWidth(TextView view, String text) {
        // Measuring with an UNSPECIFIED spec of size 0 lets the view take its natural size. The
        // width returned comes from the view's Paint, so it reflects that view's text size and
        // typeface.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, width);
        return view.getPaint().measureText(text);
    }

    public String formatYear(String time) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        final long lTime = new Long(time);
        return sdf.format(new Date(lTime));
    }
    /**
     * 发送点赞请求
     *
     * @param position
     */
    public void sendZan(final int position) {
        // The entity is captured now, so a response that arrives after setData swaps the list
        // still updates this object.
        final TieziContentEntity entity = dataList.get(position);
        RequestZanEntity requestZanEntity = new RequestZanEntity();
        requestZanEntity.setContentId(entity.getId());
        requestZanEntity.setReUserId(entity.getUserId());
        // Replies are sent as type 2, and every other entry type as 3.
        if (entity.getType().equals("REPLY")){
            requestZanEntity.setType(2);
        } else {
            requestZanEntity.setType(3);
        }
        zanCall = ExamApiClient.getInstance(activity).likePost(requestZanEntity);
        zanCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // Hides the loading indicator that the like click shows before calling this
                // method.
                activity.hideLoading();
                activity.showToast(activity.getResources().getString(R.string.common_error_friendly_msg));

            }
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                activity.hideLoading();
                // A null body, such as from an unsuccessful HTTP status, only hides the loading
                // indicator.
                BaseResultEntity<String> entity1 = response.body();
                if (entity1 != null) {
                    if (ResultCodeUtils.isSuccess(entity1.getResultCode())) {
                        // Updating the entity directly lets the next redraw show the filled icon
                        // and the new count without reloading.
                        entity.setFlag(true);
                        entity.setZanNum(entity.getZanNum() + 1);
                        activity.showToast(entity1.getResultMsg());
                        // The local row is always saved with type 2, the type getView queries, so
                        // the liked state survives later redraws whatever type was sent.
                        ZanTongwenEntity zanEntity = new ZanTongwenEntity();
                        zanEntity.setContentId(entity.getId());
                        zanEntity.setTieziId(tieziId);
                        zanEntity.setUserId(userId);
                        zanEntity.setTime(System.currentTimeMillis());
                        zanEntity.setType(2);
                        zanEntity.save();
                        notifyDataSetChanged();
                    } else if (entity1.getResultCode().equals("9")) {
                        activity.showToast(entity1.getResultMsg());
                    } else if (ResultCodeUtils.isLoginInvalid(entity1.getResultCode())) {
                        // An invalid login sends the user to LoginActivity.
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }
            }
        });
    }
    /**
     * 获得评论数据展示
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TieziContentEntity entity = dataList.get(position);
        // Runs one query per entry on every getView call, matching post id, entry id, type 2 and
        // the current user. A match sets the flag, and no branch clears it.
        for (int i = 0; i < dataList.size(); i++){
            List<ZanTongwenEntity> zanEntity = SQLite.select().from(ZanTongwenEntity.class).where(ZanTongwenEntity_Table.tieziId.is(tieziId)).and(ZanTongwenEntity_Table.contentId.is(dataList.get(i).getId())).and(ZanTongwenEntity_Table.type.is(2)).and(ZanTongwenEntity_Table.userId.is(userId)).queryList();
            int size = zanEntity.size();
            if (size != 0){
                dataList.get(i).setFlag(true);
            }
        }
        // A new row inflates the layout and caches its views in a tag; a recycled row reuses them.
        if (convertView == null) {
            holder = new PostViewHolder();
            convertView = inflater.inflate(R.layout.item_post_detail,null);
            holder.avatar                = convertView.findViewById(R.id.item_post_icon);
            holder.nickname              = (TextView) convertView.findViewById(R.id.item_post_nickname);
            holder.time                  = (TextView) convertView.findViewById(R.id.item_post_time);
            holder.zanCount              = (TextView) convertView.findViewById(R.id.item_post_tv_dianzan);
            holder.zanIcon               = convertView.findViewById(R.id.item_post_iv_dianzan);
            holder.commentCount          = (TextView) convertView.findViewById(R.id.item_post_tv_comments);
            holder.toComments            = (TextView) convertView.findViewById(R.id.item_post_tv_to_comments);
            holder.toCommentsReply       = (TextView) convertView.findViewById(R.id.item_post_tv_to_comments_);
            holder.divider               = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (PostViewHolder) convertView.getTag();
        }
        holder.commentCount.setText(entity.getContent());
        holder.divider.setBackgroundColor(ColorUtils2.getColor(activity.getResources(), R.color.loginIntroduce));
        // Liked entries get the filled icon and the community_tongwen colour; the others get the
        // empty icon and personal_edit_nickname.
        if (entity.isFlag()){
            holder.zanIcon.setImageResource(R.mipmap.zan);
            holder.zanCount.setTextColor(ColorUtils2.getColor(activity.getResources(),R.color.community_tongwen));
        } else {
            holder.zanIcon.setImageResource(R.mipmap.no_zan);
            holder.zanCount.setTextColor(ColorUtils2.getColor(activity.getResources(),R.color.personal_edit_nickname));
        }
        holder.zanCount.setText(entity.getZanNum() + "");
        holder.nickname.setText(entity.getUserNickName());
        String time=null;
        // Times in the current year show MM-dd HH:mm, and times from other years show yyyy-MM-dd
        // HH:mm.
        if (formatYear(String.valueOf(entity.getTime())).equals(currentYear)) {
            time = formatMonthDay(String.valueOf(entity.getTime()));
            holder.time.setText(time);
        } else {
            time = formatFullTime(String.valueOf(entity.getTime()));
            holder.time.setText(time);
        }
        ImageLoader.loadRoundedImageWithRadius(activity, entity.getUserIcon(), holder.avatar, R.mipmap.info_icon);
        // Both reply views are shown only when the entry names a user it answers. Otherwise both
        // are set to GONE, so a recycled row drops them.
        if (!TextUtils.isEmpty(entity.getToUserName())){
            holder.toComments.setVisibility(View.VISIBLE);
            holder.toCommentsReply.setVisibility(View.VISIBLE);
            final String userNickName = "@" + entity.getToUserName();
            String replayName = entity.getToUserName();
            String content = entity.getToContent();
            holder.toComments.setText(userNickName);
            // Each width is measured with its own view's Paint, so the padding matches the reply
            // view's font.
            final float labelWidth = measureTextWidth(holder.toComments, userNickName);
            holder.toCommentsReply.setText("1");
            final float placeholderWidth = measureTextWidth(holder.toCommentsReply, "1");
            // Rounds up: a 50 px label with an 8 px placeholder gives 6 remainder 2, so 7
            // characters. Because the remainder is cast to int, a leftover under 1 px does not
            // round up.
            int placeholderCount = (int) (labelWidth / placeholderWidth);
            int remainder = (int) (labelWidth % placeholderWidth);
            if (remainder !=0) {
                placeholderCount = placeholderCount + 1;
            }
            // 用占位字符留出与“@昵称”等宽的空间
            String padding = "";
            for (int i = 0; i < placeholderCount; i++) {
                padding = padding + "1";
            }
            content = padding + entity.getToContent();
            final SpannableStringBuilder style = new SpannableStringBuilder(content);
            final ForegroundColorSpan userNickColor = new ForegroundColorSpan(ColorUtils2.getColor(activity.getResources(), R.color.post_reply));
            // Colours only the padding characters with post_reply; the quoted content after them
            // keeps the view's colour.
            style.setSpan(userNickColor, 0, padding.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.toCommentsReply.setText(style);
        } else {
            holder.toComments.setVisibility(View.GONE);
            holder.toCommentsReply.setVisibility(View.GONE);
        }
        // Clicks on a user's own entry do nothing; others go to onUserClick with the row position
        // and nickname.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = AppApplication.getInstance().getToken();
                if (!userId.equals(entity.getUserId())) {
                    listener.onUserClick(position,entity.getUserNickName());
                }
            }
        });
        holder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = AppApplication.getInstance().getToken();
                if (!userId.equals(entity.getUserId())){
                    listener.onUserClick(position,entity.getUserNickName());
                }
            }
        });
        holder.zanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = AppApplication.getInstance().getToken();
                // The token is compared with the author id first, so the login branch is reached
                // only when an empty token equals the author id; an empty token that differs takes
                // the like branch.
                if (!userId.equals(entity.getUserId())){
                    // Loading is shown here and hidden in sendZan's callbacks.
                    activity.showLoading("",false);
                    Animation zoom = AnimationUtils.loadAnimation(activity, R.anim.zan_zoom);
                    v.setAnimation(zoom);
                    zoom.start();
                    sendZan(position);
                } else if (TextUtils.isEmpty(userId)) {
                    activity.startActivity(new Intent(activity, com.pelrolio.judicature.exam.activity.LoginActivity.class));
                }else {
                    activity.showToast(activity.getResources().getString(R.string.own_zan));
                }
            }
        });
        return convertView;
    }
    /**
     * Cached row views, stored as the convertView tag.
     */
    private class PostViewHolder {
        RoundImageView avatar;
        TextView nickname, time, zanCount, commentCount, toComments, toCommentsReply;
        ImageView zanIcon;
        View divider;
    }
}
