/*
 * Shows the user's subjective history as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen for a tapped entry. initView wires the listeners and adapter and makes the
 * first load through loadHistory with refresh null. onRefresh resets pageNo to 1 and loads with
 * refresh true, while onLoadMore advances pageNo and loads with false. Each successful response
 * appends to the shared historyList and hands it to the adapter, clearing the list first only on a
 * refresh. finishIndicator stops whichever spinner the refresh flag names, and onDestroy cancels
 * the most recent call.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.SubjectivityHistoryAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestPageEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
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

public class SubjectivityHistoryActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.subjectivity_history_listview)
    LoadMoreListView listView;
    @BindView(R.id.subjectivity_history_SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    //没有提问记录的图片
    @BindView(R.id.message_rl_message)
    RelativeLayout nothingFace;

    /**
     * Last requested page; starts at 1, is raised by onLoadMore before the request, and is lowered
     * again if that load-more fails.
     */
    private int pageNo = 1;

    SubjectivityHistoryAdapter adapter;
    /**
     * Every loaded page in order; item clicks index into it by row id.
     */
    ArrayList<SubjectivityHistoryEntity> historyList = new ArrayList<>();
    /**
     * Only the latest request is kept, so onDestroy can cancel that one alone.
     */
    private Call<BaseResultEntity<ArrayList<SubjectivityHistoryEntity>>> call;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjectivity_history;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        tvToolbar.setText(R.string.subjectivity_history);
        listView.setOnLoadMoreListener(this);
        listView.setFooterDividersEnabled(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        //加载适配器
        adapter = new SubjectivityHistoryAdapter(this);
        //将适配器放到LoadMoreListView中
        listView.setAdapter(adapter);
        //判断网络状态
        if (NetUtils.isNetworkAvailable(context)) {
            if (mSmartRefreshLayout != null) {
                // The first load is posted with zero delay, and the loading view is shown inside
                // the posted task; nothing is loaded if the refresh layout is null.
                mSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //显示加载进度条
                        showLoading(getResources().getString(R.string.loading), true);
                        loadHistory(pageNo, null);
                    }
                }, 0L);
            }
        } else {
            //没有网络,显示加载失败界面
            showRetryView(true,  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry click checks the network again and does nothing while still
                    // offline; unlike the retry in showError, it shows no loading view.
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadHistory(pageNo, null);
                    }
                }
            });

        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored until at least one row has loaded.
                if (historyList == null || historyList.size() == 0) {
                    return;
                }
                // The adapter's row id is used as the index into historyList, which assumes ids
                // equal list positions; rows with id -1 open nothing.
                int idPosition = (int) id;
                if (idPosition != -1) {
                    String materialId = historyList.get(idPosition).getMaterialId();
                    long createDate = historyList.get(idPosition).getCreateDate();

                    Bundle bundle = new Bundle();
                    bundle.putString("materialId", materialId);
                    bundle.putLong("createDate", createDate);
                    startActivityWithBundle(SubjectHistoryDetailActivity.class, bundle);
                }

            }
        });
    }


    /**
     * @param pageNumber 加载的页码
     */
    private void loadHistory(int pageNumber, final Boolean refresh) {
        // refresh selects the mode: null for a first load or retry, true for pull-to-refresh,
        // false for load-more. It decides whether historyList is cleared and which indicator is
        // stopped.
        RequestPageEntity pageEntity = new RequestPageEntity();
        pageEntity.setPageNo(pageNumber);
        // Stored in the call field so onDestroy can cancel it.
        call = ExamApiClient.getInstance(SubjectivityHistoryActivity.this)
                .getHistory(pageEntity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectivityHistoryEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectivityHistoryEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectivityHistoryEntity>>> response) {
                hideLoading();
                BaseResultEntity result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<SubjectivityHistoryEntity> historyEntities = (ArrayList<SubjectivityHistoryEntity>) result.getData();
                        // An empty page turns load-more off until onRefresh turns it back on.
                        if (historyEntities.size() == 0) {
                            listView.setCanLoadMore(false);
                        }
                        if (refresh != null) {
                            // A refresh clears the list before the new page is appended, so page 1
                            // replaces everything; load-more keeps the old rows. For example, 20
                            // rows plus a 10-row page give 30.
                            if (refresh) {
                                historyList.clear();
                                if (mSmartRefreshLayout != null) {
                                    mSmartRefreshLayout.finishRefresh();
                                }
                            } else {
                                if (listView != null) {
                                    listView.finishLoading();
                                }
                            }
                        }
                        historyList.addAll(historyEntities);
                        // The placeholder shows only when the whole list is still empty after
                        // appending.
                        if (historyList.size() == 0) {
                            nothingFace.setVisibility(View.VISIBLE);
                        } else {
                            nothingFace.setVisibility(View.GONE);
                        }
                        adapter.setItems(historyList);
                    } else {
                        // A non-success code stops the running spinner and shows the server
                        // message followed by the click-again text.
                        finishIndicator(refresh);
                        showError(result.getResultMsg() + getString(R.string.common_click_again_msg));
                    }
                } else {
                    // A null body only stops the spinner.
                    finishIndicator(refresh);
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectivityHistoryEntity>>> call, Throwable t) {
                //隐藏加载进度条
                if (mSmartRefreshLayout != null) {
                    hideLoading();
                    if (refresh != null) {
                        if (!refresh) {
                            // A failed load-more undoes the increment from onLoadMore so the next
                            // attempt asks for the same page: pageNo 2 becomes 3 for the request
                            // and goes back to 2 on failure.
                            pageNo--;
                        }
                        finishIndicator(refresh);
                    } else {
                        // A failed first load or retry has no spinner to stop, so it shows the
                        // error view instead.
                        showError(getString(R.string.common_empty_msg));
                    }
                }
            }

        });
    }

    /**
     * null means no pull or load-more spinner is running, so nothing is stopped.
     */
    private void finishIndicator(Boolean refresh) {
        if (refresh != null) {
            if (refresh) {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
            } else if (listView != null) {
                listView.finishLoading();
            }
        }
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: the field is advanced before the request goes out.
        loadHistory(++pageNo, false);
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    public void showError(String msg) {
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载进度条
                showLoading(getResources().getString(R.string.loading), true);
                // The retry reloads the current pageNo with refresh null, so the result is
                // appended without clearing historyList.
                loadHistory(pageNo, null);
            }
        });
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        // Load-more is enabled again because an earlier empty page may have turned it off.
        listView.setCanLoadMore(true);
        loadHistory(pageNo, true);
    }

    @Override
    protected void onDestroy() {
        // Only the last enqueued call is cancelled before the activity is torn down.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
