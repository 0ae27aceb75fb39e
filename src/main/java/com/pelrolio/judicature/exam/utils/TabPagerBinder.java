/*
 * Keeps a FlycoTabLayout tab strip and a ViewPager in step in both directions. Tapping a tab moves
 * the pager to that index, and settling on a page selects the matching tab. The two methods differ
 * only in the tab layout class, and both rely on tab i and page i being the same item.
 */
package com.pelrolio.judicature.exam.utils;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * TabLayout 与 ViewPager 联动绑定工具
 */
public class TabPagerBinder {

    /**
     * 绑定 CommonTabLayout 与 ViewPager 的联动
     *
     * @param tabLayout CommonTabLayout 实例
     * @param viewPager ViewPager 实例
     */
    public static void bindTabLayoutWithViewPager(final CommonTabLayout tabLayout, final ViewPager viewPager) {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }

            // Reselecting the current tab is ignored, and scroll progress and scroll state are not
            // forwarded; only completed selections are.
            @Override
            public void onTabReselect(int i) {
            }
        });
        // addOnPageChangeListener appends, so binding the same pager again leaves an extra
        // listener that also updates the tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A setCurrentItem from onTabSelect that changes the page also fires this, which
                // sets the tab that was just chosen.
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 绑定 SlidingTabLayout 与 ViewPager 的联动
     *
     * @param tabLayout SlidingTabLayout 实例
     * @param viewPager ViewPager 实例
     */
    public static void bindSlidingTabWithViewPager(final SlidingTabLayout tabLayout, final ViewPager viewPager) {
        // Same two-way wiring as above, for SlidingTabLayout.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
