/*
 * Binds the activity_subjective_correct layout, whose root is a LinearLayout. It exposes an
 * ImageView, a second LinearLayout, the root again as container, a RecyclerView and a
 * SmartRefreshLayout. Callers get an instance from inflate or bind. bind checks each ID-based
 * lookup in turn and throws on the first missing child, so every field of a returned binding is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectiveCorrectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView correctIcon;

    @NonNull
    public final LinearLayout correctTypeLayout;

    /**
     * Refers to the root itself, taken by casting rootView instead of by an ID lookup, so it
     * shares identity with getRoot's result.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private SubjectiveCorrectBinding(@NonNull LinearLayout rootView, @NonNull ImageView correctIcon,
            @NonNull LinearLayout correctTypeLayout, @NonNull LinearLayout container,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.correctIcon = correctIcon;
        this.correctTypeLayout = correctTypeLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectiveCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is attached by addView, not by
     * the inflater.
     */
    @NonNull
    public static SubjectiveCorrectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subjective_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectiveCorrectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // id keeps the last ID tried, so a break leaves the missing child's ID for the message.
        // container is not looked up by ID and never breaks the block.
        missingId: {
            id = R.id.iv_correct_icon;
            ImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
            if (correctIcon == null) {
                break missingId;
            }

            id = R.id.ll_correct_type;
            LinearLayout correctTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (correctTypeLayout == null) {
                break missingId;
            }

            // The cast comes before the recycler_view and refresh_layout lookups. A root that is
            // not a LinearLayout throws ClassCastException here before those children are checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all four ID lookups returned a view.
            return new SubjectiveCorrectBinding((LinearLayout) rootView, correctIcon,
                    correctTypeLayout, container, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
