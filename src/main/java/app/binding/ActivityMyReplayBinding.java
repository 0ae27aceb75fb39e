/*
 * Connects the activity_my_replay layout to typed fields: a list in notification_recycler and the
 * SmartRefreshLayout in notification_refresh, kept with the root LinearLayout. inflate builds the
 * tree and hands its root to bind, which finds both views below that root or throws. Callers that
 * already inflated the layout call bind directly.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 回复列表
 */


public final class ActivityMyReplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView notificationRecycler;

    @NonNull
    public final SmartRefreshLayout notificationRefresh;

    private ActivityMyReplayBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView notificationRecycler,
            @NonNull SmartRefreshLayout notificationRefresh) {
        this.rootView = rootView;
        this.notificationRecycler = notificationRecycler;
        this.notificationRefresh = notificationRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent; a parent
        // is used only for layout params, and adding to it happens below.
        View root = inflater.inflate(R.layout.activity_my_replay, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyReplayBinding bind(@NonNull View rootView) {
        int id;
        // Each missing lookup breaks here with id still set to that view's ID, so only the first
        // absent view is named.
        missingId: {
            id = R.id.notification_recycler;
            RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (notificationRecycler == null) {
                break missingId;
            }

            id = R.id.notification_refresh;
            SmartRefreshLayout notificationRefresh = ViewBindings.findChildViewById(rootView, id);
            if (notificationRefresh == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException.
            return new ActivityMyReplayBinding((LinearLayout) rootView, notificationRecycler,
                    notificationRefresh);
        }
        // getResourceName turns the int ID into package:type/entry form; if only
        // notification_refresh is absent, the message ends with id/notification_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
