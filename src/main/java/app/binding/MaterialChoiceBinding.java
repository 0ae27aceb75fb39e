/*
 * Binds the material-choice question layout, whose root is a RelativeLayout, into eighteen typed
 * final fields. inflate parses the layout, optionally adds it to a parent, and calls bind. bind
 * performs seventeen ID lookups in a fixed nested order and takes the root itself as one more
 * field. Only when every lookup succeeds does it call the private constructor. Otherwise the first
 * absent ID is reported by name through a NullPointerException.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.DragLayout;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is non-null once constructed, since bind builds an instance only at the
 * innermost branch, after every lookup has returned a view.
 */
public final class MaterialChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbIndetermination;

  @NonNull
  public final FrameLayout flSbpRoot;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The same object as rootView. It is taken from the cast root rather than looked up, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WrapHeightListView lvSlide;

  @NonNull
  public final RelativeLayout rlPrecept;

  @NonNull
  public final RelativeLayout rlSbpTitle;

  /**
   * Found under the ID sbv, not under an ID matching this field's name.
   */
  @NonNull
  public final DragLayout slideBottomPanel;

  @NonNull
  public final ScrollView svDragContent;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionStem;

  @NonNull
  public final TextView tvShowAnalysis;

  @NonNull
  public final TextView tvShowSolution;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the stub object. Once ViewStub.inflate() swaps it for its layout, this reference stays
   * but the stub is detached from the tree.
   */
  @NonNull
  public final ViewStub viewstubSolution;

  private MaterialChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbIndetermination, @NonNull FrameLayout flSbpRoot, @NonNull ImageView ivPull,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rootLayout,
      @NonNull WrapHeightListView lvSlide, @NonNull RelativeLayout rlPrecept,
      @NonNull RelativeLayout rlSbpTitle, @NonNull DragLayout slideBottomPanel,
      @NonNull ScrollView svDragContent, @NonNull ScrollView svRoot, @NonNull TextView tvNum,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionStem,
      @NonNull TextView tvShowAnalysis, @NonNull TextView tvShowSolution, @NonNull TextView tvType,
      @NonNull ViewStub viewstubSolution) {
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
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received, which is the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static MaterialChoiceBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    id = R.id.cb_indetermination;
    // Lookups run in this fixed order, and only the first missing ID is ever reported, even when
    // several are absent.
    CheckBox cbIndetermination = ViewBindings.findChildViewById(view, id);
    if (cbIndetermination != null) {
      id = R.id.fl_sbp_root;
      FrameLayout flSbpRoot = ViewBindings.findChildViewById(view, id);
      if (flSbpRoot != null) {
        id = R.id.iv_pull;
        ImageView ivPull = ViewBindings.findChildViewById(view, id);
        if (ivPull != null) {
          id = R.id.iv_title;
          ImageView ivTitle = ViewBindings.findChildViewById(view, id);
          if (ivTitle != null) {
            // The cast sits in the middle of the chain. A root that is not a RelativeLayout
            // therefore passes the first four lookups and then fails here with ClassCastException,
            // not with the missing-ID message.
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = R.id.lv_slide;
            WrapHeightListView lvSlide = ViewBindings.findChildViewById(view, id);
            if (lvSlide != null) {
              id = R.id.rl_precept;
              RelativeLayout rlPrecept = ViewBindings.findChildViewById(view, id);
              if (rlPrecept != null) {
                id = R.id.rl_sbp_title;
                RelativeLayout rlSbpTitle = ViewBindings.findChildViewById(view, id);
                if (rlSbpTitle != null) {
                  // The ID name differs from the field it fills, so a failure here reports sbv
                  // rather than slideBottomPanel.
                  id = R.id.sbv;
                  DragLayout slideBottomPanel = ViewBindings.findChildViewById(view, id);
                  if (slideBottomPanel != null) {
                    id = R.id.sv_drag_content;
                    ScrollView svDragContent = ViewBindings.findChildViewById(view, id);
                    if (svDragContent != null) {
                      id = R.id.sv_root;
                      ScrollView svRoot = ViewBindings.findChildViewById(view, id);
                      if (svRoot != null) {
                        id = R.id.tv_num;
                        TextView tvNum = ViewBindings.findChildViewById(view, id);
                        if (tvNum != null) {
                          id = R.id.tv_question;
                          TextView tvQuestion = ViewBindings.findChildViewById(view, id);
                          if (tvQuestion != null) {
                            id = R.id.tv_question_stem;
                            TextView tvQuestionStem = ViewBindings.findChildViewById(view, id);
                            if (tvQuestionStem != null) {
                              id = R.id.tv_show_analysis;
                              TextView tvShowAnalysis = ViewBindings.findChildViewById(view, id);
                              if (tvShowAnalysis != null) {
                                id = R.id.tv_show_solution;
                                TextView tvShowSolution = ViewBindings.findChildViewById(view, id);
                                if (tvShowSolution != null) {
                                  id = R.id.tv_type;
                                  TextView tvType = ViewBindings.findChildViewById(view, id);
                                  if (tvType != null) {
                                    id = R.id.viewstub_solution;
                                    ViewStub viewstubSolution = ViewBindings.findChildViewById(view, id);
                                    if (viewstubSolution != null) {
                                      // Both the first argument and rootLayout come from the same
                                      // view, so getRoot() and rootLayout always return one
                                      // object.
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
    // id holds the ID of whichever lookup returned null. For example, if tv_num is found but
    // tv_question is not, the message ends in id/tv_question and none of the later IDs are
    // checked.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static MaterialChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. The explicit add happens
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }
}
