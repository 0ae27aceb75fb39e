/*
 * Binds the fragment_intelligence_single layout, a RelativeLayout root holding three
 * question-count radio buttons, a radio group, three source check boxes, eight subject radio
 * buttons with a flow layout, three labels, a divider, an icon and a caption text. inflate builds
 * the tree and passes its root to bind, which resolves these twenty-two descendants by id in a
 * fixed order. The first id that cannot be found stops the search and is reported in a
 * NullPointerException; otherwise the root is cast and every view goes to the private constructor,
 * which stores each in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.CustomRadioGroupFlowLayout;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntelligenceSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three question-count buttons and questionNumberGroup are bound separately; bind does not
   * check which view contains which.
   */
  @NonNull
  public final RadioButton questionCount20Button;

  @NonNull
  public final RadioButton questionCount30Button;

  @NonNull
  public final RadioButton questionCount50Button;

  @NonNull
  public final RadioGroup questionNumberGroup;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final CheckBox sourceMnBox;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final CheckBox sourceZtBox;

  @NonNull
  public final CheckBox sourceZxBox;

  @NonNull
  public final RadioButton subjectsLlButton;

  @NonNull
  public final RadioButton subjectsMfButton;

  @NonNull
  public final RadioButton subjectsMsButton;

  /**
   * Typed as CustomRadioGroupFlowLayout; the eight subject buttons are likewise their own fields,
   * not read out of this container.
   */
  @NonNull
  public final CustomRadioGroupFlowLayout subjectsFlowLayout;

  @NonNull
  public final RadioButton subjectsSgButton;

  @NonNull
  public final RadioButton subjectsSjButton;

  @NonNull
  public final TextView subjectsText;

  @NonNull
  public final RadioButton subjectsXfButton;

  @NonNull
  public final RadioButton subjectsXsButton;

  @NonNull
  public final RadioButton subjectsXzButton;

  /**
   * Declared as plain View, so whatever view class carries inte_single_line_1 is accepted.
   */
  @NonNull
  public final View singleLineDivider;

  @NonNull
  public final AppCompatImageView singleIcon;

  @NonNull
  public final FontTextView singleText;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private IntelligenceSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton questionCount20Button, @NonNull RadioButton questionCount30Button,
      @NonNull RadioButton questionCount50Button, @NonNull RadioGroup questionNumberGroup,
      @NonNull TextView questionNumberText, @NonNull CheckBox sourceMnBox,
      @NonNull TextView sourceText, @NonNull CheckBox sourceZtBox, @NonNull CheckBox sourceZxBox,
      @NonNull RadioButton subjectsLlButton, @NonNull RadioButton subjectsMfButton,
      @NonNull RadioButton subjectsMsButton, @NonNull CustomRadioGroupFlowLayout subjectsFlowLayout,
      @NonNull RadioButton subjectsSgButton, @NonNull RadioButton subjectsSjButton,
      @NonNull TextView subjectsText, @NonNull RadioButton subjectsXfButton,
      @NonNull RadioButton subjectsXsButton, @NonNull RadioButton subjectsXzButton,
      @NonNull View singleLineDivider, @NonNull AppCompatImageView singleIcon,
      @NonNull FontTextView singleText) {
    this.rootView = rootView;
    this.questionCount20Button = questionCount20Button;
    this.questionCount30Button = questionCount30Button;
    this.questionCount50Button = questionCount50Button;
    this.questionNumberGroup = questionNumberGroup;
    this.questionNumberText = questionNumberText;
    this.sourceMnBox = sourceMnBox;
    this.sourceText = sourceText;
    this.sourceZtBox = sourceZtBox;
    this.sourceZxBox = sourceZxBox;
    this.subjectsLlButton = subjectsLlButton;
    this.subjectsMfButton = subjectsMfButton;
    this.subjectsMsButton = subjectsMsButton;
    this.subjectsFlowLayout = subjectsFlowLayout;
    this.subjectsSgButton = subjectsSgButton;
    this.subjectsSjButton = subjectsSjButton;
    this.subjectsText = subjectsText;
    this.subjectsXfButton = subjectsXfButton;
    this.subjectsXsButton = subjectsXsButton;
    this.subjectsXzButton = subjectsXzButton;
    this.singleLineDivider = singleLineDivider;
    this.singleIcon = singleIcon;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the view gets no parent layout params and is not attached.
   */
  @NonNull
  public static IntelligenceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligenceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the result is the layout root and not parent; parent,
    // if given, only supplies layout params, and must be non-null when attachToParent is true
    // because it is then added to by hand.
    View root = inflater.inflate(R.layout.fragment_intelligence_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligenceSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; if this button is missing, bind reports inte_question_num_20 and none of
      // the remaining twenty-one ids is searched.
      id = R.id.inte_question_num_20;
      // findChildViewById walks rootView's descendants and returns null when no view has the id;
      // its generic result is cast to RadioButton on assignment, so a view of another type throws
      // ClassCastException instead.
      RadioButton questionCount20Button = ViewBindings.findChildViewById(rootView, id);
      if (questionCount20Button == null) {
        break missingId;
      }

      id = R.id.inte_question_num_30;
      RadioButton questionCount30Button = ViewBindings.findChildViewById(rootView, id);
      if (questionCount30Button == null) {
        break missingId;
      }

      id = R.id.inte_question_num_50;
      RadioButton questionCount50Button = ViewBindings.findChildViewById(rootView, id);
      if (questionCount50Button == null) {
        break missingId;
      }

      id = R.id.inte_question_num_rg;
      RadioGroup questionNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberGroup == null) {
        break missingId;
      }

      id = R.id.inte_question_num_text;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.inte_question_source_mn;
      // The source options are CheckBoxes, not RadioButtons; bind only requires that all three
      // exist.
      CheckBox sourceMnBox = ViewBindings.findChildViewById(rootView, id);
      if (sourceMnBox == null) {
        break missingId;
      }

      id = R.id.inte_question_source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.inte_question_source_zt;
      CheckBox sourceZtBox = ViewBindings.findChildViewById(rootView, id);
      if (sourceZtBox == null) {
        break missingId;
      }

      id = R.id.inte_question_source_zx;
      CheckBox sourceZxBox = ViewBindings.findChildViewById(rootView, id);
      if (sourceZxBox == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_ll;
      RadioButton subjectsLlButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsLlButton == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_mf;
      RadioButton subjectsMfButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsMfButton == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_ms;
      RadioButton subjectsMsButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsMsButton == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_rg;
      // Found by the id inte_question_subjects_rg but cast to CustomRadioGroupFlowLayout, so the
      // layout must declare that class for this id.
      CustomRadioGroupFlowLayout subjectsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectsFlowLayout == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_sg;
      RadioButton subjectsSgButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsSgButton == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_sj;
      RadioButton subjectsSjButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsSjButton == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_text;
      TextView subjectsText = ViewBindings.findChildViewById(rootView, id);
      if (subjectsText == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_xf;
      RadioButton subjectsXfButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsXfButton == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_xs;
      RadioButton subjectsXsButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsXsButton == null) {
        break missingId;
      }

      id = R.id.inte_question_subjects_xz;
      RadioButton subjectsXzButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectsXzButton == null) {
        break missingId;
      }

      id = R.id.inte_single_line_1;
      // Any View type satisfies this lookup; only its absence fails.
      View singleLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (singleLineDivider == null) {
        break missingId;
      }

      id = R.id.intelligence_single_icon;
      AppCompatImageView singleIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleIcon == null) {
        break missingId;
      }

      id = R.id.intelligence_single_text;
      // The last lookup, so getting past it means all twenty-one earlier ids resolved.
      FontTextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; eleven RadioButtons and three
      // CheckBoxes share types, so a swapped pair still compiles and binds the wrong view to a
      // field.
      return new IntelligenceSingleBinding((RelativeLayout) rootView, questionCount20Button,
          questionCount30Button, questionCount50Button, questionNumberGroup, questionNumberText,
          sourceMnBox, sourceText, sourceZtBox, sourceZxBox, subjectsLlButton, subjectsMfButton,
          subjectsMsButton, subjectsFlowLayout, subjectsSgButton, subjectsSjButton, subjectsText,
          subjectsXfButton, subjectsXsButton, subjectsXzButton, singleLineDivider, singleIcon,
          singleText);
    }
    // Reachable only through a break because the block ends in return; id holds the failed lookup,
    // e.g. a missing subjects flow layout leaves id at R.id.inte_question_subjects_rg, and
    // getResourceName yields a name of the form package:id/inte_question_subjects_rg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
