/*
 * Wraps the pop_setting layout, a LinearLayout root with three radio buttons in a segmented group,
 * day, night and protect-eyes icons and texts, two line texts, and several inner layouts. inflate
 * creates the tree and hands it to bind. bind resolves each child by id in a fixed order, takes
 * the root itself by cast as container, and throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.switchbtn.SegmentedRadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * pop_setting.xml - LinearLayout (包含窗口设置的弹出窗口的视图绑定包装类)
 */
public final class PopSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The three radio buttons are found one, three, two, following their ids' order, so a missing
   * button_three is reported before button_two.
   */
  @NonNull
  public final RadioButton buttonOne;

  @NonNull
  public final RadioButton buttonThree;

  @NonNull
  public final RadioButton buttonTwo;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final ImageView protectEyesIcon;

  /**
   * Found under the id R.id.ll_celected; the field name differs from the id spelling, so search by
   * the id when editing the layout.
   */
  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout nightLayout;

  @NonNull
  public final SegmentedRadioGroup fontGroup;

  /**
   * Public alias of the root; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView nightText;

  @NonNull
  public final TextView protectEyesText;

  private PopSettingBinding(@NonNull LinearLayout root, @NonNull RadioButton buttonOne,
      @NonNull RadioButton buttonThree, @NonNull RadioButton buttonTwo,
      @NonNull ImageView dayIcon, @NonNull ImageView nightIcon,
      @NonNull ImageView protectEyesIcon, @NonNull LinearLayout selectedLayout,
      @NonNull LinearLayout dayLayout, @NonNull LinearLayout nightLayout,
      @NonNull SegmentedRadioGroup fontGroup, @NonNull LinearLayout container,
      @NonNull TextView dayText, @NonNull TextView line1Text, @NonNull TextView line2Text,
      @NonNull TextView nightText, @NonNull TextView protectEyesText) {
    this.root = root;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.dayIcon = dayIcon;
    this.nightIcon = nightIcon;
    this.protectEyesIcon = protectEyesIcon;
    this.selectedLayout = selectedLayout;
    this.dayLayout = dayLayout;
    this.nightLayout = nightLayout;
    this.fontGroup = fontGroup;
    this.container = container;
    this.dayText = dayText;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.nightText = nightText;
    this.protectEyesText = protectEyesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. With attachToParent true, the view
    // is appended to parent next, which must therefore be non-null.
    View root = inflater.inflate(R.layout.pop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the missing view's id. An absent font
      // group, for example, leaves R.id.pop_setting_font_group after nine earlier lookups succeed.
      id = R.id.button_one;
      RadioButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      RadioButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      RadioButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.iv_day;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.iv_night;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.iv_protect_eyes;
      ImageView protectEyesIcon = ViewBindings.findChildViewById(rootView, id);
      if (protectEyesIcon == null) {
        break missingId;
      }

      id = R.id.ll_celected;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.ll_day_parent;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.ll_night_parent;
      LinearLayout nightLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightLayout == null) {
        break missingId;
      }

      id = R.id.pop_setting_font_group;
      SegmentedRadioGroup fontGroup = ViewBindings.findChildViewById(rootView, id);
      if (fontGroup == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException after the font group is found but before tv_day is checked, so
      // later missing views are not reported in that case.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_line_first;
      TextView line1Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.tv_line_second;
      TextView line2Text = ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView nightText = ViewBindings.findChildViewById(rootView, id);
      if (nightText == null) {
        break missingId;
      }

      id = R.id.tv_protect_eyes;
      TextView protectEyesText = ViewBindings.findChildViewById(rootView, id);
      if (protectEyesText == null) {
        break missingId;
      }

      // root and container receive the same rootView object. The cast here repeats one that
      // already succeeded, so it cannot fail.
      return new PopSettingBinding((LinearLayout) rootView, buttonOne, buttonThree, buttonTwo,
          dayIcon, nightIcon, protectEyesIcon, selectedLayout, dayLayout, nightLayout, fontGroup,
          container, dayText, line1Text, line2Text, nightText, protectEyesText);
    }
    // Reached only by a break. getResourceName gives a package:id/name string, for example one
    // ending in id/tv_protect_eyes when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
