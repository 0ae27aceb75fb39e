package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.XViewPager;

/**
 * Typed references to R.layout.activity_history_list. Only the views are found here, and nothing
 * links tabLayout to historyVp.
 */
public final class ActivityHistoryListBinding implements o0.c_2 {
    @a.i0_2
    private final LinearLayout rootView;
    @a.i0_2
    public final FrameLayout historyFl;
    @a.i0_2
    public final XViewPager historyVp;
    @a.i0_2
    public final SlidingTabLayout tabLayout;

    private ActivityHistoryListBinding(@a.i0_2 LinearLayout rootView,
            @a.i0_2 FrameLayout historyFl,
            @a.i0_2 XViewPager historyVp,
            @a.i0_2 SlidingTabLayout tabLayout) {
        this.rootView = rootView;
        this.historyFl = historyFl;
        this.historyVp = historyVp;
        this.tabLayout = tabLayout;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ActivityHistoryListBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ActivityHistoryListBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent, but attaching happens below and only on request.
        // attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.activity_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ActivityHistoryListBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The lookups go in the order historyFl, historyVp, tabLayout. The first one missing
            // is the only id reported.
            id = R.id.history_fl;
            FrameLayout historyFl = (FrameLayout) o0.d_2.a(rootView, id);
            if (historyFl == null) {
                break missingId;
            }

            id = R.id.history_vp;
            XViewPager historyVp = (XViewPager) o0.d_2.a(rootView, id);
            if (historyVp == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) o0.d_2.a(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout root. A different root type throws
            // ClassCastException after all three lookups succeed.
            return new ActivityHistoryListBinding((LinearLayout) rootView, historyFl, historyVp,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
