/*
 * Binds the subjects popup layout, whose root LinearLayout contains a grid view and a relative
 * layout. bind resolves the grid first and then the layout, and returns an instance only when both
 * exist. The inflate overloads inflate subjects_popupwindow_type and hand the root to bind. This
 * makes one call enough to get both the inflated root and its typed children, for example as the
 * content of a popup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class SubjectsPopupwindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view under popupwindow_gv must be a GridView. Any other class causes a cast error at its
     * assignment in bind, not a missing-view error.
     */
    @NonNull
    public final GridView gridView;

    @NonNull
    public final RelativeLayout popupLayout;

    private SubjectsPopupwindowBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
            @NonNull RelativeLayout popupLayout) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.popupLayout = popupLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectsPopupwindowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.popupwindow_gv;
            // The grid is checked first, so when both children are absent the message names
            // popupwindow_gv.
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.popupwindow_rl;
            RelativeLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new SubjectsPopupwindowBinding((LinearLayout) rootView, gridView, popupLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SubjectsPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root matching layout params. Whether it is
        // added to parent depends only on the flag below.
        View root = inflater.inflate(R.layout.subjects_popupwindow_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectsPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached popup tree. Callers decide where to place the root, typically through
        // getRoot().
        return inflate(inflater, null, false);
    }
}
