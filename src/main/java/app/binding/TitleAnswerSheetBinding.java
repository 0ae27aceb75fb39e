/*
 * Binds R.layout.title_answer_sheet, whose LinearLayout root holds two ImageButtons, an ImageView
 * and a TextView. bind finds those four children by id in order and takes the toolbar field
 * straight from the root. It then builds the binding or throws a NullPointerException with the
 * resource name of the first missing id. inflate is the usual entry point and always ends in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

public final class TitleAnswerSheetBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton ibLeftbtnTitle;

  @androidx.annotation.NonNull
  public final ImageButton ibRightbtnTitle;

  @androidx.annotation.NonNull
  public final ImageView ivTitleLine;

  /**
   * Same object as rootView: getRoot and toolbar return one LinearLayout, so a change made through
   * either field shows through the other.
   */
  @androidx.annotation.NonNull
  public final LinearLayout toolbar;

  @androidx.annotation.NonNull
  public final TextView tvMytoolbar;

  /**
   * Stores references only. When called from bind, toolbar and rootView arrive as the same view.
   */
  private TitleAnswerSheetBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageButton ibLeftbtnTitle, @androidx.annotation.NonNull ImageButton ibRightbtnTitle,
      @androidx.annotation.NonNull ImageView ivTitleLine, @androidx.annotation.NonNull LinearLayout toolbar, @androidx.annotation.NonNull TextView tvMytoolbar) {
    this.rootView = rootView;
    this.ibLeftbtnTitle = ibLeftbtnTitle;
    this.ibRightbtnTitle = ibRightbtnTitle;
    this.ivTitleLine = ivTitleLine;
    this.toolbar = toolbar;
    this.tvMytoolbar = tvMytoolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TitleAnswerSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TitleAnswerSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the root, while attachToRoot false keeps
    // the root, not the parent, as the returned view.
    View root = inflater.inflate(R.layout.title_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TitleAnswerSheetBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ib_leftbtn_title;
      ImageButton ibLeftbtnTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ibLeftbtnTitle == null) {
        break missingId;
      }

      id = R.id.ib_rightbtn_title;
      ImageButton ibRightbtnTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ibRightbtnTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_line;
      ImageView ivTitleLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLine == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only walks the children of rootView
      // and would never match the root itself. A root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout toolbar = (LinearLayout) rootView;

      // Looked up after the toolbar cast, so a wrong root class is reported by ClassCastException
      // even when tv_mytoolbar is also missing.
      id = R.id.tv_mytoolbar;
      TextView tvMytoolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMytoolbar == null) {
        break missingId;
      }

      return new TitleAnswerSheetBinding((LinearLayout) rootView, ibLeftbtnTitle, ibRightbtnTitle,
          ivTitleLine, toolbar, tvMytoolbar);
    }
    // Only ids checked before this point can appear in the message, and the first one missing in
    // order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
