/*
 * Shows a pager of history fragments picked by the type extra, with a two-item tab strip whose
 * sliding background follows the selected page. initView sets the title and then calls
 * initViewPager, which fills the fragment list from type and planId and sets the adapter.
 * initListeners then sends page swipes and tab taps to selectTab. selectTab recolors the text tab,
 * swaps the image tab's picture and animates the background's translationX between 0 and the
 * parent's spare width. When at most one fragment is built, the tab strip is hidden.
 */
package com.pelrolio.judicature.exam.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.FragmentListPagerAdapter2;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.ObjectiveHistoryNewFragment;
import com.pelrolio.judicature.exam.fragment.PastSubjectiveHistoryFragment;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;

import event.EventMessage;

import java.util.ArrayList;

public class HistoryNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extras key for the plan id that only the TASKCARD types pass on to their single fragment.
     */
    public static final String PLAN_ID = "planid";
    private String title;
    private String type;
    private String planId;

    @BindView(R.id.past_exam_subjective_new_viewPager)
    ViewPager viewPager;
    @BindView(R.id.past_exam_subjective_new_tabLayout2)
    ConstraintLayout constraintLayout;
    @BindView(R.id.past_exam_subjective_new_tabLayout_text1)
    TextView textView1;
    @BindView(R.id.past_exam_subjective_new_tabLayout_text2)
    ImageView textView2;
    @BindView(R.id.past_exam_subjective_new_tabLayout_background)
    View tabLayoutBackground;
    /**
     * Filled by initFragments; list order is page order, so for KGT and ZGT page 0 is the MC
     * fragment and page 1 the MK fragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private String[] tabTitles = {"免费", "VIP"};

    private void initListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }


    private void initFragments() {

        // KGT and ZGT get two pages, MC then MK; the TASKCARD types get one page tied to planId;
        // any other or null type leaves the list empty.
        if (TextUtils.equals(type, "KGT")){
            fragments.add(ObjectiveHistoryNewFragment.newInstance("MC"));
            fragments.add(ObjectiveHistoryNewFragment.newInstance("MK"));
        }else if (TextUtils.equals(type, "ZGT")){
            fragments.add(PastSubjectiveHistoryFragment.newInstance("MC"));
            fragments.add(PastSubjectiveHistoryFragment.newInstance("MK"));
        }else if (TextUtils.equals(type, "TASKCARD_KG")){
            fragments.add(ObjectiveHistoryNewFragment.newInstanceWithPlan("TASKCARD_KG", planId));
        }else if (TextUtils.equals(type, "TASKCARD_ZG")){
            fragments.add(PastSubjectiveHistoryFragment.newInstanceWithPlan("TASKCARD_ZG", planId));
        }
        // Hides the tab strip when there is nothing to switch between, which covers the
        // single-page TASKCARD types and an unmatched type.
        if (fragments.size() <= 1) {
            constraintLayout.setVisibility(View.GONE);
        }
    }


    private void initViewPager() {
        // initFragments must run first so the adapter is built over the filled list.
        initFragments();
        viewPager.setAdapter(new FragmentListPagerAdapter2(getSupportFragmentManager(), fragments));
    }

    private void selectTab(int position) {
        ObjectAnimator animator = null;
        // The distance the background can slide is the parent's width minus its own: a 300-pixel
        // parent and a 150-pixel background give 150, so tab 0 sits at translationX 0 and tab 1 at
        // 150.
        int offset = ((ViewGroup) tabLayoutBackground.getParent()).getWidth() - tabLayoutBackground.getWidth();
        if (position == 0) {
            // The selected tab is made unclickable so that only the other tab reacts to taps.
            textView1.setClickable(false);
            textView2.setClickable(true);
            textView1.setTextColor(ColorUtils2.getColor(getResources(), R.color.past_exam_subjective_new_tabLayout_text1_select));
            textView2.setImageResource(R.mipmap.past_exam_subjective_new_tablayout_unselect);
            // Slides the background from the right end (offset) back to 0, the left position.
            animator = ObjectAnimator.ofFloat(tabLayoutBackground, "translationX", offset, 0);
        } else if (position == 1) {
            textView1.setClickable(true);
            textView2.setClickable(false);
            textView1.setTextColor(ColorUtils2.getColor(getResources(), R.color.past_exam_subjective_new_tabLayout_text1_unselect));
            textView2.setImageResource(R.mipmap.past_exam_subjective_new_tablayout_select);
            // Slides the background from 0 to offset, under the second tab.
            animator = ObjectAnimator.ofFloat(tabLayoutBackground, "translationX", 0, offset);
        }
        animator.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_exam_subjective_new;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        // 初始化界面布局
        setTitleText(title);
        initViewPager();
        initListeners();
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
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void handleExtras(Bundle extras) {
        planId = extras.getString(PLAN_ID);
        title = extras.getString(AppConstants.TITLE_KEY);
        // getString gives null for a missing key; a null type makes initFragments add no page.
        type = extras.getString(AppConstants.TYPE_KEY);
    }

    @Override
    public void onClick(View v) {
        // Each tab view maps to its page index; the selected tab is unclickable, so normally only
        // the other tab reaches here.
        switch (v.getId()) {
            case R.id.past_exam_subjective_new_tabLayout_text1:
                viewPager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.past_exam_subjective_new_tabLayout_text2:
                viewPager.setCurrentItem(1);
                selectTab(1);
                break;
        }
    }
}
