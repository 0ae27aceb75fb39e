/*
 * Wraps a layout whose root is a LinearLayout and gives callers its one FrameLayout child through
 * a field, so they need no repeated view lookups. Both inflate overloads end in bind, which is the
 * only place the child is found and checked, and bind is the only caller of the private
 * constructor.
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

public final class ActivityErrorQuestionKtlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is non-null in every binding that exists, because bind throws rather than build one
     * when the child is missing.
     */
    @NonNull
    public final FrameLayout errorFragment;

    private ActivityErrorQuestionKtlBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout errorFragment) {
        this.rootView = rootView;
        this.errorFragment = errorFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorQuestionKtlBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorQuestionKtlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToRoot argument is false, so the inflater only uses parent to build layout
        // params. Attaching is done by addView when requested, so bind receives the layout's own
        // root and never the parent.
        View root = inflater.inflate(R.layout.activity_error_question_ktl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErrorQuestionKtlBinding bind(@NonNull View rootView) {
        // The single required child is looked up; if missing, its ID is reported.
        int id;
        missingId: {
            id = R.id.error_fragment;
            FrameLayout errorFragment = ViewBindings.findChildViewById(rootView, id);
            if (errorFragment == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityErrorQuestionKtlBinding((LinearLayout) rootView, errorFragment);
        }
        // This line is reached only through the break, with id still holding R.id.error_fragment.
        // getResourceName turns that id into the package:type/entry text used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
