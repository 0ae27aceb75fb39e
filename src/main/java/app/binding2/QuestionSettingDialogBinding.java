/*
 * Binds the dialog_question_setting layout, a ConstraintLayout holding day, green and night image
 * choices with their captions, three text size views, two title texts and an inner text layout.
 * inflate produces the root and hands it to bind. bind fetches the twelve children one by one in a
 * fixed order and stops at the first one that is absent. The resulting holder is immutable, and
 * callers reach every child through its public fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.library.widgets.FontTextView;

import com.pelrolio.judicature.exam.R;

public final class QuestionSettingDialogBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageView dayImage;

  @NonNull
  public final TextView dayImageText;

  @NonNull
  public final AppCompatImageView greenImage;

  @NonNull
  public final TextView greenImageText;

  @NonNull
  public final AppCompatImageView nightImage;

  @NonNull
  public final TextView nightImageText;

  /**
   * Typed as plain View, as are textNormal and textSmall, so the lookup accepts whatever widget
   * carries this id. Callers get no text- or image-specific methods without a cast.
   */
  @NonNull
  public final View textBig;

  @NonNull
  public final View textNormal;

  @NonNull
  public final View textSmall;

  @NonNull
  public final FontTextView titleColor;

  @NonNull
  public final FontTextView titleText;

  /**
   * Found by id under the root rather than being the root, so it is a separate ConstraintLayout
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only path that builds an instance, and it does so only after every
   * argument has been found.
   */
  private QuestionSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dayImage, @NonNull TextView dayImageText,
      @NonNull AppCompatImageView greenImage, @NonNull TextView greenImageText,
      @NonNull AppCompatImageView nightImage, @NonNull TextView nightImageText,
      @NonNull View textBig, @NonNull View textNormal, @NonNull View textSmall,
      @NonNull FontTextView titleColor, @NonNull FontTextView titleText,
      @NonNull ConstraintLayout textLayout) {
    this.rootView = rootView;
    this.dayImage = dayImage;
    this.dayImageText = dayImageText;
    this.greenImage = greenImage;
    this.greenImageText = greenImageText;
    this.nightImage = nightImage;
    this.nightImageText = nightImageText;
    this.textBig = textBig;
    this.textNormal = textNormal;
    this.textSmall = textSmall;
    this.titleColor = titleColor;
    this.titleText = titleText;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the ConstraintLayout root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_question_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSettingDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the missing view.
    // Views earlier in the order (day, green, night, text sizes, titles, text layout) are reported
    // first.
    int id;
    missingId: {
      id = R.id.dqs_day_img;
      // If a view with this id is found but is not an AppCompatImageView, the assignment throws a
      // ClassCastException rather than yielding null.
      AppCompatImageView dayImage = ViewBindings.findChildViewById(rootView, id);
      if (dayImage == null) {
        break missingId;
      }

      id = R.id.dqs_day_img_text;
      TextView dayImageText = ViewBindings.findChildViewById(rootView, id);
      if (dayImageText == null) {
        break missingId;
      }

      id = R.id.dqs_green_img;
      AppCompatImageView greenImage = ViewBindings.findChildViewById(rootView, id);
      if (greenImage == null) {
        break missingId;
      }

      id = R.id.dqs_green_img_text;
      TextView greenImageText = ViewBindings.findChildViewById(rootView, id);
      if (greenImageText == null) {
        break missingId;
      }

      id = R.id.dqs_night_img;
      AppCompatImageView nightImage = ViewBindings.findChildViewById(rootView, id);
      if (nightImage == null) {
        break missingId;
      }

      id = R.id.dqs_night_img_text;
      TextView nightImageText = ViewBindings.findChildViewById(rootView, id);
      if (nightImageText == null) {
        break missingId;
      }

      id = R.id.dqs_text_big;
      // With View as the target type no cast can fail, so only an absent view triggers the error.
      View textBig = ViewBindings.findChildViewById(rootView, id);
      if (textBig == null) {
        break missingId;
      }

      id = R.id.dqs_text_normal;
      View textNormal = ViewBindings.findChildViewById(rootView, id);
      if (textNormal == null) {
        break missingId;
      }

      id = R.id.dqs_text_small;
      View textSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSmall == null) {
        break missingId;
      }

      id = R.id.dqs_title_color;
      FontTextView titleColor = ViewBindings.findChildViewById(rootView, id);
      if (titleColor == null) {
        break missingId;
      }

      id = R.id.dqs_title_txt;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dqs_txt_layout;
      // The last check; reaching the return means all twelve children exist.
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new QuestionSettingDialogBinding((ConstraintLayout) rootView, dayImage, dayImageText,
          greenImage, greenImageText, nightImage, nightImageText, textBig, textNormal, textSmall,
          titleColor, titleText, textLayout);
    }
    // Converts the numeric id of the first missing child into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
