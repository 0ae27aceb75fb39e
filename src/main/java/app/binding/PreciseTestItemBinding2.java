package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.DynamicHeightImageView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 精准考试item
 */
//item_precise_test
public final class PreciseTestItemBinding2 implements c_2 {
    /**
     * The root is a FrameLayout here, unlike the LinearLayout roots of the other item bindings.
     */
    @i0_2
    private final FrameLayout rootView;

    @i0_2
    public final ImageButton ibCharts;

    @i0_2
    public final DynamicHeightImageView ivPrecise;

    @i0_2
    public final TextView preciseChildDes;

    @i0_2
    public final TextView preciseChildTitle;

    @i0_2
    public final TextView tvTest;

    private PreciseTestItemBinding2(@i0_2 FrameLayout rootView, @i0_2 ImageButton ibCharts, @i0_2 DynamicHeightImageView ivPrecise, @i0_2 TextView preciseChildDes, @i0_2 TextView preciseChildTitle, @i0_2 TextView tvTest) {
        this.rootView = rootView;
        this.ibCharts = ibCharts;
        this.ivPrecise = ivPrecise;
        this.preciseChildDes = preciseChildDes;
        this.preciseChildTitle = preciseChildTitle;
        this.tvTest = tvTest;
    }

    @Override
    @i0_2
    public FrameLayout c() {
        // Returns the root view that bind received.
        return rootView;
    }

    @i0_2
    public static PreciseTestItemBinding2 inflate(@i0_2 LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // one.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static PreciseTestItemBinding2 inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. Attaching is done by addView only when asked, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_precise_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static PreciseTestItemBinding2 bind(@i0_2 View rootView) {
        // Holds the id of the view being looked up, so the message below names the first one
        // absent.
        int id;
        missingId: {
            id = R.id.ib_charts;
            ImageButton ibCharts = d_2.a(rootView, id);
            if (ibCharts == null) {
                break missingId;
            }

            id = R.id.iv_precise;
            DynamicHeightImageView ivPrecise = d_2.a(rootView, id);
            if (ivPrecise == null) {
                break missingId;
            }

            id = R.id.precise_child_des;
            TextView preciseChildDes = d_2.a(rootView, id);
            if (preciseChildDes == null) {
                break missingId;
            }

            id = R.id.precise_child_title;
            TextView preciseChildTitle = d_2.a(rootView, id);
            if (preciseChildTitle == null) {
                break missingId;
            }

            id = R.id.tv_test;
            TextView tvTest = d_2.a(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            // All five children were found. A root that is not a FrameLayout still throws
            // ClassCastException.
            return new PreciseTestItemBinding2((FrameLayout) rootView, ibCharts, ivPrecise,
                    preciseChildDes, preciseChildTitle, tvTest);
        }
        // Reached only through a break. id is then the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
