/*
 * Shows the memory book as two tabs, each a RememberBookFragment, one for "kg" entries and one for
 * "zg" entries. A presenter fetches the data on every onResume, and showRememberList sends each
 * list to its tab. The title bar's right text switches edit mode on the page in view. The
 * fragments call confirmExport and confirmDelete, which confirm with a dialog before calling the
 * presenter. The presenter answers through showLinkOptions, onRememberRemoved and showError.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.RememberBookEntityAll;
import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;
import com.pelrolio.judicature.exam.fragment.RememberBookFragment;
import com.pelrolio.judicature.exam.presenter.impl.RememberBookPresenter;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.XViewPager;

import app.exam.RememberBookRequestPresenter;

import view.RememberBookView;

import event.EventMessage;

import java.util.ArrayList;

/**
 * 记忆本
 */
public class RememberBookActivity extends BaseActivity implements RememberBookView,
        View.OnClickListener, ViewPager.OnPageChangeListener {
    private SlidingTabLayout tabLayout;
    private XViewPager viewPager;
    private FragmentTabPagerAdapter pagerAdapter;
    private RememberBookRequestPresenter presenter;
    /**
     * Index of the tab now in view, kept in step by onPageSelected; onClick uses it to pick which
     * fragment changes edit mode.
     */
    private int currentPage = 0;
    /**
     * Position passed in by confirmExport and handed on to the export dialog; it goes back to 0
     * once that dialog is shown.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remenber_book;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // 没有参数
    }

    @Override
    protected void initView() {
        initTabPager();
    }

    /**
     * 初始化标签页与编辑按钮
     */
    private void initTabPager() {
        setTitleText("记忆本");
        tabLayout = (SlidingTabLayout) this.findViewById(R.id.tab_layout);
        viewPager = (XViewPager) this.findViewById(R.id.viewpager);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Tab order matters: showRememberList loads the kg list into fragment 0 and the zg list
        // into fragment 1.
        fragments.add(RememberBookFragment.newInstance("kg"));
        fragments.add(RememberBookFragment.newInstance("zg"));
        // With the limit equal to the page count (2), the pager keeps both pages alive, not just
        // the ones beside the visible page.
        viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        //设置tab
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        // The right text's label doubles as the edit-mode flag: onClick compares it against "编辑"
        // to decide which way to switch.
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
        rightText.setText("编辑");
        rightText.setOnClickListener(this);
    }

    /**
     * 展示导出链接的操作弹窗
     *
     * @param url
     */
    @Override
    public void showLinkOptions(final String url) {
        // Shows the export link with a choice to copy it to the clipboard or open it in a browser.
        DialogUtils.showExportBookDialog(context, "记忆", url, selectedPosition
                , new DialogUtils.ExportListener() {
                    @Override
                    public void onCopyUrl(String link) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText(null, link);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        showToast("复制成功");
                    }

                    @Override
                    public void onGoWeb() {
                        // Opens the link with a generic ACTION_VIEW intent, so the system picks
                        // which app handles the URL.
                        Uri uri = Uri.parse(url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }
                });
        // The reset and the clearing of the fragment's selection run as soon as the dialog is
        // shown, not when the user picks an option.
        selectedPosition = 0;
        ((RememberBookFragment) pagerAdapter.getCurrentFragment()).resetSelection();
    }

    @Override
    public void onRememberRemoved(String message) {
        // 取消选中
        ((RememberBookFragment) pagerAdapter.getCurrentFragment()).removeChecked();

        // The message from the presenter is shown as-is, after the fragment has cleared its
        // checked entries.
        showToast(message);
    }

    /**
     * The position is stored first so that the export dialog in showLinkOptions can use it later.
     * Needs presenter, which loadData creates in onResume.
     */
    public void confirmExport(int position, final RequestOutRememberEntity entity) {
        selectedPosition = position;
        // 确定导出选中数据
        DialogUtils.showCurrencyDialog(this, "确定导出相关内容？"
                , "再想想", "确定", false, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // 导出选中内容
                        presenter.updateRemember(activityName, entity);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * 返回数据刷新
     *
     * @param rememberBookEntityAll
     */
    @Override
    public void showRememberList(RememberBookEntityAll rememberBookEntityAll) {
        // A null result leaves both tabs with what they already show.
        if (rememberBookEntityAll != null) {
            ((RememberBookFragment) pagerAdapter.getFragment(0)).loadEntities(rememberBookEntityAll.getKgList());
            ((RememberBookFragment) pagerAdapter.getFragment(1)).loadEntities(rememberBookEntityAll.getZgList());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_rightTxt:
                //编辑
                if (TextUtils.equals("编辑", rightText.getText().toString())) {
                    rightText.setText("取消");
                    ((RememberBookFragment) pagerAdapter.getFragment(currentPage)).setEditMode(true);
                } else {
                    rightText.setText("编辑");
                    ((RememberBookFragment) pagerAdapter.getFragment(currentPage)).setEditMode(false);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 单个页面选中
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // Each tab keeps its own edit mode, so the label is set from the newly selected fragment
        // and not carried over from the previous page.
        currentPage = position;
        if (((RememberBookFragment) pagerAdapter.getFragment(position)).isEditMode()) {
            rightText.setText("取消");
        } else {
            rightText.setText("编辑");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onEvent(EventMessage messageEvent) {
        // 没有eventbus
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    /**
     * 加载记忆列表数据
     */
    private void loadData() {
        // The presenter is made once and reused; loadData runs on every onResume, so a return to
        // this screen fetches the lists again.
        if (presenter == null) {
            presenter = new RememberBookPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (tabLayout != null) {
                // A zero delay posts the request to the UI thread's queue, so it runs after the
                // current pass instead of inside onResume. If tabLayout is null, no request is
                // made.
                tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.clearRemember(activityName);
                    }
                }, 0);
            }
        } else {
            // Offline, no request is sent; the retry view's click sends the same load request.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.clearRemember(activityName);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void showError(String message) {
        // The error view's retry sends the same load request that loadData sends.
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.clearRemember(activityName);
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading, retry and error views are placed over the ll_root view.
        return findViewById(R.id.ll_root);
    }

    /**
     * 确认删除
     *
     * @param entity
     */
    public void confirmDelete(final RequestOutRememberEntity entity) {
        // Deletes the given entries only after the user taps 确定.
        DialogUtils.showCurrencyDialog(this, "确定删除相关内容？"
                , "再想想", "确定", false, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Deletion goes through addRemember. Cancelling the dialog does
                        // nothing.
                        presenter.addRemember(activityName, entity);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        // No transition mode is given, and isTransitionEnabled below turns transitions off.
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
