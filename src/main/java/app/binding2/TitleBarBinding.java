/*
 * Binds the common_toolbar layout into a caller-supplied parent instead of creating a standalone
 * root. inflate inflates the layout directly into parent and then binds parent itself, so getRoot
 * returns that parent, which the caller owns. bind walks eleven ids in a fixed order: the Toolbar,
 * the left and right text views and buttons, the push icon and its layout, the title line image
 * and the FontTextView title. It builds the binding only when all are found. The root is kept as a
 * plain View and is never cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.library.widgets.FontTextView;

import java.util.Objects;

import com.pelrolio.judicature.exam.R;

public final class TitleBarBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate, this is the caller's parent, not a view created by
   * this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ImageButton rightButton2;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageView pushIcon;

  @NonNull
  public final ImageView titleLine;

  @NonNull
  public final RelativeLayout pushIconLayout;

  @NonNull
  public final FontTextView titleText;

  private TitleBarBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TextView leftText, @NonNull ImageButton leftButton, @NonNull TextView rightText,
      @NonNull ImageButton rightButton, @NonNull ImageButton rightButton2,
      @NonNull TextView rightTv, @NonNull ImageView pushIcon, @NonNull ImageView titleLine,
      @NonNull RelativeLayout pushIconLayout, @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.leftText = leftText;
    this.leftButton = leftButton;
    this.rightText = rightText;
    this.rightButton = rightButton;
    this.rightButton2 = rightButton2;
    this.rightTv = rightTv;
    this.pushIcon = pushIcon;
    this.titleLine = titleLine;
    this.pushIconLayout = pushIconLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent
      ) {
    // Throws a NullPointerException with the message "parent" before any inflation. The layout is
    // always attached, so a parent is mandatory and no overload works without one.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent and returns
    // parent. The returned view is therefore ignored, and parent is bound in the next step.
    inflater.inflate(R.layout.common_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ib_leftTxt;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.ib_leftbtn;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ib_rightTxt;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.ib_rightbtn;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.ib_rightbtn2;
      ImageButton rightButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton2 == null) {
        break missingId;
      }

      id = R.id.ib_righttv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.iv_push_cion;
      ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_line;
      ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.rl_push_icon;
      RelativeLayout pushIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushIconLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any View that contains all eleven ids.
      return new TitleBarBinding(rootView, toolbar, leftText, leftButton, rightText, rightButton,
          rightButton2, rightTv, pushIcon, titleLine, pushIconLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if common_toolbar is present but ib_leftTxt is absent, id still holds
    // ib_leftTxt here and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
