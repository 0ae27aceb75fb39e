package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.library.widgets.FontTextView;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for dialog_edit_note. container is the root ConstraintLayout itself, not a child looked
 * up by id, so container and c() return the same object.
 */
public final class EditNoteDialogBinding implements c_2 {
  @i0_2
  private final ConstraintLayout root;

  @i0_2
  public final AppCompatImageView denClose;

  @i0_2
  public final ConstraintLayout container;

  @i0_2
  public final EditText denNoteEdit;

  @i0_2
  public final TextView denSave;

  @i0_2
  public final FontTextView denTitle;

  private EditNoteDialogBinding(@i0_2 ConstraintLayout root,
      @i0_2 AppCompatImageView denClose, @i0_2 ConstraintLayout container,
      @i0_2 EditText denNoteEdit, @i0_2 TextView denSave, @i0_2 FontTextView denTitle) {
    this.root = root;
    this.denClose = denClose;
    this.container = container;
    this.denNoteEdit = denNoteEdit;
    this.denSave = denSave;
    this.denTitle = denTitle;
  }

  @Override
  @i0_2
  public ConstraintLayout c() {
    return root;
  }

  @i0_2
  public static EditNoteDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static EditNoteDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static EditNoteDialogBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.den_close;
      AppCompatImageView denClose = (AppCompatImageView) d_2.a(rootView, id);
      if (denClose == null) {
        break missingId;
      }

      // This cast comes after the den_close lookup. So an absent den_close is reported first, and
      // a wrong root type throws ClassCastException only once den_close is found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.den_note_edit;
      EditText denNoteEdit = (EditText) d_2.a(rootView, id);
      if (denNoteEdit == null) {
        break missingId;
      }

      id = R.id.den_save;
      TextView denSave = (TextView) d_2.a(rootView, id);
      if (denSave == null) {
        break missingId;
      }

      id = R.id.den_title;
      // A view with id den_title that is not a FontTextView throws ClassCastException here, not
      // the missing-view exception.
      FontTextView denTitle = (FontTextView) d_2.a(rootView, id);
      if (denTitle == null) {
        break missingId;
      }

      return new EditNoteDialogBinding((ConstraintLayout) rootView, denClose, container,
          denNoteEdit, denSave, denTitle);
    }
    // Views are checked in the order den_close, den_note_edit, den_save, den_title. The first
    // absent one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
