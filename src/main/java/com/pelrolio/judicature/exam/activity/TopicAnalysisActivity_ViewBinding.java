/*
 * Looks up each view that TopicAnalysisActivity shows by its layout id and stores it in the
 * activity's fields, and sends clicks on the today, week and month tabs to the activity's
 * onViewClicked. The constructor does all the binding at once, from a given root view or from the
 * activity window's decor view. unbind later clears every field and detaches the three click
 * listeners. It may run once per binding, and a second call throws.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ScrollListenerScrollView;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.library.widgets.FontTextView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release the activity's
 * views by calling unbind.
 */
public class TopicAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TopicAnalysisActivity target;

    /**
     * viewCc2, viewCc and viewB19 hold the today, week and month tab views that got click
     * listeners, so unbind can remove those listeners without looking the views up again.
     */
    private View viewCc2;
    private View viewCc;
    private View viewB19;

    @UiThread
    public TopicAnalysisActivity_ViewBinding(TopicAnalysisActivity target) {
        // With no root view given, the whole window's decor view is searched, so the activity's
        // content must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicAnalysisActivity_ViewBinding(final TopicAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, quoting the given description, when the id is missing from
        // the layout or the view has another type. A layout change that drops or retypes one of
        // these views therefore fails at bind time.
        target.tvZts = Utils.findRequiredViewAsType(source, R.id.tv_zts, "field 'tvZts'", FontTextView.class);
        target.tvWcl = Utils.findRequiredViewAsType(source, R.id.tv_wcl, "field 'tvWcl'", FontTextView.class);
        target.tvZql = Utils.findRequiredViewAsType(source, R.id.tv_zql, "field 'tvZql'", FontTextView.class);
        target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", FontTextView.class);
        target.tvExceed = Utils.findRequiredViewAsType(source, R.id.tv_exceed, "field 'tvExceed'", FontTextView.class);
        target.tvRaking = Utils.findRequiredViewAsType(source, R.id.tv_raking, "field 'tvRaking'", FontTextView.class);
        target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", FontTextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", FontTextView.class);
        target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChart'", RadarChart.class);
        target.tvCompleteLawHigh = Utils.findRequiredViewAsType(source, R.id.tv_complete_law_high, "field 'tvCompleteLawHigh'", TextView.class);
        target.tvExactLawHigh = Utils.findRequiredViewAsType(source, R.id.tv_exact_law_high, "field 'tvExactLawHigh'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", WrapHeightListView.class);
        // Each clickable tab is looked up as a plain view, cast for its field, kept for unbind and
        // then given a listener. The description names both the field and the handler, so a
        // failure points at either one.
        view = Utils.findRequiredView(source, R.id.tv_today_data, "field 'tvTodayData' and method 'onViewClicked'");
        target.tvTodayData = Utils.castView(view, R.id.tv_today_data, "field 'tvTodayData'", FontTextView.class);
        viewCc2 = view;
        // The debouncing listener drops a click that arrives before its reset has run on the main
        // thread. All three tabs share one handler, which receives the clicked view and can tell
        // them apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week_data, "field 'tvWeekData' and method 'onViewClicked'");
        target.tvWeekData = Utils.castView(view, R.id.tv_week_data, "field 'tvWeekData'", FontTextView.class);
        viewCc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month_data, "field 'tvMonthData' and method 'onViewClicked'");
        target.tvMonthData = Utils.castView(view, R.id.tv_month_data, "field 'tvMonthData'", FontTextView.class);
        viewB19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTodayDoNum = Utils.findRequiredViewAsType(source, R.id.tv_today_do_num, "field 'tvTodayDoNum'", FontTextView.class);
        target.tvTodayRank = Utils.findRequiredViewAsType(source, R.id.tv_today_rank, "field 'tvTodayRank'", FontTextView.class);
        // The field tvTodayRightNum is filled from the view with id tv_today_bottom, so the field
        // name and the id do not match.
        target.tvTodayRightNum = Utils.findRequiredViewAsType(source, R.id.tv_today_bottom, "field 'tvTodayRightNum'", FontTextView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
        target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.line_chart1, "field 'lineChart1'", LineChart.class);
        target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.line_chart2, "field 'lineChart2'", LineChart.class);
        target.lineChart3 = Utils.findRequiredViewAsType(source, R.id.line_chart3, "field 'lineChart3'", LineChart.class);
        target.topicAnalysisScrollView = Utils.findRequiredViewAsType(source, R.id.topic_analysis_scroll_view, "field 'topicAnalysisScrollView'", ScrollListenerScrollView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'titleBar'", LinearLayout.class);
        // These five are bound as plain View with no type check, so a view of any type with these
        // ids is accepted.
        target.topTag = Utils.findRequiredView(source, R.id.top_tag, "field 'topTag'");
        target.topTag2 = Utils.findRequiredView(source, R.id.top_tag2, "field 'topTag2'");
        target.selectorDay = Utils.findRequiredView(source, R.id.selector_today, "field 'selectorDay'");
        target.selectorWeek = Utils.findRequiredView(source, R.id.selector_week, "field 'selectorWeek'");
        target.selectorMonth = Utils.findRequiredView(source, R.id.selector_month, "field 'selectorMonth'");
        target.tvDoNumTip = Utils.findRequiredViewAsType(source, R.id.tv_do_num_tip, "field 'tvDoNumTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicAnalysisActivity target = this.target;
        // The target is read and then cleared first, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity holds no references to views of this layout.
        target.tvZts = null;
        target.tvWcl = null;
        target.tvZql = null;
        target.tvAllNum = null;
        target.tvExceed = null;
        target.tvRaking = null;
        target.tvAllTime = null;
        target.tvDays = null;
        target.radarChart = null;
        target.tvCompleteLawHigh = null;
        target.tvExactLawHigh = null;
        target.listView = null;
        target.tvTodayData = null;
        target.tvWeekData = null;
        target.tvMonthData = null;
        target.tvTodayDoNum = null;
        target.tvTodayRank = null;
        target.tvTodayRightNum = null;
        target.barChart = null;
        target.lineChart1 = null;
        target.lineChart2 = null;
        target.lineChart3 = null;
        target.topicAnalysisScrollView = null;
        target.titleBar = null;
        target.topTag = null;
        target.topTag2 = null;
        target.selectorDay = null;
        target.selectorWeek = null;
        target.selectorMonth = null;
        target.tvDoNumTip = null;

        // The anonymous listeners capture the activity, so removing them cuts the views' link to
        // it. These fields are non-null here because the constructor either set them or threw.
        viewCc2.setOnClickListener(null);
        viewCc2 = null;
        viewCc.setOnClickListener(null);
        viewCc = null;
        viewB19.setOnClickListener(null);
        viewB19 = null;
    }
}
