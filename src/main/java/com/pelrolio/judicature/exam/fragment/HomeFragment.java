/*
 * Drives the home screen: it binds the header widgets, builds two QuestionStatisticsFragment tabs,
 * and asks a HomeFragmentPresenter for data. Results come back through the HomeFragmentView
 * callbacks showHomeData, finishRefresh, showToast3 and setUserPermission. initView must run
 * first, because it binds the views, creates the tabs and lazily creates the presenter that
 * refreshData and the retry handlers reuse. Every resume and every pull-to-refresh refetches data
 * and resets both tabs, and the continue-practice card is rebuilt from the record saved in
 * SpUtils. hasKgExclusive is written by showHomeData and read when opening intelligent question
 * setting, so it stays false until the first data arrives.
 */
package com.pelrolio.judicature.exam.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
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
import com.pelrolio.judicature.exam.activity.TopicAnalysisActivity;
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
import com.pelrolio.judicature.exam.utils.WeChatHelper;
import com.pelrolio.judicature.exam.widget.banner.MyBanner;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.XViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.HomeDataPresenter;
import views.HomeFragmentView;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends ExamBaseFragment implements View.OnClickListener, HomeFragmentView, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

	private ViewFlipper homeFlipper;
    private TextView searchText;
    private com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    private FontTextView todayDoNumText;
    private FontTextView todayCorrectRateText;
    private TextView brushAnalysisText;
    private TextView readyGroupText;
    private TextView ztssText;
    private TextView znctText;
    private TextView nbztText;
    private TextView hdmkText;
    private TextView ctbText;
    private TextView scbText;
    private TextView bjbText;
    private TextView jybText;
    private MyBanner banner;
    private LinearLayout lastBrushLayout;
    private FontTextView lastBrushTitle;
    private TextView lastBrushNumText;
    private LinearLayout lastBrushContinueLayout;
    private SlidingTabLayout tabLayout;
    private XViewPager viewPager;
    private NestedScrollView scrollView;
    private AppBarLayout appBarLayout;
    /**
     * Created once in loadHomeData and null until initView runs, which is why refreshData checks
     * it before use.
     */
    private HomeDataPresenter presenter;
    private FragmentTabPagerAdapter tabAdapter;
	private UserPermissionEntity userPermission;
	/**
	 * Set from the kgExclusive field of each home data response and passed as the showZx extra
	 * when IntelligenceSetQuestionsActivity is opened; false until data arrives.
	 */
	private boolean hasKgExclusive = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.ll_root);
    }

	@Override
	protected boolean isEventBusEnabled() {
		return true;
	}

    @Override
    protected void initView() {
        // Order matters: bindViews must fill every view field before the app bar listener, the
        // tabs and the data load touch them.
        bindViews();
        setupAppBarListener();
        initTabs();
        loadHomeData();
    }

	@Override
	protected void onEventReceived(EventMessage event) {
		// Loading is hidden only for event code 430 whose payload is Boolean true; the cast
		// requires the payload of this code to be a Boolean.
		if (event.getCode() == 430 && (Boolean) event.getData()) {
			presenter.hideLoading(className);
		}
	}

	@Override
    protected void lazyLoad() {
		refreshLastBrush();
    }

	/**
	 * Presenter error callback: it replaces the content with a retry view whose message is empty.
	 */
	@Override
	public void showToast3(String msg) {
		showRetryView(true, "",  new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry repeats the same fetchHomeData/hideLoading sequence as the first load.
				presenter.fetchHomeData(className, true);
				presenter.hideLoading(className);
			}
		});
	}

	@Override
	public void setUserPermission(UserPermissionEntity userPermissionEntity) {
		userPermission = userPermissionEntity;
	}

	private void initTabs() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
		adjustViewPagerHeight();
        // Tab order is relied on elsewhere: position 0 is the objective tab (type 2) and position
        // 1 the subjective tab (type 1), and refreshData and updateExclusiveState cast by these
        // indexes.
        fragments.add(QuestionStatisticsFragment.newInstance("客观题", 2));
        fragments.add(QuestionStatisticsFragment.newInstance("主观题", 1));
        // The limit equals the page count, 2, so both statistics pages stay attached instead of
        // being destroyed when off screen.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabAdapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setViewPager(viewPager);
    }

	private void refreshData() {
		if (presenter != null) {
			// Unlike the first load and retries, refresh passes false to fetchHomeData.
			presenter.fetchHomeData(className, false);
			presenter.hideLoading(className);
		}
		if (tabAdapter != null) {
			// Casts by position, so the adapter must still hold the two QuestionStatisticsFragment
			// pages added in initTabs; both are reset on every refresh.
			QuestionStatisticsFragment kgt = (QuestionStatisticsFragment) tabAdapter.getItem(0);
			kgt.resetData();
			QuestionStatisticsFragment zgt = (QuestionStatisticsFragment) tabAdapter.getItem(1);
			zgt.resetData();
		}
	}

    /**
     * 动态设置 ViewPager 高度
     */
    private void adjustViewPagerHeight() {
        // Changes the pager's existing LayoutParams in place, so it assumes the inflated pager
        // already has params; the new height applies at the next layout pass.
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, 680.0F);
    }

    @Override
	protected void onResumed() {
		// Runs on every resume, so returning from a practice screen shows the latest saved
		// progress and refetched counts.
		refreshLastBrush();
		refreshData();
    }

    @Override
    protected void onPaused() {
    }

    @Override
    public void onClick(View v) {
        // Without a token, every button except tv_ztss opens LoginActivity instead; tv_ztss is
        // exempt because it only collapses the app bar and never navigates.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            if (v.getId() != R.id.tv_ztss) {
                navigateTo(LoginActivity.class);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.tv_home_search:
                navigateTo(SearchActivityNew.class);
                break;
            case R.id.tv_brush_analysis:
                navigateTo(TopicAnalysisActivity.class);
                break;
            case R.id.tv_ready_group:
                // Opens the WeChat mini program, appending the literal 200 to the configured path
                // prefix.
                WeChatHelper.launchMiniProgram(context, WeChatHelper.miniProgramUserName, WeChatHelper.miniProgramPathPrefix + "200");
                break;
            case R.id.tv_ztss:
				appBarLayout.setExpanded(false);
                break;
            case R.id.tv_znct:
				DBQuestionHistoryEntity zndkHistory = QuestionHistoryDao.findByQuestionType("ZNDK");
				DBQuestionHistoryEntity znzjHistory = QuestionHistoryDao.findByQuestionType("ZNZJ");
				DBQuestionHistoryEntity latestEntity;
				// Picks the more recent of the two saved intelligent-practice histories. With
				// timestamps 100 for ZNDK and 200 for ZNZJ, 100 < 200 selects ZNZJ; equal
				// timestamps keep ZNDK; if only one exists, that one is used.
				if (zndkHistory != null && znzjHistory != null) {
					latestEntity = zndkHistory.getTimeStamp() < znzjHistory.getTimeStamp() ? znzjHistory : zndkHistory;
				} else {
					latestEntity = znzjHistory != null ? znzjHistory : zndkHistory;
				}
    			// Any unfinished record diverts to the dialog and returns, so the direct launch
    			// below happens only when neither type has a saved history.
    			if (latestEntity != null) {

    				showUnfinishedDialog(latestEntity);
					return;
				}

				Bundle bundle = new Bundle();
	        	bundle.putBoolean("showZx", hasKgExclusive);
				navigateToWithBundle(IntelligenceSetQuestionsActivity.class, bundle);

                break;
            case R.id.tv_nbzt:
                navigateTo(PastExamActivity.class);
                break;
            case R.id.tv_hdmk:
                navigateTo(MockExamsActivity.class);
                break;
            case R.id.tv_ctb:
                navigateTo(ErrorQuestionActivity.class);
                break;
            case R.id.tv_scb:
                navigateTo(CollectionBookActivity.class);
                break;
            case R.id.tv_jyb:
                // Users with the JYB permission open RememberBookActivity; everyone else is sent
                // to the product page for code JYB.
                if (UserPermissionUtils.isJyb(context)) {
                    navigateTo(RememberBookActivity.class);
                } else {
                    ProductDetailActivity.launchByCode((Activity) context, "JYB", null, null);
                }
                break;
            case R.id.tv_bjb:
                navigateTo(MyNotesActivity.class);
                break;
        }
    }

	/**
	 * Confirm opens IntelligenceSetQuestionsActivity with the current showZx flag; cancel reopens
	 * the given history record through ExamPageLauncher.openObjectiveHistory.
	 */
	private void showUnfinishedDialog(DBQuestionHistoryEntity latestEntity) {
		DialogUtils.showDialog2023WithButtons(context, "您还有未提交的题目,是否继续？", "继续练习", "重新出题", new DialogUtils.ConfirmCancelListener() {
			@Override
			public void onConfirm() {
				Bundle bundle = new Bundle();
				bundle.putBoolean("showZx", hasKgExclusive);
				navigateToWithBundle(IntelligenceSetQuestionsActivity.class, bundle);
			}

			@Override
			public void cancel() {
				ExamPageLauncher.openObjectiveHistory(context, latestEntity);
			}
		});
	}

	/**
	 * Position 0 receives the objective flag and position 1 the subjective flag; the update is
	 * skipped if the tabs have not been built yet.
	 */
	private void updateExclusiveState(boolean hasKgtExclusive, boolean hasZgtExclusive) {
		if (tabAdapter != null) {
			((QuestionStatisticsFragment) tabAdapter.getItem(0)).setFfbxVisible(hasKgtExclusive);
			((QuestionStatisticsFragment) tabAdapter.getItem(1)).setFfbxVisible(hasZgtExclusive);
		}
	}

	@Override
    public void showHomeData(HomeFragmentDataEntity dataEntity) {
        HomeFragmentDataEntity.AnalysisBean analysisBean = dataEntity.getAnalysis();
        // Empty counts or rates from the server are displayed as 0 rather than left blank.
        todayDoNumText.setText(StringUtils.defaultIfEmpty(analysisBean.getAnswerNum(), "0"));
        todayCorrectRateText.setText(StringUtils.defaultIfEmpty(analysisBean.getCorrectRate(), "0"));
        setExamTimes(dataEntity.getExamTimeList());
        setBanners(dataEntity.getLbtList());

		// A non-empty kgExclusive string turns on the objective tab's exclusive entry and sets
		// showZx to true for intelligent question setting; an empty or null value turns both off.
		hasKgExclusive = !TextUtils.isEmpty(dataEntity.getKgExclusive());
		boolean hasZgtExclusive = !TextUtils.isEmpty(dataEntity.getZgExclusive());
		updateExclusiveState(hasKgExclusive, hasZgtExclusive);
    }

    @Override
    public void finishRefresh() {
        // The refresh animation is ended only when a pull-to-refresh is in progress, so this
        // callback can also follow loads that were not started by a pull.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 设置考试时间
     */
    private void setExamTimes(List<HomeFragmentDataEntity.ExamTimeListBean> listBeans) {
        // A null or empty list returns early and leaves the previous countdown views flipping.
        // Otherwise every old child is removed and one view is inflated per entry, so three exam
        // dates give three flipping pages.
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }
        homeFlipper.removeAllViews();
        for (int i = 0; i < listBeans.size(); i++) {
            View view = View.inflate(context, R.layout.item_home_view_flipper, null);
            TextView nameText = view.findViewById(R.id.tv_count_down_text);
            TextView timeText = view.findViewById(R.id.tv_count_down_num);
            nameText.setText(listBeans.get(i).getText());
            timeText.setText(listBeans.get(i).getExamTime());
            homeFlipper.addView(view);
        }
        homeFlipper.startFlipping();
    }

    private void loadHomeData() {
        // Created only once, so later calls and the retry listeners all share the same presenter.
        if (presenter == null) {
            presenter = new HomeFragmentPresenter(context, this);
        }
        // When offline, a network error view is shown; its retry does nothing until the network is
        // back, then loads with true like the first load.
        if (!NetUtils.isNetworkAvailable(context)) {
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        presenter.fetchHomeData(className, true);
                        presenter.hideLoading(className);
                    }
                }
            });
            return;
        }
        // If the refresh layout is missing, the delayed fetch is skipped entirely.
        if (refreshLayout != null) {
            // 延迟100ms加载数据
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.fetchHomeData(className, true);
                    presenter.hideLoading(className);
                }
            },100);
        }
    }

    private void refreshLastBrush() {
        // Logged-out users never see the continue card.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            lastBrushLayout.setVisibility(View.GONE);
            return;
        }
        // Any exception while reading or parsing the saved record hides the card instead of
        // crashing; a null parse result fails on getUserId and ends up here too.
        try {
            String lastProgressJson = SpUtils.getString(AppConstants.QUESTION_HISTORY_KEY, "", context);
            final DBQuestionHistoryEntity history = JsonUtils.fromJson(lastProgressJson, DBQuestionHistoryEntity.class);
            // The saved record is shown only when its stored userId equals the current token, so
            // progress saved under another account stays hidden.
            if (TextUtils.equals(AppApplication.getInstance().getToken(), history.getUserId())) {
                lastBrushLayout.setVisibility(View.VISIBLE);
                lastBrushTitle.setText(history.getHomeShowName());
                // Position is shown one-based: position 4 with size 20 displays 5/20题.
                lastBrushNumText.setText(history.getPosition() + 1 + "/" + history.getSize() + "题");
                lastBrushContinueLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						// ZGT records reopen through QuestionTextUtils and KGT records through
						// ExamPageLauncher; any other zkgType makes the click do nothing.
						if (TextUtils.equals(history.getZkgType(),"ZGT")) {
							QuestionTextUtils.openQuestionHistory(context,history);
						} else if (TextUtils.equals(history.getZkgType(),"KGT")) {
							ExamPageLauncher.resumeFromHistory(context,history);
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

    private void bindViews() {
        // The top spacer is sized to the status bar height, changing its params in place, so the
        // header starts below the status bar.
        View view = rootView.findViewById(R.id.top_tag);
        ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = StatusBarUtil.getStatusBarHeight(context);

        View flipperView = rootView.findViewById(R.id.vf_home_flipper);
        // 绑定主体信息
        homeFlipper = (ViewFlipper) flipperView;
        searchText = rootView.findViewById(R.id.tv_home_search);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
		appBarLayout = rootView.findViewById(R.id.home_fragment_appbar);
		scrollView = rootView.findViewById(R.id.home_scrollview);
        todayDoNumText = rootView.findViewById(R.id.tv_today_do_num);
        todayCorrectRateText = rootView.findViewById(R.id.tv_today_do_rate);
        brushAnalysisText = rootView.findViewById(R.id.tv_brush_analysis);
        readyGroupText = rootView.findViewById(R.id.tv_ready_group);
        ztssText = rootView.findViewById(R.id.tv_ztss);
        znctText = rootView.findViewById(R.id.tv_znct);
        nbztText = rootView.findViewById(R.id.tv_nbzt);
        hdmkText = rootView.findViewById(R.id.tv_hdmk);
        ctbText = rootView.findViewById(R.id.tv_ctb);
        scbText = rootView.findViewById(R.id.tv_scb);
        bjbText = rootView.findViewById(R.id.tv_bjb);
        jybText = rootView.findViewById(R.id.tv_jyb);
        banner = rootView.findViewById(R.id.bn_banner);
        lastBrushLayout = rootView.findViewById(R.id.ll_last_brush);
        lastBrushTitle = rootView.findViewById(R.id.tv_last_brush_title);
        lastBrushNumText = rootView.findViewById(R.id.tv_last_brush_num);
        lastBrushContinueLayout = rootView.findViewById(R.id.tv_last_brush_continue);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewpager);

        // All feature buttons share this fragment as their click listener, and onClick tells them
        // apart by view id.
        refreshLayout.setOnRefreshListener(this);
        searchText.setOnClickListener(this);
        brushAnalysisText.setOnClickListener(this);
        readyGroupText.setOnClickListener(this);
        ztssText.setOnClickListener(this);
        znctText.setOnClickListener(this);
        nbztText.setOnClickListener(this);
        hdmkText.setOnClickListener(this);
        ctbText.setOnClickListener(this);
        scbText.setOnClickListener(this);
        jybText.setOnClickListener(this);
        bjbText.setOnClickListener(this);
    }

	/**
	 * 设置banner图,点击事件处理
	 */
	private void setBanners(List<HomeFragmentDataEntity.LbtListBean> list) {
		ArrayList<MyBanner.BannerItem> bannerItems = new ArrayList<>();
		// Each server entry becomes one BannerItem, kept in the same order.
		for (HomeFragmentDataEntity.LbtListBean lBean : list) {
			MyBanner.BannerItem item = new MyBanner.BannerItem(lBean.getType(), lBean.getPic(), lBean.getContentUrl(), lBean.getParams());
			bannerItems.add(item);
		}
		banner.setBannerData(bannerItems, new MyBanner.BannerClickListener() {
			@Override
			public void onBannerClick(MyBanner.BannerItem item) {
				// Clicks on items without a link are ignored before any request is sent.
				if (TextUtils.isEmpty(item.getLinkUrl())) {
					return;
				}
				// The click is reported with the literal code 2 before it is routed.
				ResultMsgRequester.sendRequest(context, "2");
				final String url = item.getLinkUrl();
				// A title of 1 marks a web URL: only http-prefixed URLs are opened, those
				// containing .tmall. with linkTypeTmxq and all others with linkTypeNbtz.
				if (TextUtils.equals(item.getTitle(), "1")) {
					if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
						return;
					}
					if (url.contains(".tmall.")) {
						LinkRouter.open(context, LinkRouter.linkTypeTmxq, url);
					} else {
						LinkRouter.open(context, LinkRouter.linkTypeNbtz, url);
					}
				} else if (TextUtils.equals(item.getTitle(), "2")) {
					if (TextUtils.isEmpty(url)) {
						return;
					}
					// A title of 2 marks an in-app code: VIPZ casts the host to MainActivity and
					// selects tab 1, SPXQ opens the item's desc, FKTG opens with no payload, and
					// unknown codes do nothing.
					switch (url) {
						case "VIPZ":
							((MainActivity) context).selectTab(1);
							break;
						case "SPXQ":
							LinkRouter.open(context, LinkRouter.linkTypeSpxq, item.getDesc());
							break;
						case "FKTG":
							LinkRouter.open(context, LinkRouter.linkTypeFkzt, null);
							break;
					}
				}
			}
		});
	}

	@Override
	public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
		// Pull-to-refresh reuses refreshData, so it also resets both tabs.
		refreshData();
	}

	private void setupAppBarListener() {
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0,
				// since offsets are zero or negative) and the scroll view cannot scroll further
				// up, so the gesture does not compete with the collapsing header or the content
				// scroll.
				if (verticalOffset >= 0 && !scrollView.canScrollVertically(-1)) {
					refreshLayout.setEnableRefresh(true);
				} else {
					refreshLayout.setEnableRefresh(false);
				}
				int totalScrollRange = appBarLayout.getTotalScrollRange();
				float progress = Math.abs(verticalOffset) / (float) totalScrollRange;
			}
		});
	}
}
