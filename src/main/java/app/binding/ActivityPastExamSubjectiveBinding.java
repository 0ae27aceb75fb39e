package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to R.layout.activity_past_exam_subjective. It holds the refresh layout and its
 * list.
 */
public final class ActivityPastExamSubjectiveBinding implements o0.c_2 {
    @a.i0_2
    private final LinearLayout rootView;
    @a.i0_2
    public final SmartRefreshLayout pastExamSubjectiveRefresh;
    @a.i0_2
    public final RecyclerView pastExamSubjectiveRv;

    private ActivityPastExamSubjectiveBinding(@a.i0_2 LinearLayout rootView,
            @a.i0_2 SmartRefreshLayout pastExamSubjectiveRefresh,
            @a.i0_2 RecyclerView pastExamSubjectiveRv) {
        this.rootView = rootView;
        this.pastExamSubjectiveRefresh = pastExamSubjectiveRefresh;
        this.pastExamSubjectiveRv = pastExamSubjectiveRv;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ActivityPastExamSubjectiveBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ActivityPastExamSubjectiveBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent, and the root is attached only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_past_exam_subjective, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ActivityPastExamSubjectiveBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Both views are searched from rootView, not from each other, so their nesting in the
            // layout can change without touching this code.
            id = R.id.past_exam_subjective_refresh;
            SmartRefreshLayout pastExamSubjectiveRefresh = (SmartRefreshLayout) o0.d_2.a(rootView, id);
            if (pastExamSubjectiveRefresh == null) {
                break missingId;
            }

            id = R.id.past_exam_subjective_rv;
            RecyclerView pastExamSubjectiveRv = (RecyclerView) o0.d_2.a(rootView, id);
            if (pastExamSubjectiveRv == null) {
                break missingId;
            }

            // The root has to be a LinearLayout. Otherwise this cast throws even though both
            // children were found.
            return new ActivityPastExamSubjectiveBinding((LinearLayout) rootView,
                    pastExamSubjectiveRefresh, pastExamSubjectiveRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
