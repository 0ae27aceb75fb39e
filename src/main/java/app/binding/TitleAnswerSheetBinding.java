package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Binds title_answer_sheet. The LinearLayout root is also exposed as toolbar, so rootView and
 * toolbar always refer to the same object.
 */
public final class TitleAnswerSheetBinding implements o0.c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final ImageButton ibLeftbtnTitle;

  @a.i0_2
  public final ImageButton ibRightbtnTitle;

  @a.i0_2
  public final ImageView ivTitleLine;

  @a.i0_2
  public final LinearLayout toolbar;

  @a.i0_2
  public final TextView tvMytoolbar;

  private TitleAnswerSheetBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 ImageButton ibLeftbtnTitle, @a.i0_2 ImageButton ibRightbtnTitle,
      @a.i0_2 ImageView ivTitleLine, @a.i0_2 LinearLayout toolbar, @a.i0_2 TextView tvMytoolbar) {
    this.rootView = rootView;
    this.ibLeftbtnTitle = ibLeftbtnTitle;
    this.ibRightbtnTitle = ibRightbtnTitle;
    this.ivTitleLine = ivTitleLine;
    this.toolbar = toolbar;
    this.tvMytoolbar = tvMytoolbar;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static TitleAnswerSheetBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static TitleAnswerSheetBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent instead of the layout root, which bind needs.
    View root = inflater.inflate(R.layout.title_answer_sheet, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static TitleAnswerSheetBinding bind(@a.i0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ib_leftbtn_title;
      ImageButton ibLeftbtnTitle = (ImageButton) o0.d_2.a(rootView, id);
      if (ibLeftbtnTitle == null) {
        break missingId;
      }

      id = R.id.ib_rightbtn_title;
      ImageButton ibRightbtnTitle = (ImageButton) o0.d_2.a(rootView, id);
      if (ibRightbtnTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_line;
      ImageView ivTitleLine = (ImageView) o0.d_2.a(rootView, id);
      if (ivTitleLine == null) {
        break missingId;
      }

      // toolbar is the root itself, not a looked-up child, so it can never be missing and sets no
      // id. This cast runs before tv_mytoolbar is checked, so a non-LinearLayout root throws
      // ClassCastException even when tv_mytoolbar is also absent.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.tv_mytoolbar;
      TextView tvMytoolbar = (TextView) o0.d_2.a(rootView, id);
      if (tvMytoolbar == null) {
        break missingId;
      }

      return new TitleAnswerSheetBinding((LinearLayout) rootView, ibLeftbtnTitle, ibRightbtnTitle,
          ivTitleLine, toolbar, tvMytoolbar);
    }
    // id is always that of the lookup that returned null, because the toolbar step never changes
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
