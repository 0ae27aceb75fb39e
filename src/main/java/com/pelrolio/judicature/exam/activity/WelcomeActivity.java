/*
 * Shows a splash screen that hides its welcome image and replaces itself with MainActivity two
 * seconds after initView runs. It does this by posting a delayed message to its own Handler, and
 * onDestroy cancels that message. setupViewPager builds a four-page ViewPager from one repeated
 * layout. A page-change listener set in initView shows the enter button only while the last page
 * is in view.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪屏
 */

public class WelcomeActivity extends BaseActivity {


    @BindView(R.id.welcome_viewpager)
    ViewPager viewPager;
    @BindView(R.id.welcome_image_item_enter)
    Button bEnter;
    @BindView(R.id.welcome_image)
    ImageView welcomeImage;
    @BindView(R.id.activity_welcome)
    RelativeLayout welcome;
    /**
     * ViewPager的页面
     */
    List<View> viewList;

    /**
     * Message what 1 is the only case handled. initView posts it once with a 2000 ms delay, and
     * handling it hides the welcome image and replaces this activity with MainActivity.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    welcomeImage.setVisibility(View.GONE);
                    boolean isFirst = SpUtils.get("isFirst", Boolean.FALSE, WelcomeActivity.this);
                    startActivityAndFinish(MainActivity.class);
                    break;
            }
        }
    };

    /**
     * Inflates the same item layout four times with no parent, giving four separate View objects.
     * The page count and the index 3 check in initView both depend on this list holding exactly
     * four entries.
     */
    private void initViewList() {
        viewList = new ArrayList<View>();
        final View view1 = getLayoutInflater().inflate(R.layout.welcome_image_item, null);
        final View view2 = getLayoutInflater().inflate(R.layout.welcome_image_item, null);
        final View view3 = getLayoutInflater().inflate(R.layout.welcome_image_item, null);
        final View view4 = getLayoutInflater().inflate(R.layout.welcome_image_item, null);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        viewList.add(view4);
    }

    public void setupViewPager() {
        initViewList();
        // Each page is keyed by its View. instantiateItem returns the same View it adds, so
        // isViewFromObject can compare by identity, and destroyItem removes it again.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));

            }

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }


    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return welcome;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        toolbar.setVisibility(View.GONE);
        // Starts the two-second splash timer.
        messageHandler.sendEmptyMessageDelayed(1, 2000);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page at the left edge during a drag. Index 3, the
                // fourth and last page, is therefore the only position that shows the enter
                // button, and dragging back to an earlier page hides it again.
                if (position == 3) {
                    bEnter.setVisibility(View.VISIBLE);
                } else {
                    bEnter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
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
    protected void onDestroy() {
        // Drops the pending splash message so the handler cannot start MainActivity or touch these
        // views after the activity is destroyed.
        messageHandler.removeMessages(1);
        super.onDestroy();
    }

}
