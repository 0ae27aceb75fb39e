/*
 * Wraps a score header layout. inflate creates the view tree and bind finds the score text and the
 * tip tag beneath its root, keeping both as typed FontTextView fields. Construction happens only
 * once both children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadScoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FontTextView scoreText;

    @NonNull
    public final FontTextView tipTag;

    private HeadScoreBinding(@NonNull RelativeLayout root, @NonNull FontTextView scoreText,
                             @NonNull FontTextView tipTag) {
        this.root = root;
        this.scoreText = scoreText;
        this.tipTag = tipTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeadScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadScoreBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the inflated root itself; addView below does the
        // attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.head_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadScoreBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.head_score_tv_score;
            // Only descendants of rootView are searched; a view under this ID that is not a
            // FontTextView fails with ClassCastException here.
            FontTextView headScoreTvScore = ViewBindings.findChildViewById(rootView, id);
            if (headScoreTvScore == null) {
                break missingId;
            }

            id = R.id.tip_tag;
            FontTextView tipTag = ViewBindings.findChildViewById(rootView, id);
            if (tipTag == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only at this point, after both lookups, so a
            // wrong root type surfaces only when both children exist.
            return new HeadScoreBinding((RelativeLayout) rootView, headScoreTvScore, tipTag);
        }
        // Example: if the score text exists but tip_tag does not, id was last set to tip_tag and
        // the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
