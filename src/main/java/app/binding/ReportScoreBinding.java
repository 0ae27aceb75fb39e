/*
 * Binds the report-score item: a LinearLayout root with three plain View children and three
 * FontTextView children, all required. Inflating goes through bind, which resolves the six ids in
 * a fixed order. bind constructs the binding only when every id is present. The first absent id
 * ends the search and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

public final class ReportScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View linesOne;

    @NonNull
    public final View linesTwo;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final FontTextView scoreText;

    @NonNull
    public final View topLines;

    @NonNull
    public final FontTextView totalText;

    /**
     * Private and called only from bind. The three View parameters share a type, as do the three
     * FontTextView ones, so a reordered call would compile yet wire fields to the wrong views.
     */
    private ReportScoreBinding(@NonNull LinearLayout rootView, @NonNull View linesOne,
            @NonNull View linesTwo, @NonNull FontTextView nameText,
            @NonNull FontTextView scoreText, @NonNull View topLines,
            @NonNull FontTextView totalText) {
        this.rootView = rootView;
        this.linesOne = linesOne;
        this.linesTwo = linesTwo;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.topLines = topLines;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the item root itself. Attaching,
        // if asked for, is a separate addView on a parent that must not be null.
        View root = inflater.inflate(R.layout.item_report_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportScoreBinding bind(@NonNull View rootView) {
        // On a missing view, id names the first one that was not found.
        int id;
        // Lookup order only affects the error. If R.id.irs_name and R.id.irs_total are both
        // missing, id is R.id.irs_name when the block is left, so only that id is reported.
        missingId: {
            id = R.id.irs_lines_1;
            // Plain View targets accept a view of any class under these ids, while the
            // FontTextView assignments throw ClassCastException for any other class.
            View linesOne = ViewBindings.findChildViewById(rootView, id);
            if (linesOne == null) {
                break missingId;
            }

            id = R.id.irs_lines_2;
            View linesTwo = ViewBindings.findChildViewById(rootView, id);
            if (linesTwo == null) {
                break missingId;
            }

            id = R.id.irs_name;
            FontTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.irs_score;
            FontTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.irs_top_lines;
            View topLines = ViewBindings.findChildViewById(rootView, id);
            if (topLines == null) {
                break missingId;
            }

            id = R.id.irs_total;
            FontTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // All six lookups succeeded here. The root cast requires a LinearLayout.
            return new ReportScoreBinding((LinearLayout) rootView, linesOne, linesTwo, nameText,
                    scoreText, topLines, totalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
