package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.popupwindow_notes, whose root is a ConstraintLayout. c() returns that type, so
 * callers get it without a cast.
 */
public final class NotesPopupBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final EditText notesEdit;

  @i0_2
  public final TextView notesSave;

  @i0_2
  public final TextView notesTitle;

  private NotesPopupBinding(@i0_2 ConstraintLayout rootView, @i0_2 EditText notesEdit,
      @i0_2 TextView notesSave, @i0_2 TextView notesTitle) {
    this.rootView = rootView;
    this.notesEdit = notesEdit;
    this.notesSave = notesSave;
    this.notesTitle = notesTitle;
  }

  @Override
  @i0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @i0_2
  public static NotesPopupBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NotesPopupBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching follows, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R2.layout.popupwindow_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NotesPopupBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The lookup order (edit, save, title) decides which id the exception reports when several
    // views are absent.
    missingId: {
      id = R2.id.popup_notes_edit;
      EditText notesEdit = d_2.a(rootView, id);
      if (notesEdit == null) {
        break missingId;
      }

      id = R2.id.popup_notes_save;
      TextView notesSave = d_2.a(rootView, id);
      if (notesSave == null) {
        break missingId;
      }

      id = R2.id.popup_notes_title;
      TextView notesTitle = d_2.a(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails here with ClassCastException.
      return new NotesPopupBinding((ConstraintLayout) rootView, notesEdit, notesSave, notesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
