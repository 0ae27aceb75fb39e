/*
 * Fills TopicPlanActivity's view fields from its layout by id, and sends clicks on the make-plan
 * button and the previous and next month arrows to the activity's onViewClicked. The constructor
 * binds everything at once, from a given root or from the window's decor view. unbind may run
 * once: it clears the fields and removes the three click listeners.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.SignInCalendar;
import com.pelrolio.library.widgets.FontTextView;

public class TopicPlanActivity_ViewBinding implements Unbinder {
    private TopicPlanActivity target;

    /**
     * viewCc3, viewCc4 and viewB19 are the make-plan, previous-month and next-month views that got
     * listeners. They are kept so unbind can detach those listeners.
     */
    private View viewCc3;
    private View viewCc4;
    private View viewB19;

    @UiThread
    public TopicPlanActivity_ViewBinding(TopicPlanActivity target) {
        // The decor view is searched, so the layout must already be set on the window before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicPlanActivity_ViewBinding(final TopicPlanActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws at bind time, and the message includes
        // this description.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_make_plan, "field 'tvMakePlan' and method 'onViewClicked'");
        target.tvMakePlan = Utils.castView(view, R.id.tv_make_plan, "field 'tvMakePlan'", TextView.class);
        viewCc3 = view;
        // The debouncing listener drops a click that arrives before its reset has run on the main
        // thread. It passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPlanDays = Utils.findRequiredViewAsType(source, R.id.tv_plan_days, "field 'tvPlanDays'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_last_month, "field 'ivLastMonth' and method 'onViewClicked'");
        target.ivLastMonth = Utils.castView(view, R.id.iv_last_month, "field 'ivLastMonth'", ImageView.class);
        viewCc4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_next_month, "field 'ivNextMonth' and method 'onViewClicked'");
        target.ivNextMonth = Utils.castView(view, R.id.iv_next_month, "field 'ivNextMonth'", ImageView.class);
        viewB19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", SignInCalendar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", FontTextView.class);
        target.tvPlanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_plan_total_count, "field 'tvPlanTotalCount'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicPlanActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity keeps no references to the views of its layout.
        target.tvStartTime = null;
        target.tvMakePlan = null;
        target.tvPlanDays = null;
        target.ivLastMonth = null;
        target.tvDate = null;
        target.ivNextMonth = null;
        target.calendar = null;
        target.recyclerView = null;
        target.llParent = null;
        target.scrollView = null;
        target.tvPlanNum = null;
        target.tvPlanTotalCount = null;

        // Removing the listeners drops their hold on the activity. The three fields are non-null
        // here because the constructor either set them or threw.
        viewCc3.setOnClickListener(null);
        viewCc3 = null;
        viewCc4.setOnClickListener(null);
        viewCc4 = null;
        viewB19.setOnClickListener(null);
        viewB19 = null;
    }
}
