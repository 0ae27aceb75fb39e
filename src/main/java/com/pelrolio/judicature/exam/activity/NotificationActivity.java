/*
 * Lists notifications and supports an edit mode for selecting and deleting them. initView clears
 * the stored red-dot flag, reads the last sync time from SpUtils, sets up the views and the list,
 * then asks the presenter to fetch notifications using that time. The notifications list is shared
 * with the adapter, so the screen updates by filling, checking or removing its entries and then
 * calling notifyDataSetChanged. The right title text alone tracks the mode. While it reads "编辑",
 * tapping an item marks it read and opens NotificationDetailActivity; while it reads "完成", the
 * select-all and delete controls are visible. Deleting removes the checked entries from the list
 * and calls delete() on each of them.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.NotificationAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import com.pelrolio.judicature.exam.presenter.impl.ObjectiveDataPresenterImpl;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;

import event.EventMessage;

import app.exam.ObjectiveDataPresenter;

import view.NotificationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, NotificationAdapter.SelectionListener, NotificationView {

    private RecyclerView recyclerView;
    private TextView checkAllView;
    private TextView deleteView;
    private NotificationAdapter notificationAdapter;
    /**
     * This list is shared with the adapter built in initRecycler, and this class only ever changes
     * it in place, always followed by notifyDataSetChanged.
     */
    private List<NotificationEntity> notifications = new ArrayList<>();
    private LinearLayout deleteLayout;
    private ObjectiveDataPresenter presenter;
    /**
     * Holds the previous sync time stored in SpUtils, or 0 when none is stored; every fetch and
     * retry sends it.
     */
    private Long lastSyncTime;

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fl_root);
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

    private void loadNotifications() {
        // The presenter is created before the network check, so the retry listener below can use
        // it.
        if (presenter == null) {
            presenter = new ObjectiveDataPresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (recyclerView != null) {
                // Posting with zero delay runs the first fetch only after initView has returned.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            presenter.fetchNotifications(activityName, true, lastSyncTime);
                        }
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.fetchNotifications(activityName, true, lastSyncTime);
                }
            });
        }
    }

    private void initRecycler() {
        notificationAdapter = new NotificationAdapter(notifications);
        notificationAdapter.setContext(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Draws horizontal dividers in #f5f5f5 between items.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#f5f5f5"), 2));
        recyclerView.setAdapter(notificationAdapter);
        // Item clicks are registered on the item root view, and onItemClick receives the adapter
        // position.
        notificationAdapter.setOnItemClickListener(R.id.ll_item_root, this);
        // The adapter reports changes to checked items through onSelectionChanged.
        notificationAdapter.setListener(this);
    }

    private void initViews() {
        setTitleText("消息");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("编辑");
        rightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        recyclerView = findViewById(R.id.recycler_view);
        checkAllView = findViewById(R.id.tv_check_all);
        deleteView = findViewById(R.id.tv_delete);
        deleteLayout = findViewById(R.id.ll_delete_root);
        // This one onClick handles the title button, select-all and delete, telling them apart by
        // view id.
        rightText.setOnClickListener(this);
        checkAllView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    /**
     * Counts the checked entries. For example, 3 of 3 checked gives the active delete background
     * and the label "取消全选"; 1 of 3 gives "全选"; 0 gives the lighter background and leaves the label
     * as it is.
     */
    @Override
    public void onSelectionChanged() {
        int checkedSize = 0;
        for (int i = 0; i < notifications.size(); i++) {
            NotificationEntity notificationEntity = notifications.get(i);
            if (notificationEntity.isChecked()) {
                checkedSize++;
            }
        }
        if (checkedSize > 0) {
            deleteView.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_20));
            //求出集合大小
            int notificationsSize = notifications.size();
            //判断选中条数和集合大小
            if (checkedSize == notificationsSize) {
                checkAllView.setText("取消全选");
            } else {
                checkAllView.setText("全选");
            }

        }else{
            deleteView.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_7ab2f8_radio_20));
        }
    }

    @Override
    public void onNotificationsLoaded(ArrayList<NotificationEntity> data) {
        //同步完成之后更新同步时间
        SpUtils.put(AppConstants.KEY_NOTIFICATION_SYNC_TIME, System.currentTimeMillis(), context);
        // The sync time above is saved before this check, so it is updated even when nothing comes
        // back; a null or empty result leaves the current list untouched.
        if (data != null && data.size() > 0) {
            notifications.clear();
            notifications.addAll(data);
            //刷新数据
            notificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        //清楚标记红点，已经查看过消息
        SpUtils.put(AppConstants.RED_DOT_KEY, false, context);
        //取出最后同步时间
        lastSyncTime = SpUtils.get(AppConstants.KEY_NOTIFICATION_SYNC_TIME, 0L, context);
        // initRecycler uses the recyclerView found by initViews, and loadNotifications runs last
        // so the adapter exists before any result arrives.
        initViews();
        initRecycler();
        loadNotifications();
    }

    @Override
    public void onItemClick(View view, int position) {
        //判断当前是否是编辑模式
        String rightString = rightText.getText().toString();
        // Outside edit mode the title reads "编辑", and only then does a tap open the detail; in
        // edit mode this method does nothing.
        if (TextUtils.equals(rightString, "编辑")) {
            NotificationEntity entity = notifications.get(position);
            // The entry is marked read with "1" and saved through update() before the detail
            // screen opens with its id.
            entity.setIsRead("1");
            entity.update();
            Bundle bundle = new Bundle();
            bundle.putString(NotificationDetailActivity.NOTIFICATION_ID_KEY, entity.getId());
            startActivityWithBundle(NotificationDetailActivity.class, bundle);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_rightTxt:
                //判断当前是编辑还是完成
                String rightTitle = rightText.getText().toString();
                // Entering edit mode with an empty list is ignored, but leaving edit mode is still
                // allowed.
                if ((notifications == null || notifications.size() == 0) && TextUtils.equals("编辑", rightTitle)) {
                    return;
                }
                if (TextUtils.equals("编辑", rightTitle)) {
                    //修改右上角title
                    rightText.setText("完成");
                    deleteLayout.setVisibility(View.VISIBLE);
                    notificationAdapter.setEditMode(true);
                } else {
                    //修改右上角title
                    rightText.setText("编辑");
                    deleteLayout.setVisibility(View.GONE);
                    notificationAdapter.setEditMode(false);
                    // Leaving edit mode unchecks every entry and resets the select-all label, so
                    // the next edit session starts with nothing selected.
                    if (notifications.size() > 0) {
                        for (int i = 0; i < notifications.size(); i++) {
                            NotificationEntity entity = notifications.get(i);
                            entity.setChecked(false);
                        }
                    }
                    if (TextUtils.equals(checkAllView.getText().toString(), "取消全选")) {
                        checkAllView.setText("全选");
                    }
                }
                break;
            case R.id.tv_check_all:
                String checkTxt = checkAllView.getText().toString();

                // The label text is the select-all state: "全选" checks every entry and switches the
                // label to "取消全选"; any other text unchecks every entry.
                if (TextUtils.equals(checkTxt, "全选")) {
                    checkAllView.setText("取消全选");
                    if (notifications.size() > 0) {
                        for (int i = 0; i < notifications.size(); i++) {
                            NotificationEntity entity = notifications.get(i);
                            entity.setChecked(true);
                        }
                    }
                } else {
                    checkAllView.setText("全选");
                    if (notifications.size() > 0) {
                        for (int i = 0; i < notifications.size(); i++) {
                            NotificationEntity entity = notifications.get(i);
                            entity.setChecked(false);
                        }
                    }
                }
                //数据状态改变，通知Adapter数据改变
                notificationAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // Iterator.remove is used because removing from the list inside a for-each loop
                // would throw ConcurrentModificationException; each checked entity is deleted
                // through delete() before it leaves the list.
                if (notifications.size() > 0) {
                    Iterator<NotificationEntity> iterator = notifications.iterator();
                    while (iterator.hasNext()) {
                        NotificationEntity entity = iterator.next();
                        if (entity.isChecked()) {
                            entity.delete();
                            iterator.remove();
                        }
                    }
                    notificationAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is created in initView, so the check guards the refresh that shows read
        // flags changed before the detail screen opened.
        if (notificationAdapter != null) {
            notificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errorMessage) {
        // The empty view's click fetches again with the same arguments as the first load.
        showEmptyView(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchNotifications(activityName, true, lastSyncTime);
            }
        });
    }
}
