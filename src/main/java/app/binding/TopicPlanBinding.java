/*
 * Binds the activity_topic_plan layout to typed public fields. Its root is a LinearLayout holding
 * a sign-in calendar, month navigation arrows, a scroll view, a recycler view and several plan
 * text fields. inflate builds the tree and passes it to bind, which resolves twelve child IDs one
 * by one. Only when all twelve are found does bind build the instance through the private
 * constructor. Any missing child ends binding with a NullPointerException that names the first
 * absent ID, so a partly bound object is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.SignInCalendar;
import com.pelrolio.library.widgets.FontTextView;

public final class TopicPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Each public field maps one to one onto an ID looked up in bind and is non-null once
     * construction completes.
     */
    @NonNull
    public final SignInCalendar calendar;

    @NonNull
    public final ImageView ivLastMonth;

    @NonNull
    public final ImageView ivNextMonth;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMakePlan;

    /**
     * These three fields are FontTextView rather than plain TextView. If the layout's view with
     * that ID is not a FontTextView, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final FontTextView tvPlanDays;

    @NonNull
    public final FontTextView tvPlanNum;

    @NonNull
    public final FontTextView tvPlanTotalCount;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Private so construction goes through bind. The argument order must match the call at the end
     * of bind, since many parameters share a type, for example four TextView and three
     * FontTextView, and a swap would still compile.
     */
    private TopicPlanBinding(@NonNull LinearLayout rootLayout, @NonNull SignInCalendar calendar,
            @NonNull ImageView ivLastMonth, @NonNull ImageView ivNextMonth,
            @NonNull LinearLayout llParent, @NonNull RecyclerView recyclerView,
            @NonNull ScrollView scrollView, @NonNull TextView tvDate,
            @NonNull TextView tvMakePlan, @NonNull FontTextView tvPlanDays,
            @NonNull FontTextView tvPlanNum, @NonNull FontTextView tvPlanTotalCount,
            @NonNull TextView tvStartTime) {
        this.rootLayout = rootLayout;
        this.calendar = calendar;
        this.ivLastMonth = ivLastMonth;
        this.ivNextMonth = ivNextMonth;
        this.llParent = llParent;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvDate = tvDate;
        this.tvMakePlan = tvMakePlan;
        this.tvPlanDays = tvPlanDays;
        this.tvPlanNum = tvPlanNum;
        this.tvPlanTotalCount = tvPlanTotalCount;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TopicPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no container LayoutParams and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate LayoutParams here; attaching happens through
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_topic_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicPlanBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is
        // reassigned before each search, so if tv_plan_num is missing after the first nine views
        // were found, id holds R.id.tv_plan_num when the block exits.
        missingId: {
            id = R.id.calendar;
            SignInCalendar calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.iv_last_month;
            ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivLastMonth == null) {
                break missingId;
            }

            id = R.id.iv_next_month;
            ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            // Lookups search the descendants of rootView, so views nested inside the scroll view
            // or llParent are still found from the root.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_make_plan;
            TextView tvMakePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvMakePlan == null) {
                break missingId;
            }

            id = R.id.tv_plan_days;
            FontTextView tvPlanDays = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDays == null) {
                break missingId;
            }

            id = R.id.tv_plan_num;
            FontTextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanNum == null) {
                break missingId;
            }

            id = R.id.tv_plan_total_count;
            FontTextView tvPlanTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanTotalCount == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The root is cast unchecked to LinearLayout; a different root type fails with
            // ClassCastException rather than the missing-view error.
            return new TopicPlanBinding((LinearLayout) rootView, calendar, ivLastMonth, ivNextMonth,
                    llParent, recyclerView, scrollView, tvDate, tvMakePlan, tvPlanDays, tvPlanNum,
                    tvPlanTotalCount, tvStartTime);
        }
        // Resolves the failing numeric ID to its full resource name for the message. The exception
        // is unchecked, so callers of bind and inflate are not forced to handle a malformed
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
