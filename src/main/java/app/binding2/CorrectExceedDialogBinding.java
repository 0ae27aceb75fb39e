package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.dialog_correct_exceed. container is the root RelativeLayout itself, so container
 * and c() return the same object.
 */
public final class CorrectExceedDialogBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final RelativeLayout container;

  @i0_2
  public final TextView buyText;

  @i0_2
  public final TextView contentText;

  @i0_2
  public final TextView cutText;

  private CorrectExceedDialogBinding(@i0_2 RelativeLayout rootView,
      @i0_2 RelativeLayout container, @i0_2 TextView buyText, @i0_2 TextView contentText,
      @i0_2 TextView cutText) {
    this.rootView = rootView;
    this.container = container;
    this.buyText = buyText;
    this.contentText = contentText;
    this.cutText = cutText;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static CorrectExceedDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static CorrectExceedDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.layout.dialog_correct_exceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static CorrectExceedDialogBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root that is not a
      // RelativeLayout throws ClassCastException here. Every break below follows an assignment to
      // id.
      RelativeLayout container = (RelativeLayout) rootView;

      // The lookup order (tv_buy, tv_content, tv_cut_zz) decides which id is reported when several
      // are missing.
      id = R2.id.tv_buy;
      TextView buyText = d_2.a(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R2.id.tv_content;
      TextView contentText = d_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R2.id.tv_cut_zz;
      TextView cutText = d_2.a(rootView, id);
      if (cutText == null) {
        break missingId;
      }

      return new CorrectExceedDialogBinding((RelativeLayout) rootView, container, buyText,
          contentText, cutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
