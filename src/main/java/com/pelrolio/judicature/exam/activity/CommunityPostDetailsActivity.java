/*
 * Shows one community post: a header with the author, post time, "同问" count and comment count,
 * above a paged list of replies fetched through ExamApiClient. handleExtras copies the post fields
 * out of the launch Bundle before initView builds the header, wires the clicks and requests page
 * 1. Each successful page response rebinds the header and appends replies to contentList, which is
 * then handed to the adapter. One input bar serves both replies to the post and replies to a list
 * item, and replyToTopic decides which request the send button makes. The pending Retrofit calls
 * are kept in fields so onDestroy can cancel them, and finish returns resultCode to the caller.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.PostDetailAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import com.pelrolio.judicature.exam.entity.ReplyCardEntity;
import com.pelrolio.judicature.exam.entity.RequestReplyCardEntity;
import com.pelrolio.judicature.exam.entity.RequestReplyOneEntity;
import com.pelrolio.judicature.exam.entity.RequestTieziEntity;
import com.pelrolio.judicature.exam.entity.RequestTongwenEntity;
import com.pelrolio.judicature.exam.entity.TieziContentEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity;
import com.pelrolio.judicature.exam.entity.ZanTongwenEntity_Table;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.pelrolio.library.widgets.RoundImageView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 帖子详情
 */
@Deprecated
public class CommunityPostDetailsActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, View.OnClickListener, PostDetailAdapter.OnUserClickListener {
    @BindView(R.id.post_listview)
    LoadMoreListView listView;
    @BindView(R.id.post_rl_rl)
    RelativeLayout rl;
    /**
     * Page number that loadContents requests; onLoadMore pre-increments it, so the first load-more
     * asks for page 2, and the retry handlers reload whatever value it holds at the time.
     */
    int page = 1;
    // 帖子数据
    AllPostEntity allPostEntity;
    PostDetailAdapter adapter;
    /**
     * Every reply fetched so far plus replies posted from this screen, which are inserted at index
     * 0; the whole list is passed to adapter.setData after each change.
     */
    ArrayList<TieziContentEntity> contentList = new ArrayList<>();

    @BindView(R.id.post_detail_rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.post_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.post_details_et)
    EditText postEt;
    @BindView(R.id.post_details_sl_tv_send)
    TextView tvSend;

    /**
     * 标记
     * 一级评论 true
     * 二级评论 false
     */
    boolean replyToTopic = true;
    /**
     * 当前回复的底层帖子
     */
    int selectedPosition;
    /**
     * 当前回复的二级帖子
     */
    TieziContentEntity selectedContent;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;

    /**
     * Not read here; it is forwarded unchanged to CommunityAnalysisActivity when the post text is
     * tapped.
     */
    private CommuntiyQuestionEntity questionEntity;
    /**
     * 从哪里跳转的
     */
    int fromSource;
    // 封面控件
    LinearLayout itemPostLayout;
    private ImageView tongwenIcon;
    // 封面数据
    private String tieziId;
    private String authorNickname;
    private String authorIcon;
    private long commentTime;
    private int tongwenCount;
    /**
     * Shown as-is in the header's comment count, so it is kept as a String.
     */
    private String questionComments;
    private String authorUserId;
    private long commentTimestamp;

    /**
     * Filled in at send time from the token and UserInfoCache, then used to build the local entry
     * for a reply once the server accepts it.
     */
    String currentUserId;
    // 发帖接口
    String nickName;
    String userIcon;
    private View footerView;
    @BindView(R.id.post_details_sl_tv_cancle)
    TextView tvCancle;
    @BindView(R.id.post_details_sl_tv_plan)
    TextView tvPlan;
    @BindView(R.id.post_details_ll)
    LinearLayout layout;

    TextView timeView,tongwenCountView,commentCountView,contentView;
    RoundImageView avatarView;
    TextView nicknameView;
    @BindView(R.id.activity_community_post_details)
    LinearLayout linearLayout;
    String questionId;
    String pointName;
    /**
     * The calls are kept in fields only so onDestroy can cancel any still running.
     */
    Call<BaseResultEntity<ReplyCardEntity>> replyCall;
    Call<BaseResultEntity<ReplyCardEntity>> replyToCommentCall;
    private Call<BaseResultEntity<String>> tongwenCall;
    private Call<BaseResultEntity<ArrayList<TieziContentEntity>>> tieziCall;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_post_details;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            allPostEntity = extras.getParcelable("allPostEntity");
            fromSource = extras.getInt("from");
            pointName = extras.getString("pointName");
            questionId = extras.getString("questionId");
            questionEntity = extras.getParcelable("questionEntity");
            if (allPostEntity != null){
                tieziId = allPostEntity.getTieziId();
                authorNickname = allPostEntity.getUserNickName();
                authorIcon = allPostEntity.getUserIcon();
                commentTime = allPostEntity.getCommentTime();
                tongwenCount = allPostEntity.getTongWenCount();
                questionComments = allPostEntity.getQuestionComments();
                authorUserId = allPostEntity.getUserId();
                commentTimestamp = allPostEntity.getCommentTime();
            }
        }
    }

    /**
     * Result passed back in finish: it stays -1 (the value of Activity.RESULT_OK) unless a
     * same-question request succeeds, which sets it to 1 (RESULT_FIRST_USER).
     */
    private int resultCode = -1;

    /**
     * 同问
     */
    private void askSameQuestion(final String userId) {

        RequestTongwenEntity entity = new RequestTongwenEntity();
        entity.setReUserId(authorUserId);
        entity.setCardId(tieziId);
        tongwenCall = ExamApiClient.getInstance(this).tongWen(entity);
        tongwenCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                hideLoading();
                BaseResultEntity<String> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        resultCode = 1;
                        tongwenCountView.setText((tongwenCount + 1) + "");
                        tongwenCountView.setTextColor(ColorUtils2.getColor(getResources(), R.color.community_tongwen));
                        tongwenIcon.setImageResource(R.mipmap.tongwen_yet);
                        ZanTongwenEntity tongwenEntity = new ZanTongwenEntity();
                        // contentId "-1" and type 1 are the values the initHeaderView query
                        // filters on for this post.
                        tongwenEntity.setContentId("-1");
                        tongwenEntity.setTieziId(tieziId);
                        tongwenEntity.setUserId(userId);
                        tongwenEntity.setTime(System.currentTimeMillis());
                        tongwenEntity.setType(1);
                        tongwenEntity.save();
                        showToast(result.getResultMsg());
                    } else if (result.getResultCode().equals("9")) {
                        showToast("已同问");

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // UI work is skipped when the bound frameLayout field is null.
                if (frameLayout != null) {
                    hideLoading();
                    showToast(getString(R.string.verify_net_failure));
                }
            }
        });
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }


    @Override
    protected void initView() {
        tvToolbar.setText(R.string.question_details);
        initHeaderView();
        bindClickListeners();
        // The adapter receives tieziId along with this activity as its user-click listener.
        adapter = new PostDetailAdapter(CommunityPostDetailsActivity.this, this, tieziId);
        listView.setAdapter(adapter);
        listView.setFooterDividersEnabled(false);
        listView.setOnLoadMoreListener(this);

        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // Posting with zero delay queues the loading view and the first request on the UI
                // thread's message queue, so they run after initView has returned.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadContents(page, true);
                    }
                }, 0);
            }
        } else {

            // Offline, a retry view is shown instead; its click reloads the current page only if
            // the network is back, and shows no loading view.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadContents(page, true);
                    }
                }
            });
        }
    }

    /**
     * 初始化头部布局
     */
    private void initHeaderView() {

        // The login token is used as the user ID for the local same-question lookup.
        final String userId = AppApplication.getInstance().getToken();
        View headerView = View.inflate(this, R.layout.item_post, null);
        // The footer's text is shown only while the post has no replies; loadContents and
        // postComment remove the footer once contentList is non-empty.
        footerView = View.inflate(this, R.layout.community_foot, null);
        ((TextView) footerView.findViewById(R.id.foot_text)).setText(R.string.community_detail);
        // 用户头像
        avatarView = headerView.findViewById(R.id.item_post_icon);
        // 昵称
        nicknameView = headerView.findViewById(R.id.item_post_nickname);
        // 同问 评论
        TextView tvTiwen = headerView.findViewById(R.id.item_post_tv_tiwen);
        tvTiwen.setVisibility(View.VISIBLE);
        timeView = headerView.findViewById(R.id.item_post_time);
        // 回应
        headerView.findViewById(R.id.item_post_ll_answer).setVisibility(View.GONE);
        LinearLayout tongwenLayout = headerView.findViewById(R.id.item_post_ll_tongwen);
        tongwenIcon = headerView.findViewById(R.id.item_post_iv_tongwen);
        tongwenCountView = headerView.findViewById(R.id.item_post_tv_tongwen);
        commentCountView = headerView.findViewById(R.id.item_post_tv_comments);
        contentView = headerView.findViewById(R.id.post_tv_content);
        itemPostLayout = headerView.findViewById(R.id.item_post_rl);
        itemPostLayout.setVisibility(View.VISIBLE);


        // Looks up local records of this user having already asked the same question on this post.
        final List<ZanTongwenEntity> zanList = SQLite.select().from(ZanTongwenEntity.class)
                .where(ZanTongwenEntity_Table.tieziId.is(tieziId))
                .and(ZanTongwenEntity_Table.contentId.is("-1"))
                .and(ZanTongwenEntity_Table.type.is(1))
                .and(ZanTongwenEntity_Table.userId.is(userId))
                .queryList();

        // No record: neutral icon and grey count; otherwise the asked icon and highlight colour.
        if (zanList.size() == 0) {
            tongwenIcon.setImageResource(R.mipmap.tongwen);
            tongwenCountView.setTextColor(ColorUtils2.getColor(getResources(), R.color.personal_edit_nickname));
        } else {
            tongwenIcon.setImageResource(R.mipmap.tongwen_yet);
            tongwenCountView.setTextColor(ColorUtils2.getColor(getResources(), R.color.community_tongwen));
        }
        // 同问
        tongwenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String loginUserId = AppApplication.getInstance().getToken();
                if (TextUtils.isEmpty(loginUserId)) {
                    startActivityTo(LoginActivity.class);
                } else {
                    if (loginUserId.equals(authorUserId)) {
                        showToast("不能同问自己~");
                        return;
                    }
                    if (zanList.size() == 0) {
                        showLoading(getString(R.string.loading), false);
                        askSameQuestion(loginUserId);
                    }
                }
            }
        });

        // Header and footer are added before initView calls setAdapter, which ListView required
        // before API 19.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
    }

    /**
     * 绑定头部数据
     */
    private void bindHeaderData() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String currentYear = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        ImageLoader.loadRoundedImageWithRadius(this, authorIcon, avatarView, R.mipmap.info_icon);
        nicknameView.setText(authorNickname);
        // A post from the current year shows as "MM-dd HH:mm", an older one as "yyyy-MM-dd HH:mm";
        // the long timestamp is turned into a String here and parsed back inside the format
        // helpers.
        if (formatYear(String.valueOf(commentTimestamp)).equals(currentYear)) {
            timeView.setText(formatShortTime(String.valueOf(commentTimestamp)));
        } else {
            timeView.setText(formatFullTime(String.valueOf(commentTimestamp)));
        }
        tongwenCountView.setText(tongwenCount + "");
        commentCountView.setText(questionComments);
    }


    /**
     * isHint is true for the first load and for retries, where a failure replaces the content with
     * a retry view through showMessage; it is false for load-more, where a failure only shows a
     * toast.
     */
    private void loadContents(final int page, final boolean isHint) {
        RequestTieziEntity entity = new RequestTieziEntity();
        entity.setTieziId(tieziId);
        entity.setPage(page);
        tieziCall = ExamApiClient.getInstance(this).findAllRepliesByCard(entity);
        tieziCall.enqueue(new Callback<BaseResultEntity<ArrayList<TieziContentEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<TieziContentEntity>>> call,
                                   Response<BaseResultEntity<ArrayList<TieziContentEntity>>> response) {
                // Only page 1 was started with the loading view; load-more uses the list's own
                // loading footer, which finishLoading ends.
                if (page == 1) {
                    hideLoading();
                }
                BaseResultEntity<ArrayList<TieziContentEntity>> result = response.body();
                if (null != listView) {
                    listView.finishLoading();
                }
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        bindHeaderData();
                        ArrayList<TieziContentEntity> tempList = result.getData();
                        // An empty page disables further load-more, so the list stops asking once
                        // the server has nothing more.
                        if (tempList.size() == 0) {
                            listView.setCanLoadMore(false);
                        }
                        contentList.addAll(tempList);
                        // The "no replies" footer stays visible only when nothing has been loaded
                        // at all; any reply removes it.
                        if (contentList.size() == 0) {
                            footerView.setVisibility(View.VISIBLE);
                            footerView.setPadding(0, 0, 0, 0);
                        } else {
                            listView.removeFooterView(footerView);
                        }
                        adapter.setData(contentList);
                    } else {
                        // The server's own message is shown with a click-again hint on the retry
                        // view.
                        if (isHint) {
                            showMessage(result.getResultMsg() + getString(R.string.common_click_again_msg));
                        } else {
                            showToast(getString(R.string.common_error_friendly_msg));
                        }
                    }
                } else {
                    // A null body, for example from an HTTP error status, is reported as a network
                    // problem on the retry view.
                    if (isHint) {
                        showMessage(getString(R.string.common_no_network_msg));
                    } else {
                        showToast(getString(R.string.common_error_friendly_msg));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<TieziContentEntity>>> call, Throwable t) {
                if (frameLayout != null) {
                    if (page == 1) {
                        hideLoading();
                    }
                    hideLoading();
                    if (listView != null) {
                        listView.finishLoading();
                    }
                    if (isHint) {
                        showMessage(getString(R.string.common_empty_msg));
                    } else {
                        showToast(getString(R.string.common_error_friendly_msg));
                    }
                }
            }
        });
    }

    /**
     * nickName must already be set, which the send click does just before calling this. On
     * success, the input is closed and a local "REPLY" entry is built from the server's id and
     * time plus the current user's cached name and icon. It goes to the top of the list with zero
     * likes, and an EventMessage with code 416 and true is posted on the default EventBus. A
     * non-success result code only hides the loading view.
     */
    private void postComment(final String commentContent) {
        RequestReplyCardEntity entity = new RequestReplyCardEntity();
        entity.setTieziId(tieziId);
        entity.setCommentContent(commentContent);
        entity.setNickName(nickName);
        replyCall = ExamApiClient.getInstance(this).replyCard(entity);
        replyCall.enqueue(new Callback<BaseResultEntity<ReplyCardEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ReplyCardEntity>> call, Response<BaseResultEntity<ReplyCardEntity>> response) {
                hideLoading();
                BaseResultEntity<ReplyCardEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        hideReplyInput();
                        ReplyCardEntity cardEntity = result.getData();
                        TieziContentEntity bigEntity = new TieziContentEntity();
                        bigEntity.setId(cardEntity.getId());
                        bigEntity.setTime(cardEntity.getTime());
                        bigEntity.setUserId(currentUserId);
                        bigEntity.setUserNickName(nickName);
                        bigEntity.setType("REPLY");
                        bigEntity.setUserIcon(userIcon);
                        bigEntity.setZanNum(0);
                        bigEntity.setContent(commentContent);
                        // Inserting at index 0 puts the new reply first without reloading any
                        // page.
                        contentList.add(0, bigEntity);
                        if (contentList.size() == 0) {
                            footerView.setVisibility(View.VISIBLE);
                            footerView.setPadding(0, 0, 0, 0);
                        } else {
                            listView.removeFooterView(footerView);
                        }
                        adapter.setData(contentList);
                        showToast("评论成功");
                        // This activity does not receive the event itself, as isEventBusEnabled
                        // returns false.
                        EventBus.getDefault().post(new EventMessage<>(416, true));
                    }
                } else {
                    showToast(getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ReplyCardEntity>> call, Throwable t) {
                if (frameLayout != null) {
                    hideLoading();
                    showToast(getResources().getString(R.string.common_error_friendly_msg));
                }
            }
        });
    }

    /**
     * 评论二级评论
     */
    private void postReplyToComment(final String commentContent, String bigContentType, String tieziId, final String toUserId, final String bigCommentContent, String bigContentId) {

        RequestReplyOneEntity replyOneEntity = new RequestReplyOneEntity();
        replyOneEntity.setType(selectedContent.getType());
        replyOneEntity.setNickName(nickName);
        replyOneEntity.setTieziId(tieziId);
        replyOneEntity.setCommentContent(commentContent);
        // 底层或二级 评论的文本
        replyOneEntity.setToCommentContent(bigCommentContent);
        // 底层或二级 评论的 id
        replyOneEntity.setToCommentId(bigContentId);
        // 被回复人的 id
        replyOneEntity.setToUserId(toUserId);
        replyToCommentCall = ExamApiClient.getInstance(this).replyOnePeople(replyOneEntity);
        replyToCommentCall.enqueue(new Callback<BaseResultEntity<ReplyCardEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ReplyCardEntity>> call, Response<BaseResultEntity<ReplyCardEntity>> response) {
                hideLoading();
                BaseResultEntity<ReplyCardEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        hideReplyInput();
                        ReplyCardEntity cardEntity = result.getData();
                        TieziContentEntity bigEntity = new TieziContentEntity();
                        bigEntity.setId(cardEntity.getId());
                        bigEntity.setTime(cardEntity.getTime());
                        bigEntity.setUserId(currentUserId);
                        bigEntity.setUserNickName(nickName);
                        bigEntity.setType("COMMENT");
                        bigEntity.setUserIcon(userIcon);
                        bigEntity.setZanNum(0);
                        bigEntity.setContent(commentContent);
                        bigEntity.setToContent(bigCommentContent);
                        bigEntity.setToId(toUserId);
                        bigEntity.setToUserName(selectedContent.getUserNickName());
                        contentList.add(0, bigEntity);
                        adapter.setData(contentList);
                        showToast("回复成功");
                    }
                } else {
                    showToast(getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ReplyCardEntity>> call, Throwable t) {
                if (frameLayout != null) {
                    hideLoading();
                    showToast(getResources().getString(R.string.common_error_friendly_msg));
                }
            }
        });
    }

    /**
     * Every view routes to onClick; ids without a case in its switch, such as the avatar's, have
     * no effect there.
     */
    private void bindClickListeners() {
        avatarView.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        rl.setOnClickListener(this);
        rlReply.setOnClickListener(this);
        contentView.setOnClickListener(this);
    }

    /**
     * 隐藏结构
     */
    private void hideReplyInput() {

        rlReply.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(postEt.getWindowToken(), 0);
    }

    /**
     * 将毫秒数换算成年月日
     */
    public String formatFullTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = new Long(time).longValue();
        return simpleDateFormat.format(new Date(timeLong));
    }

    /**
     * 将毫秒数换算成年
     */
    public String formatYear(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        long timeLong = new Long(time).longValue();
        return simpleDateFormat.format(new Date(timeLong));
    }

    /**
     * 将毫秒数换算成月日
     */
    public String formatShortTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        long timeLong = new Long(time).longValue();
        return simpleDateFormat.format(new Date(timeLong));
    }

    @Override
    public void finish() {
        // setResult must come before super.finish for the caller to receive the value.
        setResult(resultCode);
        super.finish();
    }

    @Override
    public void onUserClick(int position, String nickname) {
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            startActivityTo(LoginActivity.class);
        } else {
            replyToTopic = false;
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            selectedPosition = position;
            relativeLayout.setVisibility(View.VISIBLE);
            rlReply.setVisibility(View.GONE);
            postEt.setFocusable(true);
            postEt.setFocusableInTouchMode(true);
            postEt.requestFocus();
            postEt.setText("");
            tvPlan.setText("回复:" + nickname);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Replying to the post needs a login; otherwise the editor opens with the post
            // author's nickname in the prompt.
            case R.id.post_detail_rl_reply://回复帖子

                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    startActivityTo(LoginActivity.class);
                } else {
                    replyToTopic = true;
                    rlReply.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    postEt.setFocusable(true);
                    postEt.setFocusableInTouchMode(true);
                    postEt.requestFocus();
                    postEt.setText("");
                    tvPlan.setText("回复:" + authorNickname);
                    InputMethodManager inputManager = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;

            case R.id.post_tv_content://跳转答案解析页面
                // Opens the answer analysis screen with from=2 and the question data received in
                // the extras.
                Bundle bundle = new Bundle();
                bundle.putInt("from", 2);
                bundle.putString("pointName", pointName);
                bundle.putString("questionId", questionId);
                bundle.putParcelable("questionEntity", questionEntity);
                startActivityWithBundle(CommunityAnalysisActivity.class, bundle);
                break;
            case R.id.post_details_sl_tv_cancle://点击取消
                // Cancel restores the reply bar, hides the keyboard and discards the draft.
                rlReply.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                InputMethodManager inputManager = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(postEt.getWindowToken(), 0);

                postEt.setText("");
                break;
            case R.id.post_details_sl_tv_send://发送短帖数据
                // The sender's identity is reread on every send, so a profile change since the
                // screen opened is used.
                UserInfoEntity infoEntity = UserInfoCache.getUserInfo(context);
                nickName = infoEntity.getShowNickName();
                userIcon = infoEntity.getShowHeadImg();
                currentUserId = AppApplication.getInstance().getToken();

                if (replyToTopic) {

                    // A user cannot comment on their own post.
                    if (currentUserId.equals(authorUserId)) {
                        ToastUtils2.showToast(context, "亲，自己不能评论自己~");
                        return;
                    }

                    // Trimmed text must be 10 to 200 characters: 9 characters is rejected as too
                    // short, 200 is accepted and 201 is rejected as too long.
                    String commentContent = postEt.getText().toString().trim();
                    if (TextUtils.isEmpty(commentContent)) {
                        ToastUtils2.showToast(context, "评论不能为空");
                        return;
                    } else if (commentContent.length() < 10) {
                        ToastUtils2.showToast(context, getString(R.string.content_less_than));
                        return;
                    } else if (commentContent.length() > 200) {
                        ToastUtils2.showToast(context, getString(R.string.content_greater_than));
                        return;
                    }
                    showLoading(getResources().getString(R.string.loading), false);
                    postComment(commentContent);
                } else {
                    // With no replies loaded there is no item to reply to, so the send does
                    // nothing.
                    if (contentList.size() == 0 || contentList == null) {
                        return;
                    }
                    // selectedPosition comes from onUserClick and is used directly as an index
                    // into contentList.
                    selectedContent = contentList.get(selectedPosition);

                    // A user cannot reply to their own comment, checked against the selected
                    // item's author.
                    if (currentUserId.equals(selectedContent.getUserId())) {
                        ToastUtils2.showToast(context, "亲，自己不能评论自己~");
                        return;
                    }

                    String reply = postEt.getText().toString().trim();
                    if (TextUtils.isEmpty(reply)) {
                        ToastUtils2.showToast(context, "评论不能为空");
                        return;
                    } else if (reply.length() < 10) {
                        ToastUtils2.showToast(context, getString(R.string.content_less_than));
                        return;
                    } else if (reply.length() > 200) {
                        ToastUtils2.showToast(context, getString(R.string.content_greater_than));
                        return;
                    }
                    showLoading(getResources().getString(R.string.loading), false);
                    postReplyToComment(reply, selectedContent.getType(), tieziId, selectedContent.getUserId(), selectedContent.getContent(), selectedContent.getId());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (tieziCall != null) {
            tieziCall.cancel();
        }
        if (replyCall != null) {
            replyCall.cancel();
        }
        if (tongwenCall != null) {
            tongwenCall.cancel();
        }
        if (replyToCommentCall != null) {
            replyToCommentCall.cancel();
        }
        if (adapter.zanCall!=null){
            adapter.zanCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open input bar and returns to the reply bar; only when the bar is
        // already closed does it finish, which also delivers resultCode. Returning true consumes
        // the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (relativeLayout.getVisibility() == View.VISIBLE) {
                relativeLayout.setVisibility(View.GONE);
                rlReply.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore() {
        loadContents(++page, false);
    }

    @Override
    public void showMessage(String message) {
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getResources().getString(R.string.loading), true);
                loadContents(page, true);
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }
}
