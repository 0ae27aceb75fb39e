/*
 * Shows a daily task card and a list of the user's classes, with the chosen class kept first. The
 * preference keys "currentClassId" and "currentTaskId" carry the selection between calls.
 * requestTaskPlan reads both keys and passes them to the presenter. The presenter's results come
 * back through presenterCallback, which fills the card through TaskCardUtils and the list through
 * VipClassAdapter. initView must run before lazyLoad, onResumed and any click, because it creates
 * the presenter, the card helper and the adapter that those paths use. checkOldTime empties both
 * keys when the stored visit time is not today, so each new day's first request carries empty ids.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.BrusLowhPlanActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.adapter.VipClassAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.TaskPlanEntry;
import com.pelrolio.judicature.exam.entity.VipClassEntity;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.presenter.impl.VipTaskPresenterImpl;
import com.pelrolio.judicature.exam.utils.TaskCardUtils;
import com.pelrolio.judicature.exam.utils.DateUtils;
import com.pelrolio.judicature.exam.utils.TopSpaceItemDecoration;
import com.pelrolio.library.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.TaskPlanView;

import app.view.VipPlanCallback;

import event.EventMessage;

import java.util.ArrayList;

/**
 * 我的VIP - 我的课程主Fragment
 * <p>
 * 功能说明：
 * 1. 显示当前的每日学习任务卡片
 * 2. 提供刷题计划和学习入口
 * 3. 展示用户的课程列表
 * 4. 支持下拉刷新
 * 5. 支持课程切换和置顶
 * <p>
 * 模块说明：
 * - 任务卡片：显示每日学习计划
 * - 课程列表：显示用户的所有课程
 */
public class MyVipFragment extends ExamBaseFragment implements View.OnClickListener, VipClassAdapter.VipClassListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    // 跳转到阶段详情页的URL前缀
    public static final String STAGE_DETAILS_URL = "http://exam-portal.example/hdapp/static/page/pages/stage/stageDetails.html?";
    /**
     * Preference key for the last visit time in milliseconds. checkOldTime compares it with today
     * and rewrites it on every initView.
     */
    public static final String OLD_TIME_KEY = "oldTime";

    /**
     * Root view of the task card. initTaskCard hands it to TaskCardUtils, which binds card data
     * into it.
     */
    @BindView(R.id.myvip_taskCard)
    View taslCard;

    // 回到今天按钮
    @BindView(R.id.myvip_backToNow)
    LinearLayout backToNow;

    // 课程列表RecyclerView
    @BindView(R.id.myvip_recycler)
    RecyclerView recyclerView;

    // 列表为空时的提示文本
    @BindView(R.id.myvip_recyclerIsNull)
    TextView recyclerIsNull;

    // 当前选中的课程名称
    @BindView(R.id.myvip_sujectName)
    TextView sujectName;

    // 刷题计划按钮（开始刷题入口）
    @BindView(R.id.myvip_brushPlan)
    TextView brushPlan;

    // 下拉刷新控件
    @BindView(R.id.myvip_refresh)
    SmartRefreshLayout myvipRefresh;

    // 主滚动视图，用于处理滚动联动逻辑
    @BindView(R.id.myvip_nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * One listener is reused for every deferred class selection. setPendingClass overwrites the
     * held entity, so only the latest click made while scrolling up is applied.
     */
    private ScrollChangeListener scrollListener = new ScrollChangeListener();

    // 课程列表适配器
    private VipClassAdapter classAdapter;
    /**
     * Created once in initView and kept afterwards. Every data request goes through it, and its
     * results return through presenterCallback.
     */
    private TaskPlanView planPresenter;
    /**
     * Holds the card bound last. onTaskCardLoaded and onClick read ids from getTaskCard().
     */
    private TaskCardUtils taskCardUtils;

    // =========================================================================
    // 更新模块：VIP课程列表和任务卡片数据绑定回调
    // =========================================================================
    private VipPlanCallback presenterCallback = new VipPlanCallback() {
        // Receives a message and a tag naming the request it concerns. For the "VipTaskCardEntity"
        // tag, the card is bound with null and the back-to-today button is hidden before the
        // visibility check for the toast.
        @Override
        public void onDataChanged(String message, String TAG) {
            if (TextUtils.equals(TAG, "VipTaskCardEntity")) {
                taskCardUtils.bind(null);
                backToNow.setVisibility(View.GONE);
            }

            // The cast requires the host returned by getParentFragment() to be a VipFragment. The toast shows
            // only when getUserVisibleHint() holds and tab 0 is current.
            int position = ((VipFragment) getParentFragment()).getCurrentTabPosition();
            if (getUserVisibleHint() && position == 0) {
                showToast(message);
            }
        }

        // Shows the back-to-today button only when remarks are not "last" and the plan date is
        // before the current date. In that case the card id is saved as currentTaskId, so later
        // requestTaskPlan calls ask for that same earlier card. Example: empty remarks and a plan
        // date a day before the current date show the button; remarks "last" hide it whatever the
        // dates are.
        @Override
        public void onTaskCardLoaded(VipTaskCardEntity vipTaskCardEntity) {
            try {
                taskCardUtils.bind(vipTaskCardEntity);
                if (!TextUtils.equals(vipTaskCardEntity.getRemarks(), "last")
                        && DateUtils.isBeforeDate(vipTaskCardEntity.getPlanDate(), vipTaskCardEntity.getCurrentDate())) {
                    com.pelrolio.judicature.exam.utils.SpUtils.put("currentTaskId", taskCardUtils.getTaskCard().getId(), context);
                    backToNow.setVisibility(View.VISIBLE);
                } else {
                    backToNow.setVisibility(View.GONE);
                }
                // Stops the pull-to-refresh indicator. onClassListLoaded also calls this, so
                // whichever response arrives first ends it.
                myvipRefresh.finishRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Moves the saved class to index 0 before the list reaches the adapter, so the selected
        // class shows first and its name fills sujectName. Example: with saved id "B", the list
        // [A, B, C] becomes [B, A, C]. An id that is not in the list leaves the order unchanged.
        @Override
        public void onClassListLoaded(ArrayList<VipClassEntity> vipClassEntities) {
            try {
                String currentClassId = com.pelrolio.judicature.exam.utils.SpUtils.get("currentClassId", "", context);
                if (!TextUtils.isEmpty(currentClassId)) {
                    for (VipClassEntity entity : vipClassEntities) {
                        if (TextUtils.equals(currentClassId, entity.getClassId())) {
                            // The loop breaks right after the remove and the add, so iteration
                            // never continues over the changed list.
                            vipClassEntities.remove(entity);
                            vipClassEntities.add(0, entity);
                            break;
                        }
                    }
                }

                classAdapter.setPhaseClasses(vipClassEntities);
                sujectName.setText(classAdapter.getClasses().get(0).getName());
                recyclerIsNull.setVisibility(View.GONE);
                myvipRefresh.finishRefresh();

                // The default header uses the first phase title of the first class and today's
                // date. It is set only when that phase exists.
                if (vipClassEntities != null && vipClassEntities.size() > 0
                        && vipClassEntities.get(0).getPhaseList() != null
                        && vipClassEntities.get(0).getPhaseList().size() > 0) {
                    taskCardUtils.setDefaultHeader(vipClassEntities.get(0).getPhaseList().get(0).getTitle(), DateUtils.getTodayString());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // =========================================================================
    // 交互模块：课程选择和切换功能
    // =========================================================================

    /**
     * 选择课程，将其置顶并请求更新
     *
     * @param entity   课程实体
     * @param position 课程在列表中的位置
     */
    private void selectClass(VipClassEntity entity, int position) {
        // Saving the class id and emptying the task id makes requestTaskPlan ask for this class
        // with no specific plan.
        com.pelrolio.judicature.exam.utils.SpUtils.put("currentClassId", entity.getClassId(), context);
        com.pelrolio.judicature.exam.utils.SpUtils.put("currentTaskId", "", context);

        // Reorders the adapter's list in place. The fallback in onClick and restoreSelectedClass
        // both treat index 0 as the current class.
        classAdapter.moveToTop(position);

        sujectName.setText(entity.getName());
        requestTaskPlan();
    }

    /**
     * 恢复之前选中的课程
     */
    private void restoreSelectedClass() {
        // Returns at once on an empty adapter. A saved id that is already first, or that is absent
        // from the list, changes nothing. Otherwise the matching class moves to the top and its
        // name is shown.
        if (classAdapter.getItemCount() <= 0) {
            return;
        }
        String currentClassId = com.pelrolio.judicature.exam.utils.SpUtils.get("currentClassId", "", context);
        if (classAdapter.getClasses() != null && classAdapter.getClasses().size() > 0
                && !TextUtils.isEmpty(currentClassId)
                && !TextUtils.equals(currentClassId, classAdapter.getClasses().get(0).getClassId())) {
            for (int i = 0; i < classAdapter.getClasses().size(); i++) {
                if (TextUtils.equals(currentClassId, classAdapter.getClasses().get(i).getClassId())) {
                    classAdapter.moveToTop(i);
                    sujectName.setText(classAdapter.getClasses().get(0).getName());
                    break;
                }
            }
        }
    }

    /**
     * 绑定界面的点击事件
     */
    private void bindListeners() {
        // classAdapter must already exist, so initView calls this after initRecyclerView.
        brushPlan.setOnClickListener(this);
        recyclerIsNull.setOnClickListener(this);
        classAdapter.setListener(this);
        backToNow.setOnClickListener(this);
    }

    // =========================================================================
    // 更新模块：数据加载
    // =========================================================================

    private void loadAllData() {
        // The two requests are independent, and each callback fills only its own part of the
        // screen.
        requestTaskPlan();
        requestVipClass();
    }

    // =========================================================================
    // 初始化相关方法
    // =========================================================================

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each item gets space above it equal to the pixel size of the dimension resource five.
        recyclerView.addItemDecoration(new TopSpaceItemDecoration(DensityUtils.getDimensionPixelSize(context, R.dimen.five)));
        classAdapter = new VipClassAdapter();
        recyclerView.setAdapter(classAdapter);
    }

    // =========================================================================
    // 数据请求方法
    // =========================================================================

    /**
     * 请求任务卡片数据
     */
    private void requestTaskPlan() {
        // Both ids may be empty strings, for example after checkOldTime starts a new day or after
        // selectClass empties the task id.
        TaskPlanEntry taskPlanEntry = new TaskPlanEntry();
        taskPlanEntry.setPlanId(com.pelrolio.judicature.exam.utils.SpUtils.get("currentTaskId", "", context));
        taskPlanEntry.setClassId(com.pelrolio.judicature.exam.utils.SpUtils.get("currentClassId", "", context));
        planPresenter.showTaskPlan(taskPlanEntry);
    }

    /**
     * 检查上次访问时间，如果不是同一天则清除缓存
     */
    private void checkOldTime() {
        // A stored 0, which is also the default when the key is absent, means there was no earlier
        // visit, and only the new time is written. Otherwise both ids are emptied first when the
        // stored time is not today. The time is rewritten in both branches.
        Long oldtime = com.pelrolio.judicature.exam.utils.SpUtils.get(OLD_TIME_KEY, 0L, context);
        long newTime = System.currentTimeMillis();
        if (oldtime != null && oldtime > 0) {
            if (!DateUtils.isSameDay(oldtime)) {
                com.pelrolio.judicature.exam.utils.SpUtils.put("currentTaskId", "", context);
                com.pelrolio.judicature.exam.utils.SpUtils.put("currentClassId", "", context);
            }
            com.pelrolio.judicature.exam.utils.SpUtils.put(OLD_TIME_KEY, newTime, context);
        } else {
            com.pelrolio.judicature.exam.utils.SpUtils.put(OLD_TIME_KEY, newTime, context);
        }
    }

    // =========================================================================
    // 事件处理方法
    // =========================================================================

    /**
     * 课程点击事件
     */
    @Override
    public void onStudyClick(final View view, final int position, final VipClassEntity vipClassEntity) {
        // Selects the class at once when the scroll view is already at its top. Otherwise it
        // scrolls up and leaves the selection to ScrollChangeListener, which applies it once an
        // upward scroll reaches y 0.
        if (!nestedScrollView.canScrollVertically(-1)) {
            selectClass(vipClassEntity, position);
        } else {
            nestedScrollView.fullScroll(View.FOCUS_UP);
            scrollListener.setPendingClass(position, vipClassEntity);
            nestedScrollView.setOnScrollChangeListener(scrollListener);
        }
    }

    /**
     * 阶段点击事件，跳转到阶段详情页
     */
    @Override
    public void onPhaseClick(View view, int postion, VipClassEntity.PhaseListEntity ph) {
        // The class id and phase id of the tapped phase are appended as query parameters to
        // STAGE_DETAILS_URL.
        String url = STAGE_DETAILS_URL + "classId=" + ph.getClassId() + "&phaseId=" + ph.getPhaseId();
        Bundle bundle = new Bundle();
        // Runs before navigation, so the cookie sync has finished by the time JsWebViewActivity is
        // started.
        com.pelrolio.judicature.exam.net.WebViewCookieSync.syncCookiesToWebView(context);
        bundle.putString("url", url);
        // "ismk" is put in the bundle only when mkFlag equals "1". In every other case the key is
        // absent.
        if (TextUtils.equals(ph.getMkFlag(), "1")) {
            bundle.putBoolean("ismk", true);
        }
        navigateToWithBundle(JsWebViewActivity.class, bundle);
    }

    /**
     * 单击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myvip_brushPlan:
                ArrayList<VipClassEntity> classes = classAdapter.getClasses();
                if (taskCardUtils.getTaskCard() == null && classes.size() == 0) {
                    return; // 无任务卡片和课程列表时不跳转
                }

                String currentTaskId = "";
                String phaseId = "";
                String classId = "";
                String lawId = "";

                // The task card takes precedence and supplies all four ids. Without a card, the
                // first class and its first phase are used, and the task and law ids stay empty.
                if (taskCardUtils.getTaskCard() != null) {
                    currentTaskId = taskCardUtils.getTaskCard().getId();
                    lawId = taskCardUtils.getTaskCard().getLawId();
                    classId = taskCardUtils.getTaskCard().getClassId();
                    phaseId = taskCardUtils.getTaskCard().getPhaseId();
                    // Only the first entry of a comma-separated law id is passed on. Example:
                    // "12,34" becomes "12".
                    if (!TextUtils.isEmpty(lawId) && lawId.contains(",")) {
                        lawId = lawId.substring(0, lawId.indexOf(","));
                    }
                } else {
                    classId = classes.get(0).getClassId();
                    ArrayList<VipClassEntity.PhaseListEntity> phaseList = classes.get(0).getPhaseList();
                    if (phaseList != null && phaseList.size() > 0) {
                        phaseId = phaseList.get(0).getPhaseId();
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("taskcard", currentTaskId);
                bundle.putString("class", classId);
                bundle.putString("phase", phaseId);
                bundle.putString("law", lawId);
                navigateToWithBundle(BrusLowhPlanActivity.class, bundle);
                break;

            // Tapping the empty-list text retries only the class list request.
            case R.id.myvip_recyclerIsNull:
                requestVipClass();
                break;

            case R.id.myvip_backToNow:
                // An empty currentTaskId means the card already shows today's plan, so only a
                // toast appears. Otherwise both ids are emptied and both requests run again.
                String value = com.pelrolio.judicature.exam.utils.SpUtils.get("currentTaskId", "", context);
                if (TextUtils.isEmpty(value)) {
                    showToast("当前已是今天课程");
                } else {
                    com.pelrolio.judicature.exam.utils.SpUtils.put("currentTaskId", "", context);
                    com.pelrolio.judicature.exam.utils.SpUtils.put("currentClassId", "", context);
                    requestTaskPlan();
                    requestVipClass();
                }
                break;
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshing) {
        // Reloads only when myvipRefresh.isRefreshing() holds. Otherwise finishRefresh() is called at once.
        if (myvipRefresh.isRefreshing()) {
            requestTaskPlan();
            requestVipClass();
        } else {
            myvipRefresh.finishRefresh();
        }
    }

    /**
     * 请求课程列表数据
     */
    private void requestVipClass() {
        // The result reaches the fragment through presenterCallback.
        planPresenter.getVipClass();
    }

    private void initTaskCard() {
        // Must run before any callback binds a card, which is why initView calls it right after
        // the presenter is set up.
        taskCardUtils = new TaskCardUtils(context, taslCard);
    }

    /**
     * 设置下拉刷新监听器
     */
    private void setRefreshListener() {
        // Registered in lazyLoad rather than initView, so refresh callbacks reach this fragment
        // only after its first load has started.
        myvipRefresh.setOnRefreshListener(this);
    }

    // =========================================================================
    // 基类方法
    // =========================================================================

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myvip;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage message) {
        // 当前模块未使用EventBus消息
    }

    @Override
    protected void initView() {
        // Runs first, so stale ids are emptied before any request reads them.
        checkOldTime();
        // The presenter survives repeated initView calls, and presenterCallback is registered only
        // when it is first created.
        if (planPresenter == null) {
            planPresenter = new VipTaskPresenterImpl(context, presenterCallback);
        }
        initTaskCard();
        initRecyclerView();
        bindListeners();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void lazyLoad() {
        setRefreshListener();
        loadAllData();
    }

    @Override
    protected void onResumed() {
        // Only the task card is requested again. The class list is reordered locally from the
        // saved id instead of being reloaded.
        requestTaskPlan();
        restoreSelectedClass();
    }

    @Override
    protected void onPaused() {
        // 当前模块暂无暂停逻辑
    }

    // =========================================================================
    // 滚动监听内部类
    // =========================================================================
    private class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
        private int position;
        private VipClassEntity pendingEntity;

        @Override
        public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
            // Selection fires only on an upward scroll that lands at y 0. The listener then
            // detaches itself. Any other scroll event calls fullScroll(View.FOCUS_UP) again.
            if (y < oldy && y == 0) {
                selectClass(pendingEntity, position);
                // Detaching stops later scroll events from selecting the class again or from
                // forcing the view back to the top.
                MyVipFragment.this.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            } else {
                MyVipFragment.this.nestedScrollView.fullScroll(View.FOCUS_UP);
            }
        }

        /**
         * Called just before the listener is attached, so the entity is set before the first
         * scroll event arrives.
         */
        void setPendingClass(int position, VipClassEntity entity) {
            this.position = position;
            this.pendingEntity = entity;
        }
    }
}
