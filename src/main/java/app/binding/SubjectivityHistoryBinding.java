/*
 * Binds a screen layout holding a title bar, a RelativeLayout, a LoadMoreListView and a
 * SmartRefreshLayout under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind, which resolves each child in a fixed order. As soon as the title bar child is found, bind
 * turns it into its own TitleBarBinding. The object is created only after every lookup succeeds,
 * with root and rootLayout holding the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding2.TitleBarBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectivityHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * A binding object built from the common_toolbar child, not the view itself.
     */
    @NonNull
    public final TitleBarBinding commonToolbar;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final LoadMoreListView historyListView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    private SubjectivityHistoryBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout,
                                       @NonNull TitleBarBinding commonToolbar, @NonNull RelativeLayout messageLayout,
                                       @NonNull LoadMoreListView historyListView,
                                       @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.commonToolbar = commonToolbar;
        this.messageLayout = messageLayout;
        this.historyListView = historyListView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SubjectivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so the layout root is returned; addView below attaches it and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_subjectivity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectivityHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        RelativeLayout rootView_ = (RelativeLayout) rootView;
        int id;
        missingId: {
            id = R.id.common_toolbar;
            // Typed as plain View because it is handed straight to TitleBarBinding.bind rather
            // than stored.
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // Bound right after the toolbar check and before the other lookups, so any exception
            // from TitleBarBinding.bind escapes before the later IDs are checked.
            TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

            id = R.id.message_rl_message;
            RelativeLayout messageRlMessage = ViewBindings.findChildViewById(rootView, id);
            if (messageRlMessage == null) {
                break missingId;
            }

            id = R.id.subjectivity_history_listview;
            LoadMoreListView subjectivityHistoryListview = ViewBindings.findChildViewById(rootView, id);
            if (subjectivityHistoryListview == null) {
                break missingId;
            }

            id = R.id.subjectivity_history_SmartRefreshLayout;
            SmartRefreshLayout subjectivityHistorySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectivityHistorySmartRefreshLayout == null) {
                break missingId;
            }

            return new SubjectivityHistoryBinding((RelativeLayout) rootView, rootView_, binding_commonToolbar,
                    messageRlMessage, subjectivityHistoryListview, subjectivityHistorySmartRefreshLayout);
        }
        // Example: if the toolbar and message_rl_message exist but subjectivity_history_listview
        // does not, id holds that ID and the message names it; the refresh layout is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
