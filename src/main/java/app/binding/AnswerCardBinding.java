/*
 * Gives typed access to the answer-card layout, which has a LinearLayout root and six required
 * descendants, among them a RecyclerView, two RelativeLayouts and a TextView. Both inflate
 * overloads load the layout and pass the new root to bind. bind can also be called on a tree the
 * caller built. bind resolves each id in a fixed order and calls the private constructor only once
 * all six are found. Otherwise it throws a NullPointerException naming the first absent id, so no
 * instance ever holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class AnswerCardBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot. bind casts the root to LinearLayout, so the
     * layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout parentRelativeLayout;

    @NonNull
    public final RelativeLayout submitLayout;

    @NonNull
    public final TextView submitText;

    /**
     * Called only from bind, after every lookup has succeeded. Arguments are positional, so their
     * order must match that call.
     */
    private AnswerCardBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout parentRelativeLayout,
            @NonNull RelativeLayout submitLayout, @NonNull TextView submitText) {
        this.rootView = rootView;
        this.divider = divider;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.parentRelativeLayout = parentRelativeLayout;
        this.submitLayout = submitLayout;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that root is the inflated view and not the parent.
        // Attaching is done separately by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_answer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerCardBinding bind(@NonNull View rootView) {
        // On a missing view, id names the first one that was not found.
        int id;
        // Any failed lookup breaks out of this block to the throw, skipping the return. For
        // example, if R.id.line resolves but R.id.ll_parent does not, id still holds
        // R.id.ll_parent on exit and the four later lookups never run.
        missingId: {
            id = R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_parent;
            RelativeLayout parentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentRelativeLayout == null) {
                break missingId;
            }

            id = R.id.rl_submit_parent;
            RelativeLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitLayout == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new AnswerCardBinding((LinearLayout) rootView, divider, parentLayout,
                    recyclerView, parentRelativeLayout, submitLayout, submitText);
        }
        // getResourceName returns the full package:type/entry form, so the message carries the
        // complete name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
