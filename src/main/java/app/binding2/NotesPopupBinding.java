/*
 * Turns the popupwindow_notes layout into a binding with an edit field, a save text and a title
 * text under a ConstraintLayout root. inflate builds the tree and hands its root to bind, which
 * looks up popup_notes_edit, popup_notes_save and popup_notes_title in that order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.popupwindow_notes, whose root is a ConstraintLayout. getRoot() returns that type, so
 * callers get it without a cast.
 */
public final class NotesPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the element with R.id.popup_notes_edit must be an EditText or subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final TextView notesSave;

  @NonNull
  public final TextView notesTitle;

  private NotesPopupBinding(@NonNull ConstraintLayout rootView, @NonNull EditText notesEdit,
      @NonNull TextView notesSave, @NonNull TextView notesTitle) {
    this.rootView = rootView;
    this.notesEdit = notesEdit;
    this.notesSave = notesSave;
    this.notesTitle = notesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root, which bind requires;
    // the parent, when given, only shapes its layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.popupwindow_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesPopupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.popup_notes_edit;
      EditText notesEdit = ViewBindings.findChildViewById(rootView, id);
      if (notesEdit == null) {
        break missingId;
      }

      id = R.id.popup_notes_save;
      TextView notesSave = ViewBindings.findChildViewById(rootView, id);
      if (notesSave == null) {
        break missingId;
      }

      id = R.id.popup_notes_title;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      return new NotesPopupBinding((ConstraintLayout) rootView, notesEdit, notesSave, notesTitle);
    }
    // Reached only by a break; id is then the id of the lookup that returned null, e.g.
    // R.id.popup_notes_save if edit was found and save was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
