package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Typed reference to the single keyword text of R.layout.item_search_past_keyword.
 */
public final class ItemSearchPastKeywordBinding implements o0.c_2 {
    @a.i0_2
    private final LinearLayout rootView;
    @a.i0_2
    public final TextView tvKeyword;

    private ItemSearchPastKeywordBinding(@a.i0_2 LinearLayout rootView,
            @a.i0_2 TextView tvKeyword) {
        this.rootView = rootView;
        this.tvKeyword = tvKeyword;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ItemSearchPastKeywordBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ItemSearchPastKeywordBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent, but the root is attached only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_search_past_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ItemSearchPastKeywordBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // This is the only required child. A null result goes straight to the named failure
            // below.
            id = R.id.tv_keyword;
            TextView tvKeyword = (TextView) o0.d_2.a(rootView, id);
            if (tvKeyword == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout root, or this cast throws.
            return new ItemSearchPastKeywordBinding((LinearLayout) rootView, tvKeyword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
