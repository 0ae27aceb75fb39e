/*
 * Shows one posted question with its reply thread and lets the user add a follow-up. initView
 * styles the title bar, binds the views, sets up the list and then asks the presenter for the
 * detail, or shows a retry view when offline. The presenter answers through onDetailLoaded or
 * showError. onDetailLoaded fills the header, keeps the entity in detailEntity and builds the list
 * with the question's own content first, followed by the server replies. Tapping the right title
 * text opens AppendQuestionsActivity for a result, and a returned content string is appended to
 * the list locally without reloading.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.ReplyDetailAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.MyReplayDetailEntity;
import com.pelrolio.judicature.exam.presenter.impl.ReplayDetailPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.SpaceItemDecoration;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.FontTextView;

import event.EventMessage;

import app.exam.MyReplayDetailPresenter;

import views.ReplayDetailView;

import java.util.ArrayList;
import java.util.List;

public class MyReplayDetailActivity extends BaseActivity implements ReplayDetailView {

    /**
     * onActivityResult matches this request code to recognise a return from
     * AppendQuestionsActivity.
     */
    public static final int REQUEST_APPEND_CODE = 1001;
    /**
     * The same key is used to receive the card id here and to pass it on to
     * AppendQuestionsActivity.
     */
    public static final String CARD_ID_KEY = "card_id";
    /**
     * The follow-up text is read from the result Intent under this key.
     */
    public static final String CONTENT_KEY = "content";
    private LinearLayout refreshLayout;
    private ConstraintLayout parentLayout;
    private FontTextView chapterText;
    private TextView timeText;
    private TextView contentText;
    private RecyclerView recyclerView;
    private MyReplayDetailPresenter presenter;
    private String cardId;
    private ReplyDetailAdapter replyAdapter;
    /**
     * Holds the last loaded detail and stays null until onDetailLoaded receives a non-null entity;
     * onCollectClick and createReplyBean both read it.
     */
    private MyReplayDetailEntity detailEntity;

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // cardId is sent, together with activityName, on every load request in this class.
        cardId = extras.getString(CARD_ID_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_replay_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.refresh_layout);
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        parentLayout = findViewById(R.id.ll_my_replay_parent);
        chapterText = findViewById(R.id.tv_chapter);
        timeText = findViewById(R.id.tv_time);
        contentText = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.recycler_view);
    }

    private void loadDetail() {
        // The presenter is created before the network check, so the retry handler used when
        // offline never calls a null presenter.
        if (presenter == null) {
            presenter = new ReplayDetailPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // Posting with zero delay runs the request only after the current initView call,
                // including initListeners, has returned.
                refreshLayout.postDelayed(() -> requestDetail(), 0);
            }
        } else {
            // When offline, the retry view's click sends the same load request straight to the
            // presenter.
            showRetryView(true, view -> onRetryClick(view));
        }
    }

    private void setupViews() {
        // rightText comes from BaseActivity; here it becomes the follow-up button.
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.text_217FF3_2023));
        rightText.setText("追问");
        rightText.setTextSize(14);
        parentLayout.setBackgroundResource(R.drawable.bg_f5f5f5_radio_8);
        replyAdapter = new ReplyDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 12)));
        recyclerView.setAdapter(replyAdapter);
    }

    private void initListeners() {
        rightText.setOnClickListener(view -> onAppendClick(view));
        parentLayout.setOnClickListener(view -> onCollectClick(view));
    }

    /**
     * Passes the current cardId, and the result comes back through onActivityResult under
     * REQUEST_APPEND_CODE.
     */
    private void onAppendClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(CARD_ID_KEY, cardId);
        startActivityForResultWithBundle(AppendQuestionsActivity.class, REQUEST_APPEND_CODE, bundle);
    }

    private void onCollectClick(View view) {
        // detailEntity is assigned only in onDetailLoaded, so this handler does nothing until a
        // detail has loaded.
        if (detailEntity == null) {
            return;
        }
        // Opens the question using the loaded question id and its collected flag.
        ExamPageLauncher.openSearchResult(context, detailEntity.getQuestionId(), detailEntity.getIsCollected());
    }

    private void onRetryClick(View view) {
        presenter.loadReplayDetail(activityName, cardId);
    }

    private void onErrorRetryClick(View view) {
        presenter.loadReplayDetail(activityName, cardId);
    }

    @Override
    protected void initView() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        (findViewById(R.id.iv_title_line)).setVisibility(View.GONE);
        setTitleText("提问详情");
        // initViews has to run before setupViews and initListeners, because both use the fields it
        // assigns.
        initViews();
        setupViews();
        loadDetail();
        initListeners();
    }

    private void requestDetail() {
        if (presenter != null) {
            presenter.loadReplayDetail(activityName, cardId);
        }
    }

    /**
     * When called from onDetailLoaded the list holds at least the first item, so the target index
     * is 0 or more.
     */
    private void scrollToLastReply() {
        recyclerView.smoothScrollToPosition(replyAdapter.getItemCount() - 1);
    }

    @Override
    public void onDetailLoaded(MyReplayDetailEntity entity) {
        // A null entity leaves both the screen and detailEntity unchanged.
        if (entity == null) {
            return;
        }
        detailEntity = entity;
        chapterText.setText(entity.getChapterName());
        // Hyphens in the formatted date are replaced by dots before it is shown.
        timeText.setText(TimeFormatUtils.formatDateOrTime(entity.getCreateDate()).replace("-", "."));
        // If the question text parses into a pair, only the pair's second element is shown; a null
        // parse shows the raw text.
        String[] contentPairs = HashPairParser.parseHashPair(entity.getQtContent());
        if (contentPairs != null) {
            contentText.setText(contentPairs[1]);
        } else {
            contentText.setText(entity.getQtContent());
        }
        List<MyReplayDetailEntity.ReplyListBean> replies = new ArrayList<>();
        // detailEntity was assigned above, so this first item carries the poster's avatar flag and
        // nickname, along with the entity's content and creation time.
        MyReplayDetailEntity.ReplyListBean firstReply = createReplyBean(entity.getCreateDate(), entity.getContent());
        replies.add(firstReply);
        if (entity.getReplyList() != null) {
            // Server replies follow the first item in the order received; a null reply list leaves
            // only the first item.
            replies.addAll(entity.getReplyList());
        }
        replyAdapter.setReplies(replies);
        // Posted so the scroll runs after the RecyclerView has taken the new data.
        recyclerView.post(() -> scrollToLastReply());
    }

    /**
     * Builds a locally created item. All such items get type "1" and, once detailEntity has
     * loaded, the poster's avatar flag and nickname from it.
     */
    private MyReplayDetailEntity.ReplyListBean createReplyBean(long timestamp, String content) {
        MyReplayDetailEntity.ReplyListBean replyListBean = new MyReplayDetailEntity.ReplyListBean();
        replyListBean.setType("1");
        if (detailEntity != null) {
            replyListBean.setShowHeadImg(detailEntity.getShowHeadImg());
            replyListBean.setUserNickName(detailEntity.getUserNickName());
        }
        replyListBean.setCreateDate(timestamp);
        replyListBean.setContent(content);
        return replyListBean;
    }

    @Override
    public void showError(String error) {
        // Errors replace the content with the empty view, and its click reloads the same card.
        showEmptyView(true, error, view -> onErrorRetryClick(view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful return from the follow-up request is handled here; every other result
        // goes to the superclass.
        if (requestCode == REQUEST_APPEND_CODE && resultCode == RESULT_OK) {
            // 添加数据， 刷新recycler view
            String content = data.getStringExtra(CONTENT_KEY);
            // The new item is stamped with the current time and, through createReplyBean, gets the
            // poster's name and avatar flag once the detail has loaded; it is added to the adapter
            // without fetching again.
            MyReplayDetailEntity.ReplyListBean replyBean = createReplyBean(System.currentTimeMillis(), content);
            replyAdapter.addReply(replyBean);
            recyclerView.smoothScrollToPosition(replyAdapter.getItemCount() - 1);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
