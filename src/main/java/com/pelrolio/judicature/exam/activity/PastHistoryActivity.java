/*
 * Shows a paged list of past exam attempts, each row with its title, submit date, answered/total
 * count and a percentage, and opens a report screen when a row is tapped. initView connects the
 * pull-to-refresh layout and the load-more list to this class, builds the adapter and presenter,
 * and starts the first page load when the network is up; when it is down it shows a retry view
 * instead. The presenter answers through refreshHistory, which replaces the rows, and
 * appendHistory, which adds to them. pageIndex is the shared paging state: refresh and error retry
 * reset it to 1, and load-more advances it before asking.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HistoryEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.RequestExamHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.presenter.impl.HistoryPresenter;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.PercentageUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.library.adapter.BaseListAdapter;
import com.pelrolio.library.adapter.BaseViewHolder;
import com.pelrolio.library.adapter.ViewHolderFactory;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.exam.ZtHistoryPresenter;

import event.EventMessage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import view.HistoryView;

public class PastHistoryActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, HistoryView, OnRefreshListener {

    @BindView(R.id.history_swipe_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.list_view)
    LoadMoreListView mListView;
    @BindView(R.id.rl_empty_root)
    RelativeLayout emptyRoot;
    /**
     * Holds the rows; refreshHistory and appendHistory edit its data list in place and then call
     * notifyDataSetChanged.
     */
    private BaseListAdapter<HistoryEntity> adapter;
    /**
     * Created in initView before any load is scheduled; declared as ZtHistoryPresenter but built
     * as a HistoryPresenter.
     */
    private ZtHistoryPresenter presenter;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request and also used as the full-page threshold: a page of 10 rows keeps
     * load-more on, a page of 7 turns it off.
     */
    private int pageSize = 10;
    /**
     * 类型
     */
    private String examType;

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class's loading, retry and error views are shown over the refresh layout.
        return mSmartRefreshLayout;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void handleExtras(Bundle extras) {
        // Without extras examType stays null; it is still sent with every request and compared
        // with "LN" for the title and the report flag.
        if (extras != null) {
            examType = extras.getString(AppConstants.EXAM_TYPE_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_past;
    }


    private void initTitle() {
        // TextUtils.equals accepts a null examType, so the title is only changed for "LN".
        if (TextUtils.equals(examType, "LN")) {
            setTitleText("年编客观历史");
        }
    }

    @Override
    protected void initView() {
        // 设置状态栏
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        // 不显示分隔线
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        // title
        initTitle();
        mSmartRefreshLayout.setOnRefreshListener(this);
        initAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListener(this);
        presenter = new HistoryPresenter(context, this);
        if (NetUtils.isNetworkAvailable(context)) {
            if (mSmartRefreshLayout != null) {
                // The first load runs 200 ms later on the layout's message queue, after initView
                // has returned, and shows the loading view before requesting.
                mSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("", true);
                        // The initial load and the error retry pass false as the last argument,
                        // while pull-to-refresh and load-more pass true.
                        presenter.loadZtHistory(activityName, 266, examType, pageIndex, pageSize, false);
                    }
                }, 200);

            }
        } else {
            // The retry tap only sends a request if the network has come back; otherwise it does
            // nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        presenter.loadZtHistory(activityName, 266, examType, pageIndex, pageSize, false);
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting here means a following load-more asks for page 2.
        pageIndex = 1;
        presenter.loadZtHistory(activityName, 266, examType, 1, pageSize, true);
    }


    @Override
    public void onLoadMore() {
        // Pre-increment: starting from page 1, the first load-more requests page 2 and pageIndex
        // is left at 2.
        presenter.loadZtHistory(activityName, 276, examType, ++pageIndex, pageSize, true);
    }


    @Override
    public void showError(String message) {
        // Also reached from openReport failures, but the retry button always reloads the list, not
        // the report.
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reloads the list from page 1, since that response replaces the whole list.
                pageIndex = 1;
                presenter.loadZtHistory(activityName, 266, examType, pageIndex, pageSize, false);

            }
        });
    }

    private void initAdapter() {
        // The factory ignores the view type, so every row uses the same holder, which caches its
        // child views once in createView.
        adapter = new BaseListAdapter<>(new ViewHolderFactory<HistoryEntity>() {
            @Override
            public BaseViewHolder<HistoryEntity> createViewHolder(int type) {
                return new BaseViewHolder<HistoryEntity>() {

                    private TextView titleText;
                    private LinearLayout itemLayout;
                    private TextView dateText;
                    private ProgressBar progressBar;
                    private TextView percentText;
                    private TextView numText;

                    @Override
                    public View createView(LayoutInflater inflater) {
                        View view = inflater.inflate(R.layout.item_history_new, null);
                        titleText = view.findViewById(R.id.tv_title);
                        numText = view.findViewById(R.id.tv_num);
                        // The item layout's root view is cast to LinearLayout, so that root must
                        // be a LinearLayout.
                        itemLayout = (LinearLayout) view;
                        dateText = view.findViewById(R.id.tv_time);
                        progressBar = view.findViewById(R.id.pb_history);
                        percentText = view.findViewById(R.id.tv_percent);
                        return view;
                    }

                    @Override
                    public void bindView(final int position, final HistoryEntity entity) {
                        if (entity == null) {
                            return;
                        }

                        titleText.setText(entity.getTitle());
                        dateText.setText(entity.getSubmitDate());
                        // The counts arrive as strings; Integer.parseInt throws
                        // NumberFormatException on null or non-numeric text. With wrong 3, right 5
                        // and total 20 the label reads "8题/20题".
                        int haveDoNum = Integer.parseInt(entity.getWrongNum()) + Integer.parseInt(entity.getRightNum());
                        int wholeNum = Integer.parseInt(entity.getTotalNum());
                        numText.setText(haveDoNum + "题/" + wholeNum + "题");
                        // The same percentage feeds both the progress bar and the text label.
                        int progress = PercentageUtils.getPercent(haveDoNum, wholeNum);
                        progressBar.setProgress(progress);
                        percentText.setText(progress + "%");
                        // The listener is set again on every bind so a reused view opens the
                        // entity it currently shows.
                        itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PastHistoryActivity.this.onItemClick(position, entity);
                            }
                        });
                    }
                };
            }
        });
    }


    public void onItemClick(int position, HistoryEntity entity) {
        openReport(entity);
    }

    @Override
    public void refreshHistory(ArrayList<HistoryEntity> list) {
        if (mSmartRefreshLayout != null) {
            // The pull indicator is stopped whether or not any rows came back.
            mSmartRefreshLayout.finishRefresh();
        }
        // A non-empty page replaces all rows; a null or empty one only shows the empty view and
        // leaves the adapter's rows unchanged.
        if (list != null && list.size() > 0) {
            emptyRoot.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.getDataList().clear();
                adapter.getDataList().addAll(list);
                adapter.notifyDataSetChanged();
            }
            if (mListView != null) {
                if (list.size() >= pageSize) {
                    mListView.setCanLoadMore(true);
                } else {
                    mListView.setCanLoadMore(false);
                }
            }
        } else {
            emptyRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendHistory(ArrayList<HistoryEntity> list) {
        if (mListView != null) {
            // Stops the load-more indicator first, even when the list is null.
            mListView.finishLoading();
        }
        // A null list leaves the load-more state as it was, while an empty list turns it off
        // because 0 is below pageSize.
        if (list != null) {
            if (adapter != null) {
                adapter.getDataList().addAll(list);
                adapter.notifyDataSetChanged();
            }
            if (mListView != null) {
                if (list.size() >= pageSize) {
                    mListView.setCanLoadMore(true);
                } else {
                    mListView.setCanLoadMore(false);
                }
            }
        }
    }

    /**
     * 进入历史报告
     */
    private void openReport(final HistoryEntity entity) {
        // Asks the server for the report of the tapped attempt, by its id and the current
        // examType.
        RequestExamHistoryEntity requestEntity = new RequestExamHistoryEntity();
        requestEntity.setExamId(entity.getId());
        requestEntity.setType(examType);
        // The request runs on the io scheduler and its result is handled on the main thread.
        ExamApiClient.getInstance(context).fetchReportFormExamHistory(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(context.getString(R.string.common_empty_msg));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResultEntity<String> resultEntity) {
                        if (resultEntity != null) {
                            if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                                // The report is a JSON string inside the result and is parsed into
                                // a ReportEntity; if parsing yields null, nothing happens.
                                ReportEntity reportEntity = (ReportEntity) JsonUtils.fromJson(resultEntity.getResultRntity(), new TypeToken<ReportEntity>() {
                                }.getType());
                                if (reportEntity != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("report_info", reportEntity);
                                    // These bundle keys are what ReportActivity receives;
                                    // "report_from_exam" is added only when examType is "LN".
                                    bundle.putInt("report_from", 1);
                                    bundle.putString("law_id", entity.getLawId());
                                    bundle.putInt("distinction_kind", 1);
                                    if ("LN".equals(examType)) {
                                        bundle.putBoolean("report_from_exam", true);
                                    }
                                    startActivityWithBundle(ReportActivity.class, bundle);
                                }
                            } else {
                                // A non-success code shows the server's message in the error view.
                                showError(resultEntity.getResultMsg());
                            }
                        } else {
                            showError(context.getString(R.string.common_empty_msg));
                        }
                    }
                });

    }
}
