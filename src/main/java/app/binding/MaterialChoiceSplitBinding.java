/*
 * Binds the fragment_material_choice_split layout: a RelativeLayout root that contains a check
 * box, three images, two nested RelativeLayouts, two ScrollViews, a WrapHeightListView, seven
 * TextViews and a ViewStub. inflate produces the view tree and hands its root to bind. bind
 * resolves each child by ID in declaration order, stops at the first one missing and throws a
 * NullPointerException naming it. On success every public field refers to a view inside the same
 * tree, and rootContainer is the root itself rather than a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

/**
 * Views for fragment_material_choice_split.xml layout.
 */
public final class MaterialChoiceSplitBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final CheckBox indeterminationCheckBox;

  @androidx.annotation.NonNull
  public final ImageView pullImage;

  @androidx.annotation.NonNull
  public final ImageView titleImage;

  @androidx.annotation.NonNull
  public final ImageView titleLineImage;

  /**
   * Holds the same object as root. It is assigned from the bound view rather than found by ID, so
   * code may use either reference for the outer RelativeLayout.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootContainer;

  @androidx.annotation.NonNull
  public final WrapHeightListView slideList;

  @androidx.annotation.NonNull
  public final RelativeLayout precept;

  @androidx.annotation.NonNull
  public final RelativeLayout sbpTitle;

  @androidx.annotation.NonNull
  public final ScrollView dragContent;

  @androidx.annotation.NonNull
  public final ScrollView rootScroll;

  @androidx.annotation.NonNull
  public final TextView tips;

  @androidx.annotation.NonNull
  public final TextView num;

  @androidx.annotation.NonNull
  public final TextView question;

  @androidx.annotation.NonNull
  public final TextView questionStem;

  @androidx.annotation.NonNull
  public final TextView showAnalysis;

  @androidx.annotation.NonNull
  public final TextView showSolution;

  @androidx.annotation.NonNull
  public final TextView type;

  /**
   * Holds the ViewStub as found when bind ran. Inflating a ViewStub removes it from its parent, so
   * after that this reference no longer points at anything in the displayed tree.
   */
  @androidx.annotation.NonNull
  public final ViewStub solutionStub;

  private MaterialChoiceSplitBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull CheckBox indeterminationCheckBox, @androidx.annotation.NonNull ImageView pullImage,
      @androidx.annotation.NonNull ImageView titleImage, @androidx.annotation.NonNull ImageView titleLineImage,
      @androidx.annotation.NonNull RelativeLayout rootContainer, @androidx.annotation.NonNull WrapHeightListView slideList,
      @androidx.annotation.NonNull RelativeLayout precept, @androidx.annotation.NonNull RelativeLayout sbpTitle,
      @androidx.annotation.NonNull ScrollView dragContent, @androidx.annotation.NonNull ScrollView rootScroll, @androidx.annotation.NonNull TextView tips,
      @androidx.annotation.NonNull TextView num, @androidx.annotation.NonNull TextView question, @androidx.annotation.NonNull TextView questionStem,
      @androidx.annotation.NonNull TextView showAnalysis, @androidx.annotation.NonNull TextView showSolution, @androidx.annotation.NonNull TextView type,
      @androidx.annotation.NonNull ViewStub solutionStub) {
    this.root = root;
    this.indeterminationCheckBox = indeterminationCheckBox;
    this.pullImage = pullImage;
    this.titleImage = titleImage;
    this.titleLineImage = titleLineImage;
    this.rootContainer = rootContainer;
    this.slideList = slideList;
    this.precept = precept;
    this.sbpTitle = sbpTitle;
    this.dragContent = dragContent;
    this.rootScroll = rootScroll;
    this.tips = tips;
    this.num = num;
    this.question = question;
    this.questionStem = questionStem;
    this.showAnalysis = showAnalysis;
    this.showSolution = showSolution;
    this.type = type;
    this.solutionStub = solutionStub;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MaterialChoiceSplitBinding bind(@androidx.annotation.NonNull View view) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // absent view for the message after the block. Views later in the order are then never looked
    // up.
    missingId: {
      id = R.id.cb_indetermination;
      CheckBox indeterminationCheckBox = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (indeterminationCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView pullImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (pullImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.iv_title_line;
      ImageView titleLineImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (titleLineImage == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only if the first four children were found. No lookup is needed because
      // the container is the view itself.
      RelativeLayout rootContainer = (RelativeLayout) view;

      // findChildViewById returns its result through a generic cast. If an element with this ID
      // were of a class other than WrapHeightListView, this line would throw ClassCastException
      // instead of breaking out.
      id = R.id.lv_slide;
      WrapHeightListView slideList = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (slideList == null) {
        break missingId;
      }

      id = R.id.rl_precept;
      RelativeLayout precept = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (precept == null) {
        break missingId;
      }

      id = R.id.rl_sbp_title;
      RelativeLayout sbpTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (sbpTitle == null) {
        break missingId;
      }

      id = R.id.sv_drag_content;
      ScrollView dragContent = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (dragContent == null) {
        break missingId;
      }

      // sv_root and sv_drag_content are two separate ScrollViews found inside the root. Neither is
      // the root, which is the RelativeLayout cast above.
      id = R.id.sv_root;
      ScrollView rootScroll = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView question = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tv_question_stem;
      TextView questionStem = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (questionStem == null) {
        break missingId;
      }

      id = R.id.tv_show_analysis;
      TextView showAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (showAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_show_solution;
      TextView showSolution = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (showSolution == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (type == null) {
        break missingId;
      }

      // The ViewStub is looked up last. bind must run before anything inflates the stub, because
      // after inflation the stub has left the tree and this lookup would break out with
      // viewstub_solution.
      id = R.id.viewstub_solution;
      ViewStub solutionStub = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (solutionStub == null) {
        break missingId;
      }

      // The view is cast to RelativeLayout a second time for root, giving the same object as
      // rootContainer. The argument order must match the private constructor, which takes several
      // same-typed views in a row, so a swap would compile but assign views to the wrong fields.
      return new MaterialChoiceSplitBinding((RelativeLayout) view, indeterminationCheckBox,
          pullImage, titleImage, titleLineImage, rootContainer, slideList, precept, sbpTitle,
          dragContent, rootScroll, tips, num, question, questionStem, showAnalysis, showSolution,
          type, solutionStub);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static MaterialChoiceSplitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MaterialChoiceSplitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that bind always receives the layout's own root rather than
    // the parent. The optional addView below then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_choice_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
