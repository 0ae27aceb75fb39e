package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.library.widgets.WrapHeightGridView;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.dialog_choice_paper: a FrameLayout root around rootLayout (ll_root). rootLayout
 * is a separate child, not the root itself.
 */
public final class ChoicePaperDialogBinding implements c_2 {
  @i0_2
  private final FrameLayout rootView;

  @i0_2
  public final TextView divider;

  @i0_2
  public final WrapHeightGridView gridTags;

  @i0_2
  public final ImageButton cancelButton;

  @i0_2
  public final LinearLayout rootLayout;

  @i0_2
  public final TextView testTitle;

  private ChoicePaperDialogBinding(@i0_2 FrameLayout rootView, @i0_2 TextView divider,
      @i0_2 WrapHeightGridView gridTags, @i0_2 ImageButton cancelButton,
      @i0_2 LinearLayout rootLayout, @i0_2 TextView testTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.gridTags = gridTags;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.testTitle = testTitle;
  }

  @Override
  @i0_2
  public FrameLayout c() {
    return rootView;
  }

  @i0_2
  public static ChoicePaperDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ChoicePaperDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R2.layout.dialog_choice_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ChoicePaperDialogBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id keeps the id just tried, so the message names the first missing view in this order:
    // divider, gv_tag, ib_cancle, ll_root, test_title.
    missingId: {
      id = R2.id.divider;
      TextView divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R2.id.gv_tag;
      WrapHeightGridView gridTags = d_2.a(rootView, id);
      if (gridTags == null) {
        break missingId;
      }

      id = R2.id.ib_cancle;
      ImageButton cancelButton = d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R2.id.ll_root;
      LinearLayout rootLayout = d_2.a(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R2.id.test_title;
      TextView testTitle = d_2.a(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ChoicePaperDialogBinding((FrameLayout) rootView, divider, gridTags, cancelButton,
          rootLayout, testTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
