/*
 * Hosts the membership screen: a tab strip bound to a pager whose first page depends on membership
 * and whose next two pages are shop web pages. initView finds the views, builds the tab list from
 * a string array and the fragment list, then hands both to the tab layout and the pager.
 * Afterwards the presenter callback, event-bus messages, resume and lazy loading each swap page 0
 * between MyVipFragment and VipNoPayWebFragment through pagerAdapter.replaceFragment. Page
 * selection is posted to the pager's queue so it runs after adapter and tab data are applied.
 * vipEntity, pagerAdapter and the two lists are shared by these paths.
 */
package com.pelrolio.judicature.exam.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentListPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.CheckedUserIsVipEntity;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.presenter.impl.VipCheckPresenter;
import com.pelrolio.judicature.exam.utils.StatusBarUtil;
import com.pelrolio.judicature.exam.utils.TabPagerBinder;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;

import com.flyco.tablayout.listener.CustomTabEntity;

import app.exam.VipChecker;

import views.VipCallback;

import event.EventMessage;

import java.util.ArrayList;

public class VipFragment extends ExamBaseFragment {

    public static final String VIP_SHOP_URL = "/hdapp/static/page/pages/vipShop/vipShop.html?id=";
    /**
     * Membership values "1" and "2" both count as a member; "0" counts as a non-member.
     */
    public static final String VIP_STATUS_1 = "1";
    /**
     * Tab entries and fragments are appended in step in setupFragments and handed to the tab
     * layout and adapter in setupViewPager, so entry i labels page i.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    public static final String VIP_STATUS_2 = "2";


    CommonTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Created once in initView and reused; requestVipStatus depends on it, so events that request
     * status must arrive after initView.
     */
    private VipChecker vipPresenter;
    private CheckedUserIsVipEntity vipEntity;
    private FragmentListPagerAdapter pagerAdapter;

    // VIP 状态回调
    private final VipCallback vipCallback = new VipCallback() {
        @Override
        public void onSuccess(Object data, String msg) {
            vipEntity = (CheckedUserIsVipEntity) data;
            // Example: isVip "2" while page 0 is a VipNoPayWebFragment replaces it with
            // MyVipFragment and posts a jump to page 0; a value other than "0", "1" or "2" changes
            // nothing.
            if (TextUtils.equals(vipEntity.getIsVip(), VIP_STATUS_1)
                    || TextUtils.equals(vipEntity.getIsVip(), VIP_STATUS_2)) {
                if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                    Fragment currentFragment = pagerAdapter.getFragments().get(0);
                    if (!(currentFragment instanceof MyVipFragment)) {
                        pagerAdapter.replaceFragment(new MyVipFragment(), 0);
                        viewPager.post(() -> {
                            scrollToFirstPage();
                        });
                    }
                }
            } else if (TextUtils.equals(vipEntity.getIsVip(), "0")) {
                if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                    Fragment currentFragment = pagerAdapter.getFragments().get(0);
                    if (!(currentFragment instanceof VipNoPayWebFragment)) {
                        pagerAdapter.replaceFragment(VipNoPayWebFragment.newInstance("http://exam.example/hdapp/static/page/vip.html"), 0);
                    }
                }
            }
            // Reached on every success path, including when nothing was replaced, so the loading
            // indicator ends either way.
            hideLoading();
        }

        private void scrollToFirstPage() {
            viewPager.setCurrentItem(0);
        }

        @Override
        public void onFailure(String code, String msg) {
            hideLoading();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading indicator covers the pager, which is the area hideLoading clears in the
        // callback.
        return rootView.findViewById(R.id.vip_viewpager);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void initViews() {
        // 初始化 Tab 和 ViewPager
        tabLayout = (CommonTabLayout) rootView.findViewById(R.id.vip_tabLayout);
        viewPager = rootView.findViewById(R.id.vip_viewpager);
    }

    private void setupFragments() {
        // 创建 Tab Entity
        String[] fragmentList = context.getResources().getStringArray(R.array.fragment_vip_tablayoutList);
        for (String fragment : fragmentList) {
            tabEntities.add(new TabEntity(fragment, 0, 0));
        }

        // 根据会员状态添加 Fragment
        if (vipEntity == null ||
                !(TextUtils.equals(vipEntity.getIsVip(), "1") || TextUtils.equals(vipEntity.getIsVip(), "2"))) {
            fragments.add(VipNoPayWebFragment.newInstance("http://exam.example/hdapp/static/page/vip.html"));
        } else {
            fragments.add(new MyVipFragment());
            // Posted because the adapter is only attached in setupViewPager, after this method
            // returns.
            viewPager.post(() -> {
                selectFirstPage();
            });
        }

        // 添加商店页面
        VipShopWebFragment fragment = VipShopWebFragment.newInstance("http://exam.example/hdapp/static/page/pages/vipShop/vipShop.html?id=2");
        fragments.add(fragment);

        VipShopWebFragment secondFragment = VipShopWebFragment.newInstance("http://exam.example/hdapp/static/page/pages/vipShop/vipShop.html?id=1");
        fragments.add(secondFragment);
    }

    private void adjustTopTagHeight() {
        // Sets the spacer's height to the status bar height so the content below starts under the
        // status bar.
        rootView.findViewById(R.id.top_tag).getLayoutParams().height = StatusBarUtil.getStatusBarHeight(context);
    }

    private void setupViewPager() {
        tabLayout.setTabData(tabEntities);
        tabLayout.notifyDataSetChanged();
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // 绑定 Tab 与 ViewPager
        TabPagerBinder.bindTabLayoutWithViewPager(tabLayout, viewPager);
    }

    @Override
    protected void initView() {
        initViews();
        adjustTopTagHeight();

        // Guarded so a rebuilt view keeps the existing presenter and callback.
        if (vipPresenter == null) {
            vipPresenter = new VipCheckPresenter(context, vipCallback);
        }

        setupFragments();
        setupViewPager();

        // 延迟设置选中页
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                String tabFlag = (String) SpUtils.get(AppConstants.VIP_TAB_FLAG, "0", context);
                if (TextUtils.equals(tabFlag, "0")) {
                    selectSecondTab();
                }
            }
        });
    }

    public int getCurrentTabPosition() {
        // Returns -1 until initView has found the pager.
        if (viewPager == null) return -1;
        return viewPager.getCurrentItem();
    }

    @Override
    protected void onResumed() {
        if (viewPager != null) {
            // Posted so the membership check runs after the pager finishes its current work.
            viewPager.post(() -> {
                onHideRefresh();
            });
        }
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onEventReceived(EventMessage msg) {
        // Each branch unboxes msg.getData() as a Boolean, so these codes must carry Boolean data;
        // a false value fails every test and nothing happens.
        if (msg.getCode() == 296 && (Boolean) msg.getData()) {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                Fragment currentFragment = pagerAdapter.getFragments().get(0);
                if (!(currentFragment instanceof VipNoPayWebFragment)) {
                    // Clearing vipEntity keeps it in line with the non-member page now shown.
                    vipEntity = null;
                    pagerAdapter.replaceFragment(VipNoPayWebFragment.newInstance("http://exam.example/hdapp/static/page/vip.html"), 0);
                }
            }
        } else if (msg.getCode() == 356 && (Boolean) msg.getData()) {
            // The tab selection is posted, so in this branch and the next it runs from the queue
            // after requestVipStatus has been issued, whichever order the calls appear in.
            selectFirstTabDeferred();
            requestVipStatus();
        } else if (msg.getCode() == 423 && (Boolean) msg.getData()) {
            requestVipStatus();
            selectFirstTabDeferred();
        } else if (msg.getCode() == 424 && (Boolean) msg.getData()) {
            // Code 424 only moves to the second tab, without asking for status again.
            selectSecondTab();
        }
    }

    private void selectFirstPage() {
        viewPager.setCurrentItem(0);
    }

    private void onShowRefresh() {
        // Resume and lazy load both end up in the same check.
        checkVipFragmentState();
    }

    private void onHideRefresh() {
        checkVipFragmentState();
    }

    /**
     * 检查VIP Fragment状态，根据用户权限显示不同的会员页面
     */
    private void checkVipFragmentState() {
        // Decides from UserPermissionUtils rather than vipEntity, so page 0 can change even when
        // no status answer has arrived.
        if (UserPermissionUtils.isKgvipOrHigher(context)) {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                Fragment currentFragment = pagerAdapter.getFragments().get(0);
                if (!(currentFragment instanceof MyVipFragment)) {
                    pagerAdapter.replaceFragment(new MyVipFragment(), 0);
                    // The jump to page 0 is posted so it runs after the adapter has applied the
                    // replacement.
                    viewPager.post(() -> {
                        resetToFirstPage();
                    });
                }
            }
        } else {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                Fragment currentFragment = pagerAdapter.getFragments().get(0);
                if (!(currentFragment instanceof VipNoPayWebFragment)) {
                    pagerAdapter.replaceFragment(VipNoPayWebFragment.newInstance("http://exam.example/hdapp/static/page/vip.html"), 0);
                }
            }
        }
    }

    @Override
    protected void lazyLoad() {
        if (viewPager != null) {
            viewPager.post(() -> {
                onShowRefresh();
            });
        }
    }

    private void resetToFirstPage() {
        viewPager.setCurrentItem(0);
    }

    private void requestVipStatus() {
        // Precondition: initView has run, otherwise vipPresenter is null.
        vipPresenter.checkUserIsVip();
    }

    /**
     * 在主线程队列末尾延迟选中第一个页签
     */
    private void selectFirstTabDeferred() {
        // Both the tab strip and the pager are set, so the highlighted tab matches the page
        // without relying on their binding.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setCurrentTab(0);
                viewPager.setCurrentItem(0);
            }
        });
    }

    /**
     * 在主线程队列末尾延迟选中第二个页签
     */
    public void selectSecondTab() {
        // Public so the host can switch to the first shop page; it uses viewPager, so call it only
        // after initView.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setCurrentTab(1);
                viewPager.setCurrentItem(1);
            }
        });
    }
}
