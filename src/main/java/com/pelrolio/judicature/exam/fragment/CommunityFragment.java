/*
 * Deprecated tab screen that pages through eight CommunityFragmentLaws pages, one for each law
 * subject title taken from string resources. initView builds the title list and creates every page
 * up front, with its position and title in the arguments. It then attaches a FragmentPagerAdapter
 * and links the TabLayout to the ViewPager. The adapter shows a page through the child fragment
 * manager when it is instantiated, and hides it instead of detaching it when it is destroyed.
 * currentFragment is overwritten on each create, show and hide, so it holds whichever page was
 * touched last, which need not be the visible one.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommunityFragment extends ExamBaseFragment {
    @BindView(R.id.community_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.community_viewpager)
    ViewPager viewPager;
    @BindView(R.id.community_ll)
    LinearLayout linearLayout;
    /**
     * Filled by initTitles; getCount and getPageTitle read it, so the adapter must not be attached
     * before initTitles runs.
     */
    List<String> titles;
    /**
     * Pages are created once and reused, since getItem returns these instances and never new ones.
     */
    List<CommunityFragmentLaws> fragments = new ArrayList<>();
    private CommunityFragmentLaws currentFragment ;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    private void initTitles() {
        titles = new ArrayList<>();
        titles.add(requireContext().getString(R.string.civil_law));
        titles.add(requireContext().getString(R.string.penal_law));
        titles.add(requireContext().getString(R.string.executive_law));
        titles.add(requireContext().getString(R.string.civil_litigation_law));
        titles.add(requireContext().getString(R.string.criminal_procedure_law));
        titles.add(requireContext().getString(R.string.business_law));
        titles.add(requireContext().getString(R.string.btheory));
        titles.add(requireContext().getString(R.string.three_international_law));
    }

    @Override
    protected void initView() {
        initTitles();
        // The count must match the eight titles, since titles.get(i) throws on a shorter list.
        // getCount reads titles while getItem(position) reads fragments, so both lists must stay the
        // same length.
        for (int i = 0; i < 8; i++) {
            currentFragment = new CommunityFragmentLaws();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putString("title", titles.get(i));
            currentFragment.setArguments(bundle);
            fragments.add(currentFragment);
        }
        // Tab selection moves the pager, and setupWithViewPager below also builds the tabs from
        // getPageTitle.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab  tab) {
            }
        });
        viewPager.setAdapter(new CommunityPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onEventReceived(EventMessage message) {

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected View getLoadingTargetView() {
        return linearLayout;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    public class CommunityPagerAdapter extends FragmentPagerAdapter {

        public CommunityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Skips super, so the page is only hidden and stays added to the child fragment manager;
         * commitAllowingStateLoss lets the transaction run even after state has been saved.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            currentFragment = fragments.get(position);
            getChildFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment the manager already holds for this position, or adds the
            // instance from getItem; showing it undoes a hide from destroyItem.
            currentFragment = (CommunityFragmentLaws) super.instantiateItem(container, position);
            getChildFragmentManager().beginTransaction().show(currentFragment).commitAllowingStateLoss();
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
