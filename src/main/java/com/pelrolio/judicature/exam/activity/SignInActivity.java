/*
 * Shows the user's clock-in statistics and a month calendar with the days already clocked in
 * marked. initView sets the title and month header, then asks ClockInPresenter for the data, or
 * shows a retry view when offline. The presenter reports back through showClockIn or showError.
 * The arrow buttons page the calendar, and the header follows only through the date-changed
 * listener that showClockIn installs.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.presenter.impl.ClockInPresenter;
import com.pelrolio.judicature.exam.widget.SignInCalendar;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.FontTextView;

import app.exam.ClockInUserInfoPresenter;

import views.MineView;

import event.EventMessage;

import java.util.List;

/**
 * 签到
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener, MineView {
    @BindView(R.id.sign_in_totalCount)
    FontTextView totalCount;
    @BindView(R.id.sign_in_continuityCount)
    FontTextView continuityCount;
    @BindView(R.id.sign_in_punchTodayCount)
    FontTextView punchTodayCount;
    @BindView(R.id.sign_in_tv_date)
    TextView tvDate;
    @BindView(R.id.sign_in_calendar)
    SignInCalendar calendar;
    @BindView(R.id.sign_in_iv_right)
    ImageView rightArrows;
    @BindView(R.id.sign_in_iv_left)
    ImageView leftArrows;
    /**
     * Created on the first loadClockInData call and reused by every retry.
     */
    private ClockInUserInfoPresenter presenter;

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {
        initCalendarHeader();
        loadClockInData();
    }

    private void initCalendarHeader() {
        setTitleText("打卡");
        // One-digit months are padded with a zero after the year and 年, so month 3 reads 03月 and
        // month 11 reads 11月.
        if (calendar.getCalendarMonth() < 10) {
            tvDate.setText(calendar.getCalendarYear() + "年" + "0" + calendar.getCalendarMonth() + "月");
        } else {
            tvDate.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");
        }
        leftArrows.setOnClickListener(this);
        rightArrows.setOnClickListener(this);
    }

    private void loadClockInData() {
        if (presenter == null) {
            presenter = new ClockInPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            // A zero delay still posts, so loadClockIn runs after initView has returned.
            tvDate.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadClockIn(activityName);
                }
            }, 0);
        } else {
            // Offline: tapping retry requests data only if the network is back; otherwise the tap
            // does nothing.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        presenter.loadClockIn(activityName);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // The root is looked up by id on each call rather than being held as a bound field.
        return findViewById(R.id.ll_root);
    }

    @Override
    public void showClockIn(ClockInEntity clockInEntity) {
        // A null entity leaves the counts, the calendar and the header listener as they were.
        if (clockInEntity == null) {
            return;
        }
        totalCount.setText(clockInEntity.getTotalCount());
        continuityCount.setText(clockInEntity.getContinuityCount());
        punchTodayCount.setText(clockInEntity.getPunchTodayCount());
        List<String> list = clockInEntity.getList();
        // Every date in the list except the last gets the history background. Example: with three
        // dates the first two are marked; a list of one date marks none.
        for (int i = 0; i < list.size(); i++) {
            if (list.size() > 1 && i != list.size() - 1) {
                calendar.setCalendarDayBgColor(list.get(i), R.drawable.calendar_history);
            }
        }
        // Until this listener is set, the arrows page the calendar without changing tvDate.
        calendar.setOnCalendarDateChangedListener(new SignInCalendar.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                if (month < 10) {
                    tvDate.setText(year + "年" + "0" + month + "月");
                } else {
                    tvDate.setText(year + "年" + month + "月");
                }
            }
        });
    }

    /**
     * User info is part of MineView, but this screen does not show it.
     */
    @Override
    public void showUserInfo(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void showError(String msg) {
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the offline retry, this retry calls the presenter without checking the
                // network.
                presenter.loadClockIn(activityName);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The arrows page the calendar. tvDate follows through the listener set in
        // showClockIn.
        switch (view.getId()) {
            case R.id.sign_in_iv_right:
                calendar.nextMonth();
                break;
            case R.id.sign_in_iv_left:
                calendar.previousMonth();
                break;
            default:
                break;
        }
    }
}
