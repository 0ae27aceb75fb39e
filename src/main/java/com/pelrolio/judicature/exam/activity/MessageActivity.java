/*
 * Shows a paged inbox of system messages with pull-to-refresh and load-more. Tapping a row opens
 * it in a detail screen, and an edit mode lets the user select rows to delete or mark every loaded
 * unread message as read. Each page comes through loadMessages, whose isRefresh argument decides
 * how the list and the refresh widgets are finished: null for the first load or a retry, true for
 * refresh, false for load-more. The selected ids are kept in two lists split by read state, and
 * the adapter holds the same messages list the activity edits. On destroy, pending calls are
 * cancelled and event 396 is posted, carrying whether any loaded message is still unread.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allenliu.badgeview.BadgeView;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MessageEntity;
import com.pelrolio.judicature.exam.entity.RequestMessageManageEntity;
import com.pelrolio.judicature.exam.entity.RequestPageEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//消息主页
public class MessageActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, View.OnClickListener, OnRefreshListener {

    @BindView(R.id.message_listview)
    LoadMoreListView listView;
    @BindView(R.id.ib_rightTxt)
    TextView tvRight;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.message_SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.message_rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.message_read)
    TextView tvRead;
    @BindView(R.id.message_delete)
    TextView tvDelete;
    @BindView(R.id.message_rl)
    RelativeLayout rlManage;
    /**
     * Data from the last successful page response, or null before one arrives. Its unread count is
     * passed to the detail screen and updated in onActivityResult.
     */
    private MessageEntity messageEntity;
    /**
     * Each call is kept so onDestroy can cancel it if it is still pending.
     */
    private Call<BaseResultEntity<MessageEntity>> messageCall;
    private Call<BaseResultEntity<String>> deleteCall;
    private Call<BaseResultEntity<String>> readCall;

    MessageAdapter adapter;
    /**
     * Set by getView to the holder of the row it bound most recently. The item click handler reads
     * its checkIcon visibility to choose between selecting a row and opening it.
     */
    ViewHolder holder;
    /**
     * Starts at 1. onLoadMore increments it before a request, a failed load-more steps it back,
     * and onRefresh resets it to 1.
     */
    int pageIndex = 1;
    List<MessageEntity.SysNews> messages = new ArrayList<>();
    /**
     * Filled and emptied by item clicks in edit mode, split by the isRead flag so deleteMessages
     * can send read and unread ids in separate fields.
     */
    List<String> readSelectedIds = new ArrayList<>();//多选框选中为已读的
    List<String> unreadSelectedIds = new ArrayList<>();//多选框选中为未读的
    /**
     * Filled from every loaded message with isRead "0" when the read button is pressed, and
     * cleared only after markAsRead succeeds.
     */
    List<String> unreadIds = new ArrayList<>();//全部未读
    List<String> selectedIds = new ArrayList<>();
    /**
     * Row id of the message opened in the detail screen. onActivityResult uses it to find that
     * message again.
     */
    int clickedPosition;

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void handleExtras(Bundle extras) {
    }

    @Override
    protected void initView() {
        // The right toolbar button starts greyed and disabled, and becomes enabled only after a
        // load returns at least one message.
        tvToolbar.setText(getResources().getString(R.string.mine_xiaoxi));
        tvRight.setText(R.string.redact);
        tvRight.setTextSize(16);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(ColorUtils2.getColor(getResources(), R.color.login_userinfo_text));
        tvRight.setEnabled(false);

        listView.setOnLoadMoreListener(this);
        listView.setFooterDividersEnabled(false);//不显示底部分隔线
        mSmartRefreshLayout.setOnRefreshListener(this);//添加下拉刷新监听器
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);

        //获取消息数据
        if (NetUtils.isNetworkAvailable(context)) {
            // The first load is posted with zero delay, so it runs after initView returns. It
            // passes null for isRefresh, so no spinner or footer has to be stopped and a network
            // failure shows the empty-message error view.
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), true);
                        loadMessages(pageIndex, null);
                    }
                }, 0);
        } else {
            // When offline, a retry view is shown. Its click starts a load only once the network
            // is available, so taps while still offline do nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadMessages(pageIndex, null);
                    }
                }
            });
        }

        listView.setOnLoadMoreListener(this);//上拉加载
        mSmartRefreshLayout.setOnRefreshListener(this);//下拉刷新
        setListeners();
    }

    //获取消息数据
    private void loadMessages(int pageIndex, Boolean isRefresh) {
        // Requests the page given by pageIndex. On success the page is appended to messages, or
        // replaces it when isRefresh is true, and the adapter and empty view are updated. Failures
        // are handled differently for an initial load, a refresh and a load-more.
        RequestPageEntity entity = new RequestPageEntity();
        entity.setPage(pageIndex);//设置页数
        messageCall = ExamApiClient.getInstance(this).getMessage(entity);
        messageCall.enqueue(new Callback<BaseResultEntity<MessageEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<MessageEntity>> call, Response<BaseResultEntity<MessageEntity>> response) {
                // All callback work, including hiding the loader, runs only while the refresh
                // layout field is non-null.
                if (mSmartRefreshLayout != null) {
                    hideLoading();
                    BaseResultEntity<MessageEntity> resultEntity = response.body();
                    // A null body or a non-success code never reaches the success branch, which
                    // would otherwise stop the spinner or footer. For a refresh or a load-more
                    // they are stopped here.
                    if (isRefresh != null && (resultEntity == null || !ResultCodeUtils.isSuccess(resultEntity.getResultCode()))) {
                        if (isRefresh) {
                            mSmartRefreshLayout.finishRefresh();//结束刷新
                        } else if (listView != null) {
                            listView.finishLoading();//完成加载
                        }
                    }

                    if (resultEntity != null) {
                        //成功服务端返回结果码
                        if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                            messageEntity = resultEntity.getData();
                            List<MessageEntity.SysNews> sysNews = messageEntity.getSysNews();
                            // An empty page turns load-more off until onRefresh turns it back on.
                            if (sysNews.size() == 0) {//不可以加载更多
                                listView.setCanLoadMore(false);
                            }
                            if (isRefresh != null) {
                                if (isRefresh) {
                                    // A refresh clears the list before addAll, so page 1 replaces
                                    // what was shown. For example, 25 loaded messages followed by
                                    // a refresh that returns 10 leaves 10.
                                    messages.clear();//下拉刷新 就清空消息数据列表
                                    if (mSmartRefreshLayout != null) {
                                        mSmartRefreshLayout.finishRefresh();//结束刷新
                                    }
                                } else {
                                    if (listView != null) {
                                        listView.finishLoading();//完成加载
                                    }
                                }
                            }

                            messages.addAll(sysNews);
                            adapter.setData(messages);

                            // With no messages, the empty-state view is shown and the edit button
                            // is greyed and disabled. Otherwise the empty view is hidden and the
                            // button is enabled in the edit colour.
                            if (messages.size() == 0) {
                                rlMessage.setVisibility(View.VISIBLE);
                                tvRight.setTextColor(ColorUtils2.getColor(getResources(), R.color.login_userinfo_text));
                                tvRight.setEnabled(false);
                            } else {
                                rlMessage.setVisibility(View.GONE);
                                tvRight.setTextColor(ColorUtils2.getColor(getResources(), R.color.personal_edit_nickname));
                                tvRight.setEnabled(true);
                            }
                        } else {
                            // A non-success code shows the error view with the server message plus
                            // a retry hint. Its retry reloads the current pageIndex with isRefresh
                            // null.
                            showError(resultEntity.getResultMsg() + getString(R.string.common_click_again_msg));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<MessageEntity>> call, Throwable t) {
                // A network failure always disables the edit button. A failed load-more moves
                // pageIndex back, so the next load-more asks for the same page again: if page 3
                // fails, pageIndex returns to 2 and the next onLoadMore requests 3.
                if (mSmartRefreshLayout != null) {
                    hideLoading();
                    tvRight.setTextColor(ColorUtils2.getColor(getResources(), R.color.login_userinfo_text));
                    tvRight.setEnabled(false);
                    if (isRefresh != null) {
                        if (isRefresh) {
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();//失败后结束刷新
                            }
                        } else {
                            MessageActivity.this.pageIndex--;
                            if (listView != null) {
                                listView.finishLoading();//完成加载
                            }
                        }
                    } else {
                        showError(getString(R.string.common_empty_msg));
                    }
                }
            }
        });
    }

    //设置事件
    private void setListeners() {
        // All three text buttons share onClick, which switches on the view id.
        tvRight.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRead.setOnClickListener(this);

        /**
         * Callback method to be invoked when an item in this AdapterView has been clicked.
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemId returns the position, so the id indexes messages directly. An id of -1
                // is ignored.
                int voicePosition = (int) id;
                if (voicePosition != -1) {
                    // A visible check icon means edit mode is on, so the tap toggles the row's
                    // selection instead of opening the message.
                    if (holder.checkIcon.getVisibility() == View.VISIBLE) {
                        if (messages.size() != 0) {
                            MessageEntity.SysNews sysNews = messages.get(voicePosition);

                            // The list's checked state after the tap tells whether the row was
                            // just selected or deselected. The id goes into the unread list when
                            // isRead is "0" and into the read list otherwise.
                            if (listView.getCheckedItemPositions().get(voicePosition))//根据ID判断点击
                            {
                                //true为选中状态
                                if (sysNews.getIsRead().equals("0")) {
                                    unreadSelectedIds.add(sysNews.getMessId());//把未读消息ID放在未读标记集合(删除)中
                                } else {
                                    readSelectedIds.add(sysNews.getMessId());//已读消息ID放在已读标记集合(删除)中
                                }
                            } else {//反选
                                // On deselect, the message id is removed from the list that
                                // matches the message's read state.
                                if (sysNews.getIsRead().equals("0")) {
                                    for (int i = 0; i < unreadSelectedIds.size(); i++) {
                                        if (unreadSelectedIds.get(i).equals(sysNews.getMessId())) {
                                            unreadSelectedIds.remove(i);//去掉反选的未读
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < readSelectedIds.size(); i++) {
                                        if (readSelectedIds.get(i).equals(sysNews.getMessId())) {
                                            readSelectedIds.remove(i);//去掉反选的已读
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        //把被点击的POSITION传过去
                        clickedPosition = (int) id;
                        // Outside edit mode the row is left unchecked. The message fields and the
                        // current unread count are passed to the detail screen under request code
                        // 1, which onActivityResult matches.
                        listView.setItemChecked(voicePosition, false);//默认为不选中
                        MessageEntity.SysNews sysNews = messages.get(voicePosition);
                        //bundle传递数据
                        Bundle bundle = new Bundle();
                        if (messages != null) {
                            bundle.putString("content", sysNews.getMessContent());
                            bundle.putString("messId", sysNews.getMessId());
                            bundle.putLong("time", sysNews.getMessDate());
                            bundle.putString("idRead", sysNews.getIsRead());
                            bundle.putInt("notNum", messageEntity.getNotReadNum());
                        }
                        startActivityForResultWithBundle(MessageDetailActivity.class, 1, bundle);
                    }
                }
            }
        });
    }

    //接收返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A RESULT_OK from request 1 means the opened message was read. If the unread count is
        // above 1 it drops by one, for example from 3 to 2. If it is exactly 1, event 396 with
        // false is posted instead. The message is then marked read and moved to the end of the
        // list, so opening A in [A, B, C] gives [B, C, A].
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (messageEntity.getNotReadNum() > 1) {//未读消息数减去1条
                        messageEntity.setNotReadNum(messageEntity.getNotReadNum() - 1);
                    } else if (messageEntity.getNotReadNum() == 1) {//未读消息数=0
                        EventBus.getDefault().post(new EventMessage<>(396, Boolean.FALSE));//清除蓝色未读状态
                    }
                    MessageEntity.SysNews sysNews = messages.get(clickedPosition);
                    sysNews.setIsRead("1");//置为已读

                    messages.remove(clickedPosition);//删除已读的那条消息
                    messages.add(sysNews);//已读放在最下
                    adapter.setData(messages);
                }
                break;
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_rightTxt:
                // The button's current text is the mode flag. If it reads cancel, edit mode is
                // left: both selection lists are cleared, the manage bar is hidden and every row
                // is unchecked. Otherwise edit mode is entered.
                if (tvRight.getText().toString().trim().equals(getResources().getString(R.string.cancle))) {
                    //取消标记
                    readSelectedIds.clear();
                    unreadSelectedIds.clear();
                    tvRight.setText(getResources().getString(R.string.redact));
                    rlManage.setVisibility(View.GONE);
                    adapter.setManageMode(false);
                    for (int i = 0; i < messages.size(); i++) {
                        listView.setItemChecked(i, false);
                    }
                } else {
                    tvRight.setText(getResources().getString(R.string.cancle));
                    rlManage.setVisibility(View.VISIBLE);
                    adapter.setManageMode(true);
                }
                break;
            case R.id.message_delete:
                // Delete does nothing unless at least one row is selected.
                if (unreadSelectedIds.size() == 0 && readSelectedIds.size() == 0) {
                    return;
                }
                showLoading(getResources().getString(R.string.loading), false);
                deleteMessages();
                break;

            case R.id.message_read:
                // The read button ignores the selection. It collects every loaded message with
                // isRead "0" and sends a request only if at least one is found.
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getIsRead().equals("0")) {
                        unreadIds.add(messages.get(i).getMessId());//把全部未读消息ID放在unreadIds中
                    }
                }
                if (unreadIds.size() != 0) {
                    showLoading(getResources().getString(R.string.loading), true);
                    markAsRead();
                }

                break;

        }
    }

    //标为已读  回调函数
    private void markAsRead() {
        // Sends the collected unread ids in the newId field. On success it empties the stored
        // message_type_mess preference, posts event 396 with false, sets every loaded message to
        // read, clears all id lists and leaves edit mode. A null body only hides the loader.
        RequestMessageManageEntity entity = new RequestMessageManageEntity();
        entity.setNewId(unreadIds);
        readCall = ExamApiClient.getInstance(this).readMessage(entity);
        readCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                hideLoading();
                BaseResultEntity<String> resultEntity = response.body();
                if (resultEntity == null) {
                    return;
                }
                if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                    SpUtils.putString("message_type_mess", "", context);//全部已读，此变量清空，表示全部已读
                    EventBus.getDefault().post(new EventMessage<>(396, Boolean.FALSE));//刷新首页未读消息（小蓝点）

                    for (int i = 0; i < messages.size(); i++) {
                        messages.get(i).setIsRead("1");//把全部消息数据对象置为已读
                    }
                    unreadIds.clear();
                    readSelectedIds.clear();
                    unreadSelectedIds.clear();
                    tvRight.setText(getResources().getString(R.string.redact));
                    rlManage.setVisibility(View.GONE);
                    adapter.setManageMode(false);//退出标为已读模式
                    adapter.setData(messages);//把集合数据放入适配器
                    for (int i = 0; i < messages.size(); i++) {
                        listView.setItemChecked(i, false);//默认为不选中
                    }
                    EventBus.getDefault().post(new EventMessage<>(396, Boolean.FALSE));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                hideLoading();
                showToast(getResources().getString(R.string.verify_net_failure));
            }
        });
    }

    //删除消息
    private void deleteMessages() {
        // The read and unread selections go in separate fields, and an empty list is not set at
        // all. On success the matching messages are removed from the local list by id instead of
        // being reloaded, every row is unchecked and both selections are cleared, while edit mode
        // stays on. A null body shows a network toast, and a non-success code shows nothing.
        RequestMessageManageEntity entity = new RequestMessageManageEntity();
        if (readSelectedIds.size() != 0) {
            entity.setNewId(readSelectedIds);
        }
        if (unreadSelectedIds.size() != 0) {
            entity.setNotNewId(unreadSelectedIds);
        }
        deleteCall = ExamApiClient.getInstance(this).deleteMessage(entity);
        deleteCall.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                if (mSmartRefreshLayout != null) {
                    hideLoading();
                    BaseResultEntity<String> resultEntity = response.body();
                    if (resultEntity != null) {
                        if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                            if (readSelectedIds.size() != 0) {
                                for (int i = 0; i < readSelectedIds.size(); i++) {
                                    for (int j = 0; j < messages.size(); j++) {
                                        if (readSelectedIds.get(i).equals(messages.get(j).getMessId())) {
                                            messages.remove(j);
                                        }
                                    }
                                }
                            }
                            if (unreadSelectedIds.size() != 0) {
                                for (int i = 0; i < unreadSelectedIds.size(); i++) {
                                    for (int j = 0; j < messages.size(); j++) {
                                        if (unreadSelectedIds.get(i).equals(messages.get(j).getMessId())) {
                                            messages.remove(j);
                                        }
                                    }
                                }
                            }

                            adapter.setData(messages);

                            for (int i = 0; i < messages.size(); i++) {
                                listView.setItemChecked(i, false);
                            }
                            unreadSelectedIds.clear();
                            readSelectedIds.clear();
                        }
                    } else {
                        showToast(getResources().getString(R.string.verify_net_failure));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                if (mSmartRefreshLayout != null) {
                    hideLoading();
                    showToast(getResources().getString(R.string.verify_net_failure));
                }
            }
        });
    }

    /**
     * Caches one row's child views. It is stored as the row view's tag so recycled rows skip the
     * findViewById calls.
     */
    public class ViewHolder {
        ImageView unreadDot;
        ImageView icon;
        TextView titleView;
        TextView contentView;
        ImageView checkIcon;
    }

    /**
     * Binds messages to item_message rows. manageMode shows or hides the check icon on every row
     * at once.
     */
    public class MessageAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<MessageEntity.SysNews> data;
        BadgeView badgeView;
        Boolean manageMode = false;

        public MessageAdapter() {
            this.data = new ArrayList<>();
        }

        /**
         * Keeps the given list reference rather than a copy, so later edits to messages show after
         * the next notifyDataSetChanged.
         */
        public void setData(List<MessageEntity.SysNews> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public void setManageMode(Boolean isManageMode) {
            this.manageMode = isManageMode;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row inflates the layout and stores a fresh holder as its tag. A recycled row
            // takes its holder back from the tag. Either way the activity's holder field ends up
            // pointing at this row.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_message, null);//收件箱中对应的布局
                holder.checkIcon = convertView.findViewById(R.id.message_iv_dot);//管理状态后出现的
                holder.icon = convertView.findViewById(R.id.message_image);
                holder.unreadDot = convertView.findViewById(R.id.message_rl_dot);//未读的红点
                holder.titleView = convertView.findViewById(R.id.message_title);
                holder.contentView = convertView.findViewById(R.id.message_content);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every row shows the same fixed title string, and the message's own title goes into
            // the content view.
            holder.titleView.setText(R.string.houda_email);//标题
            holder.contentView.setText(data.get(i).getMessTitle());//内容

            badgeView = com.allenliu.badgeview.BadgeFactory.create(context);

            // isRead "0" shows the unread dot and any other value hides it. Both states are set on
            // each bind because rows are recycled.
            if (data.get(i).getIsRead().equals("0")) {//根据isRead是否为0  更新消息已读状态
                holder.unreadDot.setVisibility(View.VISIBLE);
            } else {
                holder.unreadDot.setVisibility(View.GONE);
            }
            if (manageMode) {
                holder.checkIcon.setVisibility(View.VISIBLE);//管理模式下显示选择图标
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is the position itself, and the click handler relies on this to index
            // messages.
            return i;
        }
    }

    //上拉加载更多
    @Override
    public void onLoadMore() {
        // The page number is incremented before the request. A load-more failure undoes it in
        // onFailure.
        pageIndex++;
        loadMessages(pageIndex, false);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh resets to page 1 and turns load-more back on in case an empty page had turned
        // it off.
        pageIndex = 1;
        listView.setCanLoadMore(true);
        loadMessages(1, true);
    }

    @Override
    public void showError(String errorMsg) {
        // The error view's retry shows the loader and reloads the current pageIndex with isRefresh
        // null.
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(getResources().getString(R.string.loading), true);
                loadMessages(pageIndex, null);
            }
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        // The activity posts events through EventBus.getDefault() directly, and its onEvent does
        // nothing.
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected View getLoadingTargetView() {
        // The refresh layout is returned as the loading target view.
        return mSmartRefreshLayout;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override  //监听网络连接状态的接口
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onDestroy() {
        // Any pending request is cancelled before the activity goes away.
        if (messageCall != null) {
            messageCall.cancel();
        }
        if (deleteCall != null) {
            deleteCall.cancel();
        }
        if (readCall != null) {
            readCall.cancel();
        }
        // allRead stays true when the list is empty or no message has isRead "0". Event 396 is
        // then posted with true only if some loaded message is still unread.
        boolean allRead = true;
        if (messages != null && messages.size() != 0) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getIsRead().equals("0")) {
                    allRead = false;
                    break;
                }
            }
        }
        if (allRead) {//都为已读，不亮首页小蓝点
            EventBus.getDefault().post(new EventMessage<>(396, Boolean.FALSE));
        } else {
            EventBus.getDefault().post(new EventMessage<>(396, Boolean.TRUE));
        }
        super.onDestroy();
    }
}
