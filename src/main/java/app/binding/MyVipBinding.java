package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.fragment_myvip. There is no rootLayout field; parentLayout is a
 * separate child found by ID, and taskCard is a nested binding.
 */
public final class MyVipBinding implements c_2 {
    @i0_2
    private final ConstraintLayout root;

    @i0_2
    public final LinearLayout backToNowLayout;

    @i0_2
    public final AppCompatImageView backToNowImage;

    @i0_2
    public final TextView backToNowText;

    @i0_2
    public final TextView brushPlanText;

    @i0_2
    public final NestedScrollView nestedScrollView;

    @i0_2
    public final ConstraintLayout parentLayout;

    @i0_2
    public final RecyclerView recycler;

    @i0_2
    public final TextView recyclerEmptyText;

    @i0_2
    public final SmartRefreshLayout refreshLayout;

    @i0_2
    public final FontTextView subjectName;

    @i0_2
    public final TaskCardItemBinding taskCard;

    /**
     * backToNowText, brushPlanText and recyclerEmptyText are all TextViews matched by position, so
     * swapping them in the call in bind still compiles.
     */
    private MyVipBinding(@i0_2 ConstraintLayout root, @i0_2 LinearLayout backToNowLayout,
                         @i0_2 AppCompatImageView backToNowImage, @i0_2 TextView backToNowText,
                         @i0_2 TextView brushPlanText, @i0_2 NestedScrollView nestedScrollView,
                         @i0_2 ConstraintLayout parentLayout, @i0_2 RecyclerView recycler,
                         @i0_2 TextView recyclerEmptyText, @i0_2 SmartRefreshLayout refreshLayout,
                         @i0_2 FontTextView subjectName, @i0_2 TaskCardItemBinding taskCard) {
        this.root = root;
        this.backToNowLayout = backToNowLayout;
        this.backToNowImage = backToNowImage;
        this.backToNowText = backToNowText;
        this.brushPlanText = brushPlanText;
        this.nestedScrollView = nestedScrollView;
        this.parentLayout = parentLayout;
        this.recycler = recycler;
        this.recyclerEmptyText = recyclerEmptyText;
        this.refreshLayout = refreshLayout;
        this.subjectName = subjectName;
        this.taskCard = taskCard;
    }

    @Override
    @i0_2
    public ConstraintLayout c() {
        return root;
    }

    @i0_2
    public static MyVipBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, or addView throws
     * NullPointerException.
     */
    @i0_2
    public static MyVipBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_myvip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is not cast before the lookups. A root that is not a ConstraintLayout fails with
     * ClassCastException only at construction, after every child has been found.
     */
    @i0_2
    public static MyVipBinding bind(@i0_2 View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // After a break, id holds the first ID whose lookup returned null.
        missingId: {
            id = R.id.myvip_backToNow;
            LinearLayout myvipBackToNow = (LinearLayout) d_2.a(rootView, id);
            if (myvipBackToNow == null) {
                break missingId;
            }

            id = R.id.myvip_backToNow_img;
            AppCompatImageView myvipBackToNowImg = (AppCompatImageView) d_2.a(rootView, id);
            if (myvipBackToNowImg == null) {
                break missingId;
            }

            id = R.id.myvip_backToNow_text;
            TextView myvipBackToNowText = (TextView) d_2.a(rootView, id);
            if (myvipBackToNowText == null) {
                break missingId;
            }

            id = R.id.myvip_brushPlan;
            TextView myvipBrushPlan = (TextView) d_2.a(rootView, id);
            if (myvipBrushPlan == null) {
                break missingId;
            }

            id = R.id.myvip_nestedScrollView;
            NestedScrollView myvipNestedScrollView = (NestedScrollView) d_2.a(rootView, id);
            if (myvipNestedScrollView == null) {
                break missingId;
            }

            id = R.id.myvip_parentLayout;
            ConstraintLayout myvipParentLayout = (ConstraintLayout) d_2.a(rootView, id);
            if (myvipParentLayout == null) {
                break missingId;
            }

            id = R.id.myvip_recycler;
            RecyclerView myvipRecycler = (RecyclerView) d_2.a(rootView, id);
            if (myvipRecycler == null) {
                break missingId;
            }

            id = R.id.myvip_recyclerIsNull;
            TextView myvipRecyclerIsNull = (TextView) d_2.a(rootView, id);
            if (myvipRecyclerIsNull == null) {
                break missingId;
            }

            id = R.id.myvip_refresh;
            SmartRefreshLayout myvipRefresh = (SmartRefreshLayout) d_2.a(rootView, id);
            if (myvipRefresh == null) {
                break missingId;
            }

            id = R.id.myvip_sujectName;
            FontTextView myvipSujectName = (FontTextView) d_2.a(rootView, id);
            if (myvipSujectName == null) {
                break missingId;
            }

            id = R.id.myvip_taskCard;
            // The included view stays a plain View so TaskCardItemBinding.bind can wrap it; that
            // runs before the constructor call.
            View myvipTaskCard = d_2.a(rootView, id);
            if (myvipTaskCard == null) {
                break missingId;
            }
            TaskCardItemBinding binding_myvipTaskCard = TaskCardItemBinding.bind(myvipTaskCard);

            // This is the only cast of rootView, and it is the point where a root of the wrong
            // type throws.
            return new MyVipBinding((ConstraintLayout) rootView, myvipBackToNow, myvipBackToNowImg,
                    myvipBackToNowText, myvipBrushPlan, myvipNestedScrollView, myvipParentLayout, myvipRecycler,
                    myvipRecyclerIsNull, myvipRefresh, myvipSujectName, binding_myvipTaskCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
