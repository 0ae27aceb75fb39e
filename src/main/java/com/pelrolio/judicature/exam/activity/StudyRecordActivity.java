/*
 * Shows a user's study history for one subject as a scrollable bar chart, with a day, week or
 * month view and figures for the selected bar. initView creates the presenter and requests the
 * first page, and the subject spinner and the three period tabs each change subjectCode or period
 * before requesting again. The callback onRecordsLoaded copies each record's count and date into
 * two parallel lists, rebuilds the chart inside recordFl and keeps the records. The chart's
 * selection listener reads those records to fill the count, accuracy, points and time fields.
 * periodMode must be set before a request so that the result is drawn with the matching labels and
 * bar style.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.BarChartAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.StudyRecordEntity;
import com.pelrolio.judicature.exam.presenter.impl.ListRequestPresenter;
import com.pelrolio.judicature.exam.widget.AutoLocateHorizontalView;
import com.pelrolio.judicature.exam.widget.spinner.MaterialSpinner;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;

import app.exam.StudyRecordPresenter;

import view.StudyRecordView;

import event.EventMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;

/**
 *  学习记录
 */

public class StudyRecordActivity extends BaseActivity implements View.OnClickListener, StudyRecordView {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.activity_study_record)
    LinearLayout layout;
    @BindView(R.id.study_record_count)      //做题数量
            TextView num;
    @BindView(R.id.study_record_rightcount)     //正确率
            TextView rightNum;
    @BindView(R.id.study_record_answerTime)     //答题时间
            TextView answerTime;
    @BindView(R.id.study_record_integral)
    TextView integral;         //积分
    @BindView(R.id.tv_percent)
    TextView tvPercent;

    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.record_ib_leftbtn)
    ImageButton btBack;     //返回;
    @BindView(R.id.study_record_bt_day)
    Button btDay;
    @BindView(R.id.study_record_bt_week)
    Button btWeek;
    @BindView(R.id.study_record_bt_month)
    Button btMonth;
    @BindView(R.id.study_record_fl)
    LinearLayout recordFl;
    @BindView(R.id.study_record_today)
    TextView today;         //今日, 做题量
    /**
     * Holds the ListRequestPresenter made in initView; every reload goes through its openPage with
     * the current subject code and period string.
     */
    StudyRecordPresenter presenter;

    @BindView(R.id.study_rl)
    RelativeLayout studyRrl;

    /**
     * Spinner entries in display order; setSubjectCode maps each one to a subject code, and the
     * first maps to "MF", the default of subjectCode.
     */
    private final String[] subjectNames = {"民法历史", "刑法历史", "行政法历史", "三国法历史", "商经法历史", "刑诉历史", "理论历史", "民诉历史"};

    public static final String DAY = "DAY";
    public static final String WEEK = "WEEK";
    public static final String MONTH = "MONTH";
    /**
     * Tab modes used by updateTabStyles; periodMode takes the same 0, 1 and 2 values, and
     * onRecordsLoaded compares it against those literals.
     */
    public static final int MODE_DAY = 0;
    public static final int MODE_WEEK = 1;
    public static final int MODE_MONTH = 2;

    /**
     * Parallel to showDates: index i of both lists comes from the same record, and both are
     * cleared and refilled on every load before a chart adapter receives them.
     */
    private List<Integer> questionCounts = new ArrayList<>();  //题量
    private List<String> showDates = new ArrayList<>();        //日期显示
    private String subjectCode = "MF";                //科目
    BarChartAdapter adapter;
    /**
     * Date of the last record of the latest load; an empty load leaves it unchanged, so it stays
     * null until a non-empty load arrives.
     */
    String lastDate;      //最后一条记录的日期
    /**
     * True only between initView and the first onRecordsLoaded.
     */
    Boolean initialLoad = false;
    /**
     * 0 is day, 1 is week and 2 is month; it stays 0 until a tab is tapped, matching the DAY
     * default of period.
     */
    int periodMode;                 //类型
    String period = DAY;            //默认为每日记录
    /**
     * The list last passed to onRecordsLoaded; the chart's selection listener indexes into it by
     * bar position, so it must stay the same length as questionCounts.
     */
    ArrayList<StudyRecordEntity> records;
    /**
     * Chart view currently inside recordFl, or null before the first chart is added.
     */
    View currentView = null;

    /**
     * Marks the day tab selected to match the DAY default; enabled state and text color are set
     * only by updateTabStyles.
     */
    private void resetPeriodTabs() {
        btDay.setSelected(true);
        btWeek.setSelected(false);
        btMonth.setSelected(false);
    }

    private void bindClickListeners() {
        btBack.setOnClickListener(this);
        btDay.setOnClickListener(this);
        btWeek.setOnClickListener(this);
        btMonth.setOnClickListener(this);
    }

    /**
     * Maps a spinner label to its subject code; a label not in this list leaves subjectCode at its
     * previous value.
     */
    private void setSubjectCode(String subjectName) {
        if (subjectName.equals("民法历史")) {
            subjectCode = "MF";
        } else if (subjectName.equals("刑法历史")) {
            subjectCode = "XF";
        } else if (subjectName.equals("行政法历史")) {
            subjectCode = "XZF";
        } else if (subjectName.equals("三国法历史")) {
            subjectCode = "SGF";
        } else if (subjectName.equals("商经法历史")) {
            subjectCode = "SJF";
        } else if (subjectName.equals("刑诉历史")) {
            subjectCode = "XS";
        } else if (subjectName.equals("理论历史")) {
            subjectCode = "LLF";
        } else if (subjectName.equals("民诉历史")) {
            subjectCode = "MS";
        }
    }


    /**
     * Rebuilds the chart for the current periodMode from a fresh list: it fills the two parallel
     * lists, keeps the last date for the header, then swaps the chart view.
     */
    @Override
    public void onRecordsLoaded(ArrayList<StudyRecordEntity> records) {
        // Results that arrive after frameLayout is null, as after the binding's unbind clears it,
        // are dropped without touching any view.
        if (frameLayout != null) {
            hideLoading();
            this.records = records;
            questionCounts.clear();  //题量
            showDates.clear();        //日期显示
            for (int i = 0; i < records.size(); i++) {
                questionCounts.add(records.get(i).getNum());
                showDates.add(records.get(i).getShowDate());
                // The last iteration stores the final record's date; the chart also starts
                // positioned on that same last item.
                if (i == records.size() - 1) {
                    lastDate = records.get(i).getShowDate();
                }
            }

            // Assigning currentView here means the period branch below finds it non-null, clears
            // this chart and adds its own, so recordFl ends up holding a single chart.
            if (initialLoad) {
                //进来第一次的时候初始化
                View view = currentView = inflateView(R.layout.study_record_share);
                setupHorizontalList(new BarChartAdapter(StudyRecordActivity.this, questionCounts, showDates, 1), view, 9);
                recordFl.addView(view);
                initialLoad = false;
            }

            // The branches differ only in the header word, the adapter's fourth argument (1, 2 or
            // 3) and the visible bar count: 9 for days, 5 for weeks and months.
            if (periodMode == 0) {
                // currentView stays null until a chart is first added. After that, every
                // load clears the container before adding a new chart.
                if (currentView != null) recordFl.removeAllViews(); //每次add的时候移除之前添加的view
                // An empty result shows lastDate from an earlier load, or the text "null" if no
                // earlier load had records.
                today.setText("今日(" + lastDate + "), 做题量");
                currentView = inflateView(R.layout.study_record_share);
                recordFl.addView(currentView);
                setupHorizontalList(new BarChartAdapter(StudyRecordActivity.this, questionCounts, showDates, 1), currentView, 9);
            } else if (periodMode == 1) {
                if (currentView != null) recordFl.removeAllViews(); //每次add的时候移除之前添加的view
                today.setText("本周(" + lastDate + "), 做题量");
                currentView = inflateView(R.layout.study_record_share);
                recordFl.addView(currentView);
                setupHorizontalList(new BarChartAdapter(StudyRecordActivity.this, questionCounts, showDates, 2), currentView, 5);
            } else if (periodMode == 2) {
                if (currentView != null) recordFl.removeAllViews(); //每次add的时候移除之前添加的view
                today.setText("本月(" + lastDate + "), 做题量");
                currentView = inflateView(R.layout.study_record_share);
                recordFl.addView(currentView);
                setupHorizontalList(new BarChartAdapter(StudyRecordActivity.this, questionCounts, showDates, 3), currentView, 5);

            }


        }
    }

    /**
     * Styles the tabs so that one is selected, disabled and white-texted; a disabled tab gets no
     * clicks, so tapping the active period again sends no request. There is no default branch, so
     * any other value leaves the tabs as they are.
     */
    public void updateTabStyles(int mode) {
        switch (mode) {
            case MODE_DAY:
                btDay.setSelected(true);
                btWeek.setSelected(false);
                btMonth.setSelected(false);
                btDay.setEnabled(false);
                btWeek.setEnabled(true);
                btMonth.setEnabled(true);
                btDay.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                btWeek.setTextColor(ColorUtils2.getColor(getResources(), R.color.study_record_tv));
                btMonth.setTextColor(ColorUtils2.getColor(getResources(), R.color.study_record_tv));
                break;
            case MODE_WEEK:
                btDay.setSelected(false);
                btWeek.setSelected(true);
                btMonth.setSelected(false);
                btDay.setEnabled(true);
                btWeek.setEnabled(false);
                btMonth.setEnabled(true);
                btDay.setTextColor(ColorUtils2.getColor(getResources(), R.color.study_record_tv));
                btWeek.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                btMonth.setTextColor(ColorUtils2.getColor(getResources(), R.color.study_record_tv));
                break;
            case MODE_MONTH:
                btDay.setSelected(false);
                btWeek.setSelected(false);
                btMonth.setSelected(true);
                btDay.setEnabled(true);
                btWeek.setEnabled(true);
                btMonth.setEnabled(false);
                btDay.setTextColor(ColorUtils2.getColor(getResources(), R.color.study_record_tv));
                btWeek.setTextColor(ColorUtils2.getColor(getResources(), R.color.study_record_tv));
                btMonth.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
        }
    }

    /**
     * Configures the chart inside the given inflated view: itemCount bars visible, starting on the
     * last record, and a listener that rewrites the summary fields for whichever bar becomes
     * selected.
     */
    public void setupHorizontalList(BarChartAdapter barChartAdapter, View view, int itemCount) {
        AutoLocateHorizontalView horizontalView = view.findViewById(R.id.study_record_horizontal);
        horizontalView.setItemCount(itemCount);//显示多少个
        // With an empty list this passes -1.
        horizontalView.setInitPos(questionCounts.size() - 1);//初始位置为最后一项
        horizontalView.setAdapter(barChartAdapter);
        horizontalView.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void onSelectedPositionChanged(int position) {
                //滑到最后一个日期才显示今日/本周/本月
                if (records != null) {
                    // Only the last bar gets the today, this-week or this-month wording; earlier
                    // bars show their date alone.
                    if (position == records.size() - 1) {
                        if (periodMode == 0) {
                            today.setText("今日(" + records.get(position).getShowDate() + "), 做题量");
                        } else if (periodMode == 1) {
                            today.setText("本周(" + records.get(position).getShowDate() + "), 做题量");
                        } else {
                            today.setText("本月(" + records.get(position).getShowDate() + "), 做题量");
                        }
                    } else {
                        today.setText(records.get(position).getShowDate() + ", 做题量");
                    }
                    num.setText("" + records.get(position).getNum());
                    // Accuracy is right answers over attempted questions, truncated: 7 right out
                    // of 9 gives 77.77, shown as 77. A zero count shows 0 without dividing, and an
                    // all-correct count shows 100 directly.
                    if (records.get(position).getNum() == 0) {
                        rightNum.setText("" + 0);
                    } else {
                        if (records.get(position).getRightNum() == records.get(position).getNum()) {
                            rightNum.setText("" + 100);
                        } else {
                            int result = (int) ((double) records.get(position).getRightNum() / records.get(position).getNum() * 100);
                            rightNum.setText("" + result);
                        }
                    }
                    tvPercent.setText("%");
                    integral.setText("" + records.get(position).getIntegral());  //积分
                    // Record time is in seconds. Under one hour it is formatted as minutes:seconds
                    // from a Date of that many milliseconds; otherwise formatAnswerTime adds
                    // hours, so 3725 s shows 1:02:05.
                    long answerSeconds = records.get(position).getAnswerTime(); //做题用时, 单位秒
                    long answerMillis = answerSeconds * 1000;
                    if (answerSeconds < 3600) {
                        Date date = new Date(answerMillis);
                        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                        String time = format.format(date);
                        answerTime.setText("" + time);
                    } else {
                        String time = formatAnswerTime(answerMillis);
                        answerTime.setText("" + time);
                    }

                }
            }
        });
    }

    /**
     * Splits a millisecond duration into whole hours, minutes within the hour and seconds within
     * the minute, showing hours only when nonzero: 125000 ms gives "02:05" and 3725000 ms gives
     * "1:02:05". Hours are not padded or limited to two digits.
     */
    public String formatAnswerTime(long times) {
        long totalSeconds = times / 1000;
        long second = totalSeconds % 60;        //秒数
        long minute = totalSeconds / 60 % 60;   //分钟数
        long hour = totalSeconds / 3600;        //小时数
        Formatter formatter = new Formatter();

        if (hour > 0) {
            return formatter.format("%d:%02d:%02d", hour, minute, second).toString();
        } else {
            return formatter.format("%02d:%02d", minute, second).toString();
        }
    }

    @Override
    public void onLoadFailed(String message) {
        // Same null check as in onRecordsLoaded, so no toast follows once the views are cleared.
        if (frameLayout != null) {
            hideLoading();
            showToast(message);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_record;
    }

    @Override
    protected void initView() {
        // Set before the first request so the first result takes the initial-load path in
        // onRecordsLoaded.
        initialLoad = true;
        resetPeriodTabs();
        // Created before any request is sent, including the one from the offline retry handler.
        presenter = new ListRequestPresenter(this);
        if (NetUtils.isNetworkAvailable(context)) {
            if (frameLayout != null) {
                // Posting with zero delay runs the first request on a later turn of the main
                // thread's message loop instead of inside initView.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), false);
                        presenter.openPage(context, subjectCode, period, true);
                    }
                }, 0);
            }
        } else {
            // Without a network at start, the retry handler reloads only once a network is
            // available; tapping it while still offline does nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        presenter.openPage(context, subjectCode, period, true);
                    }
                }
            });
        }

        toolbar.setVisibility(View.GONE);

        spinner.setItems(subjectNames);
        // Opening the spinner dims studyRrl as an overlay; both the nothing-selected and
        // item-selected callbacks restore it to white with alpha 0.
        spinner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                studyRrl.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.study_record_Alpha));
                studyRrl.setAlpha((float) 0.5);
            }
        });
        spinner.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
                studyRrl.setBackgroundColor(Color.WHITE);
                studyRrl.setAlpha((float) 0);
            }
        });
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The new subject is loaded for the current period, so a chosen week or month view
                // is kept.
                setSubjectCode(item.toString());
                studyRrl.setBackgroundColor(Color.WHITE);
                studyRrl.setAlpha((float) 0);
                showLoading(getResources().getString(R.string.loading), false);
                presenter.openPage(context, subjectCode, period, false);
            }
        });
        bindClickListeners();
    }

    @Override
    protected void onNetConnected(NetUtils.NetType networkType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onNetError(String message) {
        if (frameLayout != null) {
            // The error view's click handler repeats the request with the current subject and
            // period.
            showNetErrorView(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoading(getResources().getString(R.string.loading), true);
                    presenter.openPage(context, subjectCode, period, true);
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        // Each period tab sets periodMode and period before calling openPage, so onRecordsLoaded
        // draws the result with the matching labels and later reloads reuse that period.
        switch (v.getId()) {
            case R.id.record_ib_leftbtn:
                finish();
                break;
            case R.id.study_record_bt_day:
                updateTabStyles(MODE_DAY);
                periodMode = 0;
                period = DAY;
                showLoading(getResources().getString(R.string.loading), false);
                presenter.openPage(this, subjectCode, DAY, false);
                break;
            case R.id.study_record_bt_week:
                updateTabStyles(MODE_WEEK);
                periodMode = 1;
                period = WEEK;
                showLoading(getResources().getString(R.string.loading), false);
                presenter.openPage(this, subjectCode, WEEK, false);
                break;
            case R.id.study_record_bt_month:
                updateTabStyles(MODE_MONTH);
                periodMode = 2;
                period = MONTH;
                showLoading(getResources().getString(R.string.loading), false);
                presenter.openPage(this, subjectCode, MONTH, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    /**
     * frameLayout is handed to the base class as the loading target and also serves as the
     * still-bound check in the callbacks.
     */
    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * Inflates without a parent, so the caller must add the result to recordFl itself.
     */
    public View inflateView(int resId) {
        return View.inflate(this, resId, null);
    }
}
