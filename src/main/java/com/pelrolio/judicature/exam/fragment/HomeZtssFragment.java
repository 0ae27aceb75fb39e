/*
 * Shows statistics for one category selected by a type argument. After the layout is bound,
 * initView reads the type and fills a list with eight identical entries. It then gives that list
 * to two adapters: one for a RecyclerView with a non-scrolling vertical layout and one for a
 * WrapHeightListView. Event-bus delivery is disabled, and the lazy-load, resume and pause hooks
 * are empty, so the screen shows only what initView builds.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.Unbinder;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.HomeStatisticsAdapter;
import com.pelrolio.judicature.exam.adapter.StatisticsAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class HomeZtssFragment extends ExamBaseFragment {


    public static String ARG_TYPE = "type";
    private String type;
    @BindView(R.id.home_new_question_type_tab)
    SegmentTabLayout homeNewQuestionTypeTab;
    @BindView(R.id.home_new_ztss_recycler)
    RecyclerView homeNewZtssRecycler;
    @BindView(R.id.home_new_ztss_lv)
    WrapHeightListView homeNewZtssLv;
    Unbinder unbinder;
    List<HomeQuestionStatisticsEntity> statisticsList = new ArrayList<>();

    /**
     * Stores type under ARG_TYPE in the argument bundle. initView reads it back without a null
     * check, so it depends on the fragment having been created here.
     */
    public static HomeZtssFragment newInstance(String title, String type) {
        HomeZtssFragment fragment = new HomeZtssFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ztss;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage event) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        type = getArguments().getString(ARG_TYPE);

        // Each of the eight entries has the same law name, 3 answered and 10 in total, so the list
        // holds eight equal rows.
        for (int i = 0; i < 8; i++) {
            HomeQuestionStatisticsEntity statistics = new HomeQuestionStatisticsEntity();
            statistics.setLawName("民法");
            statistics.setAnswerCount(3);
            statistics.setAllCount(10);
            statisticsList.add(statistics);
        }
        // setContext is called separately because this adapter's constructor takes only the list.
        HomeStatisticsAdapter statisticsAdapter = new HomeStatisticsAdapter(statisticsList);
        statisticsAdapter.setContext(context);

        // vertical list whose own scrolling is disabled
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false) {
            // Returning false stops the RecyclerView from scrolling by itself, so it does not take
            // vertical drags.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeNewZtssRecycler.setLayoutManager(linearLayoutManager);
        // The 1 is the VERTICAL orientation constant, matching the layout manager, so a divider is
        // drawn between rows.
        homeNewZtssRecycler.addItemDecoration(new DividerItemDecoration(context, 1));
        homeNewZtssRecycler.setAdapter(statisticsAdapter);
        // The ListView adapter receives the same statisticsList instance as the RecyclerView
        // adapter.
        StatisticsAdapter adapter = new StatisticsAdapter(context, statisticsList);
        homeNewZtssLv.setAdapter(adapter);
    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }


}
