/*
 * Shows one exam question in a list header above a paged list of community posts about it, and
 * opens post details or the answer analysis from there. When online, initView posts a task that
 * asks the presenter for the question. onQuestionLoaded stores it and requests the first page of
 * posts, and onPostsLoaded fills the header from that stored question and appends each page.
 * reloadPending stays true from the question request until it arrives, so the error-view retry
 * repeats whichever request is outstanding. onLoadMore advances page, onPostsLoadFailed rolls it
 * back, and onEvent and onActivityResult raise counts on the last tapped post.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.CommunityPostAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.presenter.impl.CommunityQuestionPresenter;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.LoadMoreListView;

import event.EventMessage;

import app.exam.CommunityPostsPresenter;

import view.CommunityQuestionView;

import java.util.ArrayList;
import java.util.Map;

/**
 * 社区 - 问答广场 - 题目，答疑
 */
public class CommunityQuestionsActivity extends BaseActivity implements
        CommunityQuestionView , LoadMoreListView.OnLoadMoreListener {
    @BindView(R.id.activity_community_questions)
    LinearLayout linearLayout;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.community_question_listview)
    LoadMoreListView listView;
    @BindView(R.id.frame)
    FrameLayout frameLayout;

    TextView contentView;
    TextView optionAView;
    TextView optionBView;
    TextView optionCView;
    TextView optionDView;
    TextView analysisView;
    TextView keyView;

    /**
     * Holds the item id of the last tapped post; onEvent and onActivityResult use it as an index
     * into posts, so their updates land on the post opened from that tap.
     */
    private int selectedPosition;//当前被点击帖子的位置
    /**
     * Copied from the tapped post so that each 416 event in onEvent can add one to it and write it
     * back.
     */
    private int selectedAnswerNum;//当前被点击帖子的答疑数目
    /**
     * Page of posts being requested, starting at 1; onLoadMore raises it before the request and
     * onPostsLoadFailed lowers it again on failure.
     */
    int page = 1;
    /**
     * Accumulates every loaded page in order; the adapter is handed this list, so indexes from
     * taps match it.
     */
    ArrayList<AllPostEntity> posts = new ArrayList<>();
    CommuntiyQuestionEntity questionEntity;
    CommunityPostsPresenter presenter;
    CommunityPostAdapter adapter;
    String questionId;
    String pointName;
    String type;

    /**
     * Numeric form of type set by initQuestionType: ZT is 1, TG is 2 and CP is 0; any other code
     * leaves the default 0.
     */
    int questionType;
    /**
     * True while the question request is outstanding; onRetryError reads it to choose between
     * reloading the question and reloading posts.
     */
    private boolean reloadPending;
    private Map<String, String> knowledgePoints;

    /**
     * Reads the cached data table first and falls back to the copy in assets; if neither yields a
     * table, knowledgePoints stays null.
     */
    private void loadKnowledgePoints() {
        DataTableEntity dataTableEntity = (DataTableEntity) ObjectCacheUtils
                .readCachedObject(this);
        if (dataTableEntity == null) {
            dataTableEntity = (DataTableEntity) ObjectCacheUtils
                    .readAssetObject(this);
        }
        if (dataTableEntity != null) {
            knowledgePoints = dataTableEntity.getTK_KNOWLEDGE_POINT();
        }
    }

    /**
     * The header is inflated without a parent and added in initView before setAdapter, so it sits
     * at list position 0 above all posts.
     */
    private void initHeaderViews() {
        View headerView = View.inflate(this, R.layout.share_community_discuss, null);
        contentView = headerView.findViewById(R.id.community_tv_content);
        keyView = headerView.findViewById(R.id.community_tv_key);
        analysisView = headerView.findViewById(R.id.community_tv_analysis);
        optionAView = headerView.findViewById(R.id.community_tv_optionA);
        optionBView = headerView.findViewById(R.id.community_tv_optionB);
        optionCView = headerView.findViewById(R.id.community_tv_optionC);
        optionDView = headerView.findViewById(R.id.community_tv_optionD);
        listView.addHeaderView(headerView);
    }

    /**
     * type must be non-null here because equals is called on it; for example "TG" sets
     * questionType to 2, which showMessage then receives.
     */
    private void initQuestionType() {
        if (type.equals("ZT")) {
            questionType = 1;
        } else if (type.equals("TG")) {
            questionType = 2;
        } else if (type.equals("CP")) {
            questionType = 0;
        }
    }

    @Override
    public void onQuestionLoaded(CommuntiyQuestionEntity currentQuestion) {
        // frameLayout becomes null once the view bindings are cleared, so a callback arriving
        // after that returns before touching any view; the same check opens each presenter
        // callback.
        if (frameLayout == null) {
            return;
        }
        hideLoading();
        // The question is stored before posts are requested because onPostsLoaded reads
        // questionEntity to fill the header.
        questionEntity = currentQuestion;
        reloadPending = false;
        presenter.fetchCardsByQuestion(context, questionId, type, page, true);
    }

    @Override
    public void onPostsLoaded(ArrayList<AllPostEntity> posts) {
        if (frameLayout == null) {
            return;
        }
        // The header is refilled from questionEntity each time a page arrives, including later
        // pages.
        contentView.setText(questionEntity.getContent());
        // Without a point name the key view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(pointName)) {
            keyView.setText(pointName);
        }
        optionAView.setText(questionEntity.getOptionA());
        optionBView.setText(questionEntity.getOptionB());
        optionCView.setText(questionEntity.getOptionC());
        optionDView.setText(questionEntity.getOptionD());
        // 隐藏加载进度
        hideLoading();
        if (listView != null) {
            listView.finishLoading();
        }
        // The parameter shadows the field: the new page is appended to the field's list, and the
        // adapter is given the whole accumulated list.
        this.posts.addAll(posts);
        adapter.setPosts(this.posts);

        // An empty page ends paging; for example, if page 3 returns no posts, onLoadMore is no
        // longer triggered.
        if (posts.size() == 0) {
            listView.setCanLoadMore(false);
        }
    }

    @Override
    public void onPostsLoadFailed(String message) {
        if (frameLayout == null) {
            return;
        }
        hideLoading();
        if (listView != null) {
            listView.finishLoading();
        }
        // Rolls back the page that failed: a failure on page 3 sets page to 2, so the next
        // load-more asks for 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        showToast(message);
    }

    @Override
    public void onRetryError(String msg) {
        if (frameLayout == null) {
            return;
        }
        // The loading indicator is hidden here only for the first page.
        if (page == 1) {
            hideLoading();
        }
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getResources().getString(R.string.loading), true);
                // reloadPending still true means the question never arrived, so the question is
                // fetched again; otherwise the current page of posts is fetched again.
                if (reloadPending) {
                    // 重新加载问题
                    presenter.showMessage(context, questionType, questionId);
                } else {
                    // 重新加载问答
                    presenter.fetchCardsByQuestion(context, questionId, type, page, true);
                }
            }
        });
    }


    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    /**
     * If extras is null, questionId, type and pointName stay null.
     */
    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            questionId = extras.getString("questionId");
            //ZT TG CP
            type = extras.getString("type");
            pointName = extras.getString("point");
        }
    }

    @Override
    protected void initView() {
        tvToolbar.setText(R.string.questions_answers);
        listView.setOnLoadMoreListener(this);
        initHeaderViews();
        initQuestionType();
        adapter = new CommunityPostAdapter(this);
        listView.setAdapter(adapter);
        listView.setFooterDividersEnabled(false);//不显示底部阑
        // 点击帖子查看详情
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // id is used rather than position because position counts the header row; a tap on
                // the header gives id -1, which the check below skips.
                selectedPosition = (int) id;
                if (posts.size() != 0 & selectedPosition != -1) {
                    // Remembered so that onEvent can add one to the answer count of this post.
                    selectedAnswerNum = posts.get(selectedPosition).getAnswerNum();
                    AllPostEntity item = posts.get(selectedPosition);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("allPostEntity", item);
                    bundle.putInt("from", 2);
                    bundle.putString("pointName", pointName);
                    bundle.putString("questionId", questionId);
                    bundle.putParcelable("questionEntity", questionEntity);
                    bundle.putBoolean("isInteract", false);
                    // Request code 1 is what onActivityResult matches to update this post's count.
                    startActivityForResultWithBundle(
                            CommunityPostDetailsActivity.class, 1, bundle);
                }
            }
        });

        //答案解析
        analysisView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps do nothing until the question has been loaded.
                if (questionEntity != null) {
                    Bundle extras = new Bundle();
                    extras.putInt("from", 1);
                    extras.putParcelable("questionEntity", questionEntity);
                    extras.putString("pointName", pointName);
                    extras.putString("questionId", questionId);
                    startActivityWithBundle(
                            CommunityAnalysisActivity.class, extras);
                }

            }
        });

        // The presenter is created before the network check because both the posted task and the
        // retry listener use it.
        presenter = new CommunityQuestionPresenter(this);
        loadKnowledgePoints();
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // A delay of 0 still defers the load to a later pass of the main thread's message
                // queue, so initView returns before loading starts.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadPending = true;
                        showLoading(getResources().getString(R.string.loading), true);
                        presenter.showMessage(context, questionType, questionId);
                    }
                }, 0L);
            }
        } else {
            // Offline, the retry view is shown; a tap loads the question only if the network is
            // back by then, and otherwise does nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 有网络时才加载
                    if (NetUtils.isNetworkAvailable(context)) {
                        reloadPending = true;
                        presenter.showMessage(context, questionType, questionId);
                    }
                }
            });
        }
    }


    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_questions;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * 刷新答疑数目
     */
    @Override
    protected void onEvent(EventMessage message) {
        // Code 416 adds one to the answer count of the last tapped post and redraws the list.
        if (message != null && 416 == message
                .getCode()) {
            selectedAnswerNum = selectedAnswerNum + 1;
            posts.get(selectedPosition).setAnswerNum(selectedAnswerNum);
            adapter.setPosts(posts);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 同问数目变化
        if (1 == requestCode) {
            // Result code 1 from the details screen opened with request code 1 adds one to that
            // post's TongWen count; for example, 4 becomes 5.
            if (1 == resultCode) {
                int tempCount = posts.get(selectedPosition).getTongWenCount();
                posts.get(selectedPosition).setTongWenCount(tempCount + 1);
                adapter.setPosts(posts);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending adapter requests are cancelled before the base class tears the activity down.
        adapter.cancelRequest();
        super.onDestroy();
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the callbacks see the page being loaded.
        // A failed page is rolled back so that it is requested again.
        page++;
        presenter.fetchCardsByQuestion(context, questionId, type, page, false);
    }
}
