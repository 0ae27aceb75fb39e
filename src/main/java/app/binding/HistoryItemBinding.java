/*
 * Wraps the item_history layout in a binding object: a LinearLayout root, a nested RelativeLayout
 * and four TextViews. inflate builds the view tree and passes its root to bind. bind resolves each
 * child by ID in a fixed order and either constructs the binding or throws, naming the first
 * missing ID. The public fields are final and set only by the private constructor, so they stay
 * tied to the one view tree that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Views for item_history.xml layout.
 */
public final class HistoryItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final RelativeLayout historyItemRoot;

  @androidx.annotation.NonNull
  public final TextView num;

  @androidx.annotation.NonNull
  public final TextView showReport;

  @androidx.annotation.NonNull
  public final TextView timeDiff;

  @androidx.annotation.NonNull
  public final TextView title;

  private HistoryItemBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull RelativeLayout historyItemRoot, @androidx.annotation.NonNull TextView num,
      @androidx.annotation.NonNull TextView showReport, @androidx.annotation.NonNull TextView timeDiff, @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.historyItemRoot = historyItemRoot;
    this.num = num;
    this.showReport = showReport;
    this.timeDiff = timeDiff;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static HistoryItemBinding bind(@androidx.annotation.NonNull View view) {
    // Records the ID being looked up at each step, so the error path after the block knows which
    // one was absent.
    int id;
    missingId: {
      id = R.id.rl_history_item_root;
      // historyItemRoot is a RelativeLayout found by id. By type it is a different object from the
      // LinearLayout returned by getRoot().
      RelativeLayout historyItemRoot = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (historyItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_show_report;
      TextView showReport = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (showReport == null) {
        break missingId;
      }

      id = R.id.tv_time_diff;
      TextView timeDiff = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (timeDiff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Casting the passed view to LinearLayout assumes the layout's root is that type. A root of
      // another type fails here with ClassCastException, but only after all five children were
      // found.
      return new HistoryItemBinding((LinearLayout) view, historyItemRoot, num, showReport, timeDiff,
          title);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/tv_title for
    // example, for use in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static HistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout parameters come from the
    // parent while attachment is left to the check below. Calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
