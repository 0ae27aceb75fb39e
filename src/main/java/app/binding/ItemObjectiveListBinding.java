package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import o0.c_2;
import o0.d_2;

/**
 * Binds R.layout.item_objective_list with a RelativeLayout root, and all five children are
 * required.
 */
public final class ItemObjectiveListBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final LinearLayout contentLayout;

  @i0_2
  public final View topTag;

  @i0_2
  public final TextView progressText;

  @i0_2
  public final TextView remarkText;

  @i0_2
  public final FontTextView titleText;

  private ItemObjectiveListBinding(@i0_2 RelativeLayout rootView,
      @i0_2 LinearLayout contentLayout, @i0_2 View topTag, @i0_2 TextView progressText,
      @i0_2 TextView remarkText, @i0_2 FontTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topTag = topTag;
    this.progressText = progressText;
    this.remarkText = remarkText;
    this.titleText = titleText;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static ItemObjectiveListBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The root is added manually when attachToParent is true,
   * which then requires parent to be non-null.
   */
  @i0_2
  public static ItemObjectiveListBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_objective_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemObjectiveListBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout contentLayout = (LinearLayout) d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_tag;
      // topTag is kept as a plain View with no cast, so any view class with this ID is accepted.
      // Only its absence fails.
      View topTag = d_2.a(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = (TextView) d_2.a(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = (TextView) d_2.a(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title must be a FontTextView. A plain TextView with this ID throws ClassCastException
      // rather than the missing-ID error.
      FontTextView titleText = (FontTextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemObjectiveListBinding((RelativeLayout) rootView, contentLayout, topTag,
          progressText, remarkText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
