/*
 * Builds the home screen. On initView it binds the views, lets pull-to-refresh follow the app bar
 * offset, creates two QuestionStatisticsFragment tabs, and asks a HomeFragmentPresenter for the
 * home data. The presenter answers through the HomeFragmentView callbacks, which fill in today's
 * counts, the banner and the per-tab exclusive flags. Every resume and every pull-down fetches the
 * data again and resets both tabs. The last-practice card is rebuilt from a JSON history kept in
 * shared preferences. Shortcut clicks open the matching activity, but need a login token for every
 * entry except VIP.
 */
package com.pelrolio.judicature.exam.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.BlackListActivity;
import com.pelrolio.judicature.exam.activity.CollectionBookActivity;
import com.pelrolio.judicature.exam.activity.ErrorQuestionActivity;
import com.pelrolio.judicature.exam.activity.IntelligenceSetQuestionsActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.MockExamsActivity;
import com.pelrolio.judicature.exam.activity.MyNotesActivity;
import com.pelrolio.judicature.exam.activity.PastExamActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.RememberBookActivity;
import com.pelrolio.judicature.exam.activity.SearchActivityNew;
import com.pelrolio.judicature.exam.adapter.FragmentTabPagerAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.HomeFragmentDataEntity;
import com.pelrolio.judicature.exam.entity.UserPermissionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.HomeFragmentPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.LinkRouter;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.judicature.exam.utils.ResultMsgRequester;
import com.pelrolio.judicature.exam.utils.StatusBarUtil;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.widget.banner.MyBanner;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.XViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import app.exam.HomeDataPresenter;
import views.HomeFragmentView;

/**
 * 首页
 */
public class HomeFragment2 extends ExamBaseFragment implements View.OnClickListener, HomeFragmentView,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener {


    private TextView tvSearch;
    private SmartRefreshLayout refreshLayout;
    private FontTextView todayDoNumText;
    private FontTextView todayDoRateText;
    private TextView vipText;
    private TextView znctText;
    private TextView nbztText;
    private TextView hdmkText;
    private TextView ctbText;
    private TextView scbText;
    private TextView bjbText;
    private TextView jybText;
    private TextView hmdText;
    private MyBanner bannerView;
    private LinearLayout lastBrushLayout;
    private TextView lastBrushTitleText;
    private TextView lastBrushNumText;
    private TextView lastBrushContinueText;
    private SlidingTabLayout tabLayout;
    private XViewPager viewPager;

    private NestedScrollView scrollView;
    private AppBarLayout appBarLayout;

    /**
     * Created only in requestHomeData, which initView calls. The retry listeners and
     * onEventReceived use it without a null check, so they assume initView has already run.
     */
    private HomeDataPresenter presenter;
    private UserPermissionEntity userPermission;
    /**
     * True when the server's kgExclusive value is empty. It starts false until the first
     * showHomeData and is passed as the "showZx" extra whenever IntelligenceSetQuestionsActivity
     * is opened from this screen.
     */
    private boolean showZx = false;

    /**
     * Set in initViewPager. Position 0 holds the objective-question tab and position 1 the
     * subjective one, and several methods cast both entries straight to
     * QuestionStatisticsFragment.
     */
    private FragmentTabPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.tk_fragment_home;
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.ll_root);
    }

    /**
     * Runs on every resume, so coming back from a practice screen shows the latest progress card
     * and fresh statistics.
     */
    @Override
    protected void onResumed() {
        showLastBrush();
        refreshData();
    }

    /**
     * Only updates the last-practice card; the first data fetch is started by initView, not here.
     */
    @Override
    protected void lazyLoad() {
        showLastBrush();
    }

    /**
     * 刷新首页数据和题目统计页
     */
    private void refreshData() {
        // Resume and pull-down fetch with false, while the first load and the retry paths pass
        // true. hideLoading is called right after the fetch in each of these paths.
        if (presenter != null) {
            presenter.fetchHomeData(className, false);
            presenter.hideLoading(className);
        }

        // Indices 0 and 1 match the order in which initViewPager adds the tabs. Putting any other
        // fragment type at these positions would make the cast throw.
        if (pagerAdapter != null) {
            (((QuestionStatisticsFragment) pagerAdapter.getFragment(0))).resetData();
            (((QuestionStatisticsFragment) pagerAdapter.getFragment(1))).resetData();
        }
    }

    /**
     * 设置ViewPager高度
     */
    private void setViewPagerHeight() {
        // A fixed 680dp converted to pixels for the current density. The existing params object is
        // changed in place rather than set again with setLayoutParams, and initViewPager calls
        // this before the adapter is attached.
        int height = DensityUtils.dp2px(context, 680);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = height;
    }

    /**
     * 判断客观、主观题是否独家
     */
    private void updateExclusiveState(boolean showKgName, boolean showZgName) {
        // Before initViewPager the adapter is null and the flags are dropped. showKgName goes to
        // tab 0 (objective) and showZgName to tab 1 (subjective).
        if (null != pagerAdapter) {
            (((QuestionStatisticsFragment) pagerAdapter.getFragment(0))).setFfbxVisible(showKgName);
            (((QuestionStatisticsFragment) pagerAdapter.getFragment(1))).setFfbxVisible(showZgName);
        }

    }

    /**
     * 展示轮播图
     *
     * @param banners banner图的数据.
     */
    private void showBanners(List<HomeFragmentDataEntity.LbtListBean> banners) {
        // Each LbtListBean becomes one BannerItem built from type, pic, contentUrl and params, in
        // list order. A null list would throw in the for-each loop.
        ArrayList<MyBanner.BannerItem> itemList = new ArrayList<>();

        for (HomeFragmentDataEntity.LbtListBean lbtListBean : banners) {
            itemList.add(new MyBanner.BannerItem(lbtListBean.getType(), lbtListBean.getPic(), lbtListBean.getContentUrl(), lbtListBean.getParams()));
        }
        bannerView.setBannerData(itemList, new MyBanner.BannerClickListener() {
            @Override
            public void onBannerClick(MyBanner.BannerItem item) {
                // Items with an empty link ignore the click. Otherwise a "2" request is sent
                // first, then the route is chosen by the item's getTitle(): "1" opens a web link
                // and "2" a native page.
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    ResultMsgRequester.sendRequest(context, "2");
                    String linkUrl = item.getLinkUrl();
                    if (TextUtils.equals(item.getTitle(), "1")) {//H5
                        //参数中有http才能跳转
                        if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("http")) {

                            // Only links that start with "http" are opened. Those containing
                            // ".tmall." open as linkTypeTmxq and all others as linkTypeNbtz.
                            if (linkUrl.contains(".tmall.")) {
                                LinkRouter.open(context,
                                        LinkRouter.linkTypeTmxq, linkUrl);
                            } else {
                                LinkRouter.open(context,
                                        LinkRouter.linkTypeNbtz, linkUrl);
                            }
                        }
                    } else if (TextUtils.equals(item.getTitle(), "2") && !TextUtils.isEmpty(linkUrl)) {//原生
                        // "VIPZ" casts the context to MainActivity and selects tab 1. "FKTG" opens
                        // linkTypeFkzt with no payload. "SPXQ" opens linkTypeSpxq with the item's
                        // desc. Any other code is ignored.
                        switch (linkUrl) {
                            case "VIPZ":
                                ((MainActivity) context).selectTab(1);
                                break;
                            case "FKTG":
                                LinkRouter.open(context,
                                        LinkRouter.linkTypeFkzt, null);
                                break;
                            case "SPXQ":
                                LinkRouter.open(context,
                                        LinkRouter.linkTypeSpxq, item.getDesc());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 请求首页信息
     */
    private void requestHomeData() {

        if (presenter == null) {
            presenter = new HomeFragmentPresenter(context, this);
        }
        // Online, the fetch is posted on refreshLayout after 100 ms; if refreshLayout is null
        // nothing is fetched at all. Offline, a network-error view is shown whose click fetches
        // only once the network is back, so a tap while still offline does nothing.
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.fetchHomeData(className, true);
                        presenter.hideLoading(className);
                    }
                }, 100);

            }
        } else {
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        //刷新
                        presenter.fetchHomeData(className, true);
                        presenter.hideLoading(className);
                    }
                }
            });
        }
    }

    private void showLastBrush() {
        // With no login token the card is hidden and no history is read.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            lastBrushLayout.setVisibility(View.GONE);
        } else {
            try {
                // If the stored string is missing, empty or unparsable, the parse or the null
                // history read below throws. The catch then hides the card instead of crashing the
                // fragment.
                final DBQuestionHistoryEntity history = JsonUtils.fromJson(SpUtils.getString(AppConstants.QUESTION_HISTORY_KEY, "", context),
                        DBQuestionHistoryEntity.class);
                String loginToken = AppApplication.getInstance().getToken();
                String savedUserId = history.getUserId();
                // The card is shown only when the saved history's user id equals the current token
                // string; any other history hides it.
                if (TextUtils.equals(loginToken, savedUserId)) {
                    lastBrushLayout.setVisibility(View.VISIBLE);
                    lastBrushTitleText.setText(history.getHomeShowName());
                    // position is zero-based, so position 4 with size 20 shows "5/20题". The int
                    // addition happens before the string concatenation because it sits left of the
                    // first string.
                    lastBrushNumText.setText(history.getPosition() + 1 + "/" + history.getSize() + "题");
                    lastBrushContinueText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //主观题历史展示
                            if (TextUtils.equals(history.getZkgType(), "ZGT")) {
                                QuestionTextUtils.openQuestionHistory(context, history);
                            } else {
                                if (TextUtils.equals(history.getZkgType(), "KGT")) {
                                    ExamPageLauncher.resumeFromHistory(context, history);
                                }

                            }
                        }
                    });
                } else {
                    lastBrushLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                lastBrushLayout.setVisibility(View.GONE);
            }

        }


    }

    private void bindViews() {
        todayDoNumText = rootView.findViewById(R.id.tv_today_do_num);
        todayDoRateText = rootView.findViewById(R.id.tv_today_do_rate);

        // The top spacer is sized to the status bar height so the header starts below the system
        // bar.
        View topView = rootView.findViewById(R.id.top_tag);
        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        tvSearch = rootView.findViewById(R.id.tv_home_search);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);

        appBarLayout = rootView.findViewById(R.id.home_fragment_appbar);
        scrollView = rootView.findViewById(R.id.home_scrollview);

        vipText = rootView.findViewById(R.id.tv_vip);
        znctText = rootView.findViewById(R.id.tv_znct);
        nbztText = rootView.findViewById(R.id.tv_nbzt);
        hdmkText = rootView.findViewById(R.id.tv_hdmk);
        ctbText = rootView.findViewById(R.id.tv_ctb);
        scbText = rootView.findViewById(R.id.tv_scb);
        bjbText = rootView.findViewById(R.id.tv_bjb);
        jybText = rootView.findViewById(R.id.tv_jyb);
        hmdText = rootView.findViewById(R.id.tv_hmd);
        bannerView = rootView.findViewById(R.id.bn_banner);
        lastBrushLayout = rootView.findViewById(R.id.ll_last_brush);
        lastBrushTitleText = rootView.findViewById(R.id.tv_last_brush_title);
        lastBrushNumText = rootView.findViewById(R.id.tv_last_brush_num);
        lastBrushContinueText = rootView.findViewById(R.id.tv_last_brush_continue);

        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewpager);

        // 下拉刷新监听
        refreshLayout.setOnRefreshListener(this);
        // All nine shortcut entries and the search box share this fragment's onClick, which
        // dispatches on the view id.
        tvSearch.setOnClickListener(this);
        vipText.setOnClickListener(this);
        znctText.setOnClickListener(this);
        nbztText.setOnClickListener(this);
        hdmkText.setOnClickListener(this);
        ctbText.setOnClickListener(this);
        scbText.setOnClickListener(this);
        jybText.setOnClickListener(this);
        hmdText.setOnClickListener(this);
        bjbText.setOnClickListener(this);
    }


    private void initViewPager() {
        setViewPagerHeight();

        // The title order fixes the tab positions that refreshData and updateExclusiveState rely
        // on. The second argument, 2 for the first tab and 1 for the second, is passed through to
        // QuestionStatisticsFragment unchanged.
        String[] titles = {"客观题", "主观题"};
        ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();

        fragmentArrayList.add(QuestionStatisticsFragment.newInstance(titles[0], 2));
        fragmentArrayList.add(QuestionStatisticsFragment.newInstance(titles[1], 1));
        // The offscreen limit equals the tab count, so both tab fragments stay alive and can be
        // reset or updated while not visible.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        pagerAdapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void showHomeData(HomeFragmentDataEntity data) {
        // getAnalysis() is dereferenced without a check, so a response without it throws here.
        HomeFragmentDataEntity.AnalysisBean homeDataEntity = data.getAnalysis();

        /*今日做题，正确率信息*/
        todayDoNumText.setText(StringUtils.defaultIfEmpty(homeDataEntity.getAnswerNum(), "0"));
        // An empty or missing count or rate is shown as "0" instead of a blank.
        todayDoRateText.setText(StringUtils.defaultIfEmpty(homeDataEntity.getCorrectRate(), "0"));

        /*banner图*/
        List<HomeFragmentDataEntity.LbtListBean> lbtList = data.getLbtList();
        showBanners(lbtList);
        // An empty exclusive value means true. The objective flag is also kept in showZx for the
        // question-setting screen.
        showZx = TextUtils.isEmpty(data.getKgExclusive());
        boolean showZgName = TextUtils.isEmpty(data.getZgExclusive());
        updateExclusiveState(showZx, showZgName);
    }

    @Override
    public void setUserPermission(UserPermissionEntity data) {
        this.userPermission = data;
    }

    @Override
    public void finishRefresh() {
        // Ends the spinner only if a pull-down is running, so calls that follow a resume or
        // first-load fetch do nothing.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showError(String msg) {
        // The retry view fetches with the same true flag as the first load.
        showRetryView(true, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.fetchHomeData(className, true);
                presenter.hideLoading(className);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Without a token, any click except tv_vip goes to login, including search.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken()) && v.getId() != R.id.tv_vip) {
            navigateTo(LoginActivity.class);
        } else {
            switch (v.getId()) {
                case R.id.tv_znct://智能出题跳转
                    DBQuestionHistoryEntity lastZndkEntity = QuestionHistoryDao.findByQuestionType
                            ("ZNDK");
                    DBQuestionHistoryEntity lastZnzjEntity = QuestionHistoryDao.findByQuestionType
                            ("ZNZJ");
                    DBQuestionHistoryEntity historyEntity = null;
                    // When both histories exist the newer one wins and a tie goes to ZNDK. For
                    // example, ZNDK at 100 and ZNZJ at 200 picks ZNZJ. When only one exists it is
                    // used, and when neither exists historyEntity stays null.
                    if (lastZndkEntity != null && lastZnzjEntity != null) {
                        if (lastZndkEntity.getTimeStamp() >= lastZnzjEntity.getTimeStamp()) {
                            historyEntity = lastZndkEntity;
                        } else {
                            historyEntity = lastZnzjEntity;
                        }
                    } else if (lastZndkEntity == null && lastZnzjEntity != null) {
                        historyEntity = lastZnzjEntity;
                    } else if (lastZndkEntity != null) {
                        historyEntity = lastZndkEntity;
                    }
                    // An unfinished history brings up the choice dialog. With none, the
                    // question-setting screen opens directly with showZx.
                    if (historyEntity != null) {
                        showUnfinishedDialog(historyEntity);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("showZx", showZx);
                        navigateToWithBundle(IntelligenceSetQuestionsActivity.class, bundle);
                    }
                    break;
                case R.id.tv_nbzt://真题中心
                    navigateTo(PastExamActivity.class);
                    break;
                case R.id.tv_scb://收藏本
                    navigateTo(CollectionBookActivity.class);
                    break;
                case R.id.tv_ctb://错题本
                    navigateTo(ErrorQuestionActivity.class);
                    break;
                case R.id.tv_hmd://黑名单
                    navigateTo(BlackListActivity.class);
                    break;
                case R.id.tv_jyb://背题本,未开通跳到商品价格详情
                    // With the JYB permission the book opens. Without it, the product page for
                    // code "JYB" opens, which requires the context to be an Activity.
                    if (UserPermissionUtils.isJyb(context)) {
                        navigateTo(RememberBookActivity.class);
                    } else {                        //未开通跳转界面
                        ProductDetailActivity.launchByCode((Activity) context, "JYB", null, null);
                    }
                    break;
                case R.id.tv_bjb://我的笔记
                    navigateTo(MyNotesActivity.class);
                    break;
                case R.id.tv_hdmk://模考
                    navigateTo(MockExamsActivity.class);
                    break;
                case R.id.tv_home_search://搜索
                    navigateTo(SearchActivityNew.class);
                    break;
                case R.id.tv_vip://VIP
                    // VIP only shows a toast here, and it is the one entry reachable without a
                    // login.
                    showToast("VIP");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        // bindViews must run first because the listener, the pager setup and the fetch all use the
        // fields it assigns. requestHomeData comes last so the tabs already exist when data
        // arrives.
        bindViews();
        bindAppBarListener();
        initViewPager();
        requestHomeData();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A pull-down refreshes data and resets both tabs like a resume, but does not rebuild the
        // last-practice card.
        refreshData();
    }


    @Override
    protected void onEventReceived(EventMessage event) {
        int code = event.getCode();
        // Only this event code is handled, and only when its payload is true. The payload is cast
        // to boolean, so a null or non-Boolean payload for this code throws.
        if (code == 430) {
            if ((boolean) event.getData()) {
                presenter.hideLoading(className);
            }
        }
    }

    private void bindAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 只有AppBar完全展开且内容未滚动时才允许下拉刷新
                if (verticalOffset >= 0
                        && !scrollView.canScrollVertically(-1)) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
                int abs = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
            }
        });
    }

    private void showUnfinishedDialog(final DBQuestionHistoryEntity history) {
        // Confirm opens the question-setting screen with showZx. Cancel resumes the given history
        // entry through ExamPageLauncher.
        DialogUtils.showDialog2023WithButtons(context, "您还有未提交的题目,是否继续？", "继续练习", "重新出题", new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("showZx", showZx);
                navigateToWithBundle(IntelligenceSetQuestionsActivity.class, bundle);
            }

            @Override
            public void cancel() {
                ExamPageLauncher.resumeFromHistory(context, history);
            }
        });
    }


    @Override
    protected void onPaused() {
    }

}
