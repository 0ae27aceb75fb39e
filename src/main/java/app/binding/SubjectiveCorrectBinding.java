package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Binding for the subjective correction layout. The root must be a LinearLayout, and container
 * refers to that same root.
 */
public final class SubjectiveCorrectBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final ImageView correctIcon;

    @i0_2
    public final LinearLayout correctTypeLayout;

    /**
     * The same object as rootView, since bind casts the root rather than looking up a child.
     */
    @i0_2
    public final LinearLayout container;

    @i0_2
    public final RecyclerView recyclerView;

    @i0_2
    public final SmartRefreshLayout refreshLayout;

    private SubjectiveCorrectBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView correctIcon,
            @i0_2 LinearLayout correctTypeLayout, @i0_2 LinearLayout container,
            @i0_2 RecyclerView recyclerView, @i0_2 SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.correctIcon = correctIcon;
        this.correctTypeLayout = correctTypeLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        return rootView;
    }

    @i0_2
    public static SubjectiveCorrectBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i0_2
    public static SubjectiveCorrectBinding inflate(@i0_2 LayoutInflater inflater,
            @j0_2 ViewGroup parent, boolean attachToParent) {
        // The view is attached only after inflation, so the layout root is what gets bound and
        // returned. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_subjective_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static SubjectiveCorrectBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A null lookup breaks out with id holding that view's ID, so each id assignment must stay
        // before its lookup.
        missingId: {
            id = R.id.iv_correct_icon;
            ImageView correctIcon = (ImageView) d_2.a(rootView, id);
            if (correctIcon == null) {
                break missingId;
            }

            id = R.id.ll_correct_type;
            LinearLayout correctTypeLayout = (LinearLayout) d_2.a(rootView, id);
            if (correctTypeLayout == null) {
                break missingId;
            }

            // No lookup and no id update. This cannot trigger the missing-view error, but a
            // non-LinearLayout root throws ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new SubjectiveCorrectBinding((LinearLayout) rootView, correctIcon,
                    correctTypeLayout, container, recyclerView, refreshLayout);
        }
        // Converts the ID of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
