/*
 * Binds the search-exam layout: a LinearLayout root with an included title bar, an empty-state
 * container, a load-more list, a RelativeLayout and a description text. bind looks each view up by
 * id in turn and stops at the first one missing, throwing with its name. The included title bar is
 * found by its include id, and that view is wrapped in its own TitleBarBinding, so toolbar gives a
 * nested binding rather than a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code R.layout.activity_search_exam}.
 */
public final class ActivitySearchExamBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * A nested binding for the included title bar; its views are reached as toolbar fields, and
     * its own root is available through toolbar.getRoot().
     */
    @NonNull public final TitleBarBinding toolbar;
    @NonNull public final LinearLayout llEmptyRoot;
    @NonNull public final LoadMoreListView lvHistory;
    @NonNull public final RelativeLayout rlRoot;
    @NonNull public final TextView tvSearchDes;

    private ActivitySearchExamBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding toolbar,
            @NonNull LinearLayout llEmptyRoot, @NonNull LoadMoreListView lvHistory,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvSearchDes) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.llEmptyRoot = llEmptyRoot;
        this.lvHistory = lvHistory;
        this.rlRoot = rlRoot;
        this.tvSearchDes = tvSearchDes;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it; the
     * layout is always inflated unattached so the returned view is the layout root.
     */
    @NonNull
    public static ActivitySearchExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchExamBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // The lookup uses the include's id, common_toolbar, which differs from the field name
        // toolbar; the view found is the root of the included layout.
        id = R.id.common_toolbar;
        View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
        if (toolbarInclude == null) {
            break missingId;
        }
        // Only runs once the include root is found, so TitleBarBinding.bind always receives a
        // non-null view.
        TitleBarBinding toolbar = TitleBarBinding.bind(toolbarInclude);

        id = R.id.ll_empty_root;
        LinearLayout llEmptyRoot = ViewBindings.findChildViewById(rootView, id);
        if (llEmptyRoot == null) {
            break missingId;
        }

        id = R.id.lv_history;
        LoadMoreListView lvHistory = ViewBindings.findChildViewById(rootView, id);
        if (lvHistory == null) {
            break missingId;
        }

        id = R.id.rl_root;
        RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
        if (rlRoot == null) {
            break missingId;
        }

        id = R.id.tv_search_des;
        TextView tvSearchDes = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchDes == null) {
            break missingId;
        }

        // Reached only after all five lookups succeed; the root is cast to LinearLayout here,
        // after the child checks.
        return new ActivitySearchExamBinding((LinearLayout) rootView, toolbar, llEmptyRoot,
                lvHistory, rlRoot, tvSearchDes);
        }
        // The message names the first id that failed, taken from the id variable the failing step
        // left set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
