/*
 * Binds the replay-detail layout, whose LinearLayout root holds a RecyclerView and a nested
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind finds both children
 * before calling the private constructor, so every public field of a returned binding points at a
 * view found under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ActivityMyReplayDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view under refresh_layout must really be a LinearLayout. findChildViewById is generic,
     * so a different view type fails with ClassCastException when it is assigned in bind.
     */
    @NonNull
    public final LinearLayout refreshLayout;

    private ActivityMyReplayDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyReplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyReplayDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root. When
        // attachToParent is set, the root is added to the parent afterwards, so bind never sees
        // the parent.
        View root = inflater.inflate(R.layout.activity_my_replay_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyReplayDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // Lookup order only affects the error. If both children are missing, id stays at
            // R.id.recycler_view and that name is the one reported.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // id is overwritten before each lookup, which is what lets the shared throw below name
            // the exact child that failed.
            id = R.id.refresh_layout;
            LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // By this point both lookups have succeeded. The root cast still throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityMyReplayDetailBinding((LinearLayout) rootView, recyclerView, refreshLayout);
        }
        // Both breaks arrive here with id set to the failed lookup, for example
        // R.id.refresh_layout when only the second child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
