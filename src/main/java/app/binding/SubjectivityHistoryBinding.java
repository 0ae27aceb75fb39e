package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding2.TitleBarBinding;
import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.activity_subjectivity_history. commonToolbar is a nested
 * TitleBarBinding for the included title bar, not a View.
 */
public final class SubjectivityHistoryBinding implements c_2 {
    @i0_2
    private final RelativeLayout root;

    @i0_2
    public final TitleBarBinding commonToolbar;

    @i0_2
    public final RelativeLayout messageLayout;

    @i0_2
    public final LoadMoreListView historyListView;

    @i0_2
    public final SmartRefreshLayout refreshLayout;

    @i0_2
    public final RelativeLayout rootLayout;

    private SubjectivityHistoryBinding(@i0_2 RelativeLayout root, @i0_2 RelativeLayout rootLayout,
                                       @i0_2 TitleBarBinding commonToolbar, @i0_2 RelativeLayout messageLayout,
                                       @i0_2 LoadMoreListView historyListView,
                                       @i0_2 SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.commonToolbar = commonToolbar;
        this.messageLayout = messageLayout;
        this.historyListView = historyListView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @i0_2
    public RelativeLayout c() {
        return root;
    }

    @i0_2
    public static SubjectivityHistoryBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, or addView throws
     * NullPointerException.
     */
    @i0_2
    public static SubjectivityHistoryBinding inflate(@i0_2 LayoutInflater inflater,
                                                     @j0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subjectivity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static SubjectivityHistoryBinding bind(@i0_2 View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        RelativeLayout rootView_ = (RelativeLayout) rootView;
        int id;
        missingId: {
            id = R.id.common_toolbar;
            // Kept as a plain View because it is handed to TitleBarBinding.bind. That call runs
            // before the later lookups, so anything it throws comes ahead of a missing-view error
            // for the IDs below.
            View commonToolbar = d_2.a(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

            id = R.id.message_rl_message;
            RelativeLayout messageRlMessage = (RelativeLayout) d_2.a(rootView, id);
            if (messageRlMessage == null) {
                break missingId;
            }

            id = R.id.subjectivity_history_listview;
            LoadMoreListView subjectivityHistoryListview = (LoadMoreListView) d_2.a(rootView, id);
            if (subjectivityHistoryListview == null) {
                break missingId;
            }

            id = R.id.subjectivity_history_SmartRefreshLayout;
            SmartRefreshLayout subjectivityHistorySmartRefreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
            if (subjectivityHistorySmartRefreshLayout == null) {
                break missingId;
            }

            // rootView fills both root and rootLayout, so the two fields are one view.
            return new SubjectivityHistoryBinding((RelativeLayout) rootView, rootView_, binding_commonToolbar,
                    messageRlMessage, subjectivityHistoryListview, subjectivityHistorySmartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
