/*
 * Holds typed references to the views of a fragment layout built around a SmartRefreshLayout, a
 * NestedScrollView and a RecyclerView, plus a nested binding for an included task card. inflate
 * creates the tree and passes its root to bind. bind finds eleven children beneath the root in a
 * fixed order, wraps the task-card child in a TaskCardItemBinding, and only then constructs the
 * object. There is no separate rootLayout field; the root is reached only through getRoot.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyVipBinding implements ViewBinding {
    /**
     * A ConstraintLayout cast from the root view; parentLayout is a different view found by ID
     * beneath it, even though both share this class.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout backToNowLayout;

    @NonNull
    public final AppCompatImageView backToNowImage;

    @NonNull
    public final TextView backToNowText;

    @NonNull
    public final TextView brushPlanText;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView recyclerEmptyText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FontTextView subjectName;

    /**
     * Holds a binding built from the child found under myvip_taskCard, not that view itself.
     */
    @NonNull
    public final TaskCardItemBinding taskCard;

    /**
     * Arguments are positional; backToNowText, brushPlanText and recyclerEmptyText are all
     * TextView, so a swap among them compiles and binds the wrong view.
     */
    private MyVipBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout backToNowLayout,
                         @NonNull AppCompatImageView backToNowImage, @NonNull TextView backToNowText,
                         @NonNull TextView brushPlanText, @NonNull NestedScrollView nestedScrollView,
                         @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView recycler,
                         @NonNull TextView recyclerEmptyText, @NonNull SmartRefreshLayout refreshLayout,
                         @NonNull FontTextView subjectName, @NonNull TaskCardItemBinding taskCard) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Inflating with attach false returns the layout root itself; addView then attaches it and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_myvip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyVipBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.myvip_backToNow;
            // Lookups search only below rootView, and each generic result is cast to its declared
            // type, so a view of the wrong class throws ClassCastException instead of breaking
            // out.
            LinearLayout myvipBackToNow = ViewBindings.findChildViewById(rootView, id);
            if (myvipBackToNow == null) {
                break missingId;
            }

            id = R.id.myvip_backToNow_img;
            AppCompatImageView myvipBackToNowImg = ViewBindings.findChildViewById(rootView, id);
            if (myvipBackToNowImg == null) {
                break missingId;
            }

            id = R.id.myvip_backToNow_text;
            TextView myvipBackToNowText = ViewBindings.findChildViewById(rootView, id);
            if (myvipBackToNowText == null) {
                break missingId;
            }

            id = R.id.myvip_brushPlan;
            TextView myvipBrushPlan = ViewBindings.findChildViewById(rootView, id);
            if (myvipBrushPlan == null) {
                break missingId;
            }

            id = R.id.myvip_nestedScrollView;
            NestedScrollView myvipNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (myvipNestedScrollView == null) {
                break missingId;
            }

            id = R.id.myvip_parentLayout;
            ConstraintLayout myvipParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (myvipParentLayout == null) {
                break missingId;
            }

            id = R.id.myvip_recycler;
            RecyclerView myvipRecycler = ViewBindings.findChildViewById(rootView, id);
            if (myvipRecycler == null) {
                break missingId;
            }

            id = R.id.myvip_recyclerIsNull;
            TextView myvipRecyclerIsNull = ViewBindings.findChildViewById(rootView, id);
            if (myvipRecyclerIsNull == null) {
                break missingId;
            }

            id = R.id.myvip_refresh;
            SmartRefreshLayout myvipRefresh = ViewBindings.findChildViewById(rootView, id);
            if (myvipRefresh == null) {
                break missingId;
            }

            id = R.id.myvip_sujectName;
            FontTextView myvipSujectName = ViewBindings.findChildViewById(rootView, id);
            if (myvipSujectName == null) {
                break missingId;
            }

            id = R.id.myvip_taskCard;
            // Typed as plain View because only its presence is checked here; its contents are
            // handed to TaskCardItemBinding.bind next.
            View myvipTaskCard = ViewBindings.findChildViewById(rootView, id);
            if (myvipTaskCard == null) {
                break missingId;
            }
            // Runs before construction and before the missing-ID message, so any exception raised
            // inside TaskCardItemBinding.bind escapes directly from here.
            TaskCardItemBinding binding_myvipTaskCard = TaskCardItemBinding.bind(myvipTaskCard);

            // The root is cast to ConstraintLayout only here, after all lookups, so a root of
            // another class fails only once every child exists.
            return new MyVipBinding((ConstraintLayout) rootView, myvipBackToNow, myvipBackToNowImg,
                    myvipBackToNowText, myvipBrushPlan, myvipNestedScrollView, myvipParentLayout, myvipRecycler,
                    myvipRecyclerIsNull, myvipRefresh, myvipSujectName, binding_myvipTaskCard);
        }
        // Example: if all views through myvip_refresh exist but myvip_sujectName does not, id
        // holds that ID, the exception names it, and myvip_taskCard is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
