/*
 * Shows community posts in item_post rows and lets the current user mark another user's post with
 * a tongwen. getView first sets the flag on every post that has a matching ZanTongwenEntity record
 * for this user in the local DBFlow table. It then binds the row, choosing a short or full
 * timestamp by comparing the post's year with the year captured at construction. A click on the
 * tongwen area of someone else's post shows the host activity's loading state and calls
 * sendTongwen. On success, the Retrofit callback increments the count, sets the flag, saves a
 * local record and refreshes the list. cancelRequest lets the host cancel the latest request.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.CommunityQuestionsActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestTongwenEntity;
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

public class CommunityPostAdapter extends BaseAdapter {

    ArrayList<AllPostEntity> posts = new ArrayList<>();
    CommunityQuestionsActivity activity;
    LayoutInflater inflater;
    PostViewHolder holder;
    /**
     * Read from the app token at construction and re-read on each tongwen click. Both the
     * local-record query in getView and the saved record use this value.
     */
    String userId = AppApplication.getInstance().getToken();
    /**
     * Holds only the most recent request, so cancelRequest cancels that one and no earlier call.
     */
    private Call<BaseResultEntity<String>> tongwenCall;
    String currentYear;


    public CommunityPostAdapter(final CommunityQuestionsActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Fixed once at construction and compared against each post's year in getView to decide
        // whether the year is shown.
        currentYear = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }

    public void setPosts(ArrayList<AllPostEntity> posts) {
        this.posts = posts;
        notifyDataSetChanged();
    }

    //同问
    private void sendTongwen(final int position) {
        // The callback updates this captured entity object directly, not whatever currently sits
        // at the position.
        final AllPostEntity post = posts.get(position);
        RequestTongwenEntity requestEntity = new RequestTongwenEntity();
        requestEntity.setReUserId(post.getUserId());
        requestEntity.setCardId(post.getTieziId());
        tongwenCall = ExamApiClient.getInstance(activity).tongWen(requestEntity);
        tongwenCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(final Call<BaseResultEntity<String>> call, final Response<BaseResultEntity<String>> response) {
                // Both callbacks hide the loading state shown by the click handler before doing
                // anything else.
                activity.hideLoading();
                final BaseResultEntity<String> result = response.body();
                // A null body, which Retrofit gives for non-2xx responses, leaves the post
                // untouched.
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // The count is bumped locally instead of re-fetched. The saved record uses
                        // contentId "-1", type 1 and the current userId, exactly the fields
                        // getView's query matches. So the flag is restored even after setPosts
                        // supplies fresh entities.
                        post.setTongWenCount(post.getTongWenCount() + 1);
                        post.setFlag(true);
                        activity.showToast(result.getResultMsg());
                        ZanTongwenEntity entity=new ZanTongwenEntity();
                        entity.setContentId("-1");
                        entity.setTieziId(post.getTieziId());
                        entity.setUserId(userId);
                        entity.setTime(System.currentTimeMillis());
                        entity.setType(1);
                        entity.save();
                        notifyDataSetChanged();
                    } else if (result.getResultCode().equals("9")) {
                        activity.showToast("已同问");
                    } else if (ResultCodeUtils.isLoginInvalid(result.getResultCode())) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(final Call<BaseResultEntity<String>> call, final Throwable throwable) {
                activity.hideLoading();
                activity.showToast(activity.getResources().getString(R.string.common_error_friendly_msg));
            }
        });
    }

    /**
     * Does nothing if no tongwen request has been sent yet.
     */
    public void cancelRequest() {
        if (null != tongwenCall) {
            tongwenCall.cancel();
        }
    }

    /**
     * Parses the string as decimal epoch milliseconds, so a non-numeric value throws
     * NumberFormatException. It formats in the default time zone as month-day and hour:minute,
     * with no year.
     */
    public String formatShortTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        return sdf.format(date);
    }

    /**
     * Same parsing as formatShortTime, but the output includes the four-digit year before month
     * and day.
     */
    public String formatFullTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        return sdf.format(date);
    }

    /**
     * Used only to compare a timestamp's year with currentYear. A post from the running year gets
     * the short form; any other year gets the full form.
     */
    public String formatYear(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        long lt = new Long(time);
        Date date = new Date(lt);
        return sdf.format(date);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AllPostEntity post = posts.get(position);
        // Every call queries the table once per post in the whole list, not just for this row. It
        // only ever sets flags to true and never clears them.
        for (int i = 0; i < posts.size(); i++) {
            List<ZanTongwenEntity> zanTongwenList = SQLite.select()
                    .from(ZanTongwenEntity.class)
                    .where(ZanTongwenEntity_Table.tieziId.is(posts.get(i).getTieziId()))
                    .and(ZanTongwenEntity_Table.contentId.is("-1"))
                    .and(ZanTongwenEntity_Table.type.is(1))
                    .and(ZanTongwenEntity_Table.userId.is(userId))
                    .queryList();
            if (zanTongwenList.size() != 0) {
                posts.get(i).setFlag(true);
            }
        }

        // The holder lives in a field shared by all rows and is reassigned on every call. The
        // click listener below captures post and position, not the holder.
        if (null == convertView) {
            holder = new PostViewHolder();
            convertView = inflater.inflate(R.layout.item_post, null);
            holder.icon = convertView.findViewById(R.id.item_post_icon);
            holder.nickname = convertView.findViewById(R.id.item_post_nickname);
            holder.time = (TextView) convertView.findViewById(R.id.item_post_time);
            holder.tongwenCount = convertView.findViewById(R.id.item_post_tv_tongwen);
            holder.answerCount = convertView.findViewById(R.id.item_post_tv_answer);
            holder.comments = convertView.findViewById(R.id.item_post_tv_comments);
            holder.rootLayout = convertView.findViewById(R.id.item_post_rl);
            holder.tongwenLayout = convertView.findViewById(R.id.item_post_ll_tongwen);
            holder.tongwenIcon = convertView.findViewById(R.id.item_post_iv_tongwen);
            holder.content = convertView.findViewById(R.id.post_tv_content);
            holder.divider = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (PostViewHolder) convertView.getTag();
        }
        // These three views are hidden for every row this adapter binds.
        holder.divider.setVisibility(View.GONE);
        holder.rootLayout.setVisibility(View.GONE);
        holder.content.setVisibility(View.GONE);
        ImageLoader.loadRoundedImageWithRadius(activity, post.getUserIcon(), holder.icon, R.mipmap.info_icon);
        holder.nickname.setText(post.getUserNickName());
        holder.tongwenCount.setText(post.getTongWenCount() + "");
        holder.answerCount.setText(post.getAnswerNum() + "");
        // getCommentTime is turned into a string here and parsed back into milliseconds inside
        // each format helper.
        if (formatYear(String.valueOf(post.getCommentTime())).equals(currentYear)) {
            holder.time.setText(formatShortTime(String.valueOf(post.getCommentTime())));
        } else {
            holder.time.setText(formatFullTime(String.valueOf(post.getCommentTime())));
        }

        //内容
        holder.comments.setText(post.getQuestionComments());
        // Both branches set icon and text color because a recycled row may show the other state.
        if (post.isFlag()) {
            holder.tongwenIcon.setImageResource(R.mipmap.tongwen_yet);
            holder.tongwenCount.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.community_tongwen));
        } else {
            holder.tongwenIcon.setImageResource(R.mipmap.tongwen);
            holder.tongwenCount.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.personal_edit_nickname));
        }
        // A new listener is set on every bind, replacing the previous one, so a click acts on the
        // post currently shown in the row.
        holder.tongwenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reading the token at click time picks up a login made after construction.
                // Comparing it with the post's user id prevents a tongwen on one's own post.
                userId = AppApplication.getInstance().getToken();
                if (!userId.equals(post.getUserId())) {
                    activity.showLoading("", false);
                    sendTongwen(position);
                } else {
                    activity.showToast(activity.getResources().getString(R.string.own_tongwen));
                }
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return null == posts ? 0 : posts.size();
    }

    @Override
    public Object getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class PostViewHolder {
        RoundImageView icon;
        LinearLayout rootLayout;
        TextView nickname;
        TextView time;
        TextView content;
        TextView comments;
        TextView tongwenCount;
        TextView answerCount;
        LinearLayout tongwenLayout;
        ImageView tongwenIcon;
        View divider;
    }
}
