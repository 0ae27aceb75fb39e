/*
 * Shows an interactive Q&A detail screen: a ListView header with the original card, then either
 * question replies or answer comments, and lets a logged-in user post a top-level comment or reply
 * to a listed entry. Extras pick the mode through isQuestion; initView builds the header and runs
 * loadQuestionDetail or loadAnswerDetail, whose callbacks set replyType to 1 or 2 and fill a new
 * adapter. Adapter taps arrive in onCommentClick or onQuestionClick, which store the tapped list
 * and clickedPosition. The send case in onClick validates the text and calls postCardReply or
 * postReply, which prepend the new entry locally. finish returns resultCode; onDestroy cancels
 * pending calls.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.InteractAdapter2;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.AnswerDetailEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.InteractAnswerEntity;
import com.pelrolio.judicature.exam.entity.InteractQuestionEntity;
import com.pelrolio.judicature.exam.entity.QuestiondetailEntity;
import com.pelrolio.judicature.exam.entity.ReplyCardEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestQuestiondetailEntity;
import com.pelrolio.judicature.exam.entity.RequestReplyCardEntity;
import com.pelrolio.judicature.exam.entity.RequestReplyOneEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.RoundImageView;
import event.EventMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 互动答疑详情页
 */
@Deprecated
public class InteractDetailsActivity extends BaseActivity implements View.OnClickListener, InteractAdapter2.ItemActionListener {

    @BindView(R.id.activity_interact_details)
    LinearLayout linearLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.post_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.post_listview)
    ListView listView;
    @BindView(R.id.post_details_ll)
    LinearLayout layout;
    @BindView(R.id.post_details_sl_tv_cancle)
    TextView tvCancle;
    @BindView(R.id.post_details_sl_tv_send)
    TextView tvSend;
    @BindView(R.id.post_details_sl_tv_plan)
    TextView tvPlan;
    @BindView(R.id.post_rl_rl)
    RelativeLayout replyContainer;
    @BindView(R.id.post_detail_rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.post_details_et)
    EditText postEt;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    /**
     * myUserId, myNickName and myHeadImg stay null until the send case fills them, and myUserId is
     * given the app token value; the author fields, postId and entityId come from the launching
     * extras.
     */
    private String myUserId, myNickName, myHeadImg, authorUserId, authorHeadImg, authorNickName, postId, entityId;
    private RoundImageView headIcon;  //头像
    private TextView nicknameView;
    private TextView timeView;
    private TextView agreeCountView;
    private TextView commentCountView;
    private TextView contentView;
    /**
     * In answer mode this is the response's comment list with the author's reply inserted at index
     * 0; postCardReply prepends new top-level comments to it, and the send case indexes it with
     * clickedPosition.
     */
    private List<AnswerDetailEntity.Comments> answerComments;
    /**
     * Points at whatever list the adapter passed to onCommentClick; postReply reads the target
     * name from it at clickedPosition and prepends the new reply to it.
     */
    List<AnswerDetailEntity.Comments> replyComments;
    // 标识本次点击事件是 点击问题回复 还是 回复某条评论
    boolean isNewComment = true;
    /**
     * Index into the list last passed to onCommentClick or onQuestionClick; read by the send case
     * and again in postReply's success callback, so it must still match that list when the reply
     * returns.
     */
    int clickedPosition;
    private InteractAdapter2 listAdapter;
    /**
     * 0 until a load responds, then 1 after a question load or 2 after an answer load; it picks
     * the adapter layout, whether a top-level comment is allowed and which entity postReply
     * builds.
     */
    int replyType;
    private Call<BaseResultEntity<ArrayList<QuestiondetailEntity>>> questionCall;  //问题详情
    private Call<BaseResultEntity<AnswerDetailEntity>> answerCall; //回复详情
    private Call<BaseResultEntity<ReplyCardEntity>> replyCardCall;  //回复卡牌
    private Call<BaseResultEntity<ReplyCardEntity>> replyOneCall;  //回复某条评论

    private Map<String, String> stringMap;
    private String questionId;
    private InteractAnswerEntity.Replies replies;
    /**
     * Handed to setResult in finish; it flips to RESULT_OK only after a load succeeds, so leaving
     * before any successful load reports RESULT_CANCELED.
     */
    int resultCode = RESULT_CANCELED;
    /**
     * readCount and notNum come from the "isRead" and "notNum" extras; unreadRemaining is their
     * difference, computed only when both are positive; pageIndex is sent as the page of both
     * detail requests.
     */
    private int readCount, notNum, unreadRemaining, pageIndex;

    //当前手机年份
    private String currentYear;

    /**
     * questionReplies is the list passed in by onQuestionClick and used by postReply; questionList
     * is the list from the question response and is what the send case indexes.
     */
    private ArrayList<QuestiondetailEntity> questionReplies;
    private ArrayList<QuestiondetailEntity> questionList;
    /**
     * Read once from extras; chooses the loader at start, from the offline retry view and from the
     * error view.
     */
    private boolean isQuestion;
    /**
     * Null until an answer load succeeds; bindHeaderData and the reply prompt use it to choose
     * between the extras with cards1 and the answer's own card fields.
     */
    private AnswerDetailEntity answerDetail;
    /**
     * Card from the "cards" extra; bindHeaderData reads its time, count and question text whenever
     * answerDetail is null, so question mode needs it present.
     */
    InteractQuestionEntity.Cards cards1;

    @Override
    protected View getLoadingTargetView() {
        // The base activity places its loading, retry and error views over this frame.
        return frameLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interact_details;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // Key mapping: "tieziId" feeds postId, "id" feeds entityId, "isRead" feeds readCount;
        // replies is dereferenced by loadAnswerDetail and cards1 by bindHeaderData, so each mode
        // needs its own parcelable.
        if (extras != null) {
            questionId = extras.getString("questionId");
            postId = extras.getString("tieziId");
            authorNickName = extras.getString("nickName");
            authorUserId = extras.getString("userId");
            authorHeadImg = extras.getString("headImg");
            pageIndex = extras.getInt("page");
            entityId = extras.getString("id");
            replies = extras.getParcelable("replies");
            cards1 = extras.getParcelable("cards");
            isQuestion = extras.getBoolean("isQuestion");
            notNum = extras.getInt("notNum");
            readCount = extras.getInt("isRead");
        }
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        tvToolbar.setText("问答详情");
        // The header is inflated here, before any loader callback calls setAdapter, and it also
        // creates headIcon and contentView, which setClickListeners at the end of this method
        // dereferences.
        addHeaderView();
        listView.setFooterDividersEnabled(false);
        // 先判1网络 再判断2数据
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // A delay of 0 posts the work to the frame's message queue, so showLoading and the
                // request run after initView has returned rather than inside it.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //显示加载页
                        showLoading(getResources().getString(R.string.loading), true);
                        if (isQuestion) {
                            loadQuestionDetail();
                        } else {
                            loadAnswerDetail();
                        }
                    }
                }, 0);
            }
        } else {
            // Offline at start: a tap on the retry view calls the loader only if the network is
            // back, without showing the loading view first; otherwise the tap does nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断网络
                    if (NetUtils.isNetworkAvailable(context)) {
                        if (isQuestion) {
                            loadQuestionDetail();
                        } else {
                            loadAnswerDetail();
                        }
                    }
                }
            });
        }
        // 添加监听
        setClickListeners();
    }

    /**
     * Answer mode: requests one page of comments using the type and id of the replies extra, then
     * builds the list on the main thread where Retrofit delivers the callback. The callback reads
     * replies again, so it must be non-null for the whole load.
     */
    private void loadAnswerDetail() {
        RequestAnswerDetailEntity requestAnswerDetailEntity = new RequestAnswerDetailEntity();
        requestAnswerDetailEntity.setType(replies.getType());
        requestAnswerDetailEntity.setPage(pageIndex);
        requestAnswerDetailEntity.setId(replies.getHuifuId());
        answerCall = ExamApiClient.getInstance(this).getAnswerDetail(requestAnswerDetailEntity);
        answerCall.enqueue(new Callback<BaseResultEntity<AnswerDetailEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerDetailEntity>> call, Response<BaseResultEntity<AnswerDetailEntity>> response) {
                // Set as soon as any response arrives, even one with a null body, so onClick and
                // postReply treat the screen as answer mode from then on.
                replyType = 2;
                hideLoading();
                BaseResultEntity<AnswerDetailEntity> body = response.body();
                // Only a null body shows the error view; a body whose result code fails leaves
                // loading hidden and the list without an adapter, with no message.
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        resultCode = RESULT_OK;
                        // Example: notNum 3 and readCount 3 give unreadRemaining 0, which clears
                        // the stored answer-message marker; notNum 5 and readCount 2 give 3 and
                        // leave it. A zero in either value skips the check.
                        if (readCount > 0 && notNum > 0) {
                            unreadRemaining = notNum - readCount;
                            if (unreadRemaining == 0) {
                                SpUtils.put("message_type_interact_answer", "", context);
                            }
                        }

                        answerDetail = body.getData();
                        // Must run after answerDetail is assigned so bindHeaderData takes the
                        // answer branch; its count shows size() + 1, which already counts the
                        // author reply inserted below.
                        bindHeaderData();

                        // The list returned by the response is modified in place by the inserts
                        // and loop below.
                        answerComments = answerDetail.getComments();

                        // 将平台回复插入评论列表
                        AnswerDetailEntity.Comments comments = new AnswerDetailEntity.Comments();
                        comments.setCommentUserNickName(authorNickName);
                        comments.setCommentUserIcon(authorHeadImg);
                        comments.setCommentAgreeNum(replies.getFavorCount());  //平台回复点赞数从replies中获取
                        comments.setCommentReDate(String.valueOf(replies.getTime()));
                        comments.setCommentUserId(authorUserId);
                        // Only a COMMENT-type reply copies the text and nickname it answered into
                        // the inserted entry.
                        if (replies.getType().equals("COMMENT")) {
                            comments.setReReplyContent(replies.getToContent());
                            comments.setReReplyUserNickName(replies.getToUserNickName());
                        }
                        comments.setCommentContent(replies.getHuifuContent());
                        // Index 0 places the author's reply first, above every server comment.
                        answerComments.add(0, comments);

                        // 用平台回复者昵称 替换[回复 @**]
                        for (int i = 0; i < answerComments.size(); i++) {
                            // Every entry after index 0 is rewritten to show it answers the
                            // author's reply, replacing any reply target the server sent; with 3
                            // server comments, indexes 1 to 3 change and index 0 keeps its own.
                            if (i > 0) {
                                answerComments.get(i).setReReplyUserNickName(authorNickName);
                                answerComments.get(i).setReReplyContent(replies.getHuifuContent());  // 设置回复为初次点击快报进入的回复数据
                            }
                        }

                        // A new adapter is created on every successful load, replacing any earlier
                        // adapter and its data.
                        listAdapter = new InteractAdapter2(InteractDetailsActivity.this, InteractDetailsActivity.this, replyType, postId);
                        listView.setAdapter(listAdapter);
                        listAdapter.setComments(answerComments);
                    }
                } else {
                    showError(getString(R.string.common_empty_msg));
                }
            }


            @Override
            public void onFailure(Call<BaseResultEntity<AnswerDetailEntity>> call, Throwable t) {
                if (frameLayout != null) {
                    hideLoading();
                    showError(getString(R.string.common_empty_msg));
                }
            }
        });
    }

    private void loadQuestionDetail() {
        RequestQuestiondetailEntity requestQuestiondetailEntity = new RequestQuestiondetailEntity();
        requestQuestiondetailEntity.setPage(pageIndex);
        requestQuestiondetailEntity.setCardId(postId);
        questionCall = ExamApiClient.getInstance(this).getQuestionDetail(requestQuestiondetailEntity);
        questionCall.enqueue(new Callback<BaseResultEntity<ArrayList<QuestiondetailEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<QuestiondetailEntity>>> call, Response<BaseResultEntity<ArrayList<QuestiondetailEntity>>> response) {
                // replyType 1 marks question mode for the send case and for postReply.
                replyType = 1;
                hideLoading();
                BaseResultEntity<ArrayList<QuestiondetailEntity>> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        resultCode = RESULT_OK;
                        if (readCount > 0 && notNum > 0) {
                            unreadRemaining = notNum - readCount;
                            if (unreadRemaining == 0) {
                                SpUtils.put("message_type_interact_question", "", context);
                            }
                        }
                        // answerDetail is assigned only by the answer loader, so in question mode
                        // it is null here and the header is drawn from cards1 and the author
                        // extras.
                        bindHeaderData();
                        // This is the list the send case indexes with clickedPosition when
                        // replying to a question.
                        questionList = body.getData();
                        listAdapter = new InteractAdapter2(InteractDetailsActivity.this, InteractDetailsActivity.this, replyType, postId);
                        listView.setAdapter(listAdapter);
                        listAdapter.setQuestions(questionList);
                    }
                } else {
                    showError(getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<QuestiondetailEntity>>> call, Throwable t) {
                // Transport failures, including the cancel issued in onDestroy, arrive here; the
                // frameLayout check wraps the UI calls.
                if (frameLayout != null) {
                    hideLoading();
                    showError(getString(R.string.common_empty_msg));
                }
            }
        });
    }


    /**
     * Posts a top-level comment on postId. On success it closes the input and prepends an entry
     * built from the local profile fields plus the server's id and time, so no reload is needed.
     * It is reached only from the send case once answerDetail is loaded, when answerComments and
     * listAdapter already exist.
     */
    private void postCardReply(final String content) {
        RequestReplyCardEntity requestReplyCardEntity = new RequestReplyCardEntity();
        requestReplyCardEntity.setTieziId(postId);
        requestReplyCardEntity.setCommentContent(content);
        requestReplyCardEntity.setNickName(myNickName);
        replyCardCall = ExamApiClient.getInstance(this).replyCard(requestReplyCardEntity);
        replyCardCall.enqueue(new Callback<BaseResultEntity<ReplyCardEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ReplyCardEntity>> call, Response<BaseResultEntity<ReplyCardEntity>> response) {
                hideLoading();
                BaseResultEntity<ReplyCardEntity> body = response.body();
                // A body whose result code fails leaves the input panel open with no message;
                // loading has already been hidden above.
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        closeReplyInput();
                        ReplyCardEntity data = body.getData();
                        AnswerDetailEntity.Comments commentDetEntity = new AnswerDetailEntity.Comments();
                        commentDetEntity.setCommentId(data.getId());
                        commentDetEntity.setCommentReDate(data.getTime());  //服务器时间
                        commentDetEntity.setCommentUserId(myUserId);
                        commentDetEntity.setCommentUserNickName(myNickName);
                        commentDetEntity.setCommentUserIcon(myHeadImg);
                        commentDetEntity.setCommentAgreeNum(0);
                        commentDetEntity.setCommentContent(content);
                        answerComments.add(0, commentDetEntity);
                        // setComments is called again with the grown list so the new comment
                        // appears at the top.
                        listAdapter.setComments(answerComments);
                        showToast("评论成功");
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


    //评论某一条评论
    private void postReply(final String content, String type, String tieziId, String toUserId, String toContent, String toCommentId) {
        // type is "REPLY" for a question reply or "COMMENT" for a comment reply; toUserId,
        // toContent and toCommentId describe the entry being answered, all taken from the list
        // item at clickedPosition in the send case.
        RequestReplyOneEntity requestReplyOneEntity = new RequestReplyOneEntity();
        requestReplyOneEntity.setType(type);
        requestReplyOneEntity.setNickName(myNickName);
        requestReplyOneEntity.setTieziId(tieziId);
        requestReplyOneEntity.setCommentContent(content);
        requestReplyOneEntity.setToCommentContent(toContent);
        requestReplyOneEntity.setToCommentId(toCommentId);
        requestReplyOneEntity.setToUserId(toUserId);
        replyOneCall = ExamApiClient.getInstance(this).replyOnePeople(requestReplyOneEntity);
        replyOneCall.enqueue(new Callback<BaseResultEntity<ReplyCardEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ReplyCardEntity>> call, Response<BaseResultEntity<ReplyCardEntity>> response) {
                hideLoading();
                BaseResultEntity<ReplyCardEntity> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        closeReplyInput();
                        // 回复问题使用QuestiondetailEntity 回复评论使用AnswerDetailEntity.Comments
                        ReplyCardEntity reply = body.getData();
                        // replyType, not the type argument, decides which list receives the new
                        // entry and which entity is built.
                        if (replyType == 1) {

                            QuestiondetailEntity qiD = new QuestiondetailEntity();
                            qiD.setId(reply.getId());
                            qiD.setUserId(myUserId);
                            qiD.setTime(reply.getTime());
                            qiD.setUserNickName(myNickName);
                            qiD.setUserIcon(myHeadImg);
                            qiD.setZanNum(0);
                            qiD.setContent(content);
                            qiD.setToContent(toContent);
                            // The answered name is read from questionReplies at clickedPosition,
                            // so that list must still be the one onQuestionClick stored.
                            qiD.setToNickName(questionReplies.get(clickedPosition).getUserNickName());
                            // Prepending shifts every existing item down by one, so
                            // clickedPosition no longer names the answered item after this insert.
                            questionReplies.add(0, qiD);
                            listAdapter.setQuestions(questionReplies);
                        } else {
                            AnswerDetailEntity.Comments commentDetEntity = new AnswerDetailEntity.Comments();
                            commentDetEntity.setCommentId(reply.getId());
                            commentDetEntity.setCommentUserId(myUserId);
                            commentDetEntity.setCommentReDate(reply.getTime());  //服务器时间
                            commentDetEntity.setCommentUserNickName(myNickName);
                            commentDetEntity.setCommentUserIcon(myHeadImg);
                            commentDetEntity.setCommentAgreeNum(0);
                            commentDetEntity.setCommentContent(content);
                            commentDetEntity.setReReplyContent(toContent);
                            // The answered name comes from replyComments at clickedPosition, read
                            // before the insert below shifts the indexes.
                            commentDetEntity.setReReplyUserNickName(replyComments.get(clickedPosition).getCommentUserNickName());
                            replyComments.add(0, commentDetEntity);
                            listAdapter.setComments(replyComments);
                        }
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
     * 绑定头部数据
     */
    private void bindHeaderData() {
        // Question mode (answerDetail null) draws from the extras and cards1; answer mode uses the
        // answer's own card icon, name, time and content.
        if (answerDetail == null) {
            Glide.with(this).load(authorHeadImg).into(headIcon);  //加载头像
            nicknameView.setText(authorNickName);
            // Times are epoch milliseconds turned into strings; a time whose year equals
            // currentYear shows as "MM-dd HH:mm" and any other as "yyyy-MM-dd HH:mm", so the year
            // appears only for posts from other years.
            if (formatYear(String.valueOf(cards1.getTime())).equals(currentYear)) {
                timeView.setText(formatMonthDayTime(String.valueOf(cards1.getTime())));
            } else {
                timeView.setText(formatFullTime(String.valueOf(cards1.getTime())));
            }
            // The count view shows the card's getTongwenNum value, and the view named for the
            // comment count shows the question text.
            agreeCountView.setText(cards1.getTongwenNum() + "");
            commentCountView.setText(cards1.getQuestionContent());
        } else {
            Glide.with(this).load(answerDetail.getCardUserIcon()).into(headIcon);  //加载头像
            nicknameView.setText(answerDetail.getCardUserNickName());
            if (formatYear(String.valueOf(answerDetail.getCardTime())).equals(currentYear)) {
                timeView.setText(formatMonthDayTime(String.valueOf(answerDetail.getCardTime())));
            } else {
                timeView.setText(formatFullTime(String.valueOf(answerDetail.getCardTime())));
            }
            // Shows the server's comment count plus one for the author reply that loadAnswerDetail
            // inserts right after this call; 4 server comments display as 5.
            agreeCountView.setText(answerDetail.getComments().size() + 1 + "");
            commentCountView.setText(answerDetail.getCardContent());
        }
    }


    //添加ListView头部视图
    private void addHeaderView() {
        View view = View.inflate(this, R.layout.item_post, null);
        // currentYear is captured once, from the device clock; bindHeaderData compares against it,
        // so this method must run before any load response.
        currentYear = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
        headIcon = view.findViewById(R.id.item_post_icon);
        nicknameView = view.findViewById(R.id.item_post_nickname);
        timeView = view.findViewById(R.id.item_post_time);
        agreeCountView = view.findViewById(R.id.item_post_tv_tongwen);
        commentCountView = view.findViewById(R.id.item_post_tv_comments);
        contentView = view.findViewById(R.id.post_tv_content);
        TextView tiwentv = view.findViewById(R.id.item_post_tv_tiwen);
        // INVISIBLE keeps this view's space in the header, unlike the GONE answer row below.
        tiwentv.setVisibility(View.INVISIBLE);
        LinearLayout answerLL = view.findViewById(R.id.item_post_ll_answer);  //提问者回复一栏 隐藏
        answerLL.setVisibility(View.GONE);
        LinearLayout postRL = view.findViewById(R.id.item_post_rl);  //突出问答内容
        postRL.setVisibility(View.VISIBLE);
        // As a header view it occupies the ListView's first row, above every adapter item.
        listView.addHeaderView(view);
    }

    /**
     * 添加监听
     */
    private void setClickListeners() {
        // headIcon and contentView belong to the header, so addHeaderView must have run first;
        // headIcon has no case in onClick and reaches the default branch.
        headIcon.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        replyContainer.setOnClickListener(this);
        rlReply.setOnClickListener(this);
        contentView.setOnClickListener(this);
    }


    /**
     * 框架页面点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the view id; the compose panel (relativeLayout) and the reply bar
        // (rlReply) are always toggled as a pair, one visible and the other gone.
        switch (v.getId()) {
            // 回复问题
            case R.id.post_detail_rl_reply:
                // An empty token opens the login screen instead of the compose panel.
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    startActivityTo(LoginActivity.class);
                } else {
                    // Marks the next send as a top-level comment on the card, undoing any earlier
                    // item tap.
                    isNewComment = true;
                    rlReply.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    postEt.setFocusable(true);
                    postEt.setFocusableInTouchMode(true);
                    postEt.requestFocus();
                    postEt.setText("");
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, so it shows the keyboard when
                    // hidden and hides it when already open.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (answerDetail == null) {
                        tvPlan.setText("回复:" + authorNickName);
                    } else {
                        tvPlan.setText("回复:" + answerDetail.getCardUserNickName());
                    }
                }
                break;
            // 取消回复
            case R.id.post_details_sl_tv_cancle:
                rlReply.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                // Cancel also clears the draft; closeReplyInput after a successful send keeps the
                // text, but every path that opens the panel resets it.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(postEt.getWindowToken(), 0);
                postEt.setText("");
                break;
            // 发送回复
            case R.id.post_details_sl_tv_send:
                //获取我的头像和昵称
                UserInfoEntity userCache = UserInfoCache.getUserInfo(context);
                // Profile values are read at send time from the user cache, so posts use the cache
                // as it is when sending; myUserId receives the token value.
                myNickName = userCache.getShowNickName();
                myHeadImg = userCache.getShowHeadImg();
                myUserId = AppApplication.getInstance().getToken();

                if (isNewComment) {
                    // In question mode a top-level comment is refused with the same toast used for
                    // self-replies, so only item replies can be posted there.
                    if (replyType == 1) {
                        ToastUtils2.showToast(context, "亲，自己不能评论自己~");
                        return;
                    }

                    // With no answer loaded there is no card to comment on, so the send returns
                    // silently.
                    if (answerDetail == null) {
                        return;
                    }
                    // This self-check compares nicknames, while the item replies below compare
                    // myUserId with the item's user id.
                    if (myNickName.equals(answerDetail.getCardUserNickName())) {
                        ToastUtils2.showToast(context, "亲，自己不能评论自己~");
                        return;
                    }
                    // Length rules apply after trimming: 10 to 200 characters inclusive pass, so 9
                    // characters is rejected and 10 is sent.
                    String comment = postEt.getText().toString().trim();
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtils2.showToast(context, "评论不能为空");
                        return;
                    }
                    if (comment.length() < 10) {
                        ToastUtils2.showToast(context, getString(R.string.content_less_than));
                        return;
                    }
                    if (comment.length() > 200) {
                        ToastUtils2.showToast(context, getString(R.string.content_greater_than));
                        return;
                    }
                    // Loading is shown before the request, and the post callback hides it again.
                    showLoading(getResources().getString(R.string.loading), false);
                    postCardReply(comment);

                } else {
                    // 回复问题
                    if (replyType == 1) {
                        // questionList is the loader's list, indexed with the clickedPosition set
                        // by onQuestionClick; postReply later indexes questionReplies, the list
                        // passed in by the adapter.
                        if (questionList.size() == 0) {
                            return;
                        }
                        QuestiondetailEntity question = questionList.get(clickedPosition);

                        // myUserId holds the token value, compared here with the question's user
                        // id.
                        if (myUserId.equals(question.getUserId())) {
                            ToastUtils2.showToast(context, "亲，自己不能评论自己~");
                            return;
                        }

                        String response = postEt.getText().toString().trim();
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils2.showToast(context, "评论不能为空");
                            return;
                        }
                        if (response.length() < 10) {
                            ToastUtils2.showToast(context, getString(R.string.content_less_than));
                            return;
                        }
                        if (response.length() > 200) {
                            ToastUtils2.showToast(context, getString(R.string.content_greater_than));
                            return;
                        }
                        showLoading(getResources().getString(R.string.loading), false);
                        // The tapped question's user id, content and id become the reply target.
                        postReply(response, "REPLY", postId, question.getUserId(), question.getContent(), question.getId());
                    }
                    // 评论评论
                    else {
                        // answerComments is indexed with the position that onCommentClick stored.
                        if (answerComments.size() == 0) {
                            return;
                        }
                        AnswerDetailEntity.Comments comment = answerComments.get(clickedPosition);

                        if (myUserId.equals(comment.getCommentUserId())) {
                            ToastUtils2.showToast(context, "亲，自己不能评论自己~");
                            return;
                        }

                        String response = postEt.getText().toString().trim();
                        if (TextUtils.isEmpty(response)) {
                            ToastUtils2.showToast(context, "评论不能为空");
                            return;
                        }
                        if (response.length() < 10) {
                            ToastUtils2.showToast(context, getString(R.string.content_less_than));
                            return;
                        }
                        if (response.length() > 200) {
                            ToastUtils2.showToast(context, getString(R.string.content_greater_than));
                            return;
                        }
                        showLoading(getResources().getString(R.string.loading), false);
                        postReply(response, "COMMENT", postId, comment.getCommentUserId(), comment.getCommentContent(),
                                comment.getCommentId());
                    }
                }
                break;
            // Tapping the header content opens CommunityAnalysisActivity with from=3 and the
            // questionId extra, which is null when the launcher did not supply it.
            case R.id.post_tv_content:
                Bundle bundle = new Bundle();
                bundle.putInt("from", 3);
                bundle.putString("questionId", questionId);
                startActivityWithBundle(CommunityAnalysisActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    //关闭回复框 收起软键盘
    private void closeReplyInput() {
        // Same toggle and keyboard hiding as the cancel case, but the text in postEt is kept.
        rlReply.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(postEt.getWindowToken(), 0);
    }


    /**
     * 取消请求
     */
    @Override
    protected void onDestroy() {
        // Each call field holds only the latest request of its kind; cancelling makes Retrofit
        // deliver onFailure, whose UI calls sit behind the frameLayout checks.
        if (questionCall != null) {
            questionCall.cancel();
        }

        if (answerCall != null) {
            answerCall.cancel();
        }

        if (replyCardCall != null) {
            replyCardCall.cancel();
        }

        if (replyOneCall != null) {
            replyOneCall.cancel();
        }

        // 取消适配器中的请求
        if (listAdapter != null) {
            listAdapter.cancelRequest();
        }
        // super.onDestroy runs only after every cancel.
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open compose panel instead of leaving, without hiding the keyboard as
        // closeReplyInput does; returning true consumes the key in both branches.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 如果回复框正在显示 则隐藏回复框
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
    public void finish() {
        // setResult must precede super.finish so the caller receives RESULT_OK once any load
        // succeeded.
        setResult(resultCode);
        super.finish();
    }

    /**
     * Parses time as a decimal epoch-millisecond string (a non-numeric string throws
     * NumberFormatException) and formats it with the device's default time zone and locale.
     */
    public String formatMonthDayTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        Long millis = new Long(time);
        return format.format(new Date(millis));//时间戳转换成时间
    }

    /**
     * Same parsing as formatMonthDayTime, but the year is included.
     */
    public String formatFullTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long millis = new Long(time);
        return format.format(new Date(millis));//时间戳转换成时间
    }

    /**
     * Returns only the year, for comparison with currentYear in bindHeaderData.
     */
    public String formatYear(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Long millis = new Long(time);
        return format.format(new Date(millis));//时间戳转换成时间
    }

    // 展示错误重试页面
    @Override
    public void showError(String errorMsg) {
        // Both loaders' failure paths route here; a tap shows loading and reruns the loader for
        // the current mode.
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载页
                showLoading(getResources().getString(R.string.loading), true);
                if (isQuestion) {
                    loadQuestionDetail();
                } else {
                    loadAnswerDetail();
                }
            }
        });
    }

    @Override
    public void onCommentClick(int position, List<AnswerDetailEntity.Comments> comments) {
        // The new ArrayList is replaced at once, so replyComments ends up referring to the list
        // passed in, and postReply's insert lands in it.
        replyComments = new ArrayList<>();
        replyComments.clear();
        replyComments = comments;
        isNewComment = false;  //回复评论
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Stored before the panel opens; the send case and postReply both read it.
        clickedPosition = position;
        relativeLayout.setVisibility(View.VISIBLE);
        rlReply.setVisibility(View.GONE);
        postEt.setFocusable(true);
        postEt.setFocusableInTouchMode(true);
        postEt.requestFocus();
        postEt.setText("");
        // position must be valid for comments, or get throws before the prompt is set.
        tvPlan.setText("回复:" + comments.get(position).getCommentUserNickName());
    }

    @Override
    public void onQuestionClick(int position, ArrayList<QuestiondetailEntity> questiondetailEntities) {
        // As in onCommentClick, questionReplies ends up referring to the adapter's list passed in,
        // which postReply later prepends to.
        questionReplies = new ArrayList<>();
        questionReplies.clear();
        questionReplies = questiondetailEntities;
        // Switches the send case to item replies, like onCommentClick.
        isNewComment = false;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        clickedPosition = position;
        relativeLayout.setVisibility(View.VISIBLE);
        rlReply.setVisibility(View.GONE);
        postEt.setFocusable(true);
        postEt.setFocusableInTouchMode(true);
        postEt.requestFocus();
        postEt.setText("");
        tvPlan.setText("回复:" + questiondetailEntities.get(position).getUserNickName());
    }
}
