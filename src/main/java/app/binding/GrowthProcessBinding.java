/*
 * Binds the growth-process layout, whose root LinearLayout holds a frame layout, a list and a
 * scroll view. Unlike the child views, the content field needs no lookup, because it is the root
 * itself cast to LinearLayout. bind checks the three children in order and throws on the first
 * missing one. The inflate overloads inflate activity_growth_process and route through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class GrowthProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, so getRoot() and content are interchangeable.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final ScrollView scrollView;

    private GrowthProcessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull FrameLayout frameLayout, @NonNull ListView listView,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.content = content;
        this.frameLayout = frameLayout;
        this.listView = listView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthProcessBinding bind(@NonNull View rootView) {
        // The root is taken as content directly, because the child lookups below search only
        // inside rootView's children and never match the root itself. This cast also runs before
        // any lookup, so a root that is not a LinearLayout fails at once with ClassCastException.
        LinearLayout content = (LinearLayout) rootView;

        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.growth_frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.growth_listview;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The ID is srcoll as declared in the layout resources, so renaming it there means
            // changing this reference too.
            id = R.id.srcoll;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // rootView and content are passed as separate arguments but refer to one view.
            return new GrowthProcessBinding((LinearLayout) rootView, content, frameLayout, listView,
                    scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GrowthProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so bind always receives the inflated
        // LinearLayout itself.
        View root = inflater.inflate(R.layout.activity_growth_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree without parent layout params.
        return inflate(inflater, null, false);
    }
}
