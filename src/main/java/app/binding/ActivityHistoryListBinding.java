/*
 * Binds the history-list screen layout and exposes a frame container, an XViewPager and a
 * SlidingTabLayout as fields once bind has found each of them under the root. Both inflate
 * overloads finish in bind. bind checks the three ids in order and throws on the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.XViewPager;

public final class ActivityHistoryListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final FrameLayout historyFl;
    @androidx.annotation.NonNull
    public final XViewPager historyVp;
    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;

    private ActivityHistoryListBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull FrameLayout historyFl,
            @androidx.annotation.NonNull XViewPager historyVp,
            @androidx.annotation.NonNull SlidingTabLayout tabLayout) {
        this.rootView = rootView;
        this.historyFl = historyFl;
        this.historyVp = historyVp;
        this.tabLayout = tabLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the caller is responsible for placing the returned
     * LinearLayout into a container.
     */
    @androidx.annotation.NonNull
    public static ActivityHistoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityHistoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the returned root is the inflated LinearLayout. When
        // attachToParent is true, the caller's parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityHistoryListBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in the order history_fl, history_vp, tab_layout. The first missing one ends
        // the block with id still pointing at it. For example, a layout lacking only tab_layout
        // reports that name after the other two succeed.
        missingId: {
            id = R.id.history_fl;
            FrameLayout historyFl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (historyFl == null) {
                break missingId;
            }

            id = R.id.history_vp;
            XViewPager historyVp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (historyVp == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the top element of the layout to be a LinearLayout. Any other root
            // type throws ClassCastException here instead of the missing-view error.
            return new ActivityHistoryListBinding((LinearLayout) rootView, historyFl, historyVp,
                    tabLayout);
        }
        // Converts the stored id to its resource name, so the exception message says which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
