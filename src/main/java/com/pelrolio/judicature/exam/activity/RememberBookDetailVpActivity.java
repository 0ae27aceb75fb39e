/*
 * Shows a set of remembered knowledge-point entries as swipeable pages. The ids passed in when the
 * screen is started are stored by handleExtras, and initView sets up the views, applies the theme
 * and then asks the presenter for the entries. The presenter answers through showList, showError
 * or showRequestMessage. The page index kept by onPageSelected decides which entry the title bar's
 * delete and share actions act on.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.RememberBookPagerAdapter;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestRememberDetailEntity;
import com.pelrolio.judicature.exam.presenter.impl.RememberDetailPresenterImpl;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.XViewPager;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.RememberDetailPresenter;

import view.RememberBookDetailView;

import event.EventMessage;

import java.util.ArrayList;

/**
 * 知识点详情
 * */

public class RememberBookDetailVpActivity extends ShareBaseActivity implements QuestionBarView.ItemClickListener, RememberBookDetailView, ViewPager.OnPageChangeListener {

    /**
     * Bundle keys read in handleExtras; the three values go unchanged into every
     * RequestRememberDetailEntity this screen builds.
     */
    public static String KEY_MAIN_ID = "zkg";
    public static String KEY_LAW_ID = "law_id";
    public static String KEY_CHAPTER_ID = "chapter_id";

    private QuestionBarView titleBar;
    private XViewPager viewPager;

    private RememberBookPagerAdapter pagerAdapter;

    /**
     * Holds the entries shown in the pager. The adapter is built on this same list, so
     * deleteCurrentEntity can remove from it and then notify the adapter.
     */
    private ArrayList<RememberBookDetailEntity> entityList = new ArrayList<>();
    /**
     * Set only in onPageSelected and starts at 0. showNextEntity, onItemClick and
     * deleteCurrentEntity use it as an index into entityList.
     */
    private int currentPosition = 0;

    /**
     * Created lazily in loadData. The retry and error handlers call it directly, so they rely on
     * loadData having run first, which initView guarantees.
     */
    private RememberDetailPresenter presenter;

    private String mainId;
    private String lawId;
    private String chapterId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remember_book_detail2;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fl_root);
    }

    @Override
    protected TransitionMode getTransitionMode() {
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
    protected void onEvent(EventMessage event) {

    }

    /**
     * Sends one detail request built from the three stored ids, or shows a retry view when there
     * is no network.
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new RememberDetailPresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            // The request is posted through titleBar with a 0 ms delay, so it runs after the
            // current UI work finishes. If titleBar were null, no request would be sent; initViews
            // sets it before this runs.
            if (titleBar != null)
                titleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitRememberDetail(activityName, new RequestRememberDetailEntity(mainId, lawId, chapterId));
                    }
                }, 0);
        } else {
            // Offline: the request is only sent when the user taps retry. This path does not check
            // the network again.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.submitRememberDetail(activityName, new RequestRememberDetailEntity(mainId, lawId, chapterId));
                }
            });
        }

    }

    @Override
    public void showError(String error) {
        // Any error reported by the presenter shows the error text with a retry action that
        // repeats the same request.
        showNetErrorView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitRememberDetail(activityName, new RequestRememberDetailEntity(mainId, lawId, chapterId));
            }
        });
    }

    @Override
    public void showList(ArrayList<RememberBookDetailEntity> beanList) {
        // A null or empty result leaves the pager untouched, so no adapter is set and the screen
        // stays blank.
        if (beanList != null && beanList.size() > 0) {
            this.entityList.clear();
            this.entityList.addAll(beanList);

            pagerAdapter = new RememberBookPagerAdapter(getSupportFragmentManager(), entityList);
            // The offscreen limit is set to the entry count, so every page stays alive. For
            // example, 5 entries give a limit of 5.
            viewPager.setOffscreenPageLimit(entityList.size());
            viewPager.setEnableScroll(true);
            viewPager.setAdapter(pagerAdapter);

        }


    }

    @Override
    public void showRequestMessage(String text) {
        showToast(text);
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Order matters: applyTheme calls titleBar.setTheme, and loadData posts through titleBar,
        // so both need initViews to have found the views first.
        initViews();
        applyTheme();
        loadData();
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }



    /**
     * Advances one page, or shows a toast on the last one. For example, with 4 entries, position 3
     * gives the toast and position 1 moves to 2. The outer check keeps an out-of-range index from
     * reaching the pager.
     */
    public void showNextEntity() {
        if (currentPosition < entityList.size()) {
            if (currentPosition == (entityList.size() - 1)) {
                showToast("已经是最后一题");
            } else {
                viewPager.setCurrentItem(currentPosition + 1);
            }
        }
    }


    private void initViews() {
        // The base toolbar is hidden because QuestionBarView provides the back, delete and share
        // controls here.
        toolbar.setVisibility(View.GONE);
        viewPager = (XViewPager) findViewById(R.id.viewpager);
        titleBar = (QuestionBarView) findViewById(R.id.title_bar);
        titleBar.hideTimer();
        titleBar.addDeleteButton();
        titleBar.addShareButton();
        // Title-bar delete and share taps come back through onItemClick.
        titleBar.setListener(this);
        viewPager.addOnPageChangeListener(this);


        //返回
        titleBar.getIqbBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void handleExtras(Bundle extras) {
        // A key that is missing gives null, and that null is passed into the request as is.
        this.mainId = extras.getString(KEY_MAIN_ID);
        this.lawId = extras.getString(KEY_LAW_ID);
        this.chapterId = extras.getString(KEY_CHAPTER_ID);
    }

    @Override
    public void onItemClick(View v, QuestionBarView.TYPE type) {
        // The guard keeps currentPosition from indexing an empty list before showList has supplied
        // entries.
        if (entityList == null || entityList.size() == 0) return;
        if (type == QuestionBarView.TYPE.DELETE) {
            deleteCurrentEntity();
        } else if (type == QuestionBarView.TYPE.SHARE) {
            shareWebPageDefault(getString(R.string.share_title),
                    getString(R.string.share_des),
                    "http://exam.example/app/static/page/gap.html?id=" + entityList.get(currentPosition).getMaterialId());
        }
    }

    private void deleteCurrentEntity() {
        // Nothing happens until the user confirms; cancel does nothing.
        DialogUtils.showCurrencyDialog(RememberBookDetailVpActivity.this, "确定删除相关内容？", "再想想", "确定", false, new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The current entry is read before any removal, so the call gets the material id
                // of the page the user was viewing.
                RememberBookDetailEntity entity = entityList.get(currentPosition);
                presenter.loadRememberDetail(activityName, mainId, entity.getMaterialId());

                // If the last remaining entry is deleted, the screen closes. Otherwise, for
                // example with 3 entries at position 1, index 1 is removed and the adapter is told
                // that 2 remain.
                if (entityList.size() == 1) {
                    finish();
                } else {
                    entityList.remove(currentPosition);
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void cancel() {
            }
        });
    }


    private void applyTheme() {
        // Reads the stored theme choice, which defaults to "1". "1" and any unknown value give the
        // day style, "2" gives night and "3" gives green.
        String currentTheme = SpUtils.getString("theme_style", "1", context);
        switch (currentTheme) {
            case "1": {
                setTheme(R.style.theme_question_day);
            }
            break;
            case "3": {
                setTheme(R.style.theme_question_green);
            }
            break;
            case "2": {
                setTheme(R.style.theme_question_night);
            }
            break;
            default: {
                setTheme(R.style.theme_question_day);
            }
        }

        // The status bar colour is read from a theme attribute after setTheme, so it follows the
        // chosen style.
        setStatusBarDrawable(new ColorDrawable(resolveThemeColor(R.attr.bg_white_171A20)));
        StatusBarUtils.setStatusBarLightMode(this);

        titleBar.setTheme();
    }

    private int resolveThemeColor(int attr) {
        return ColorUtils2.getAttrColor(context, attr);
    }


}
