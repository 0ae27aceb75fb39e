/*
 * Binds the layout that pairs a SmartRefreshLayout with a RecyclerView, handing out both as final
 * fields along with the LinearLayout root. Inflation always passes through bind. bind must find
 * both ids beneath the root or it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPastExamSubjectiveBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout pastExamSubjectiveRefresh;
    @androidx.annotation.NonNull
    public final RecyclerView pastExamSubjectiveRv;

    private ActivityPastExamSubjectiveBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull SmartRefreshLayout pastExamSubjectiveRefresh,
            @androidx.annotation.NonNull RecyclerView pastExamSubjectiveRv) {
        this.rootView = rootView;
        this.pastExamSubjectiveRefresh = pastExamSubjectiveRefresh;
        this.pastExamSubjectiveRv = pastExamSubjectiveRv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent with no attachment, so the root's layout_* attributes are not applied
     * against any container during inflation.
     */
    @androidx.annotation.NonNull
    public static ActivityPastExamSubjectiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityPastExamSubjectiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up layout params suited to
        // parent, while attachment, when requested, is done by hand. parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_past_exam_subjective, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityPastExamSubjectiveBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The refresh layout is checked before the list, so a layout missing both reports
        // past_exam_subjective_refresh.
        missingId: {
            id = R.id.past_exam_subjective_refresh;
            SmartRefreshLayout pastExamSubjectiveRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pastExamSubjectiveRefresh == null) {
                break missingId;
            }

            id = R.id.past_exam_subjective_rv;
            RecyclerView pastExamSubjectiveRv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pastExamSubjectiveRv == null) {
                break missingId;
            }

            // Both children were found, so the constructor never receives a null. The root must be
            // a LinearLayout for the cast to pass.
            return new ActivityPastExamSubjectiveBinding((LinearLayout) rootView,
                    pastExamSubjectiveRefresh, pastExamSubjectiveRv);
        }
        // Reached only through a break, with id naming the first view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
