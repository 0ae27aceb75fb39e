package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 模拟考试item
 */
public final class MockTestItemBinding implements c_2 {
    /**
     * Root view. Its LinearLayout type is enforced by the cast in bind.
     */
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ImageView historyImg;

    @i0_2
    public final RecyclerView recyclerView;

    @i0_2
    public final TextView titleTv;

    private MockTestItemBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView historyImg, @i0_2 RecyclerView recyclerView, @i0_2 TextView titleTv) {
        this.rootView = rootView;
        this.historyImg = historyImg;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        return rootView;
    }

    @i0_2
    public static MockTestItemBinding inflate(@i0_2 LayoutInflater inflater) {
        // No parent, so nothing is attached and parent layout params are not applied.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static MockTestItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_mock_test_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static MockTestItemBinding bind(@i0_2 View rootView) {
        // Views are checked in field order. The exception names only the first missing one.
        int id;
        missingId: {
            id = R.id.history_img;
            ImageView historyImg = d_2.a(rootView, id);
            if (historyImg == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = d_2.a(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException here, after all lookups
            // succeeded.
            return new MockTestItemBinding((LinearLayout) rootView, historyImg, recyclerView,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
