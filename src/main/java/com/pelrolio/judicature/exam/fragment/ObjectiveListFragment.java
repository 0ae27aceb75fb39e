/*
 * Shows the past objective exams as a list and opens an exercise page when one of their parts is
 * tapped. initView builds the adapter over the shared entities list. lazyLoad creates the
 * presenter and asks it for data, and the presenter answers through showPastExams, which refills
 * that list in place. onResumed and the retry handlers call the same presenter method, so the
 * presenter has to be created by loadData before any of them runs.
 */
package com.pelrolio.judicature.exam.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.PastExamsAdapter2;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.PastExamPartEntity;
import com.pelrolio.judicature.exam.entity.PastExamsEntity;
import com.pelrolio.judicature.exam.presenter.impl.PastExamsPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.library.netstatus.NetUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.PastExamListPresenter;
import view.ObjectiveExamView;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 客观考试
 */
public class ObjectiveListFragment extends ExamBaseFragment implements ObjectiveExamView, PastExamsAdapter2.OnPartClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PastExamsAdapter2 adapter;
    private PastExamListPresenter presenter;

    /**
     * The adapter is given this same list instance, so it must only be changed in place, never
     * reassigned.
     */
    private List<PastExamsEntity> entities = new ArrayList<>();

    public static ObjectiveListFragment newInstance(String title) {
        ObjectiveListFragment fragment = new ObjectiveListFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * The presenter is created only on the first call, and later calls reuse it. The first request
     * and every retry pass true to setChecked.
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new PastExamsPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {

            // A zero delay still posts the call to the view's message queue, so it runs after the
            // current UI pass instead of inside lazyLoad.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.setChecked(className, true);
                }
            }, 0L);
        } else {
            // When offline, tapping the error view only reloads if the network has come back in
            // the meantime; otherwise the tap does nothing.
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        presenter.setChecked(className, true);
                    }
                }
            });
        }
    }

    @Override
    public void showPastExams(ArrayList<PastExamsEntity> entities) {
        // clear plus addAll keeps the list object the adapter holds. The parameter shadows the
        // field, so "this." is what targets the field.
        this.entities.clear();
        this.entities.addAll(entities);

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.common_toolbar).setVisibility(View.GONE);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // The adapter reads the entities list directly, which is why showPastExams only has to
        // call notifyDataSetChanged.
        adapter = new PastExamsAdapter2(entities);
        adapter.setContext(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnPartClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    protected void onResumed() {
        // This uses the presenter built in loadData and passes false, unlike the initial load and
        // the retries.
        presenter.setChecked(className, false);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void showToast3(String msg) {
        // The retry view shows the presenter's message, and tapping it repeats the request with
        // true.
        showRetryView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setChecked(className, true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_objective_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.refresh_layout);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    @Override
    public void onPartClick(String title, PastExamPartEntity entity) {
        // The part's id and the title passed in by the adapter are forwarded unchanged to the
        // exercise page.
        ExamPageLauncher.openExerciseObjective(context, entity.getId(),title);
    }
}
