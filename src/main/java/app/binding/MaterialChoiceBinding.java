package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.slidebottom.SlideBottomPanel;
import com.pelrolio.library.widgets.WrapHeightListView;
import o0.c_2;
import o0.d_2;

/**
 * Views of fragment_material_choice. rootLayout is the root itself, the same object as rootView.
 * Only bind builds this, after all seventeen child lookups returned non-null.
 */
public final class MaterialChoiceBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final CheckBox cbIndetermination;

  @i0_2
  public final FrameLayout flSbpRoot;

  @i0_2
  public final ImageView ivPull;

  @i0_2
  public final ImageView ivTitle;

  @i0_2
  public final RelativeLayout rootLayout;

  @i0_2
  public final WrapHeightListView lvSlide;

  @i0_2
  public final RelativeLayout rlPrecept;

  @i0_2
  public final RelativeLayout rlSbpTitle;

  @i0_2
  public final SlideBottomPanel slideBottomPanel;

  @i0_2
  public final ScrollView svDragContent;

  @i0_2
  public final ScrollView svRoot;

  @i0_2
  public final TextView tvNum;

  @i0_2
  public final TextView tvQuestion;

  @i0_2
  public final TextView tvQuestionStem;

  @i0_2
  public final TextView tvShowAnalysis;

  @i0_2
  public final TextView tvShowSolution;

  @i0_2
  public final TextView tvType;

  @i0_2
  public final ViewStub viewstubSolution;

  private MaterialChoiceBinding(@i0_2 RelativeLayout rootView,
      @i0_2 CheckBox cbIndetermination, @i0_2 FrameLayout flSbpRoot, @i0_2 ImageView ivPull,
      @i0_2 ImageView ivTitle, @i0_2 RelativeLayout rootLayout,
      @i0_2 WrapHeightListView lvSlide, @i0_2 RelativeLayout rlPrecept,
      @i0_2 RelativeLayout rlSbpTitle, @i0_2 SlideBottomPanel slideBottomPanel,
      @i0_2 ScrollView svDragContent, @i0_2 ScrollView svRoot, @i0_2 TextView tvNum,
      @i0_2 TextView tvQuestion, @i0_2 TextView tvQuestionStem,
      @i0_2 TextView tvShowAnalysis, @i0_2 TextView tvShowSolution, @i0_2 TextView tvType,
      @i0_2 ViewStub viewstubSolution) {
    this.rootView = rootView;
    this.cbIndetermination = cbIndetermination;
    this.flSbpRoot = flSbpRoot;
    this.ivPull = ivPull;
    this.ivTitle = ivTitle;
    this.rootLayout = rootLayout;
    this.lvSlide = lvSlide;
    this.rlPrecept = rlPrecept;
    this.rlSbpTitle = rlSbpTitle;
    this.slideBottomPanel = slideBottomPanel;
    this.svDragContent = svDragContent;
    this.svRoot = svRoot;
    this.tvNum = tvNum;
    this.tvQuestion = tvQuestion;
    this.tvQuestionStem = tvQuestionStem;
    this.tvShowAnalysis = tvShowAnalysis;
    this.tvShowSolution = tvShowSolution;
    this.tvType = tvType;
    this.viewstubSolution = viewstubSolution;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static MaterialChoiceBinding bind(@i0_2 View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in constructor order. If several views are missing, only the first in this
    // chain is named in the exception.
    id = R.id.cb_indetermination;
    CheckBox cbIndetermination = d_2.a(view, id);
    if (cbIndetermination != null) {
      id = R.id.fl_sbp_root;
      FrameLayout flSbpRoot = d_2.a(view, id);
      if (flSbpRoot != null) {
        id = R.id.iv_pull;
        ImageView ivPull = d_2.a(view, id);
        if (ivPull != null) {
          id = R.id.iv_title;
          ImageView ivTitle = d_2.a(view, id);
          if (ivTitle != null) {
            // This cast sits inside the chain. It runs only after the first four lookups succeed,
            // and a root that is not a RelativeLayout throws ClassCastException here, before
            // lv_slide is checked.
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = R.id.lv_slide;
            WrapHeightListView lvSlide = d_2.a(view, id);
            if (lvSlide != null) {
              id = R.id.rl_precept;
              RelativeLayout rlPrecept = d_2.a(view, id);
              if (rlPrecept != null) {
                id = R.id.rl_sbp_title;
                RelativeLayout rlSbpTitle = d_2.a(view, id);
                if (rlSbpTitle != null) {
                  // The id is sbv, which does not match the field name, so a missing panel is
                  // reported as sbv rather than slideBottomPanel.
                  id = R.id.sbv;
                  SlideBottomPanel slideBottomPanel = d_2.a(view, id);
                  if (slideBottomPanel != null) {
                    id = R.id.sv_drag_content;
                    ScrollView svDragContent = d_2.a(view, id);
                    if (svDragContent != null) {
                      id = R.id.sv_root;
                      ScrollView svRoot = d_2.a(view, id);
                      if (svRoot != null) {
                        id = R.id.tv_num;
                        TextView tvNum = d_2.a(view, id);
                        if (tvNum != null) {
                          id = R.id.tv_question;
                          TextView tvQuestion = d_2.a(view, id);
                          if (tvQuestion != null) {
                            id = R.id.tv_question_stem;
                            TextView tvQuestionStem = d_2.a(view, id);
                            if (tvQuestionStem != null) {
                              id = R.id.tv_show_analysis;
                              TextView tvShowAnalysis = d_2.a(view, id);
                              if (tvShowAnalysis != null) {
                                id = R.id.tv_show_solution;
                                TextView tvShowSolution = d_2.a(view, id);
                                if (tvShowSolution != null) {
                                  id = R.id.tv_type;
                                  TextView tvType = d_2.a(view, id);
                                  if (tvType != null) {
                                    // This must still be an uninflated ViewStub in the tree.
                                    // Inflating it removes it, so binding the same root again
                                    // afterwards cannot succeed at this step.
                                    id = R.id.viewstub_solution;
                                    ViewStub viewstubSolution = d_2.a(view, id);
                                    if (viewstubSolution != null) {
                                      // The same view is passed twice, as rootView and as
                                      // rootLayout.
                                      return new MaterialChoiceBinding((RelativeLayout) view,
                                          cbIndetermination, flSbpRoot, ivPull, ivTitle,
                                          rootLayout, lvSlide, rlPrecept, rlSbpTitle,
                                          slideBottomPanel, svDragContent, svRoot, tvNum,
                                          tvQuestion, tvQuestionStem, tvShowAnalysis,
                                          tvShowSolution, tvType, viewstubSolution);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @i0_2
  public static MaterialChoiceBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the root, and attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_material_choice, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static MaterialChoiceBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
