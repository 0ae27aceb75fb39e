/*
 * Gives the past-exam screen's layout typed access to its sliding tab strip and its pager, so
 * callers use final fields instead of repeated view lookups. Each inflate overload builds the view
 * tree and passes it to bind. bind resolves both children in a fixed order and creates an instance
 * only when both are found; otherwise it throws an error that names the first child it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.XViewPager;

public final class ActivityPastExamNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final XViewPager viewPager;

    private ActivityPastExamNewBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
            @NonNull XViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPastExamNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup leaves the labeled block with id still set to the ID that failed. For
        // example, if tab_layout is found but viewpager is not, the message names the viewpager
        // resource in its full "package:id/name" form.
        missingId: {
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed. A root of any other
            // class therefore throws ClassCastException here rather than the missing-view error.
            return new ActivityPastExamNewBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPastExamNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching nothing lets the inflater give the root layout params
        // from parent. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_past_exam_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPastExamNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }
}
