/*
 * Wraps a list item layout whose root is a ConstraintLayout and exposes no child views. bind does
 * no id lookups; it only checks for null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TaskCardRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TaskCardRecordListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCardRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCardRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root goes straight to bind, which only wraps it. A true attachToParent still needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_task_card_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCardRecordListItemBinding bind(@NonNull View rootView) {
    // This explicit test is the only check besides the cast below. A null root throws
    // NullPointerException whose message is the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new TaskCardRecordListItemBinding((ConstraintLayout) rootView);
  }
}
