/*
 * Binds a note list item with a ConstraintLayout root and three TextViews: delete, note and title.
 * inflate creates the row and hands its root to bind. bind looks up the three TextViews in a fixed
 * order and builds the binding only when all are found, so its public fields are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ItemQuestionNotesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The delete control is held as a TextView, so it must be one in the layout, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView titleText;

    private ItemQuestionNotesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteText,
            @NonNull TextView noteText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.deleteText = deleteText;
        this.noteText = noteText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. Attaching happens afterwards so that bind
        // receives the row root and not its parent.
        View root = inflater.inflate(R.layout.item_question_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionNotesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // Lookup order is delete, note, then title. With several children missing, the
            // earliest in that order is the one named.
            id = R.id.notes_delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            // id is updated before each lookup so that the throw below can tell which of the three
            // TextViews is absent.
            id = R.id.notes_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.notes_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The constructor runs only after all three lookups succeed. The cast requires a
            // ConstraintLayout root.
            return new ItemQuestionNotesBinding((ConstraintLayout) rootView, deleteText, noteText, titleText);
        }
        // The failed lookup's id becomes the full resource name in the exception text, for example
        // the notes_title entry when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
