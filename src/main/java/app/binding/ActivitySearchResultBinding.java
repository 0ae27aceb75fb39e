/*
 * Binds the activity_search_result layout: a RelativeLayout root with an empty-state LinearLayout,
 * a LoadMoreListView and a SmartRefreshLayout. Callers go through inflate or bind. bind casts the
 * root, then checks the three children in a fixed order. It either returns a binding with all
 * fields set or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding 类
 */
public final class ActivitySearchResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the private root; bind stores the cast root here so it is also reachable as a
     * public field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout nothingFace;

    @NonNull
    public final LoadMoreListView searchResultListView;

    @NonNull
    public final SmartRefreshLayout searchResultSmartRefreshLayout;

    private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout rootLayout, @NonNull LinearLayout nothingFace,
        @NonNull LoadMoreListView searchResultListView,
        @NonNull SmartRefreshLayout searchResultSmartRefreshLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.nothingFace = nothingFace;
        this.searchResultListView = searchResultListView;
        this.searchResultSmartRefreshLayout = searchResultSmartRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not parent, is returned; parent only
        // supplies LayoutParams and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException rather than with a missing-ID error.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        int id;
        // Each step sets id first, then looks up; breaking out leaves id at the failed lookup's ID
        // for the message below.
        missingId: {
            id = R.id.nothing_face;
            LinearLayout nothingFace = ViewBindings.findChildViewById(rootView, R.id.nothing_face);
            if (nothingFace == null) {
                break missingId;
            }

            id = R.id.search_result_listview;
            LoadMoreListView searchResultListView = ViewBindings.findChildViewById(rootView, R.id.search_result_listview);
            if (searchResultListView == null) {
                break missingId;
            }

            id = R.id.search_result_SmartRefreshLayout;
            SmartRefreshLayout searchResultSmartRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.search_result_SmartRefreshLayout);
            if (searchResultSmartRefreshLayout == null) {
                break missingId;
            }

            // Reached only after all three lookups returned non-null views.
            return new ActivitySearchResultBinding((RelativeLayout) rootView, rootLayout, nothingFace,
                    searchResultListView, searchResultSmartRefreshLayout);
        }
        // Example: if search_result_listview is missing, nothing_face was already found, id equals
        // R.id.search_result_listview, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
