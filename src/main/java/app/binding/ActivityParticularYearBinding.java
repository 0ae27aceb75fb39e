/*
 * Binds the activity_particular_year layout, whose LinearLayout root holds a nested title-bar
 * binding, a FrameLayout and a GridView. inflate builds the tree and passes it to bind. bind
 * checks the three children in order and stops with a NullPointerException naming the first
 * missing ID; otherwise it returns a binding whose fields are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding 类
 */
public final class ActivityParticularYearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Obtained through TitleBarBinding.bind on the common_toolbar child, not by a direct cast.
     */
    @NonNull
    public final TitleBarBinding commonToolbar;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final GridView gvYears;

    private ActivityParticularYearBinding(@NonNull LinearLayout rootView,
        @NonNull TitleBarBinding commonToolbar, @NonNull FrameLayout flRoot,
        @NonNull GridView gvYears) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.flRoot = flRoot;
        this.gvYears = gvYears;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParticularYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParticularYearBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching to parent is
        // done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_particular_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParticularYearBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.common_toolbar;
            View commonToolbarView = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);
            if (commonToolbarView == null) {
                break missingId;
            }
            TitleBarBinding commonToolbar = TitleBarBinding.bind(commonToolbarView);

            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, R.id.fl_root);
            if (flRoot == null) {
                break missingId;
            }

            id = R.id.gv_years;
            GridView gvYears = ViewBindings.findChildViewById(rootView, R.id.gv_years);
            if (gvYears == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups; a root of another
            // type passes the checks and then fails with a ClassCastException.
            return new ActivityParticularYearBinding((LinearLayout) rootView, commonToolbar,
                flRoot, gvYears);
        }
        // Example: if gv_years is absent, id is R.id.gv_years and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
