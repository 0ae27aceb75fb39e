/*
 * Binds one growth item layout: a dot ImageView, a GrowthTextView and three LinearLayouts under a
 * LinearLayout root. Each inflate call ends in bind, which needs all five ids present beneath the
 * root and fails on the first absent one. The returned object then gives direct references without
 * further findViewById calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.GrowthTextView;

public final class ItemGrowthTwoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView itemGrowthDot;
    /**
     * Typed as GrowthTextView, so the layout must declare that class for this id, or the
     * assignment in bind fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final GrowthTextView itemGrowthTwoTv;
    @androidx.annotation.NonNull
    public final LinearLayout itemTwoLl;
    @androidx.annotation.NonNull
    public final LinearLayout itemTwoLl1;
    @androidx.annotation.NonNull
    public final LinearLayout itemTwoLl2;

    private ItemGrowthTwoBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView itemGrowthDot,
            @androidx.annotation.NonNull GrowthTextView itemGrowthTwoTv,
            @androidx.annotation.NonNull LinearLayout itemTwoLl,
            @androidx.annotation.NonNull LinearLayout itemTwoLl1,
            @androidx.annotation.NonNull LinearLayout itemTwoLl2) {
        this.rootView = rootView;
        this.itemGrowthDot = itemGrowthDot;
        this.itemGrowthTwoTv = itemGrowthTwoTv;
        this.itemTwoLl = itemTwoLl;
        this.itemTwoLl1 = itemTwoLl1;
        this.itemTwoLl2 = itemTwoLl2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Suited to callers without a container. The root's layout_* attributes are not applied
     * against any parent at inflation time.
     */
    @androidx.annotation.NonNull
    public static ItemGrowthTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemGrowthTwoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the root layout params that fit parent, yet
        // returns the root itself. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_growth_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemGrowthTwoBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Views are checked in the order dot, text, item_two_ll, item_two_ll_1, item_two_ll_2. A
        // layout missing the last two therefore reports item_two_ll_1.
        missingId: {
            id = R.id.item_growth_dot;
            ImageView itemGrowthDot = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemGrowthDot == null) {
                break missingId;
            }

            id = R.id.item_growth_two_tv;
            GrowthTextView itemGrowthTwoTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemGrowthTwoTv == null) {
                break missingId;
            }

            id = R.id.item_two_ll;
            LinearLayout itemTwoLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemTwoLl == null) {
                break missingId;
            }

            id = R.id.item_two_ll_1;
            LinearLayout itemTwoLl1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemTwoLl1 == null) {
                break missingId;
            }

            id = R.id.item_two_ll_2;
            LinearLayout itemTwoLl2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemTwoLl2 == null) {
                break missingId;
            }

            // All five views were found. The root must be a LinearLayout for this cast to pass.
            return new ItemGrowthTwoBinding((LinearLayout) rootView, itemGrowthDot,
                    itemGrowthTwoTv, itemTwoLl, itemTwoLl1, itemTwoLl2);
        }
        // id names the first missing view and is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
