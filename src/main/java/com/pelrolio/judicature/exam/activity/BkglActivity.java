/*
 * Shows a titled screen of tabs, each backed by a BkglInfoFragment for one tab id loaded through
 * BkglTabPresenter. initView builds an empty pager adapter and links the SlidingTabLayout to the
 * ViewPager before asking the presenter for the tabs. tabListCallback then fills the adapter and
 * the tab titles in one pass. Only the first non-empty result is applied, and load failures are
 * shown as a toast.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentListPagerAdapter2;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.BkglTabListEntity;
import com.pelrolio.judicature.exam.fragment.BkglInfoFragment;
import com.pelrolio.judicature.exam.presenter.impl.BkglTabPresenter;
import com.pelrolio.judicature.exam.utils.TabPagerBinder;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import app.view.BkglTabListCallback;

import event.EventMessage;

import app.exam.BkglTabListPresenter;

import java.util.ArrayList;

public class BkglActivity extends BaseActivity {
    @BindView(R.id.bkgl_tabLayout)
    SlidingTabLayout commonTabLayout;
    @BindView(R.id.bkgl_viewpager)
    ViewPager viewPager;
    private FragmentListPagerAdapter2 pagerAdapter;
    private BkglTabListPresenter presenter;
    private BkglTabListCallback tabListCallback = new BkglTabListCallback() {
        @Override
        public void onTabsLoaded(ArrayList<BkglTabListEntity> data) {
            // Once the adapter holds pages, later deliveries are ignored, so a repeated load
            // cannot replace the fragments.
            if (pagerAdapter.getCount() > 0) {
                return;
            }
            // Null or empty data leaves the pager empty, so a later delivery can still populate
            // it.
            if (data != null && data.size() > 0) {
                String[] tabs = new String[data.size()];
                ArrayList<Fragment> fragments = new ArrayList<>();
                // Titles and fragments are filled by the same index, so tab i names fragment i;
                // for example, three entities give tabs[0..2] and three fragments in the same
                // order.
                for (int i = 0; i < data.size(); i++) {
                    BkglTabListEntity bkglTabListEntity = data.get(i);
                    tabs[i] = bkglTabListEntity.getName();
                    fragments.add(BkglInfoFragment.newInstance(bkglTabListEntity.getId()));
                }
                pagerAdapter.setFragments(fragments);
                // Called after setFragments so that the tab titles line up with pages the adapter
                // already has.
                commonTabLayout.setViewPager(viewPager, tabs);
            }
        }

        @Override
        public void onLoadFailed(String msg) {
            showToast(msg);
        }
    };

    private void setupViewPager() {
        // getSupportFragmentManager() is passed straight to the adapter constructor.
        pagerAdapter = new FragmentListPagerAdapter2(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        TabPagerBinder.bindSlidingTabWithViewPager(commonTabLayout, viewPager);
    }

    @Override
    protected void initView() {
        // The order matters: the presenter needs the callback, and setupViewPager must create
        // pagerAdapter before loadTabs because the callback reads its count.
        presenter = new BkglTabPresenter(tabListCallback);
        setTitleText("备考攻略");
        setupViewPager();
        loadTabs();
    }

    private void loadTabs() {
        presenter.loadBkglTabs(context);
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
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
    protected void onNetConnected(NetUtils.NetType netType) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bkgl;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void handleExtras(Bundle extras) {
    }
}
