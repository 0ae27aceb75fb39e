/*
 * Binds a list fragment layout with a ConstraintLayout root. It holds an included empty-state
 * view, a SmartRefreshLayout and a RecyclerView. bind wraps the empty-state view in a
 * MessageBinding, then requires the refresh layout and the list before it calls the private
 * constructor. Both inflate overloads route through bind, so every binding is built the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.MessageBinding;
import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPastExamSubjectiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding for the included empty-state layout, created from the view found
     * under past_exam_subjective_emptyLayout.
     */
    @NonNull
    public final MessageBinding emptyLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPastExamSubjectiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull MessageBinding emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPastExamSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPastExamSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached with the parent's layout params and attached afterwards
        // only when asked, so bind gets the layout root.
        View root = inflater.inflate(R.layout.fragment_past_exam_subjective, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPastExamSubjectiveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.past_exam_subjective_emptyLayout;
            // The empty-state view is fetched as a plain View, because only MessageBinding.bind
            // consumes it.
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            // When emptyLayout is null, there is no break. The block just ends and execution
            // reaches the throw with id equal to R.id.past_exam_subjective_emptyLayout.
            if (emptyLayout != null) {
                MessageBinding binding_emptyLayout = MessageBinding.bind(emptyLayout);
                // The refresh layout is looked up only after the empty-state binding exists. A
                // missing refresh layout therefore leaves id at past_exam_subjective_refresh.
                id = R.id.past_exam_subjective_refresh;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout == null) {
                    break missingId;
                }

                // The RecyclerView is checked last. Its ID appears in the error only if the empty
                // state and the refresh layout were both found.
                id = R.id.past_exam_subjective_rv;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                return new FragmentPastExamSubjectiveBinding((ConstraintLayout) rootView, binding_emptyLayout, refreshLayout, recyclerView);
            }
        }
        // Both breaks and the fall-through when the empty state is missing all end at this shared
        // throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
