/*
 * Gives typed access to the activity_topic_analysis layout, whose FrameLayout root holds
 * MPAndroidChart charts, a scroll view, a list and many text views. inflate creates the tree and
 * passes it to bind. bind looks up thirty-one children by id in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first id that was not found. Chart and custom widget fields are typed to exact classes, so a
 * layout declaring an unrelated class at one of those ids makes bind fail with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ScrollListenerScrollView;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * No field refers to the root itself, so getRoot is the only way to reach the FrameLayout.
 */
public final class TopicAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Looked up under id flag1. The field name differs from the id, so search the layout for flag1
   * when editing this view.
   */
  @NonNull
  public final LinearLayout flagLayout;

  /**
   * The three line charts come from line_chart1 to line_chart3 in order. They share one type, so
   * swapping those ids in the layout would silently swap which field each chart lands in.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LineChart lineChart3;

  /**
   * WrapHeightListView is the app's own class. The assignment in bind fails with
   * ClassCastException if list_view holds a different list class.
   */
  @NonNull
  public final WrapHeightListView listView;

  /**
   * Looked up under id ll_title_bar, not a name matching the field.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RadarChart radarChart;

  /**
   * Plain View fields, as are topTag and topTag2: bind checks only that something carries the id,
   * so any view class at these ids passes.
   */
  @NonNull
  public final View selectorMonth;

  @NonNull
  public final View selectorToday;

  @NonNull
  public final View selectorWeek;

  @NonNull
  public final View topTag;

  @NonNull
  public final View topTag2;

  @NonNull
  public final ScrollListenerScrollView topicScrollView;

  /**
   * Most text fields are FontTextView. Only completeLawHighText, doNumTipText and exactLawHighText
   * are TextView-typed and accept any TextView subclass.
   */
  @NonNull
  public final FontTextView allNumText;

  @NonNull
  public final FontTextView allTimeText;

  @NonNull
  public final TextView completeLawHighText;

  @NonNull
  public final FontTextView daysText;

  @NonNull
  public final TextView doNumTipText;

  @NonNull
  public final TextView exactLawHighText;

  @NonNull
  public final FontTextView exceedText;

  @NonNull
  public final FontTextView monthDataText;

  /**
   * Backed by id tv_raking; this spelling must match the layout exactly, or bind throws the
   * missing-view exception for it.
   */
  @NonNull
  public final FontTextView rakingText;

  @NonNull
  public final FontTextView todayBottomText;

  @NonNull
  public final FontTextView todayDataText;

  @NonNull
  public final FontTextView todayDoNumText;

  @NonNull
  public final FontTextView todayRankText;

  @NonNull
  public final FontTextView wclText;

  @NonNull
  public final FontTextView weekDataText;

  @NonNull
  public final FontTextView zqlText;

  @NonNull
  public final FontTextView ztsText;

  /**
   * Argument order mirrors the field list. Fourteen parameters are FontTextViews, so a reordered
   * argument in the call from bind would compile and misplace views.
   */
  private TopicAnalysisBinding(@NonNull FrameLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout flagLayout, @NonNull LineChart lineChart1,
      @NonNull LineChart lineChart2, @NonNull LineChart lineChart3,
      @NonNull WrapHeightListView listView, @NonNull LinearLayout titleLayout,
      @NonNull RadarChart radarChart, @NonNull View selectorMonth, @NonNull View selectorToday,
      @NonNull View selectorWeek, @NonNull View topTag, @NonNull View topTag2,
      @NonNull ScrollListenerScrollView topicScrollView, @NonNull FontTextView allNumText,
      @NonNull FontTextView allTimeText, @NonNull TextView completeLawHighText,
      @NonNull FontTextView daysText, @NonNull TextView doNumTipText,
      @NonNull TextView exactLawHighText, @NonNull FontTextView exceedText,
      @NonNull FontTextView monthDataText, @NonNull FontTextView rakingText,
      @NonNull FontTextView todayBottomText, @NonNull FontTextView todayDataText,
      @NonNull FontTextView todayDoNumText, @NonNull FontTextView todayRankText,
      @NonNull FontTextView wclText, @NonNull FontTextView weekDataText,
      @NonNull FontTextView zqlText, @NonNull FontTextView ztsText) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.flagLayout = flagLayout;
    this.lineChart1 = lineChart1;
    this.lineChart2 = lineChart2;
    this.lineChart3 = lineChart3;
    this.listView = listView;
    this.titleLayout = titleLayout;
    this.radarChart = radarChart;
    this.selectorMonth = selectorMonth;
    this.selectorToday = selectorToday;
    this.selectorWeek = selectorWeek;
    this.topTag = topTag;
    this.topTag2 = topTag2;
    this.topicScrollView = topicScrollView;
    this.allNumText = allNumText;
    this.allTimeText = allTimeText;
    this.completeLawHighText = completeLawHighText;
    this.daysText = daysText;
    this.doNumTipText = doNumTipText;
    this.exactLawHighText = exactLawHighText;
    this.exceedText = exceedText;
    this.monthDataText = monthDataText;
    this.rakingText = rakingText;
    this.todayBottomText = todayBottomText;
    this.todayDataText = todayDataText;
    this.todayDoNumText = todayDoNumText;
    this.todayRankText = todayRankText;
    this.wclText = wclText;
    this.weekDataText = weekDataText;
    this.zqlText = zqlText;
    this.ztsText = ztsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params and the layout's root
    // comes back; attaching happens below.
    View root = inflater.inflate(R.layout.activity_topic_analysis, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A break from any check skips the return and lands on the throw after this block.
    missingId: {
      // Lookups follow this fixed order. With both bar_chart and tv_zts absent, the message names
      // bar_chart, and tv_zts is never checked.
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.flag1;
      LinearLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.line_chart1;
      LineChart lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.line_chart2;
      LineChart lineChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart2 == null) {
        break missingId;
      }

      id = R.id.line_chart3;
      LineChart lineChart3 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart3 == null) {
        break missingId;
      }

      id = R.id.list_view;
      WrapHeightListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.radar_chart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.selector_month;
      View selectorMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectorMonth == null) {
        break missingId;
      }

      id = R.id.selector_today;
      View selectorToday = ViewBindings.findChildViewById(rootView, id);
      if (selectorToday == null) {
        break missingId;
      }

      id = R.id.selector_week;
      View selectorWeek = ViewBindings.findChildViewById(rootView, id);
      if (selectorWeek == null) {
        break missingId;
      }

      id = R.id.top_tag;
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.top_tag2;
      View topTag2 = ViewBindings.findChildViewById(rootView, id);
      if (topTag2 == null) {
        break missingId;
      }

      // Found by id topic_analysis_scroll_view. A plain ScrollView there would fail the assignment
      // with ClassCastException rather than the missing-view exception.
      id = R.id.topic_analysis_scroll_view;
      ScrollListenerScrollView topicScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topicScrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      FontTextView allNumText = ViewBindings.findChildViewById(rootView, id);
      if (allNumText == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      FontTextView allTimeText = ViewBindings.findChildViewById(rootView, id);
      if (allTimeText == null) {
        break missingId;
      }

      id = R.id.tv_complete_law_high;
      TextView completeLawHighText = ViewBindings.findChildViewById(rootView, id);
      if (completeLawHighText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      FontTextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_do_num_tip;
      TextView doNumTipText = ViewBindings.findChildViewById(rootView, id);
      if (doNumTipText == null) {
        break missingId;
      }

      id = R.id.tv_exact_law_high;
      TextView exactLawHighText = ViewBindings.findChildViewById(rootView, id);
      if (exactLawHighText == null) {
        break missingId;
      }

      id = R.id.tv_exceed;
      FontTextView exceedText = ViewBindings.findChildViewById(rootView, id);
      if (exceedText == null) {
        break missingId;
      }

      id = R.id.tv_month_data;
      FontTextView monthDataText = ViewBindings.findChildViewById(rootView, id);
      if (monthDataText == null) {
        break missingId;
      }

      id = R.id.tv_raking;
      FontTextView rakingText = ViewBindings.findChildViewById(rootView, id);
      if (rakingText == null) {
        break missingId;
      }

      id = R.id.tv_today_bottom;
      FontTextView todayBottomText = ViewBindings.findChildViewById(rootView, id);
      if (todayBottomText == null) {
        break missingId;
      }

      id = R.id.tv_today_data;
      FontTextView todayDataText = ViewBindings.findChildViewById(rootView, id);
      if (todayDataText == null) {
        break missingId;
      }

      id = R.id.tv_today_do_num;
      FontTextView todayDoNumText = ViewBindings.findChildViewById(rootView, id);
      if (todayDoNumText == null) {
        break missingId;
      }

      id = R.id.tv_today_rank;
      FontTextView todayRankText = ViewBindings.findChildViewById(rootView, id);
      if (todayRankText == null) {
        break missingId;
      }

      id = R.id.tv_wcl;
      FontTextView wclText = ViewBindings.findChildViewById(rootView, id);
      if (wclText == null) {
        break missingId;
      }

      id = R.id.tv_week_data;
      FontTextView weekDataText = ViewBindings.findChildViewById(rootView, id);
      if (weekDataText == null) {
        break missingId;
      }

      id = R.id.tv_zql;
      FontTextView zqlText = ViewBindings.findChildViewById(rootView, id);
      if (zqlText == null) {
        break missingId;
      }

      id = R.id.tv_zts;
      FontTextView ztsText = ViewBindings.findChildViewById(rootView, id);
      if (ztsText == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeeded. The root cast is the last check and
      // throws ClassCastException if the layout is not rooted in a FrameLayout or subclass.
      return new TopicAnalysisBinding((FrameLayout) rootView, barChart, flagLayout, lineChart1,
          lineChart2, lineChart3, listView, titleLayout, radarChart, selectorMonth, selectorToday,
          selectorWeek, topTag, topTag2, topicScrollView, allNumText, allTimeText,
          completeLawHighText, daysText, doNumTipText, exactLawHighText, exceedText, monthDataText,
          rakingText, todayBottomText, todayDataText, todayDoNumText, todayRankText, wclText,
          weekDataText, zqlText, ztsText);
    }
    // id holds the id whose lookup failed, and getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching by type must expect NPE.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
