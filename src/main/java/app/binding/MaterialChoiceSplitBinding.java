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
import com.pelrolio.library.widgets.WrapHeightListView;

/**
 * Views for fragment_material_choice_split.xml layout.
 */
public final class MaterialChoiceSplitBinding implements o0.c_2 {
  /**
   * Every field is set once in the private constructor, which only bind calls after all lookups
   * returned non-null. So no field is null once bind returns.
   */
  @a.i0_2
  private final RelativeLayout root;

  @a.i0_2
  public final CheckBox indeterminationCheckBox;

  @a.i0_2
  public final ImageView pullImage;

  @a.i0_2
  public final ImageView titleImage;

  @a.i0_2
  public final ImageView titleLineImage;

  @a.i0_2
  public final RelativeLayout rootContainer;

  @a.i0_2
  public final WrapHeightListView slideList;

  @a.i0_2
  public final RelativeLayout precept;

  @a.i0_2
  public final RelativeLayout sbpTitle;

  @a.i0_2
  public final ScrollView dragContent;

  @a.i0_2
  public final ScrollView rootScroll;

  @a.i0_2
  public final TextView tips;

  @a.i0_2
  public final TextView num;

  @a.i0_2
  public final TextView question;

  @a.i0_2
  public final TextView questionStem;

  @a.i0_2
  public final TextView showAnalysis;

  @a.i0_2
  public final TextView showSolution;

  @a.i0_2
  public final TextView type;

  @a.i0_2
  public final ViewStub solutionStub;

  private MaterialChoiceSplitBinding(@a.i0_2 RelativeLayout root,
      @a.i0_2 CheckBox indeterminationCheckBox, @a.i0_2 ImageView pullImage,
      @a.i0_2 ImageView titleImage, @a.i0_2 ImageView titleLineImage,
      @a.i0_2 RelativeLayout rootContainer, @a.i0_2 WrapHeightListView slideList,
      @a.i0_2 RelativeLayout precept, @a.i0_2 RelativeLayout sbpTitle,
      @a.i0_2 ScrollView dragContent, @a.i0_2 ScrollView rootScroll, @a.i0_2 TextView tips,
      @a.i0_2 TextView num, @a.i0_2 TextView question, @a.i0_2 TextView questionStem,
      @a.i0_2 TextView showAnalysis, @a.i0_2 TextView showSolution, @a.i0_2 TextView type,
      @a.i0_2 ViewStub solutionStub) {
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
  @a.i0_2
  public RelativeLayout c() {
    return root;
  }

  @a.i0_2
  public static MaterialChoiceSplitBinding bind(@a.i0_2 View view) {
    // id always holds the lookup in progress. After a break it names the first missing view;
    // checks stop there, so later missing views are not reported.
    int id;
    missingId: {
      id = R.id.cb_indetermination;
      CheckBox indeterminationCheckBox = (CheckBox) o0.d_2.a(view, id);
      if (indeterminationCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView pullImage = (ImageView) o0.d_2.a(view, id);
      if (pullImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = (ImageView) o0.d_2.a(view, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.iv_title_line;
      ImageView titleLineImage = (ImageView) o0.d_2.a(view, id);
      if (titleLineImage == null) {
        break missingId;
      }

      // rootContainer is not looked up: it is the root view itself, so it can never be missing and
      // is the same object as root.
      RelativeLayout rootContainer = (RelativeLayout) view;

      id = R.id.lv_slide;
      // The cast assumes lv_slide is a WrapHeightListView. Any other class there throws
      // ClassCastException instead of taking the missing-view path.
      WrapHeightListView slideList = (WrapHeightListView) o0.d_2.a(view, id);
      if (slideList == null) {
        break missingId;
      }

      id = R.id.rl_precept;
      RelativeLayout precept = (RelativeLayout) o0.d_2.a(view, id);
      if (precept == null) {
        break missingId;
      }

      id = R.id.rl_sbp_title;
      RelativeLayout sbpTitle = (RelativeLayout) o0.d_2.a(view, id);
      if (sbpTitle == null) {
        break missingId;
      }

      id = R.id.sv_drag_content;
      ScrollView dragContent = (ScrollView) o0.d_2.a(view, id);
      if (dragContent == null) {
        break missingId;
      }

      id = R.id.sv_root;
      ScrollView rootScroll = (ScrollView) o0.d_2.a(view, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) o0.d_2.a(view, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) o0.d_2.a(view, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView question = (TextView) o0.d_2.a(view, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tv_question_stem;
      TextView questionStem = (TextView) o0.d_2.a(view, id);
      if (questionStem == null) {
        break missingId;
      }

      id = R.id.tv_show_analysis;
      TextView showAnalysis = (TextView) o0.d_2.a(view, id);
      if (showAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_show_solution;
      TextView showSolution = (TextView) o0.d_2.a(view, id);
      if (showSolution == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = (TextView) o0.d_2.a(view, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewstub_solution;
      ViewStub solutionStub = (ViewStub) o0.d_2.a(view, id);
      if (solutionStub == null) {
        break missingId;
      }

      return new MaterialChoiceSplitBinding((RelativeLayout) view, indeterminationCheckBox,
          pullImage, titleImage, titleLineImage, rootContainer, slideList, precept, sbpTitle,
          dragContent, rootScroll, tips, num, question, questionStem, showAnalysis, showSolution,
          type, solutionStub);
    }
    // This is reached only through a break. getResourceName turns the failed int id into a
    // readable name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @a.i0_2
  public static MaterialChoiceSplitBinding inflate(@a.i0_2 LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static MaterialChoiceSplitBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_material_choice_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
