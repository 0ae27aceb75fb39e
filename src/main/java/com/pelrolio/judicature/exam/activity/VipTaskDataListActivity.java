/*
 * Lists a task's resources by passing a JSON request string from the launch extras to
 * TaskListPresenter and showing the returned TaskInformationEntity list in a RecyclerView.
 * initView creates the presenter once, sets the title, builds the list and starts the first load;
 * each load shows a loading dialog that the dataView callback dismisses. An error or an empty
 * result shows an empty view whose tap repeats the same request. Tapping a sub-item opens
 * VipTaskInformationActivity with that entry serialized as JSON and tagged with this screen's
 * phaseId.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.TaskInformationAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.TaskInformationEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;
import com.pelrolio.judicature.exam.presenter.impl.TaskListPresenter;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.netstatus.NetUtils;

import app.exam.WebLoader;

import views.TaskDataListCallback;

import event.EventMessage;

import java.util.ArrayList;

public class VipTaskDataListActivity extends BaseActivity implements TaskInformationAdapter.OnTaskItemClickListener {

    /**
     * EXTRA_REQUEST_JSON is read from this screen's extras and reused as the key of the Bundle
     * passed on to the next screen.
     */
    public static final String EXTRA_REQUEST_JSON = "requestJson";
    public static final String EXTRA_PHASE_ID = "phaseId";

    @BindView(R.id.vip_task_information_recycler)
    RecyclerView recyclerView;

    private TaskInformationAdapter adapter;

    private String requestJson;
    private String phaseId;
    private WebLoader presenter;
    /**
     * onLoadSuccess writes to adapter, so initRecyclerView must run before the first load.
     */
    private TaskDataListCallback dataView = new TaskDataListCallback() {
        @Override
        public void onLoadError(String message, String code) {
            dismissLoadingDialog();
            showEmptyView(true, message, view -> retryErrorLoad(view));
        }

        @Override
        public void onLoadSuccess(ArrayList<TaskInformationEntity> list) {
            dismissLoadingDialog();
            // An empty list shows the message and retry view instead of passing the list to the
            // adapter.
            if (list.size() == 0) {
                showEmptyView(true, "当前任务暂时没有资料。", view -> retryEmptyLoad(view));
            } else {
                adapter.setTasks(list);
            }
        }

        // Both retry handlers rerun loadTaskData with the same requestJson.
        private void retryEmptyLoad(View view) {
            loadTaskData();
        }

        private void retryErrorLoad(View view) {
            loadTaskData();
        }
    };

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new TaskInformationAdapter();
        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnTaskItemClickListener(this);
    }

    @Override
    public void onTaskClick(View view, int position, TaskInformationEntity entity) {

    }

    @Override
    public void onSubItemClick(View view, int position, VipTaskInformationEntry entry) {
        // The entry is changed before it is serialized, so the next screen's request carries this
        // screen's phaseId.
        entry.setPhaseId(phaseId);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_REQUEST_JSON, JsonUtils.toJson(entry));
        // The "sharetitle" key matches the value of VipShopWebActivity.EXTRA_SHARE_TITLE.
        bundle.putString("sharetitle", entry.getTitle());
        startActivityWithBundle(VipTaskInformationActivity.class, bundle);
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        requestJson = extras.getString(EXTRA_REQUEST_JSON);
        phaseId = extras.getString(EXTRA_PHASE_ID);
    }

    @Override
    protected void initView() {
        // The presenter is created only once, even if initView runs again.
        if (null == presenter) {
            presenter = new TaskListPresenter(context, dataView);
        }
        setTitleText("任务资料");
        // The list and adapter are built before initTaskData so a quick result has somewhere to
        // go.
        initRecyclerView();
        initTaskData();
    }

    private void initTaskData() {
        loadTaskData();
    }

    /**
     * Each call shows the loading dialog first; dataView dismisses it on both success and error.
     */
    public void loadTaskData() {
        showLoadingDialog();
        presenter.loadWeb(requestJson);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_task_information;
    }

    @Override
    protected View getLoadingTargetView() {
        // The list view is where the base class shows its empty and loading views.
        return findViewById(R.id.vip_task_information_recycler);
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }
}
