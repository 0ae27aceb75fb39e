package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.GrowthTextView;

/**
 * Typed references to the views of R.layout.item_growth_two. Instances come only from bind, which
 * checks every field for null first.
 */
public final class ItemGrowthTwoBinding implements o0.c_2 {
    @a.i0_2
    private final LinearLayout rootView;
    @a.i0_2
    public final ImageView itemGrowthDot;
    @a.i0_2
    public final GrowthTextView itemGrowthTwoTv;
    @a.i0_2
    public final LinearLayout itemTwoLl;
    @a.i0_2
    public final LinearLayout itemTwoLl1;
    @a.i0_2
    public final LinearLayout itemTwoLl2;

    private ItemGrowthTwoBinding(@a.i0_2 LinearLayout rootView,
            @a.i0_2 ImageView itemGrowthDot,
            @a.i0_2 GrowthTextView itemGrowthTwoTv,
            @a.i0_2 LinearLayout itemTwoLl,
            @a.i0_2 LinearLayout itemTwoLl1,
            @a.i0_2 LinearLayout itemTwoLl2) {
        this.rootView = rootView;
        this.itemGrowthDot = itemGrowthDot;
        this.itemGrowthTwoTv = itemGrowthTwoTv;
        this.itemTwoLl = itemTwoLl;
        this.itemTwoLl1 = itemTwoLl1;
        this.itemTwoLl2 = itemTwoLl2;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ItemGrowthTwoBinding inflate(@a.i0_2 LayoutInflater inflater) {
        // This overload gives the root no parent layout params and never attaches it.
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ItemGrowthTwoBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it, and false keeps it
        // detached. Attaching happens only on request below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_growth_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ItemGrowthTwoBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null result, so only the first
            // missing id is reported.
            id = R.id.item_growth_dot;
            ImageView itemGrowthDot = (ImageView) o0.d_2.a(rootView, id);
            if (itemGrowthDot == null) {
                break missingId;
            }

            id = R.id.item_growth_two_tv;
            GrowthTextView itemGrowthTwoTv = (GrowthTextView) o0.d_2.a(rootView, id);
            if (itemGrowthTwoTv == null) {
                break missingId;
            }

            id = R.id.item_two_ll;
            LinearLayout itemTwoLl = (LinearLayout) o0.d_2.a(rootView, id);
            if (itemTwoLl == null) {
                break missingId;
            }

            id = R.id.item_two_ll_1;
            LinearLayout itemTwoLl1 = (LinearLayout) o0.d_2.a(rootView, id);
            if (itemTwoLl1 == null) {
                break missingId;
            }

            id = R.id.item_two_ll_2;
            LinearLayout itemTwoLl2 = (LinearLayout) o0.d_2.a(rootView, id);
            if (itemTwoLl2 == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout root. Any other type throws
            // ClassCastException here, and only after all five lookups succeed.
            return new ItemGrowthTwoBinding((LinearLayout) rootView, itemGrowthDot,
                    itemGrowthTwoTv, itemTwoLl, itemTwoLl1, itemTwoLl2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
