/*
 * Connects the activity_error_question layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the allIn text view, the error_question_rv
 * list and the export text view under that root and keeps them together with the root
 * LinearLayout. Callers can also call bind directly on a tree they inflated themselves. All fields
 * are final, so one binding always refers to the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * 错题列表
 */


public final class ActivityErrorQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allIn;

    @NonNull
    public final RecyclerView errorQuestionRv;

    @NonNull
    public final TextView export;

    private ActivityErrorQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView allIn,
            @NonNull RecyclerView errorQuestionRv, @NonNull TextView export) {
        this.rootView = rootView;
        this.allIn = allIn;
        this.errorQuestionRv = errorQuestionRv;
        this.export = export;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while a non-null parent still supplies layout params; attaching is then done by hand so
        // bind receives that root.
        View root = inflater.inflate(R.layout.activity_error_question, parent, false);
        // Passing true with a null parent fails with NullPointerException on addView; the
        // one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErrorQuestionBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID most recently tried, so breaking out reports the first missing
        // view in lookup order.
        missingId: {
            id = R.id.allIn;
            TextView allIn = ViewBindings.findChildViewById(rootView, id);
            if (allIn == null) {
                break missingId;
            }

            id = R.id.error_question_rv;
            RecyclerView errorQuestionRv = ViewBindings.findChildViewById(rootView, id);
            if (errorQuestionRv == null) {
                break missingId;
            }

            id = R.id.export;
            TextView export = ViewBindings.findChildViewById(rootView, id);
            if (export == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ActivityErrorQuestionBinding((LinearLayout) rootView, allIn, errorQuestionRv,
                    export);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
