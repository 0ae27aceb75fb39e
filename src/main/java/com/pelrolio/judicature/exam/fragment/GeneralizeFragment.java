/*
 * Shows two score-history line charts for a law subject, one for pressure tests and one for normal
 * tests, and a two-tab bar slides between them. initData builds the tabs and presenter and then
 * requests the charts, or shows a network error with a retry. The presenter answers through
 * showCharts, which inflates the view stubs, turns the coordinates into chart points and fills
 * each chart or shows its empty placeholder. Tab switching, the normal chart's first animation and
 * the paper dialogs all use state that showCharts sets; before that they do nothing. Two buttons
 * pick a paper from a dialog and open the question screen, and event 306 carrying true reloads the
 * charts.
 */
package com.pelrolio.judicature.exam.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.base.BaseFragment;
import com.pelrolio.judicature.exam.entity.ChartCoordinateEntity;
import com.pelrolio.judicature.exam.entity.PaperEntity;
import com.pelrolio.judicature.exam.entity.PresenterChartsEntity;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.presenter.GeneralizePresenter;
import com.pelrolio.judicature.exam.presenter.impl.GeneralizePresenterImpl;
import com.pelrolio.judicature.exam.view.GeneralizeView;
import com.pelrolio.library.base.LibraryBaseFragment;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.jgraph.models.ChartPoint;
import com.pelrolio.library.widgets.jgraph.graph.JcoolGraph;

import event.EventMessage;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.List;

public class GeneralizeFragment extends BaseFragment implements GeneralizeView, View.OnClickListener {

    @BindView(R.id.ll_root)
    LinearLayout root;
    private FrameLayout normalChartContainer;
    private FrameLayout presureChartContainer;
    @BindView(R.id.vs_charts)
    ViewStub viewStub;
    @BindView(R.id.tl_type)
    CommonTabLayout tabLayout;

    private LinearLayout normalEmptyView;
    private LinearLayout presureEmptyView;

    @BindView(R.id.tv_pressure)
    TextView btnPressure;
    @BindView(R.id.tv_normal)
    TextView btnNormal;

    // 描述：标签卡.
    private String[] tabTitles = {"压力测试", "常规测试"};
    /**
     * Both icon arrays are indexed in parallel with tabTitles in initTabs, so each needs at least
     * as many entries.
     */
    private int[] tabIconsUnselected = new int[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    private int[] tabIconsSelected = new int[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private GeneralizePresenter presenter;

    private int tabIndex;
    private List<ChartPoint> presureData;
    private List<ChartPoint> normalData;
    /**
     * True once the normal chart has played its animation. It is also set when there is no normal
     * data, so the tab handler never calls showWithAnimation on a chart that was never found.
     */
    private boolean normalLoaded;
    /**
     * Papers from the latest showCharts; the paper dialog lists them in this order.
     */
    private ArrayList<PaperEntity> papers;

    private JcoolGraph normalChart;
    private JcoolGraph presureChart;
    /**
     * Nested stubs inside the inflated chart layout, each inflated only when its chart has data.
     */
    private ViewStub presureStub;
    private ViewStub normalStub;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generalize;
    }

    @Override
    protected View getContentView() {
        return root;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Pairs title i with selected icon i and unselected icon i to build each tab entry.
     */
    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIconsUnselected[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                // Tab 0 slides the pressure chart in and tab 1 the normal chart. Both containers
                // are found in showCharts, so switching tabs does nothing until charts are shown.
                if (normalChartContainer == null || presureChartContainer == null) {
                    return;
                }
                switch (position) {
                    case 0:
                        // Both containers are made visible before animating so the outgoing and
                        // incoming charts are both on screen during the slide.
                        normalChartContainer.clearAnimation();
                        presureChartContainer.clearAnimation();
                        normalChartContainer.setVisibility(View.VISIBLE);
                        presureChartContainer.setVisibility(View.VISIBLE);
                        // The pressure chart comes in and the normal chart goes out.
                        slideTabLeft(presureChartContainer, normalChartContainer);
                        break;
                    case 1:
                        normalChartContainer.clearAnimation();
                        presureChartContainer.clearAnimation();
                        normalChartContainer.setVisibility(View.VISIBLE);
                        presureChartContainer.setVisibility(View.VISIBLE);
                        // The normal chart comes in from the right and the pressure chart goes out
                        // to the left.
                        slideTabRight(normalChartContainer, presureChartContainer);
                        // The normal chart is only animated the first time its tab is shown
                        if (!normalLoaded) {
                            normalLoaded = true;
                            normalChart.showWithAnimation();
                        }
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void bindClickListeners() {
        btnPressure.setOnClickListener(this);
        btnNormal.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        bindClickListeners();
    }

    @Override
    protected void initData() {
        initTabs();
        presenter = new GeneralizePresenterImpl(mContext, this);
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (root != null) {
                root.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first load passes false, while the retry paths in this class pass
                        // true.
                        presenter.loadCharts(LibraryBaseFragment.TAG_LOG, getLawId(), false);
                    }
                }, 0);
            }
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries only when the network is back; otherwise the tap does nothing.
                    if (NetUtils.isNetworkAvailable(mContext)) {
                        presenter.loadCharts(LibraryBaseFragment.TAG_LOG, getLawId(), true);
                    }
                }
            });
        }
    }

    @Override
    protected void onFirstVisible() {


    }

    @Override
    protected void onVisible() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pressure:
                // The mode string is passed unchanged to the question screen as distinction_mode.
                openPaperList("YL");
                break;
            case R.id.tv_normal:
                openPaperList("CG");
                break;
        }
    }

    private void openPaperList(final String mode) {
        // With no papers loaded, whether null or empty, the button does nothing and no dialog
        // appears.
        if (papers != null && papers.size() > 0) {
            final String[] items = new String[papers.size()];
            for (int i = 0; i < papers.size(); i++) {
                items[i] = papers.get(i).getPaperName();
            }
            DialogUtils.showOptionsDialog(mContext, null, items, new DialogUtils.ChoiceListener() {
                @Override
                public void onItemSelected(int position, String obj) {
                    // The dialog position indexes papers directly because items was built in the
                    // same order.
                    PaperEntity paper = papers.get(position);
                    if (paper != null) {
                        Bundle b = new Bundle();
                        // These extras tell QuestionsActivity which paper of this law to open; the
                        // paper id and name come from the chosen entry.
                        b.putInt("distinction_kind", 0);
                        b.putString("law_id", getLawId());
                        b.putString("distinction_type", "GK");
                        b.putString("distinction_mode", mode);
                        b.putString("exercise_id", paper.getPaperId());
                        b.putString("paper_name", paper.getPaperName());
                        openActivity(QuestionsActivity.class, b);
                    }
                }
            });
        }
    }

    @Override
    public void showErrorWithRetry(String errorInfo) {
        // Unlike initData's offline path, this retry reloads without checking the network first.
        toggleError(true, errorInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCharts(LibraryBaseFragment.TAG_LOG, getLawId(), true);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The law name is saved only when it is non-empty.
        if (!TextUtils.isEmpty(getLawName())) {
            outState.putString("law_name", getLawName());
        }
    }

    /**
     * The incoming view starts one left-plus-width to the right and slides to 0, while the
     * outgoing view moves from 0 to left minus width. For example, with left 0 and width 1080 the
     * incoming view goes from 1080 to 0 and the outgoing one from 0 to -1080, both over 300 ms.
     */
    private void slideTabRight(final View incoming, final View outgoing) {
        LogUtils.debug("mLineCharNormal.getTranslationX()", incoming.getTranslationX() + "");
        LogUtils.debug("mLineChar.getTranslationX()", outgoing.getTranslationX() + "");
        LogUtils.debug("mLineCharNormal.getWidth()", incoming.getWidth() + "");
        LogUtils.debug("mLineChar.getWidth()", outgoing.getWidth() + "");
        ObjectAnimator slideLeftIn = ObjectAnimator.ofFloat(incoming,
                "translationX", incoming.getLeft() + incoming.getWidth(), 0);
        slideLeftIn.setDuration(300);
        slideLeftIn.setInterpolator(new AccelerateDecelerateInterpolator());
        slideLeftIn.start();

        ObjectAnimator slideRightOut = ObjectAnimator.ofFloat(outgoing,
                "translationX", 0,
                outgoing.getLeft() - outgoing.getWidth());
        slideRightOut.setDuration(300);
        slideRightOut.setInterpolator(new AccelerateDecelerateInterpolator());
        slideRightOut.start();
    }

    /**
     * This mirrors slideTabRight. The outgoing view moves from 0 to left plus width, and the
     * incoming view starts at left minus width. With left 0 and width 1080, the outgoing view goes
     * from 0 to 1080 and the incoming one from -1080 to 0.
     */
    private void slideTabLeft(final View incoming, final View outgoing) {
        LogUtils.debug("mLineCharNormal.getTranslationX()", outgoing.getTranslationX() + "");
        LogUtils.debug("mLineChar.getTranslationX()", incoming.getTranslationX() + "");
        LogUtils.debug("mLineCharNormal.getWidth()", outgoing.getWidth() + "");
        LogUtils.debug("mLineChar.getWidth()", incoming.getWidth() + "");
        ObjectAnimator slideRightOut = ObjectAnimator.ofFloat(outgoing, "translationX",
                0, outgoing.getLeft() + outgoing.getWidth());
        slideRightOut.setDuration(300);
        slideRightOut.setInterpolator(new AccelerateDecelerateInterpolator());
        slideRightOut.start();

        ObjectAnimator slideLeftIn = ObjectAnimator.ofFloat(incoming, "translationX",
                incoming.getLeft() - incoming.getWidth(), 0);
        slideLeftIn.setDuration(300);
        slideLeftIn.setInterpolator(new AccelerateDecelerateInterpolator());
        slideLeftIn.start();
    }


    @Override
    protected void onEvent(EventMessage event) {
        // A null event is ignored, and codes other than 306 fall through with no effect.
        if (event != null) {
            switch (event.getCode()) {
                case 306:
                    // For code 306 the data must be a Boolean; only true triggers a reload.
                    boolean flag = (Boolean) event.getData();
                    if (flag) {
                        presenter.loadCharts(LibraryBaseFragment.TAG_LOG, getLawId(), false);
                    }
                    break;
            }
        }
    }

    @Override
    public void showCharts(PresenterChartsEntity entity) {
        // A stub has a parent only until it is inflated, so repeated showCharts calls inflate the
        // chart layout only once.
        if (viewStub.getParent() != null) {
            viewStub.inflate();
        }
        // These lookups run after inflation on every call, so the tab handler sees non-null
        // containers from the first result onward.
        normalChartContainer = root.findViewById(R.id.fl_chart_normal);
        presureChartContainer = root.findViewById(R.id.fl_chart_presenter);
        normalEmptyView = root.findViewById(R.id.ll_empty_normal);
        presureEmptyView = root.findViewById(R.id.ll_empty_presenter);
        presureStub = root.findViewById(R.id.vs_charts_presenter);
        normalStub = root.findViewById(R.id.vs_charts_normal);
        ArrayList<ChartCoordinateEntity> ylMaps = entity.getYlMaps();
        ArrayList<ChartCoordinateEntity> cgMaps = entity.getCgMaps();
        papers = entity.getPapers();
        presureData = new ArrayList<>();
        normalData = new ArrayList<>();

        // A single result gets a zero starting point so a line can be drawn
        if (ylMaps.size() == 1)
            presureData.add(new ChartPoint(0, 0, "0", Color.parseColor("#75B9EF")));
        if (cgMaps.size() == 1)
            normalData.add(new ChartPoint(0, 0, "0", Color.parseColor("#75B9EF")));
        // Each coordinate becomes one point, with the score as its value and the formatted answer
        // time as its label, kept in list order.
        for (int i = 0; i < ylMaps.size(); i++) {
            ChartCoordinateEntity chartCoordinate = ylMaps.get(i);
            presureData.add(new ChartPoint(0, chartCoordinate.getScore(),
                    ResultCodeUtils.formatTime(chartCoordinate.getAnswerTime()), Color.parseColor("#75B9EF")));
        }

        for (int i = 0; i < cgMaps.size(); i++) {
            ChartCoordinateEntity chartCoordinate = cgMaps.get(i);
            normalData.add(new ChartPoint(0, chartCoordinate.getScore(),
                    ResultCodeUtils.formatTime(chartCoordinate.getAnswerTime()), Color.parseColor("#75B9EF")));
        }
        // This is non-empty exactly when ylMaps had at least one entry.
        if (presureData.size() > 0) {
            presureEmptyView.setVisibility(View.INVISIBLE);
            if (presureStub != null && presureStub.getParent() != null) {
                presureStub.inflate();
            }
            presureChart = root.findViewById(R.id.charts_presenter);
            presureChart.setLinePointRadio(0);
            presureChart.setNormalColor(Color.parseColor("#75B9EF"));
            presureChart.setGraphData(presureData);
            presureChart.setScrollAble(false);
            // The visible count covers every point added, including any zero starting point.
            presureChart.setVisibleNums(presureData.size());
            // The pressure chart animates right away, while the normal chart waits for its tab to
            // be selected.
            presureChart.showWithAnimation();
        } else {
            presureEmptyView.setVisibility(View.VISIBLE);
        }
        if (normalData.size() > 0) {
            normalEmptyView.setVisibility(View.INVISIBLE);
            if (normalStub != null && normalStub.getParent() != null) {
                normalStub.inflate();
            }
            normalChart = root.findViewById(R.id.charts_normal);
            normalChart.setLinePointRadio(0);
            normalChart.setNormalColor(Color.parseColor("#75B9EF"));
            normalChart.setGraphData(normalData);
            normalChart.setScrollAble(false);
            // No animation runs here; the tab handler plays it the first time tab 1 is chosen.
            normalChart.setVisibleNums(normalData.size());
        } else {
            normalEmptyView.setVisibility(View.VISIBLE);
            // Marking the chart as loaded keeps the tab handler from using normalChart, which is
            // never looked up when there is no normal data.
            normalLoaded = true;
        }
    }
}
