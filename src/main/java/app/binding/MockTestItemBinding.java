/*
 * Binds the item_mock_test_rv layout to a history image, a nested RecyclerView and a title text.
 * inflate loads the layout and passes its root to bind. bind finds the three children by id in
 * that order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 模拟考试item
 */
public final class MockTestItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView historyImg;

    /**
     * A RecyclerView inside this item; bind only finds it, so any adapter or layout manager is set
     * by the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleTv;

    private MockTestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView historyImg, @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.historyImg = historyImg;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MockTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the root has no parent and no layout parameters derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MockTestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mock_test_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MockTestItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run history_img, recycler_view, then title_tv. With the first two present and
        // title_tv absent, the break leaves id at R.id.title_tv.
        missingId: {
            id = R.id.history_img;
            ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
            if (historyImg == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new MockTestItemBinding((LinearLayout) rootView, historyImg, recyclerView,
                    titleTv);
        }
        // Only the break path reaches here; the id becomes its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
