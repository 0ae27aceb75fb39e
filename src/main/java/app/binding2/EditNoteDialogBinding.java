/*
 * Binds dialog_edit_note, a ConstraintLayout root holding a close image, a note EditText, a save
 * TextView and a FontTextView title. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up den_close, den_note_edit, den_save and den_title in turn and builds the
 * holder only when all four are present. The binding stores references only; callers work with the
 * views through the public fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Bindings for dialog_edit_note. container is the root ConstraintLayout itself, not a child looked
 * up by id, so container and getRoot() return the same object.
 */
public final class EditNoteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView denClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText denNoteEdit;

  @NonNull
  public final TextView denSave;

  @NonNull
  public final FontTextView denTitle;

  /**
   * The container argument is the same ConstraintLayout as root, since bind passes the cast
   * rootView for both.
   */
  private EditNoteDialogBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView denClose, @NonNull ConstraintLayout container,
      @NonNull EditText denNoteEdit, @NonNull TextView denSave, @NonNull FontTextView denTitle) {
    this.root = root;
    this.denClose = denClose;
    this.container = container;
    this.denNoteEdit = denNoteEdit;
    this.denSave = denSave;
    this.denTitle = denTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Passing attachToParent through
    // instead would make inflate return the parent.
    View root = inflater.inflate(R.layout.dialog_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNoteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // den_close is checked before the container cast below, so its absence is reported even when
      // the root type is also wrong.
      id = R.id.den_close;
      AppCompatImageView denClose = ViewBindings.findChildViewById(rootView, id);
      if (denClose == null) {
        break missingId;
      }

      // This cast sits between lookups. With den_close present and a root that is not a
      // ConstraintLayout, it throws ClassCastException before den_note_edit is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.den_note_edit;
      EditText denNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (denNoteEdit == null) {
        break missingId;
      }

      id = R.id.den_save;
      TextView denSave = ViewBindings.findChildViewById(rootView, id);
      if (denSave == null) {
        break missingId;
      }

      id = R.id.den_title;
      FontTextView denTitle = ViewBindings.findChildViewById(rootView, id);
      if (denTitle == null) {
        break missingId;
      }

      return new EditNoteDialogBinding((ConstraintLayout) rootView, denClose, container,
          denNoteEdit, denSave, denTitle);
    }
    // If den_close, den_note_edit and den_save are found but den_title is not, id is
    // R.id.den_title and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
