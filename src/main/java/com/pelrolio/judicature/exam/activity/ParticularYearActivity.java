/*
 * Shows the past-paper years in a multiple-choice grid. initView asks YearItemPresenter for the
 * years. showInfo fills the grid and re-checks the years saved under QUESTION_YEARS. Tapping the
 * right-hand text writes the checked years back as one comma-joined string. The grid's own
 * per-position checked state holds the selection, and each row's CheckedTextView only mirrors it.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.GridView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.YearItemEntity;
import com.pelrolio.judicature.exam.presenter.impl.YearItemPresenter;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.netstatus.NetUtils;

import java.util.Arrays;
import java.util.List;

import event.EventMessage;
import view.ExamYearsView;

/**
 * 日历查询：the years of the past papers (getPastYears); the checked ones become the user's year
 * choice, and the paper list reloads when this screen ends with RESULT_OK.
 */
public class ParticularYearActivity extends BaseActivity implements ExamYearsView, View.OnClickListener {
    private GridView yearsView;
    /**
     * Null until showInfo runs. If confirm is tapped before then, onClick saves an empty string,
     * which replaces any earlier choice.
     */
    private List<YearItemEntity> years;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_particular_year;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading display is attached to fl_root.
        return findViewById(R.id.fl_root);
    }

    @Override
    protected void initView() {
        setTitleText("年份查询");
        rightText.setText("确定");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        yearsView = (GridView) findViewById(R.id.gv_years);
        // Multiple-choice mode makes the grid keep a checked flag per position, which getView,
        // showInfo and onClick all read.
        yearsView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        // The grid toggles its own checked flag before calling this listener, so the row's box
        // just copies the new state.
        yearsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((CheckedTextView) view.findViewById(R.id.ctv_yesr)).setChecked(yearsView.isItemChecked(position));
            }
        });
        // The presenter receives this screen as its ExamYearsView, whose showInfo method takes the
        // year list.
        new YearItemPresenter(context, this).refreshData();
    }

    @Override
    public void showInfo(List<YearItemEntity> list) {
        years = list;
        // The adapter reads the years field each time, so it shows whichever list showInfo stored
        // last.
        yearsView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return years.size();
            }

            @Override
            public Object getItem(int position) {
                return years.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused as they are. setChecked below resets a reused row so it
                // does not keep another year's check.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_particular_year, parent, false);
                CheckedTextView year = (CheckedTextView) view.findViewById(R.id.ctv_yesr);
                year.setText(years.get(position).getYear());
                year.setChecked(yearsView.isItemChecked(position));
                return view;
            }
        });
        // A saved value "a,c" splits into ["a", "c"], and each year is checked only if its text
        // equals one of those entries exactly.
        List<String> chosen = Arrays.asList(SpUtils.get(AppConstants.QUESTION_YEARS, "", context).split(","));
        // These checks come after setAdapter, because setting a new adapter clears a list's
        // checked states.
        for (int i = 0; i < years.size(); i++) {
            yearsView.setItemChecked(i, chosen.contains(years.get(i).getYear()));
        }
    }

    @Override
    public void onClick(View v) {
        StringBuilder chosen = new StringBuilder();
        for (int i = 0; years != null && i < years.size(); i++) {
            if (yearsView.isItemChecked(i)) {
                // The comma is added only once the builder holds text. With years a, b, c and rows
                // 0 and 2 checked, the result is "a,c".
                chosen.append(chosen.length() > 0 ? "," : "").append(years.get(i).getYear());
            }
        }
        // The choice is saved before setResult and finish, so a caller that reloads on RESULT_OK
        // reads the new years.
        SpUtils.put(AppConstants.QUESTION_YEARS, chosen.toString(), context);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * No extras are read, because the current choice comes from SpUtils.
     */
    @Override
    protected void handleExtras(Bundle bundle) {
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
    protected void onEvent(EventMessage event) {
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {
    }
}
