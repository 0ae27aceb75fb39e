/*
 * Shows a plan screen: a sign-in calendar, done and total counts, the plan's start date and day
 * count, and a list of plan tasks. The month shown on the calendar drives loading. A month's key
 * is requested only the first time the calendar reaches it, and the presenter answers through
 * showTodayTask, showTopicPlan or showError. initViews must run initCalendar and initRecyclerView
 * before loadData, because the request reads currentMonthKey and the results need planAdapter.
 * Share captures the scroll view as a PNG on external storage and hands that file to the base
 * class's sharing flow.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.TopicPlanAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.TopicPlanEntity;
import com.pelrolio.judicature.exam.presenter.impl.TodayTaskPresenter;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.widget.CanSlideLinearLayoutManager;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.judicature.exam.widget.SignInCalendar;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.widgets.FontTextView;

import event.EventMessage;

import app.exam.TopicPlanPresenter;

import views.TopicPlanView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TopicPlanActivity extends ShareBaseActivity implements TopicPlanView {
    @BindView(R.id.iv_last_month)
    ImageView ivLastMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_month)
    ImageView ivNextMonth;
    @BindView(R.id.calendar)
    SignInCalendar calendar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_plan_days)
    FontTextView tvPlanDays;
    @BindView(R.id.tv_plan_num)
    FontTextView tvPlanNum;
    @BindView(R.id.tv_plan_total_count)
    FontTextView tvPlanTotalCount;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    /**
     * Created lazily in loadData as a TodayTaskPresenter and held through the TopicPlanPresenter
     * type.
     */
    private TopicPlanPresenter presenter;


    /**
     * planAdapter is built from this list, and showTopicPlan clears and refills this same list
     * before notifying the adapter.
     */
    private List<TopicPlanEntity.UserTaskBean> userTasks = new ArrayList<>();
    private TopicPlanAdapter planAdapter;
    /**
     * Keys of months already requested, in the same form as currentMonthKey. Returning to a month
     * listed here sends no new request.
     */
    private ArrayList<String> loadedMonths = new ArrayList<>();
    /**
     * The year followed by a two-digit month: month 3 of year Y gives Y03, and month 11 gives Y11.
     * requestTodayTask sends it with each request.
     */
    private String currentMonthKey;
    /**
     * Record dates from every response so far. The list only grows, so marks from earlier months
     * stay on the calendar when later months load.
     */
    private ArrayList<String> recordDates = new ArrayList<>();
    @BindView(R.id.tv_make_plan)
    TextView tvMakePlan;

    @Override
    protected void initView() {
        initViews();
    }

    private void initCalendar() {
        // A month below 10 gets a leading zero, so the label and the key always carry two month
        // digits.
        if (calendar.getCalendarMonth() < 10) {
            tvDate.setText(calendar.getCalendarYear() + "年0" + calendar.getCalendarMonth() + "月");
            currentMonthKey = calendar.getCalendarYear() + "0" + calendar.getCalendarMonth();
        } else {
            tvDate.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");
            // The empty string forces string concatenation. Without it, year and month would be
            // added as ints, so year Y and month 11 would give Y+11.
            currentMonthKey = calendar.getCalendarYear() + "" + calendar.getCalendarMonth();
        }
        // The starting month is marked as loaded here because initViews calls loadData for it
        // right after. Without this, the listener would request it again when the calendar returns
        // to it.
        loadedMonths.add(currentMonthKey);
        calendar.setOnCalendarDateChangedListener(new SignInCalendar.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                if (month < 10) {
                    tvDate.setText(year + "年0" + month + "月");
                    currentMonthKey = year + "0" + month;
                } else {
                    tvDate.setText(year + "年" + month + "月");
                    currentMonthKey = year + "" + month;
                }
                // Only the first visit to a month calls loadData, while tvDate and currentMonthKey
                // update on every change.
                if (!loadedMonths.contains(currentMonthKey)) {
                    loadedMonths.add(currentMonthKey);
                    loadData();
                }

            }
        });
    }

    private void loadData() {
        if (presenter == null) {
            presenter = new TodayTaskPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (recyclerView != null) {
                // A zero delay still defers the request to a later pass of the main thread's
                // queue, after the setup code has returned. Nothing is requested if recyclerView
                // is null.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestTodayTask();
                    }
                }, 0);
            }
        } else {
            // When offline, the retry view's click requests directly without checking the network
            // again. The retry in showError goes back through loadData instead.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestTodayTask();
                }
            });
        }
    }

    private void initRecyclerView() {
        planAdapter = new TopicPlanAdapter(userTasks);
        CanSlideLinearLayoutManager layoutManager = new CanSlideLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(planAdapter);

    }

    private void initViews() {
        setTitleText("刷题计划");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("分享");
        rightText.setTextSize(14F);
        rightText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        // Capture, save and share run in order on the main thread. saveBitmap returns a path even
        // when nothing was written, and shareFile below deals with that case.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShareTitle(AppConstants.SHARE_TITLE);
                Bitmap bitmap = captureScrollView(scrollView);
                String path = saveBitmap(bitmap);
                File shareFile = new File(path);
                shareFileWithPermission(shareFile);
            }
        });
        // initCalendar sets currentMonthKey and initRecyclerView creates planAdapter, and
        // loadData's request and its result depend on both.
        initCalendar();
        initRecyclerView();
        loadData();
    }

    @Override
    protected void shareFile(File file) {
        // A save tried before the storage permission was granted wrote nothing: the page is saved
        // again now. Nothing is shared if no file could be written.
        if (!file.isFile()) {
            file = new File(saveBitmap(captureScrollView(scrollView)));
        }
        if (file.isFile()) {
            super.shareFile(file);
        }
    }

    private void requestTodayTask() {
        // The month key is read when this runs, so a posted or retried request uses whatever month
        // the calendar shows at that moment.
        presenter.saveTask(BaseAppCompatActivity.activityName, currentMonthKey);
        presenter.getTodyTask();
    }


    @Override
    public void showTodayTask(HomeNewDataEntity.TodayTaskBean entity) {
        // entity must not be null, because its counts are read without a check.
        tvPlanNum.setText(String.valueOf(entity.getDoNum()));
        tvPlanTotalCount.setText(String.valueOf(entity.getTotalNum()));
    }

    @Override
    public void showTopicPlan(TopicPlanEntity entity) {
        if (entity != null) {
            tvStartTime.setText(entity.getStartDate() + "开始刷题");
            tvPlanDays.setText(String.valueOf(entity.getSumDays()));
            // A missing or empty task list leaves the tasks from the earlier response in place;
            // only a non-empty list replaces them.
            if (entity.getUserTask() != null && entity.getUserTask().size() > 0) {
                userTasks.clear();
                userTasks.addAll(entity.getUserTask());
                planAdapter.notifyDataSetChanged();
            }
            if (entity.getUserTaskRecords() != null && entity.getUserTaskRecords().size() > 0) {
                // New dates are appended to those already held, and the whole list is applied to
                // the calendar each time.
                recordDates.addAll(entity.getUserTaskRecords());
                calendar.setCalendarDaysBgColor(recordDates, R.drawable.calendar_history);
            }

        }
    }


    /**
     * 对应需要截图的scrollview
     */
    public Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // The bitmap height is the sum of the children's heights, so it covers the full content.
        // One child 2400 high in a ScrollView 1080 wide gives a 1080 by 2400 bitmap.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Each child's background is set to white before drawing, and it stays white on screen
            // afterwards.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        LogUtils.e("nowHeight", "---" + scrollView.getMeasuredHeight());
        // RGB_565 stores no alpha. createBitmap throws if the width or the summed height is 0.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 将图片以PNG保存到存储卡的hd目录，返回文件路径
     */
    public String saveBitmap(Bitmap bitmap) {
        String storePath = "";
        // Locale.US keeps the file name's digits ASCII whatever the device locale. Two saves
        // within one second get the same name, and the later one replaces the file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        File appDir = new File(Environment.getExternalStorageDirectory(), "hd");
        // The hd folder is created under the external storage root when it is missing, and the
        // result of mkdir is ignored.
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String fileName = dateFormat.format(new Date()) + ".png";
        File file = new File(ImageUtils.getSdcardPath() + "/hd/" + fileName);
        storePath = ImageUtils.getSdcardPath() + "/hd/" + fileName;
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect. A false result from compress
            // deletes whatever was written.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
            if (!saved) {
                file.delete();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        // The path is returned whether or not the write succeeded; a failed write leaves no file
        // there.
        return storePath;
    }

    /**
     * No extras are read; the screen starts from the calendar's own month.
     */
    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_plan;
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
    protected boolean isEventBusEnabled() {
        return false;
    }


    @Override
    protected View getLoadingTargetView() {
        return llParent;
    }

    @OnClick({R.id.tv_make_plan, R.id.iv_last_month, R.id.iv_next_month})
    public void onViewClicked(View view) {
        // Only the three ids bound by @OnClick reach here, and any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_make_plan:
                // JsWebViewActivity opens with a toolbar flag, a title and a page address passed
                // in the bundle.
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_toobar", true);
                bundle.putString("title", "制定刷题计划");
                bundle.putString("url", "http://exam-app.example/app/static/page/formulate.html");
                startActivityWithBundle(JsWebViewActivity.class, bundle);
                break;
            case R.id.iv_last_month:
                // Only the calendar moves here. tvDate, currentMonthKey and any load change only
                // in the listener set in initCalendar.
                calendar.previousMonth();
                break;
            case R.id.iv_next_month:
                calendar.nextMonth();
                break;
        }

    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }


    @Override
    public void showError(String msg) {
        // The retry goes back through loadData, so it checks the network again and creates the
        // presenter if needed.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

    }


}
