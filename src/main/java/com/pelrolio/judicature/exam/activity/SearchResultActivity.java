/*
 * Shows the questions that match a search keyword in a paged list with pull-to-refresh and
 * load-more. The keyword comes from the extras, and the first page is requested after initView
 * returns. onRefresh and onLoadMore call loadSearchResults with true or false, while the first
 * load and the offline retry pass null. All requests share pageNo and resultList: a refresh resets
 * pageNo to 1 and clears the list on success, a load-more raises pageNo and appends, and
 * finishFailedPage steps pageNo back when a load-more fails. Tapping a row opens
 * CommunityQuestionsActivity for that question.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.CommunityHomeAdapter2;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.CommunityHomeEntity;
import com.pelrolio.judicature.exam.entity.CommunitySearchEntity;
import com.pelrolio.judicature.exam.entity.RequestSearchEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.EventMessage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.search_result_listview)
    LoadMoreListView listView;
    @BindView(R.id.search_result_SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.nothing_face)
    LinearLayout nothingFace;
    @BindView(R.id.tv_toolbar)
    TextView tvToolBar;

    /**
     * Page last requested: starts at 1, is reset to 1 by onRefresh, is raised by onLoadMore and is
     * lowered again by finishFailedPage.
     */
    private int pageNo = 1;
    CommunityHomeAdapter2 adapter;
    String keyWord;
    /**
     * All rows loaded so far, in page order; the adapter is handed this list after each successful
     * load that leaves it non-empty.
     */
    ArrayList<CommunityHomeEntity> resultList = new ArrayList<>();
    /**
     * Holds the request started last; each loadSearchResults call replaces it, and onDestroy
     * cancels it.
     */
    private Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> call;

    @Override
    protected void handleExtras(Bundle extras) {
        if (extras != null) {
            // keyWord stays null when no extras are given.
            keyWord = extras.getString("keyWord");
        }
    }

    @Override
    protected void initView() {
        tvToolBar.setText(keyWord);
        setupListeners();
        adapter = new CommunityHomeAdapter2(this);
        listView.setAdapter(adapter);
        if (NetUtils.isNetworkAvailable(context)) {
            if (mSmartRefreshLayout != null) {
                // Posting with a zero delay runs the first request after initView returns rather
                // than inside it. It passes null, so the callback neither clears the list nor ends
                // a refresh or load-more indicator.
                mSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadSearchResults(keyWord, pageNo,null);
                    }
                }, 0);
            }
        } else {
            // Offline at start: the retry view loads page 1 only if the network is back when
            // tapped; otherwise the tap does nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadSearchResults(keyWord, pageNo,null);
                    }
                }
            });
        }
    }

    /**
     * 获取搜索结果列表
     */
    private void loadSearchResults(String keyWord, final int pageNo, final Boolean isRefresh) {
        // isRefresh is true for pull-to-refresh, false for load-more and the error retry, and null
        // for the first load. It decides whether the list is cleared and which loading indicator
        // is ended.
        RequestSearchEntity searchEntity = new RequestSearchEntity();
        searchEntity.setKeyWord(keyWord);
        searchEntity.setPageNo(pageNo);
        call = ExamApiClient.getInstance(this).searchQuestion(searchEntity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<CommunityHomeEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> call, Response<BaseResultEntity<ArrayList<CommunityHomeEntity>>> response) {
                hideLoading();
                BaseResultEntity<ArrayList<CommunityHomeEntity>> baseResultEntity = response.body();
                // For a refresh or load-more, a missing body or a failing result code ends the
                // matching indicator, and a load-more also steps pageNo back. With isRefresh null,
                // only the loading view is hidden.
                if (isRefresh != null && (baseResultEntity == null || !ResultCodeUtils.isSuccess(baseResultEntity.getResultCode()))) {
                    finishFailedPage(isRefresh, pageNo);
                }
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        ArrayList<CommunityHomeEntity> list = baseResultEntity.getData();
                        // An empty page turns load-more off, and a refresh that returns rows turns
                        // it back on. Example: page 4 comes back empty, so further scrolling
                        // requests nothing until a refresh returns rows.
                        if (list.size() == 0) {
                            listView.setCanLoadMore(false);
                        } else if (isRefresh != null && isRefresh) {
                            listView.setCanLoadMore(true);
                        }
                        if (isRefresh != null) {
                            if (isRefresh) {
                                // The list is cleared only once the refresh has succeeded, so the
                                // old rows stay on screen if it fails.
                                resultList.clear();
                                if (mSmartRefreshLayout != null) {
                                    mSmartRefreshLayout.finishRefresh();
                                }
                            } else {
                                if (listView != null) {
                                    listView.finishLoading();
                                }
                            }
                        }
                        resultList.addAll(list);
                        // The empty view shows only when no page so far has had rows, for example
                        // a first page with none.
                        if (resultList.size() == 0) {
                            nothingFace.setVisibility(View.VISIBLE);
                        } else {
                            // Every successful load that leaves rows in the list stores another
                            // history entry for keyWord with the current time, so paging through
                            // results saves one entry per page.
                            saveSearchHistory();
                            nothingFace.setVisibility(View.GONE);
                            adapter.setItems(resultList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<CommunityHomeEntity>>> call, Throwable t) {
                // Does nothing once mSmartRefreshLayout is null. A failed refresh or load-more
                // only ends its indicator, and a load-more also steps pageNo back; a failed first
                // load shows the error view instead.
                if (mSmartRefreshLayout != null) {
                    hideLoading();
                    if (isRefresh != null) {
                        finishFailedPage(isRefresh, pageNo);
                    } else {
                        showError(getString(R.string.common_empty_msg));
                    }
                }
            }
        });
    }

    /**
     * 事件监听
     */
    private void setupListeners() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row id is cast to int and used as the index into resultList. The question's
                // id, type and point at that index are passed on to CommunityQuestionsActivity.
                int index = (int) id;
                if (resultList != null && resultList.size() != 0) {
                    String questionId = resultList.get(index).getQuestionId();
                    String type = resultList.get(index).getType();
                    String point = resultList.get(index).getkPoint();
                    Bundle bundle = new Bundle();
                    bundle.putString("questionId", questionId);
                    bundle.putString("type", type);
                    bundle.putString("point", point);
                    startActivityWithBundle(CommunityQuestionsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // pageNo is raised before the request; if that page fails, finishFailedPage lowers it
        // again.
        pageNo++;
        loadSearchResults(keyWord, pageNo,false);
    }

    /**
     * Ends the indicator of a failed request. For a load-more, pageNo is lowered only while it
     * still equals the failed page. Example: page 3 fails while pageNo is 3, so pageNo becomes 2.
     * If a refresh had reset pageNo to 1 in the meantime, it stays 1. Page 1 is never lowered.
     */
    private void finishFailedPage(boolean isRefresh, int failedPageNo) {
        if (isRefresh) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh();
            }
        } else {
            // The failed page is asked for again by the next load-more.
            if (failedPageNo > 1 && pageNo == failedPageNo) {
                pageNo = failedPageNo - 1;
            }
            if (listView != null) {
                listView.finishLoading();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from page 1; the list is replaced only when the response succeeds.
        pageNo = 1;
        loadSearchResults(keyWord, pageNo,true);
    }

    /**
     * Writes one record pairing the keyword with a timestamp, through the entity's own save call.
     */
    public void saveSearchHistory() {
        CommunitySearchEntity entity = new CommunitySearchEntity();
        entity.setKeyword(keyWord);
        entity.setTime(System.currentTimeMillis());
        entity.save();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // The refresh layout is handed to the base class as the loading target view.
        return mSmartRefreshLayout;
    }

    @Override
    public void showError(String msg) {
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the current pageNo as a load-more (false). A success appends to
                // resultList without clearing it, and a failure can step pageNo back.
                loadSearchResults(keyWord, pageNo,false);
            }
        });
    }

    @Override
    public void finish() {
        // Every way of closing this screen reports RESULT_FIRST_USER to the activity that started
        // it.
        setResult(RESULT_FIRST_USER);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels only the request stored in call, which is the one started last.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
