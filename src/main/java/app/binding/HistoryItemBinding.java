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
public final class HistoryItemBinding implements o0.c_2 {
  @a.i0_2
  private final LinearLayout root;

  @a.i0_2
  public final RelativeLayout historyItemRoot;

  @a.i0_2
  public final TextView num;

  @a.i0_2
  public final TextView showReport;

  @a.i0_2
  public final TextView timeDiff;

  @a.i0_2
  public final TextView title;

  private HistoryItemBinding(@a.i0_2 LinearLayout root,
      @a.i0_2 RelativeLayout historyItemRoot, @a.i0_2 TextView num,
      @a.i0_2 TextView showReport, @a.i0_2 TextView timeDiff, @a.i0_2 TextView title) {
    this.root = root;
    this.historyItemRoot = historyItemRoot;
    this.num = num;
    this.showReport = showReport;
    this.timeDiff = timeDiff;
    this.title = title;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return root;
  }

  @a.i0_2
  public static HistoryItemBinding bind(@a.i0_2 View view) {
    // id holds the lookup in progress, so the thrown message names the first missing view in this
    // check order.
    int id;
    missingId: {
      id = R.id.rl_history_item_root;
      // historyItemRoot is a RelativeLayout found by id. By type it is a different object from the
      // LinearLayout returned by c().
      RelativeLayout historyItemRoot = (RelativeLayout) o0.d_2.a(view, id);
      if (historyItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) o0.d_2.a(view, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_show_report;
      TextView showReport = (TextView) o0.d_2.a(view, id);
      if (showReport == null) {
        break missingId;
      }

      id = R.id.tv_time_diff;
      TextView timeDiff = (TextView) o0.d_2.a(view, id);
      if (timeDiff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) o0.d_2.a(view, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes item_history has a LinearLayout root. Otherwise it throws
      // ClassCastException, not the missing-view error.
      return new HistoryItemBinding((LinearLayout) view, historyItemRoot, num, showReport, timeDiff,
          title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @a.i0_2
  public static HistoryItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static HistoryItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation. Passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
