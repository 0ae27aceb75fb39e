/*
 * Shows a user's answer statistics. initView sets up the fading title bar and the law list
 * adapter, then loadData asks a presenter for data, which comes back through showTopicAnalysis or
 * showError. showTopicAnalysis fills the summary text views and picks the laws with the best
 * completion and correct rates. It then feeds the radar chart, the grouped bar chart, the adapter
 * and three line charts, and stores the day, week and month beans that the tab clicks later swap
 * into one shared set of figure views. The share button renders the whole scroll view to a PNG on
 * external storage and hands the file to the base class's share method.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.LawStatAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.TopicAnalysisEntity;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtil;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.judicature.exam.widget.ScrollListenerScrollView;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ScreenUtils;
import com.pelrolio.library.widgets.FontTextView;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.exam.TopicAnalysisLoadPresenter;

import view.TopicAnalysisView;

import event.EventMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 答题分析
 */
public class TopicAnalysisActivity extends ShareBaseActivity implements TopicAnalysisView {

    @BindView(R.id.tv_all_time)
    FontTextView tvAllTime;
    @BindView(R.id.tv_days)
    FontTextView tvDays;
    @BindView(R.id.tv_zts)
    FontTextView tvZts;
    @BindView(R.id.tv_wcl)
    FontTextView tvWcl;
    @BindView(R.id.tv_zql)
    FontTextView tvZql;
    @BindView(R.id.tv_all_num)
    FontTextView tvAllNum;
    @BindView(R.id.tv_exceed)
    FontTextView tvExceed;
    @BindView(R.id.tv_raking)
    FontTextView tvRaking;
    @BindView(R.id.tv_complete_law_high)
    TextView tvCompleteLawHigh;
    @BindView(R.id.tv_exact_law_high)
    TextView tvExactLawHigh;
    @BindView(R.id.list_view)
    WrapHeightListView listView;
    @BindView(R.id.topic_analysis_scroll_view)
    ScrollListenerScrollView topicAnalysisScrollView;
    @BindView(R.id.ll_title_bar)
    LinearLayout titleBar;
    @BindView(R.id.top_tag2)
    View topTag2;
    @BindView(R.id.top_tag)
    View topTag;
    /**
     * Created in initListView; showTopicAnalysis only fills it when it is non-null.
     */
    private LawStatAdapter lawAdapter;
    @BindView(R.id.radar_chart)
    RadarChart radarChart;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.line_chart1)
    LineChart lineChart1;
    @BindView(R.id.line_chart2)
    LineChart lineChart2;
    @BindView(R.id.line_chart3)
    LineChart lineChart3;
    /**
     * Built on the first request and reused for every retry after that.
     */
    private TopicAnalysisLoadPresenter presenter;
    /**
     * Scroll distance in pixels over which the title bar fades from clear to opaque white,
     * converted from 71 dp when the activity object is built.
     */
    private int titleBarHeight = SmartUtil.dp2px(71f);

    @BindView(R.id.tv_today_do_num)
    FontTextView tvTodayDoNum;
    @BindView(R.id.tv_today_rank)
    FontTextView tvTodayRank;
    @BindView(R.id.tv_today_bottom)
    FontTextView tvTodayRightNum;

    /**
     * Figures for each period, kept so the day, week and month tabs can switch without a new
     * request; these fields are set only in showTopicAnalysis.
     */
    private TopicAnalysisEntity.CurrentDayBean currentDay;
    private TopicAnalysisEntity.CurrentWeekBean currentWeek;
    private TopicAnalysisEntity.CurrentMonthBean currentMonth;

    @BindView(R.id.selector_today)
    View selectorDay;
    @BindView(R.id.selector_week)
    View selectorWeek;
    @BindView(R.id.selector_month)
    View selectorMonth;
    @BindView(R.id.tv_do_num_tip)
    TextView tvDoNumTip;
    @BindView(R.id.tv_today_data)
    FontTextView tvTodayData;
    @BindView(R.id.tv_week_data)
    FontTextView tvWeekData;
    @BindView(R.id.tv_month_data)
    FontTextView tvMonthData;

    /**
     * Draws the average and the personal answer count for each law as a pair of bars side by side;
     * on a null or empty list it returns before touching the chart, so any earlier data stays.
     */
    private void setupBarChart(final List<TopicAnalysisEntity.AvgAnswerCountBean> items) {
        if(items==null||items.size()<=0)
            return;
        List<BarEntry> list1 = new ArrayList<>(); // y轴()上的数据
        List<BarEntry> list2 = new ArrayList<>(); // y轴()上的数据
        for (int i = 0; i < items.size(); i++) {
            // Each law's position in the list is its x value, so group i belongs to items.get(i).
            float x = i;
            float y = items.get(i).getAvgAnswerNum();
            list1.add(new BarEntry(x, y));
            list2.add(new BarEntry(x, items.get(i).getUserAnswerNum()));
        }
        /*
         *第一步:先配置x轴的一些属性
         */
        XAxis xAxis = barChart.getXAxis();
        // With one unit per law and a range from 0 to the item count (5 items give 0..5), each
        // law's pair of bars fills exactly one unit, and centred labels sit inside that unit.
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(items.size());
        xAxis.setLabelCount(items.size(), false);
        /*
         * 轴标签位置（设置在底部）
         */
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Exact values 0 to 7 map to the law name at that index. Values at or past the item count,
        // and any other value, give empty text, so only the first eight laws can get a label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= items.size()) {
                    return "";
                } else if (value == 0) {
                    return items.get(0).getLawName();
                } else if (value == 1) {
                    return items.get(1).getLawName();
                } else if (value == 2) {
                    return items.get(2).getLawName();
                } else if (value == 3) {
                    return items.get(3).getLawName();
                } else if (value == 4) {
                    return items.get(4).getLawName();
                } else if (value == 5) {
                    return items.get(5).getLawName();
                } else if (value == 6) {
                    return items.get(6).getLawName();
                } else if (value == 7) {
                    return items.get(7).getLawName();
                } else {
                    return "";
                }
            }
        });
        /*
         *第一步:先配置Y轴的的属性
         */
        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setAxisMinimum(0f);
        // A minimum X scale of 1.2 opens the chart slightly zoomed in and lets it scroll sideways;
        // vertical zoom is turned off so counts keep their full height.
        barChart.setScaleMinima(1.2f, 1f);
        barChart.setScaleXEnabled(true);
        barChart.setScaleYEnabled(false);
        /*
         * 隐藏描述
         */
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
         /*
         * 创建一个数据集的数据对应的图表
         * */
        BarDataSet dataSet1 = new BarDataSet(list1, "平均");
        dataSet1.setColor(Color.parseColor("#73A0FA"));       //第一根柱子的颜色

        BarDataSet dataSet2 = new BarDataSet(list2, "个人");
        dataSet2.setColor(Color.parseColor("#73DEB3"));   //第二根柱子的颜色

        BarData data = new BarData(dataSet1, dataSet2);
        //绘制图表
        barChart.setData(data);
        // Bar width has to be set before groupBars. With two data sets, group width is 2 × (0.4
        // bar + 0 bar space) + 0.2 group space = 1.0, which matches the one unit per law on the
        // axis, so starting at x 0 places law i in the range [i, i+1).
        data.setBarWidth(0.4f);
        barChart.groupBars(0f, 0.2f, 0f);
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkType) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    public void showError(String message) {
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    /**
     * Starts a request when the network is up; otherwise it shows a retry view.
     */
    private void loadData() {
        if (NetUtils.isNetworkAvailable(context)) {
            if (toolbar != null) {
                // A zero delay still posts to the main message queue, so the request runs after
                // the current initView pass has finished. Nothing is requested if toolbar is null.
                toolbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestTopicAnalysis();
                    }
                }, 0);
            }
        } else {
            // This retry calls requestTopicAnalysis directly, without checking connectivity again.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestTopicAnalysis();
                }
            });
        }
    }

    /**
     * Plots the answer count of each history entry against its list position. It returns on a null
     * or empty list.
     */
    private void setupLineChart1(final List<TopicAnalysisEntity.HistoryBean> items) {
        if(items==null||items.size()<=0)
            return;
        List<Entry> list1 = new ArrayList<>(); // y轴()上的数据
        for (int i = 0; i < items.size(); i++) {
            list1.add(new Entry(i, items.get(i).getAnswerNum()));
        }

        LineDataSet lineDataSet = new LineDataSet(list1, "题量");
        lineDataSet.setColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setFillColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(10);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setCircleRadius(2f);

        LineData lineData = new LineData(lineDataSet);
        lineChart1.setData(lineData);
        lineChart1.setScaleXEnabled(true);
        lineChart1.setScaleYEnabled(false);
        // With more than seven points, a minimum X scale of 4 shows about a quarter of the range
        // at once and the rest is reached by scrolling; seven or fewer points fit unzoomed.
        if (list1.size() > 7) {
            lineChart1.setScaleMinima(4f, 1f);
        } else {
            lineChart1.setScaleMinima(1f, 1f);
        }
        // Scrolls so that the last point, the end of the history list, is in view.
        lineChart1.moveViewToX(list1.size() - 1);
        lineChart1.getXAxis().setLabelCount(list1.size(), false);
        lineChart1.getXAxis().setGranularity(1f);
        lineChart1.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // For an index inside the list, the day value is turned into a string, its first
                // four characters are dropped, and a dot goes between the next two and the rest,
                // e.g. 12345678 gives "56.78". The string needs at least six characters.
                if (value >= 0 && value < items.size()) {
                    String day = String.valueOf(items.get((int) value).getDay());
                    String label = day.substring(4, 6) + "." + day.substring(6, day.length());
                    return label;
                }
                return "";
            }
        });
        lineChart1.getDescription().setEnabled(false);
        lineChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart1.getLegend().setEnabled(false);
        lineChart1.getAxisRight().setEnabled(false);
        // Makes the chart recompute its bounds from the new data and redraw.
        lineChart1.notifyDataSetChanged();
        lineChart1.invalidate();
    }

    /**
     * Same layout as setupLineChart1, including the zoom rule and the day labels, but it plots
     * each entry's time value.
     */
    private void setupLineChart2(final List<TopicAnalysisEntity.HistoryBean> items) {
        if(items==null||items.size()<=0)
            return;
        List<Entry> list1 = new ArrayList<>(); // y轴()上的数据
        for (int i = 0; i < items.size(); i++) {
            list1.add(new Entry(i, items.get(i).getTimes()));
        }

        // All three line charts use the same data set label; the legend is disabled, so it is
        // never drawn.
        LineDataSet lineDataSet = new LineDataSet(list1, "题量");
        lineDataSet.setColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setFillColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(10);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setCircleRadius(2f);

        LineData lineData = new LineData(lineDataSet);
        lineChart2.setData(lineData);
        lineChart2.setScaleXEnabled(true);
        lineChart2.setScaleYEnabled(false);
        if (list1.size() > 7) {
            lineChart2.setScaleMinima(4f, 1f);
        } else {
            lineChart2.setScaleMinima(1f, 1f);
        }
        lineChart2.moveViewToX(list1.size() - 1);
        lineChart2.getXAxis().setLabelCount(list1.size(), false);
        lineChart2.getXAxis().setGranularity(1f);
        lineChart2.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= 0 && value < items.size()) {
                    String day = String.valueOf(items.get((int) value).getDay());
                    String label = day.substring(4, 6) + "." + day.substring(6, day.length());
                    return label;
                }
                return "";
            }
        });
        lineChart2.getDescription().setEnabled(false);
        lineChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart2.getLegend().setEnabled(false);
        lineChart2.getAxisRight().setEnabled(false);
        lineChart2.notifyDataSetChanged();
        lineChart2.invalidate();
    }

    /**
     * Same layout as the other two line charts, plotting each history entry's rate.
     */
    private void setupLineChart3(final List<TopicAnalysisEntity.HistoryBean> items) {
        if(items==null||items.size()<=0)
            return;
        List<Entry> list1 = new ArrayList<>(); // y轴()上的数据
        for (int i = 0; i < items.size(); i++) {
            list1.add(new Entry(i, items.get(i).getRate()));
        }

        LineDataSet lineDataSet = new LineDataSet(list1, "题量");
        lineDataSet.setColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setFillColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(10);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        lineDataSet.setCircleRadius(2f);

        LineData lineData = new LineData(lineDataSet);
        lineChart3.setData(lineData);
        lineChart3.setScaleXEnabled(true);
        lineChart3.setScaleYEnabled(false);
        if (list1.size() > 7) {
            lineChart3.setScaleMinima(4f, 1f);
        } else {
            lineChart3.setScaleMinima(1f, 1f);
        }
        lineChart3.moveViewToX(list1.size() - 1);
        lineChart3.getXAxis().setLabelCount(list1.size(), false);
        lineChart3.getXAxis().setGranularity(1f);
        lineChart3.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= 0 && value < items.size()) {
                    String day = String.valueOf(items.get((int) value).getDay());
                    String label = day.substring(4, 6) + "." + day.substring(6, day.length());
                    return label;
                }
                return "";
            }
        });
        lineChart3.getDescription().setEnabled(false);
        lineChart3.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart3.getLegend().setEnabled(false);
        lineChart3.getAxisRight().setEnabled(false);
        lineChart3.notifyDataSetChanged();
        lineChart3.invalidate();
    }

    /**
     * Draws one spoke per law with its rate. Only null is guarded, so an empty list sets an empty
     * data set.
     */
    private void setupRadarChart(final List<TopicAnalysisEntity.RadarChartBean> items) {
        if(items==null)
            return;
        List<RadarEntry> entries = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            // A rate of zero or below is drawn as 0.1, so that law's point stays off the exact
            // centre of the web.
            if (items.get(i).getRate() <= 0) {
                RadarEntry entry = new RadarEntry(0.1f);
                entries.add(entry);
            } else {
                RadarEntry entry = new RadarEntry((float) items.get(i).getRate());
                entries.add(entry);
            }
        }

        radarChart.setWebColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
        radarChart.setWebColorInner(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
        radarChart.setBackgroundColor(Color.TRANSPARENT);

        final XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
        xAxis.setTextSize(12f);
        // Radar x values are spoke indices; an index below the item count gets that law's name.
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < items.size()) {
                    return items.get((int) value).getLawName();
                }
                return "";
            }
        });

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setDrawLabels(false);
        yAxis.setTextColor(Color.GRAY);
        // The scale is fixed at 0 to 1, so rates are plotted as fractions; a rate of 0.5 reaches
        // halfway to the rim.
        yAxis.setAxisMaximum(1f);
        yAxis.setAxisMinimum(0f);
        // Asks for one label step per law on the value scale; the labels themselves are hidden
        // just above.
        yAxis.setLabelCount(items.size(), false);

        radarChart.getDescription().setEnabled(false);

        Legend legend = radarChart.getLegend();
        // The legend is disabled, so the alignment settings below only matter if it is turned back
        // on.
        legend.setEnabled(false);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        RadarDataSet dataSet = new RadarDataSet(entries, "掌握情况分析");
        dataSet.setColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
        dataSet.setFillColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(30);
        dataSet.setLineWidth(1f);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(Color.CYAN);
        RadarData radarData = new RadarData(dataSet);
        radarChart.setData(radarData);

    }

    /**
     * Starts the title fully transparent over the header with white icons, then lets the scroll
     * listener fade it in.
     */
    private void initTitleBar() {
        setTitleText("刷题分析");
        titleView.setTextColor(Color.argb(0, 51, 51, 51));
        leftButton.setColorFilter(ColorUtils2.getColor(getResources(), R.color.white));
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.transparent));
        StatusBarUtils.setStatusBarLightMode(TopicAnalysisActivity.this);
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.transparent));
        // These spacer views take the status bar's height, so the layout below them starts under
        // the transparent status bar.
        topTag.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(context);
        topTag2.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(context);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.icon_share));
        rightButton.setColorFilter(ColorUtils2.getColor(getResources(), R.color.white));
        // Share flow: set the title, render the scroll view, save it. A null path means the save
        // failed, and the handler stops without sharing.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShareTitle(AppConstants.SHARE_TITLE);
                String path = saveBitmap(captureScrollView(topicAnalysisScrollView));
                if (path == null) {
                    return;
                }
                File file = new File(path);
                shareFileWithPermission(file);
            }
        });
        // 随滚动距离渐变标题栏背景与文字颜色
        topicAnalysisScrollView.setScrollViewListener(new ScrollListenerScrollView.ScrollViewListener() {
            @Override
            public void onScrolled(ScrollListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Three bands: at the top everything is clear with white icons; within
                // titleBarHeight the fade is proportional; past it the bar is opaque white with
                // dark icons.
                if(y<=0){
                    titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    leftButton.setColorFilter(ColorUtils2.getColor(getResources(), R.color.white));
                    rightButton.setColorFilter(ColorUtils2.getColor(getResources(), R.color.white));
                    titleView.setTextColor(Color.argb(0, 51, 51, 51));
                }else if(y<= titleBarHeight){

                    // Example: scrolling half of titleBarHeight gives scale 0.5 and alpha 127.5,
                    // so the background becomes argb(127, 255, 255, 255) and the icons take
                    // getTitleTextColor(127.5).
                    float scale = (float) y / titleBarHeight;
                    float alpha = (255 * scale);
                    titleBar.setBackgroundColor(Color.argb((int)alpha, 255, 255, 255));
                    leftButton.setColorFilter(getTitleTextColor(alpha));
                    rightButton.setColorFilter(getTitleTextColor(alpha));
                    titleView.setTextColor(Color.argb((int)alpha, 51, 51, 51));

                }else{
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    leftButton.setColorFilter(ColorUtils2.getColor(getResources(), R.color.title_text_bg));
                    rightButton.setColorFilter(ColorUtils2.getColor(getResources(), R.color.title_text_bg));
                    titleView.setTextColor(Color.argb(255, 51, 51, 51));
                }
            }
        });
    }

    /**
     * 获取titleText颜色
     */
    public int getTitleTextColor(float alpha) {
        // Turns a 0 to 255 alpha into a whole percent and picks one of six fixed colours in
        // 20-point bands. For example, 127.5 / 255 × 100 = 50, which falls in the "up to 60" band
        // and returns #858585.
        int alphaPercent = (int) (alpha / 255 * 100);
        if (alphaPercent <= 0) {
            return Color.parseColor("#ffffff");
        } else if (alphaPercent <= 20) {
            return Color.parseColor("#D6D6D6");
        } else if (alphaPercent <= 40) {
            return Color.parseColor("#ADADAD");
        } else if (alphaPercent <= 60) {
            return Color.parseColor("#858585");
        } else if (alphaPercent <= 80) {
            return Color.parseColor("#5c5c5c");
        } else {
            return Color.parseColor("#333333");
        }
    }

    /**
     * The title bar is set up here as well, before the adapter, so both are ready before initView
     * calls loadData.
     */
    private void initListView() {
        initTitleBar();
        lawAdapter = new LawStatAdapter(context);
        listView.setAdapter(lawAdapter);
        // Keeps the height-wrapping list from taking focus inside the outer scroll view.
        listView.setFocusable(false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_analysis;
    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll view is the area the base class's loading, error and retry views are tied to.
        return topicAnalysisScrollView;
    }

    @Override
    protected void handleExtras(Bundle extras) {
    }

    @Override
    protected void initView() {
        // Order matters: the title bar and adapter must exist before loadData, because
        // showTopicAnalysis writes into the adapter and the charts.
        initListView();
        loadData();
    }

    private void requestTopicAnalysis() {
        if (presenter == null) {
            presenter = new com.pelrolio.judicature.exam.presenter.impl.TopicAnalysisPresenter(context, this);
        }
        // Passes the base class's static activityName along with the request.
        presenter.loadTopicAnalysis(BaseAppCompatActivity.activityName);
    }

    /**
     * 保存scrollView内容为图片
     */
    public Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Each child's background is set to white and stays that way after capture. RGB_565
            // has no alpha channel, so transparent areas would otherwise come out as the bitmap's
            // initial black.
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.parseColor("#ffffff"));
        }
        // Only logs the measured height; the bitmap uses the summed child heights.
        LogUtils.log("nowHeight", "---" + scrollView.getMeasuredHeight());

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // Drawing the scroll view into a canvas as tall as its content paints the off-screen parts
        // as well.
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a time-stamped PNG and returns its path, or null when opening or
     * writing the file fails.
     */
    public String saveBitmap(Bitmap bitmap) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        File file = new File(Environment.getExternalStorageDirectory(), "hd");
        // The folder is created if it is missing; the result of mkdir is not checked.
        if (!file.isDirectory()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The name follows the pattern yyyy-MM-dd_HH-mm-ss.png, with Locale.US keeping the digits
        // ASCII, so two saves within the same second use the same path.
        String filePath = ImageUtils.getSdcardPath() + "/hd/" + df.format(new Date()) + ".png";
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            //文件保存的格式是png
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos); // 保存图片
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return filePath;
    }

    @Override
    public void showTopicAnalysis(TopicAnalysisEntity topicAnalysisEntity) {
        if (ScreenUtils.isActivityFinished(this)) {
            return;
        }
        tvZts.setText(String.valueOf(topicAnalysisEntity.getRankInfo().getDoNum()));
        // Percent signs are stripped so these views show only the number.
        tvWcl.setText(topicAnalysisEntity.getRankInfo().getCompletionRate().replace("%", ""));
        tvZql.setText(topicAnalysisEntity.getRankInfo().getCorrectRate().replace("%", ""));
        tvAllNum.setText(String.valueOf(topicAnalysisEntity.getRankInfo().getJoinNum()));
        tvExceed.setText(topicAnalysisEntity.getRankInfo().getRankRate());
        tvRaking.setText(String.valueOf(topicAnalysisEntity.getRankInfo().getRank()));
        tvAllTime.setText(TimeFormatUtils.formatDuration(topicAnalysisEntity.getRankInfo().getTimes()));
        tvDays.setText(String.valueOf(topicAnalysisEntity.getRankInfo().getAnswerDay()));
        List<TopicAnalysisEntity.RadarChartBean> radarChartEntity = topicAnalysisEntity.getRadarChart();
        // Both winners start as the first law with a score of 0. Because the comparison is strict,
        // ties keep the earlier law, and if no law scores above 0 the first law's name is shown.
        String completeLawName = radarChartEntity.get(0).getLawName();
        double completeHight = 0;
        String exactLawName = radarChartEntity.get(0).getLawName();
        double exactHight = 0;
        for (int i = 0; i < radarChartEntity.size(); i++) {
            // Completion is answered over total as a double, e.g. 30 answered of 120 gives 0.25.
            double rate = radarChartEntity.get(i).getAnswerNum() * 1.0 / radarChartEntity.get(i).getTotal();
            if (rate > completeHight) {
                completeHight = rate;
                completeLawName = radarChartEntity.get(i).getLawName();
            }
            if (radarChartEntity.get(i).getRightRate() > exactHight) {
                exactHight = radarChartEntity.get(i).getRightRate();
                exactLawName = radarChartEntity.get(i).getLawName();
            }
        }
        tvCompleteLawHigh.setText(completeLawName);
        tvExactLawHigh.setText(exactLawName);

        setupRadarChart(radarChartEntity);

        setupBarChart(topicAnalysisEntity.getAvgAnswerCount());

        if (lawAdapter != null) {
            lawAdapter.setLawList(topicAnalysisEntity.getLawAnswerTable());
        }

        // All three line charts read the same history list, each plotting a different field.
        setupLineChart1(topicAnalysisEntity.getHistogramData());

        setupLineChart2(topicAnalysisEntity.getHistogramData());

        setupLineChart3(topicAnalysisEntity.getHistogramData());

        // The day figures are shown by default, matching the tab that is selected at start.
        currentDay = topicAnalysisEntity.getCurrentDay();
        currentWeek = topicAnalysisEntity.getCurrentWeek();
        currentMonth = topicAnalysisEntity.getCurrentMonth();
        tvTodayDoNum.setText(String.valueOf(currentDay.getAnswerNum()));
        tvTodayRank.setText(String.valueOf(toInt(currentDay.getRate())));
        tvTodayRightNum.setText(String.valueOf(currentDay.getRightNum()));
    }

    /**
     * Casting truncates toward zero: 87.9 becomes 87 and -0.5 becomes 0.
     */
    private int toInt(double value) {
        return (int) value;
    }

    /**
     * Highlights the chosen period tab and greys the other two. It copies that period's figures
     * into the shared views, shows only its underline and changes the caption. It reads the beans
     * stored by showTopicAnalysis, so it expects data to have loaded first.
     */
    @OnClick({R.id.tv_today_data, R.id.tv_month_data, R.id.tv_week_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today_data:
                tvTodayData.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvWeekData.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_929fad));
                tvMonthData.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_929fad));
                tvTodayDoNum.setText(String.valueOf(currentDay.getAnswerNum()));
                tvTodayRank.setText(String.valueOf(toInt(currentDay.getRate())));
                tvTodayRightNum.setText(String.valueOf(currentDay.getRightNum()));
                selectorDay.setVisibility(View.VISIBLE);
                selectorMonth.setVisibility(View.GONE);
                selectorWeek.setVisibility(View.GONE);
                tvDoNumTip.setText("今日刷题/道");
                break;
            case R.id.tv_month_data:
                tvTodayData.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_929fad));
                tvWeekData.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_929fad));
                tvMonthData.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvTodayDoNum.setText(String.valueOf(currentMonth.getAnswerNum()));
                tvTodayRank.setText(String.valueOf(toInt(currentMonth.getRate())));
                tvTodayRightNum.setText(String.valueOf(currentMonth.getRightNum()));
                selectorDay.setVisibility(View.GONE);
                selectorMonth.setVisibility(View.VISIBLE);
                selectorWeek.setVisibility(View.GONE);
                tvDoNumTip.setText("本月刷题/道");
                break;
            case R.id.tv_week_data:
                tvTodayData.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_929fad));
                tvWeekData.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvMonthData.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_929fad));
                tvTodayDoNum.setText(String.valueOf(currentWeek.getAnswerNum()));
                tvTodayRank.setText(String.valueOf(toInt(currentWeek.getRate())));
                tvTodayRightNum.setText(String.valueOf(currentWeek.getRightNum()));
                selectorDay.setVisibility(View.GONE);
                selectorMonth.setVisibility(View.GONE);
                selectorWeek.setVisibility(View.VISIBLE);
                tvDoNumTip.setText("本周刷题/道");
                break;
        }
    }
}
