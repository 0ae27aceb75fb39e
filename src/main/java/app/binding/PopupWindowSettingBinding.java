/*
 * Binds the popupwindow_setting layout to typed fields. Its LinearLayout root holds three size
 * buttons, an oval frame with ovals, a line and three select markers, theme labels, three
 * FontTextView size labels, and text and tip labels. bind looks up twenty-two children one at a
 * time in field order, leaving the labelled block at the first missing id. Otherwise it passes all
 * of them with the root to the private constructor. Callers work only through the public final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

/**
 * A view binding class for the layout {@code R.layout.popupwindow_setting}.
 */
public final class PopupWindowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSize1;

  @NonNull
  public final Button btnSize2;

  @NonNull
  public final Button btnSize3;

  @NonNull
  public final FrameLayout flOvalRoot;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * oval1 through select3 are held as plain View, so any view class with these ids binds without a
   * cast failure.
   */
  @NonNull
  public final View oval1;

  @NonNull
  public final View oval2;

  @NonNull
  public final View oval3;

  @NonNull
  public final View ovalLine;

  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  @NonNull
  public final View select3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvNight;

  /**
   * Typed FontTextView, so a tv_size view of another class fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final FontTextView tvSize1;

  @NonNull
  public final FontTextView tvSize2;

  @NonNull
  public final FontTextView tvSize3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTextTip;

  @NonNull
  public final TextView tvThemeTip;

  /**
   * Twenty-four parameters in field order; bind is the only caller, so adding a view means
   * changing the field, this signature and the call in bind together.
   */
  private PopupWindowSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSize1,
      @NonNull Button btnSize2, @NonNull Button btnSize3, @NonNull FrameLayout flOvalRoot,
      @NonNull LinearLayout container, @NonNull View oval1, @NonNull View oval2,
      @NonNull View oval3, @NonNull View ovalLine, @NonNull View select1, @NonNull View select2,
      @NonNull View select3, @NonNull TextView tvDay, @NonNull TextView tvGreen,
      @NonNull TextView tvNight, @NonNull FontTextView tvSize1, @NonNull FontTextView tvSize2,
      @NonNull FontTextView tvSize3, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvTextTip, @NonNull TextView tvThemeTip) {
    this.rootView = rootView;
    this.btnSize1 = btnSize1;
    this.btnSize2 = btnSize2;
    this.btnSize3 = btnSize3;
    this.flOvalRoot = flOvalRoot;
    this.container = container;
    this.oval1 = oval1;
    this.oval2 = oval2;
    this.oval3 = oval3;
    this.ovalLine = ovalLine;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.tvDay = tvDay;
    this.tvGreen = tvGreen;
    this.tvNight = tvNight;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvSize3 = tvSize3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTextTip = tvTextTip;
    this.tvThemeTip = tvThemeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout params; addView below attaches at
    // most once and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popupwindow_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field declaration order, which decides which id is reported when several
      // are missing: with btn_size_2 and tv_day both absent, the message names btn_size_2.
      id = R.id.btn_size_1;
      Button btnSize1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize1 == null) {
        break missingId;
      }

      id = R.id.btn_size_2;
      Button btnSize2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize2 == null) {
        break missingId;
      }

      id = R.id.btn_size_3;
      Button btnSize3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize3 == null) {
        break missingId;
      }

      id = R.id.fl_oval_root;
      FrameLayout flOvalRoot = ViewBindings.findChildViewById(rootView, id);
      if (flOvalRoot == null) {
        break missingId;
      }

      // The cast comes mid-sequence: a root that is not a LinearLayout throws ClassCastException
      // after the four lookups above succeed and before the ovals are searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.oval_1;
      View oval1 = ViewBindings.findChildViewById(rootView, id);
      if (oval1 == null) {
        break missingId;
      }

      id = R.id.oval_2;
      View oval2 = ViewBindings.findChildViewById(rootView, id);
      if (oval2 == null) {
        break missingId;
      }

      id = R.id.oval_3;
      View oval3 = ViewBindings.findChildViewById(rootView, id);
      if (oval3 == null) {
        break missingId;
      }

      id = R.id.oval_line;
      View ovalLine = ViewBindings.findChildViewById(rootView, id);
      if (ovalLine == null) {
        break missingId;
      }

      id = R.id.select_1;
      View select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      View select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      View select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_size_1;
      // The assignment casts the found view to FontTextView, so a plain TextView with this id
      // throws ClassCastException instead of breaking out.
      FontTextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tv_size_2;
      FontTextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      id = R.id.tv_size_3;
      FontTextView tvSize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize3 == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text_tip;
      TextView tvTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTip == null) {
        break missingId;
      }

      id = R.id.tv_theme_tip;
      TextView tvThemeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTip == null) {
        break missingId;
      }

      // This cast repeats the one made for container and cannot fail once that one has passed.
      return new PopupWindowSettingBinding((LinearLayout) rootView, btnSize1, btnSize2, btnSize3,
          flOvalRoot, container, oval1, oval2, oval3, ovalLine, select1, select2, select3, tvDay,
          tvGreen, tvNight, tvSize1, tvSize2, tvSize3, tvText1, tvText2, tvText3, tvTextTip,
          tvThemeTip);
    }
    // id is the value set just before the failed lookup, turned into the resource's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
