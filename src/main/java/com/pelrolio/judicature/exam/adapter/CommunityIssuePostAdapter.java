/*
 * Shows community posts in a list and lets the user cast a tongwen vote on a post through a
 * network call. getView first marks posts the current user has already voted on by checking the
 * local ZanTongwenEntity table, then fills the row and wires the vote button. A successful vote
 * updates the post in memory, saves a local ZanTongwenEntity record so the voted state survives a
 * reload of the list, and refreshes the rows. cancelRequest stops the pending vote call, if there
 * is one.
 */
package com.pelrolio.judicature.exam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.CommunityIssueActivity;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestTongwenEntity;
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

public class CommunityIssuePostAdapter extends BaseAdapter {

    ArrayList<AllPostEntity> posts = new ArrayList<>();
    LayoutInflater inflater;
    CommunityIssueActivity activity;
    /**
     * The current user's id; it blocks voting on one's own posts and is stored as the owner of
     * each saved local vote record.
     */
    String userId ;
    /**
     * The four-digit year is fixed at construction and compared with each post's year to choose
     * between the short and full time format.
     */
    private String currentYear;

    public CommunityIssuePostAdapter(CommunityIssueActivity activity,String userId) {
        super();
        this.activity = activity;
        this.userId = userId ;
        inflater = LayoutInflater.from(activity);
        currentYear = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }

    public void setPosts(ArrayList<AllPostEntity> posts) {
        this.posts = posts;
        notifyDataSetChanged();
    }
    /**
     * @Desc
     *     点击统问
     */
    private Call<BaseResultEntity<String>> tongwenCall;

   /**
    * Only the most recently started call is kept in tongwenCall, so an earlier call still in
    * flight is not cancelled here.
    */
   public void cancelRequest(){
       if (tongwenCall != null) {
           tongwenCall.cancel();
       }
   }
    /**
     * @Desc 请求统问接口
     */
    private void requestTongWen(final int position) {
        // The post object is captured here, so the callback updates that entity even if the list
        // is replaced before the response arrives.
        final AllPostEntity post = posts.get(position);
        RequestTongwenEntity requestEntity = new RequestTongwenEntity();
        requestEntity.setReUserId(post.getUserId());
        requestEntity.setCardId(post.getTieziId());
        tongwenCall = ExamApiClient.getInstance(activity).tongWen(requestEntity);
        tongwenCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> result = response.body();
                if (result != null) {
                    // On success the count is raised locally instead of being reloaded. A local
                    // record is saved with contentId "-1" and type 1, the same values the lookup
                    // in getView matches, so the post stays marked as voted after the list is
                    // refreshed.
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        post.setTongWenCount(post.getTongWenCount() + 1);
                        activity.showToast(result.getResultMsg());
                        post.setFlag(true);
                        ZanTongwenEntity zanTongwenEntity = new ZanTongwenEntity() ;
                        zanTongwenEntity.setContentId("-1");
                        zanTongwenEntity.setTieziId(post.getTieziId());
                        zanTongwenEntity.setUserId(userId);
                        zanTongwenEntity.setTime(System.currentTimeMillis());
                        zanTongwenEntity.setType(1);
                        zanTongwenEntity.save();
                        notifyDataSetChanged();

                    } else if (result.getResultCode().equals("9")) {
                        activity.showToast(result.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // Transport failures show a generic message from resources and leave the post
                // unchanged.
                activity.showToast(activity.getResources().getString(R.string.common_error_friendly_msg));
            }
        });
    }

    /**
     * The three formatters parse the string as a Long and treat it as milliseconds since the
     * epoch, using the default time zone; a non-numeric string throws NumberFormatException.
     */
    public String formatShortTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(new Date(new Long(time)));
    }
    public String formatFullTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(new Long(time)));
    }
    public String formatYear(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(new Date(new Long(time)));
    }
    @Override
    public int getCount() {
        return posts == null ? 0 : posts.size();
    }

    @Override
    public Object getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final AllPostEntity post = posts.get(position);

        // Each getView call queries the local table once for every post in the whole list, not
        // just this row. It sets the flag on any post the current user has voted on; the flag is
        // only ever set to true here.
        for (int i = 0; i < posts.size(); i++) {
            List<ZanTongwenEntity> list = SQLite.select().from(ZanTongwenEntity.class)
                    .where(ZanTongwenEntity_Table.tieziId.is(posts.get(i).getTieziId()), ZanTongwenEntity_Table.contentId.is("-1"), ZanTongwenEntity_Table.type.is(1), ZanTongwenEntity_Table.userId.is(userId)).queryList();
            if (list.size() != 0) {
                posts.get(i).setFlag(true);
            }
        }


        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_post,null );
            holder.icon = convertView.findViewById(R.id.item_post_icon);
            holder.nickname = convertView.findViewById(R.id.item_post_nickname);
            holder.time = convertView.findViewById(R.id.item_post_time);
            holder.tongwenCount = convertView.findViewById(R.id.item_post_tv_tongwen);
            holder.answerCount = convertView.findViewById(R.id.item_post_tv_answer);
            holder.content = convertView.findViewById(R.id.post_tv_content);
            holder.comments = convertView.findViewById(R.id.item_post_tv_comments);
            holder.itemLayout = convertView.findViewById(R.id.item_post_rl);
            holder.tongwenLayout = convertView.findViewById(R.id.item_post_ll_tongwen);
            holder.tongwenIcon = convertView.findViewById(R.id.item_post_iv_tongwen);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These three parts of the row layout are hidden on every bind, so a post row shows only
        // its header, counts and comments.
        holder.content.setVisibility(View.GONE);
        holder.itemLayout.setVisibility(View.GONE);
        holder.line.setVisibility(View.GONE);
        Glide.with(activity)
                .load(post.getUserIcon())
                .into(holder.icon);
        holder.nickname.setText(post.getUserNickName()) ;
        // A post from the current year shows month-day and time only; an older post also shows its
        // year, as yyyy-MM-dd HH:mm.
        if (formatYear(String.valueOf(post.getCommentTime())).equals(currentYear)) {
            holder.time.setText(formatShortTime(String.valueOf(post.getCommentTime())));
        } else {
            holder.time.setText(formatFullTime(String.valueOf(post.getCommentTime())));
        }
        holder.tongwenCount.setText("" + post.getTongWenCount());
        holder.answerCount.setText("" + post.getAnswerNum());
        holder.comments.setText(post.getQuestionComments());
        // The icon and the count colour are set in both branches because a recycled row keeps
        // whatever the previous post set.
        if (post.isFlag()) {
            holder.tongwenIcon.setImageResource(R.mipmap.tongwen_yet);
            holder.tongwenCount.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.community_tongwen));
        } else {
            holder.tongwenIcon.setImageResource(R.mipmap.tongwen);
            holder.tongwenCount.setTextColor(ColorUtils2.getColor(activity.getResources(), R.color.personal_edit_nickname));
        }
        // A new listener is attached on each bind so a recycled row calls back with its current
        // position. Tapping on one's own post shows a toast instead of sending a vote.
        holder.tongwenLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!userId.equals(post.getUserId())) {
                    requestTongWen(position);
                } else {
                    activity.showToast(activity.getResources().getString(R.string.own_tongwen));
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        RoundImageView icon;
        TextView nickname;
        TextView time;
        TextView tongwenCount;
        TextView answerCount;
        LinearLayout tongwenLayout;
        ImageView tongwenIcon;
        TextView comments;
        TextView content;
        LinearLayout itemLayout;
        View line;
    }
}
