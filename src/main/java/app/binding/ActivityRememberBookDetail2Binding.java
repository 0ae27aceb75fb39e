/*
 * Wraps the activity_remember_book_detail2 layout so callers get its frame, title bar and view
 * pager as typed fields instead of repeated lookups. Callers go through inflate, which builds the
 * view tree and hands it to bind. bind resolves each required child by ID and either returns a
 * fully populated instance or throws, naming the first ID it could not find. The root LinearLayout
 * is held twice: privately as the getRoot value and publicly as llRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.library.widgets.XViewPager;

public final class ActivityRememberBookDetail2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final QuestionBarView titleBar;

    @NonNull
    public final XViewPager viewpager;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is a non-null view of the expected type.
     */
    private ActivityRememberBookDetail2Binding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flRoot, @NonNull LinearLayout llRoot, @NonNull QuestionBarView titleBar, @NonNull XViewPager viewpager) {
        this.rootLayout = rootLayout;
        this.flRoot = flRoot;
        this.llRoot = llRoot;
        this.titleBar = titleBar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityRememberBookDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRememberBookDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so its LayoutParams are generated for the
        // root, while attaching is left to addView below; when attachToParent is true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_remember_book_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRememberBookDetail2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so on a break the variable still holds
        // the ID that failed and the message below can name it.
        missingId: {
            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missingId;
            }

            // The root itself is the llRoot view, so no search is made for it; a root that is not
            // a LinearLayout fails here with a ClassCastException rather than the missing-view
            // error.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.title_bar;
            QuestionBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            XViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityRememberBookDetail2Binding((LinearLayout) rootView, flRoot, llRoot, titleBar,
                    viewpager);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message
        // names the layout entry that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
