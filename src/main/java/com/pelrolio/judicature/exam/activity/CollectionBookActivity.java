/*
 * Collection book screen with three tabbed pages, one CollectionFragment for each kind of saved
 * item, shown in a view pager linked to a sliding tab layout. initView styles the title bar white
 * with a light-mode status bar and then builds the pager. Back presses go first to the visible
 * fragment, which may consume them.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.CollectionFragment;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏本
 */
public class CollectionBookActivity extends BaseActivity {

    @BindView(R.id.collect_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.collect_viewpager)
    ViewPager viewpager;

    /**
     * Null until setupPager runs; onKeyDown checks for that before asking it for the current page.
     */
    private FragmentTabPagerAdapter pagerAdapter;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void setupPager() {
        List<BaseFragment> fragments = new ArrayList<>();
        // Three pages, objective questions with type "1", subjective questions with type "2" and law articles with type "3".
        fragments.add(CollectionFragment.newInstance("客观题", "1"));
        fragments.add(CollectionFragment.newInstance("主观题", "2"));
        fragments.add(CollectionFragment.newInstance("法条", "3"));
        // The offscreen limit equals the page count, so all three fragments stay alive while
        // switching tabs instead of being destroyed.
        viewpager.setOffscreenPageLimit(fragments.size());

        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);

        // Linked only after setAdapter, because the tab layout takes its titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewpager);
    }

    private void setupTitleBar() {
        setStatusBarDrawable(ColorUtils2.getDrawable(this.getResources(), R.color.white));//状态栏背景图片
        toolbar.setBackgroundColor(ColorUtils2.getColor(this.getResources(), R.color.white));//Toolbar背景颜色
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("收藏本");

        // Light mode is set after the status bar has been made white.
        StatusBarUtils.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        setupTitleBar();
        setupPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_book;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //当前Fragment处理了返回键时，拦截返回操作
        if (pagerAdapter != null) {
            // The cast holds because setupPager fills the adapter with CollectionFragment pages
            // only.
            CollectionFragment curFragment = (CollectionFragment) pagerAdapter.getCurrentFragment();
            // handleBackPressed is evaluated only after the key code is checked, so it runs for
            // KEYCODE_BACK alone. Only KEYCODE_BACK is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && curFragment != null && curFragment.handleBackPressed()) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
            }
        }

        // Anything not consumed above falls through to the base handling.
        return super.onKeyDown(keyCode, event);
    }
}
