package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;

import o0.c_2;

/**
 * Binding for R.layout.item_task_card_record_list; it exposes no child views, only the root.
 */
public final class TaskCardRecordListItemBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  private TaskCardRecordListItemBinding(@i0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @i0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @i0_2
  public static TaskCardRecordListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TaskCardRecordListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_card_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TaskCardRecordListItemBinding bind(@i0_2 View rootView) {
    // With no children to look up, a null root is the only failure checked, reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new TaskCardRecordListItemBinding((ConstraintLayout) rootView);
  }
}
