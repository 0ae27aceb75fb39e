package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ExpandlistView;

import o0.c_2;
import o0.d_2;

/**
 * Holds the views of activity_search. The root is also exposed as container, so rootView and
 * container always refer to the same object.
 */
public final class SearchBinding implements c_2 {
    @a.i0_2
    private final LinearLayout rootView;

    @a.i0_2
    public final LinearLayout container;

    @a.i0_2
    public final ExpandlistView searchList;

    @a.i0_2
    public final RelativeLayout searchLayout;

    private SearchBinding(@a.i0_2 LinearLayout rootView, @a.i0_2 LinearLayout container,
            @a.i0_2 ExpandlistView searchList, @a.i0_2 RelativeLayout searchLayout) {
        this.rootView = rootView;
        this.container = container;
        this.searchList = searchList;
        this.searchLayout = searchLayout;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static SearchBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static SearchBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind gets the layout root; attaching happens only
        // through addView below.
        final View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static SearchBinding bind(@a.i0_2 View rootView) {
        int id;
        // The root cast runs before any lookup. A root of another type therefore fails with
        // ClassCastException before any missing-id check.
        missingId: {
            // The root itself is the container view
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.search_listview;
            ExpandlistView searchList = (ExpandlistView) d_2.a(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.search_rl;
            RelativeLayout searchLayout = (RelativeLayout) d_2.a(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // The same view is passed for both the root and the container parameters.
            return new SearchBinding(container, container, searchList, searchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
