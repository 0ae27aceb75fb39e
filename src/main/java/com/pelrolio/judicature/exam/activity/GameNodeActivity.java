/*
 * Shows the nodes of one section as a grid, opens an unlocked node in QuestionsActivity, and
 * updates stars and lock states when a result event comes back. handleExtras or
 * onRestoreInstanceState fill the section fields first. initView then builds the two presenters
 * and an empty adapter and asks for the nodes. showNodes fills and attaches the adapter and
 * enables the header tap. onItemClick records clickedIndex, and onEvent uses it to edit that node
 * and unlock the next one. A header tap loads user info into a dialog, whose share callback
 * captures a view on a background thread.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.timer.GameDialogs;
import com.pelrolio.library.adapter.BaseListAdapter;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.GameUserInfoLoadPresenter;
import app.exam.GameNodesLoadPresenter;

import contract.GameNodeView;
import view.GameUserInfoView;

import event.EventMessage;

import java.util.ArrayList;

/**
 * 关节闯关 界面
 */
public class GameNodeActivity extends ShareBaseActivity implements GameNodeView, AdapterView.OnItemClickListener, View.OnClickListener, GameUserInfoView, GameDialogs.ShareListener {

    /**
     * Section context is read from the launch extras and carried across recreation by
     * onSaveInstanceState and onRestoreInstanceState. lawId is only forwarded to the question
     * screen.
     */
    private String lawId;
    /**
     * 小节ID
     */
    private String sectionId;
    /**
     * 小节名称
     */
    private String sectionName;

    /**
     * 法律状态
     */
    private int lawState;

    /**
     * 小节星级
     */
    private int sectionStar;

    /**
     * 节点状态
     */
    private int nodeState;
    /**
     * 是否为最后一个小节
     */
    private String lastSection;
    /**
     * 头像
     */
    @BindView(R.id.iv_header)
    ImageView header;
    @BindView(R.id.fl_root)
    FrameLayout loadingRoot;
    @BindView(R.id.game_law_list)
    GridView listView;

    private GameNodesLoadPresenter nodePresenter;
    private GameUserInfoLoadPresenter userPresenter;
    /**
     * This list is set in showNodes and is null before that, so onItemClick checks it. Its entity
     * objects are also added to the adapter's list, so onEvent edits them here and then only needs
     * notifyDataSetChanged.
     */
    private ArrayList<GameNodeEntity> nodes;


    /**
     * Stays -1 until a node is opened, and onEvent ignores reports while it is -1.
     */
    private int clickedIndex = -1;
    private BaseListAdapter<GameNodeEntity> adapter = null;
    /**
     * Set in initView from the cached user info and passed to the user-info request and dialog.
     */
    private int sex = -1;


    @Override
    protected void onEvent(EventMessage msg) {
        // Only events with code 336 are handled, and their data is cast to ReportEntity.
        if (msg != null && 336 == msg.getCode()) {
            ReportEntity report = (ReportEntity) msg.getData();
            // 更新当前节点的状态 锁住以及个数
            if (report == null || clickedIndex == -1) {
                return;
            }
            // lawState can only be raised to 1 here, never cleared.
            if (report.getLTgStatus() == 1) {
                lawState = 1;
            }
            // Keeps the higher of the two star counts: with sectionStar 2, a report of 3 gives 3,
            // while a report of 1 leaves 2.
            if (report.getCMaxStarRate() > sectionStar) {
                sectionStar = report.getCMaxStarRate();
            }
            // 设置星级个数
            nodes.get(clickedIndex).setStarRate(report.getGMaxStarRate());
            if (report.getGTgStatus() == 1) { // 已闯关
                nodes.get(clickedIndex).setIsFinish(1);
                nodes.get(clickedIndex).setStarRate(report.getGMaxStarRate());
                // 解锁下一节
                if (clickedIndex < nodes.size() - 1) {
                    nodes.get(clickedIndex + 1).setLockState(1);
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void initView() {
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.alpha_50_black));
        leftButton.setImageResource(R.mipmap.sign_in_leftbtn);
        toolbar.findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        titleView.setTextSize(26);
        titleView.setTextColor(ColorUtils2.getColor(getResources(), R.color.section_law_name));
        setTitleText(sectionName);
        // Both presenters get this activity as their view, so results come back through showNodes,
        // showError and showUserInfo.
        nodePresenter = new com.pelrolio.judicature.exam.presenter.impl.GameNodePresenter(context, this);
        userPresenter = new com.pelrolio.judicature.exam.presenter.impl.GameUserInfoPresenter(context, this);
        // When online, a loading view is shown and the nodes are requested at once. When offline,
        // a retry view is shown, and it requests again only if the network is available at the
        // time of the tap.
        if (NetUtils.isNetworkAvailable(context)) {
            showLoading("", false);
            nodePresenter.updateTitle(activityName, sectionId);
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context))
                        nodePresenter.updateTitle(activityName, sectionId);
                }
            });

        }
        // 获取登陆人信息 头像
        UserInfoEntity info = UserInfoCache.getUserInfo(context);
        String headIcon = info.getShowHeadImg();
        // An empty sex value falls back to "1" before parsing.
        sex = Integer.parseInt(StringUtils.defaultIfEmpty(info.getSex(), "1"));
        ImageLoader.loadHeadImage(context, headIcon, header);

        // Holds four selector drawables that NodeViewHolder picks from by position modulo the list
        // size.
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.node_first_item_selector);
        list.add(R.drawable.node_second_item_selector);
        list.add(R.drawable.node_third_item_selector);
        list.add(R.drawable.node_fourth_item_selector);
        // The adapter starts empty and is not attached to the GridView until showNodes.
        adapter = new BaseListAdapter<GameNodeEntity>(new NodeViewFactory(this, list));
        listView.setSelector(R.color.transparent);
        listView.setOnItemClickListener(this);


    }

    @Override
    public void showError(String errorMsg) {
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying sends the same node request again, with the same activityName and
                // sectionId.
                nodePresenter.updateTitle(activityName, sectionId);
            }
        });
    }

    @Override
    public void showNodes(ArrayList<GameNodeEntity> nodes) {
        this.nodes = nodes;
        // 布局
        if (nodes.size() < 4) {
            listView.setNumColumns(1);
        } else {
            listView.setNumColumns(2);
        }
        // Appends to whatever the adapter list already holds, then attaches the adapter.
        adapter.getDataList().addAll(this.nodes);
        listView.setAdapter(adapter);
        // The header becomes tappable only after nodes have arrived.
        header.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_header: {
                if (NetUtils.isNetworkAvailable(context)) {
                    showLoading("", false);
                    // The result arrives in showUserInfo.
                    userPresenter.setSelected(activityName, sex);
                } else {
                    // Offline, only an informational dialog is shown, and confirming it does
                    // nothing further.
                    DialogUtils.showSingleConfirmDialog(context, getResources().getString(R.string.common_no_network_msg_submit), new DialogUtils.SingleConfirmListener() {
                        @Override
                        public void onConfirm(String text) {

                        }
                    });
                }

                break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (nodes != null && nodes.size() >= position) {
            // A lock state of 0 means locked, so only a toast is shown and no screen opens.
            if (nodes.get(position).getLockState() == 0) {
                showToast("本节还未解锁哦～");
                return;
            }
            // Remembered so that onEvent can update this node when the result report arrives.
            clickedIndex = position;
            Bundle bundle = new Bundle();
            bundle.putInt("distinction_kind", 2);
            bundle.putString("law_id", lawId);
            bundle.putString("section_id", sectionId);
            bundle.putString("node_id", nodes.get(position).getVictoryId());
            bundle.putInt("node_star", nodes.get(position).getStarRate());
            // Marks the last node: with 4 items, position 3 gives 3 + 1 == 4, so "last_node" is
            // "1". For other nodes the key is absent.
            if (position + 1 == adapter.getCount()) {
                bundle.putString("last_node", "1");
            }
            bundle.putString("last_section", lastSection);

            startActivityWithBundle(QuestionsActivity.class, bundle);
        }
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // The keys, including the capitalised "Section_name" and "Section_star", must match both
        // the launching screen and the save and restore keys below.
        if (extras != null) {
            lawId = extras.getString("law_id");
            sectionId = extras.getString("section_id");
            sectionName = extras.getString("Section_name");
            lawState = extras.getInt("law_state");
            sectionStar = extras.getInt("Section_star");
            nodeState = extras.getInt("node_state");
            lastSection = extras.getString("last_section");
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back exactly the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            lawId = savedInstanceState.getString("law_id");
            sectionId = savedInstanceState.getString("section_id");
            sectionName = savedInstanceState.getString("Section_name");
            lawState = savedInstanceState.getInt("law_state");
            sectionStar = savedInstanceState.getInt("Section_star");
            nodeState = savedInstanceState.getInt("node_state");
            lastSection = savedInstanceState.getString("last_section");
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("law_id", lawId);
        outState.putString("section_id", sectionId);
        outState.putString("Section_name", sectionName);
        outState.putInt("law_state", lawState);
        outState.putInt("Section_star", sectionStar);
        outState.putInt("node_state", nodeState);
        outState.putString("last_section", lastSection);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_node;
    }

    @Override
    protected View getLoadingTargetView() {
        return loadingRoot;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    public void showUserInfo(ArrayList<GameUserInfoEntity> users) {
        // This activity is passed as the share listener, so the dialog's share action calls
        // onShare.
        GameDialogs.showUserInfoDialog(context, users, this, sex);
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enables the event bus, so result messages reach onEvent.
        return true;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onShare(final String level, final View shareWrapper) {
        // The loading view is shown before the capture work starts on a separate thread.
        showLoading("正在生成分享内容", false);
        setShareTitle(AppConstants.SHARE_TITLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 截屏并压缩后分享
                Bitmap bitmap = ImageUtils.compressToSize(ImageUtils.captureView(shareWrapper), 2048);
                shareBitmapWithPermission(bitmap, level);
            }
        }).start();
    }
}
