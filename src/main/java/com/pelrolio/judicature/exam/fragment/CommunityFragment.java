package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ExamBaseActivity;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Eight law tabs, each a CommunityFragmentLaws page given its index and title in its arguments.
 */
@Deprecated
public class CommunityFragment extends ExamBaseActivity {
    @BindView(R.id.community_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.community_viewpager)
    ViewPager viewPager;
    @BindView(R.id.community_ll)
    LinearLayout linearLayout;
    List<String> titles;
    List<CommunityFragmentLaws> fragments = new ArrayList<>();
    /**
     * Overwritten by the setup loop and by every page callback, so it holds whichever page was
     * handled last, which is not necessarily the visible one.
     */
    private CommunityFragmentLaws currentFragment ;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_community;
    }

    private void initTitles() {
        titles = new ArrayList<>();
        titles.add(j1().getString(R.string.civil_law));
        titles.add(j1().getString(R.string.penal_law));
        titles.add(j1().getString(R.string.executive_law));
        titles.add(j1().getString(R.string.civil_litigation_law));
        titles.add(j1().getString(R.string.criminal_procedure_law));
        titles.add(j1().getString(R.string.business_law));
        titles.add(j1().getString(R.string.btheory));
        titles.add(j1().getString(R.string.three_international_law));
    }

    @Override
    protected void initData() {
        initTitles();
        // The count must match the eight titles, since titles.get(i) throws on a shorter list.
        // getCount reads titles while a(position) reads fragments, so both lists must stay the
        // same length.
        for (int i = 0; i < 8; i++) {
            currentFragment = new CommunityFragmentLaws();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putString("title", titles.get(i));
            currentFragment.setArguments(bundle);
            fragments.add(currentFragment);
        }
        tabLayout.d(new TabLayout.f_2() {
            @Override
            public void a(TabLayout.i_2 tab) {
            }

            @Override
            public void b(TabLayout.i_2 tab) {
                viewPager.setCurrentItem(tab.k());
            }

            @Override
            public void c(TabLayout.i_2  tab) {
            }
        });
        // The pager is driven both by the listener above and by setupWithViewPager below.
        viewPager.setAdapter(new CommunityPagerAdapter(p0()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onMessageEvent(EventMessage message) {

    }

    @Override
    protected void onSetupStart() {
    }

    @Override
    protected void onSetupFinish() {
    }

    @Override
    protected void onSetupError() {
    }

    @Override
    protected View getContentView() {
        return linearLayout;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    public class CommunityPagerAdapter extends k_2 {

        public CommunityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            currentFragment = fragments.get(position);
            p0().beginTransaction().u(currentFragment).o();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            currentFragment = (CommunityFragmentLaws) super.instantiateItem(container, position);
            p0().beginTransaction().N(currentFragment).o();
            return currentFragment;
        }

        @Override
        public Fragment a(int position) {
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
