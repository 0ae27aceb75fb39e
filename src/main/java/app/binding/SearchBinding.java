/*
 * Exposes the activity_search layout as a holder with a list view and a RelativeLayout, plus the
 * root. Inflate builds the tree and bind fills the holder. Bind casts the root first, then looks
 * up the two children by id and throws with the failing resource name if either is absent. getRoot
 * and container both hand back the same LinearLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ExpandlistView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final ExpandlistView searchList;

    @androidx.annotation.NonNull
    public final RelativeLayout searchLayout;

    /**
     * The first two parameters receive the same object from bind. They are kept as two fields so
     * the view keeps both names.
     */
    private SearchBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout container,
            @androidx.annotation.NonNull ExpandlistView searchList, @androidx.annotation.NonNull RelativeLayout searchLayout) {
        this.rootView = rootView;
        this.container = container;
        this.searchList = searchList;
        this.searchLayout = searchLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. With attachToParent true, parent
        // must not be null.
        final View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SearchBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the container view
            LinearLayout container = (LinearLayout) rootView;

            // The cast above runs before any id check and has no missing-id path: a
            // non-LinearLayout root throws ClassCastException, not the missing-view exception.
            id = R.id.search_listview;
            ExpandlistView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.search_rl;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // The same reference goes into both the rootView slot and the container slot.
            return new SearchBinding(container, container, searchList, searchLayout);
        }
        // Reached when search_listview or search_rl is absent. id names whichever lookup failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
