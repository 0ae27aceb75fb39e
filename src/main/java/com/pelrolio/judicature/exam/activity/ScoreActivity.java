/*
 * Shows the user's score history as a paged list under a header that holds the cached total score,
 * and opens the scoring rules page from the toolbar's right-hand text. initView builds the views
 * and adapter first, then starts the first request. requestScores serves both that first load and
 * every load-more, and its refresh flag chooses between a full-screen error and a toast when
 * something fails. Successful pages are appended to scoreList and passed to the adapter. The
 * latest Call is kept so onDestroy can cancel it.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.ScoreDetailsAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestPageEntity;
import com.pelrolio.judicature.exam.entity.ScoreDetailsEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.LoadMoreListView;
import event.EventMessage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能:我的积分
 */

public class ScoreActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener {

    @BindView(R.id.score_frame)
    FrameLayout frameLayout;
    @BindView(R.id.score_listview)
    LoadMoreListView listView;


    /**
     * Starts at 1 and advances when a load-more succeeds, so the first load-more asks for page
     * 2. It is never reset.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per page. Only an empty page turns load-more off, so a short page such as 12
     * rows still lets the next load-more ask for one more page.
     */
    private int pageSize = 30;
    /**
     * Set once in setupViews from cached user info; nothing in this class updates it afterwards.
     */
    private TextView headerScoreView;

    private ScoreDetailsAdapter adapter;

    /**
     * Only the most recent request is held, so onDestroy can cancel just that one.
     */
    private Call<BaseResultEntity<ArrayList<ScoreDetailsEntity>>> requestCall;
    /**
     * Every successful page, from the first load and from load-more alike, is appended here, and
     * the adapter is handed this whole list each time.
     */
    ArrayList<ScoreDetailsEntity> scoreList = new ArrayList<>();

    @Override
    protected void handleExtras(Bundle args) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    /**
     * 检测网络状态恢复
     */
    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    /**
     * 检测网络状态消失
     */
    @Override
    protected void onNetDisconnected() {

    }

    /**
     * activity转场动画请参考:{@link BaseAppCompatActivity.TransitionMode}
     */
    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * 是否开启事件订阅 {@link EventMessage}
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    /**
     * 处理事件
     */
    @Override
    protected void onEvent(EventMessage m) {
    }

    @Override
    protected void initView() {
        // The adapter and load-more listener are in place before the first request, so its
        // callback finds them ready.
        setupViews();
        loadInitialPage();
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }


    private void loadInitialPage() {
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // A zero delay still queues the runnable on the UI thread, so the loading view and
                // first request start only after initView has returned.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        requestScores(pageNo, true);
                    }
                }, 0);
            }
        } else {
            // Without a network the retry view is shown. Its click requests again, without showing
            // the loading view, only if the network is back; otherwise it does nothing and the
            // retry view stays.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        requestScores(pageNo, true);
                    }
                }
            });
        }
    }

    private void setupViews() {
        setTitleText("我的积分");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(R.string.score_rule);
        rightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_666666));
        // Opens the rules page in JsWebViewActivity, passing its address under "url" and asking
        // for a toolbar.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putBoolean("show_toobar", true);
                args.putString("url", "http://exam-site.example/app/static/page/jfRule.html");
                startActivityWithBundle(JsWebViewActivity.class, args);
            }
        });
        listView.setOnLoadMoreListener(this);
        listView.setFooterDividersEnabled(false);
        adapter = new ScoreDetailsAdapter(this);
        listView.setAdapter(adapter);
        int totalScore = UserInfoCache.getUserInfo(context).getTotalScore();
        View headerView = View.inflate(this, R.layout.head_score, null);
        headerScoreView = (TextView) headerView.findViewById(R.id.head_score_tv_score);
        headerScoreView.setText(String.valueOf(totalScore));
        listView.addHeaderView(headerView);
    }

    /**
     * The pageNo parameter shadows the field. The field is written only after a successful
     * load-more, so a failed request or one with missing data leaves it unchanged.
     */
    private void requestScores(final int pageNo, final boolean refresh) {
        RequestPageEntity params = new RequestPageEntity();
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);
        requestCall = ExamApiClient.getInstance(context).getScoreDetails(params);
        requestCall.enqueue(new Callback<BaseResultEntity<ArrayList<ScoreDetailsEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ScoreDetailsEntity>>> call, Response<BaseResultEntity<ArrayList<ScoreDetailsEntity>>> response) {
                // Both spinners are stopped before the body is checked, so they stop in every
                // outcome.
                hideLoading();
                if (listView != null) listView.finishLoading();
                BaseResultEntity<ArrayList<ScoreDetailsEntity>> baseEntity = response.body();
                // A null body, which Retrofit gives for a non-2xx status, or null data counts as a
                // failure: a refresh gets the error view with retry, and a load-more gets only a
                // toast.
                if (baseEntity == null || baseEntity.getData() == null) {
                    if (refresh) {
                        showError(getString(R.string.common_empty_msg));
                    } else {
                        showToast(getString(R.string.common_error_friendly_msg));
                    }
                } else if (ResultCodeUtils.isSuccess(baseEntity.getResultCode())) {
                    ArrayList<ScoreDetailsEntity> scoreDetails = baseEntity.getData();
                    int size = scoreDetails.size();
                    if (size == 0) {
                        listView.setCanLoadMore(false);
                    }
                    // Example: pageNo is 1, load-more asks for 2, and on success the field becomes
                    // 2, so the next load-more asks for 3. A refresh re-requests the field's own
                    // value, so it needs no update.
                    if (!refresh) {
                        ScoreActivity.this.pageNo = pageNo;
                    }
                    scoreList.addAll(scoreDetails);
                    adapter.setDetails(scoreList);
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ScoreDetailsEntity>>> call, Throwable t) {
                // UI work is skipped when the bound frame is null, as it is after the bindings are
                // cleared.
                if (frameLayout != null) {
                    hideLoading();
                    if (listView != null) listView.finishLoading();
                    if (refresh) {
                        showError(getString(R.string.common_empty_msg));
                    } else {
                        showToast(getString(R.string.common_error_friendly_msg));
                    }
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        // The retry repeats the current pageNo as a refresh, so a second failure comes back here
        // again.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestScores(pageNo, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (null != requestCall) {
            // Cancelling before super.onDestroy stops the pending response from being handled as a
            // success; Retrofit reports the cancellation through onFailure.
            requestCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // pageNo only advances on success, so after a failure the next load-more asks for the
        // same page again.
        requestScores(pageNo + 1, false);
    }
}
