/*
 * Binds the views of the subjective-question fragment layout to typed final fields, so callers
 * reach each one without repeated id lookups. The static inflate methods build the view tree from
 * the layout resource and hand its root to bind. bind finds each required child by id in a fixed
 * order. It either constructs the binding with all fifty child references or throws on the first
 * id it cannot find, so a returned instance never holds a null field. Nothing in an instance
 * changes after construction, and getRoot exposes the top-level FrameLayout that the caller
 * attaches or uses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.QuestionStateView;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.SplitView;
import com.pelrolio.library.widgets.XViewPager;

/**
 * Holds one inflated copy of the layout and belongs to the view tree it was bound to. A second
 * tree needs its own call to inflate or bind, because the fields of this instance keep pointing at
 * the first tree's views.
 */
public final class SubjectiveQuestionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot as ViewBinding
   * requires. bind fills it by casting the view it was given to FrameLayout, not by an id lookup.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * The public view fields are final and set once by the constructor. Callers may change a view's
   * state, but they cannot repoint a field at a different view.
   */
  @NonNull
  public final FrameLayout correctRoot;

  @NonNull
  public final FrameLayout scoreAllContainer;

  @NonNull
  public final FrameLayout scoreRootContainer;

  @NonNull
  public final FrameLayout scoreThisContainer;

  @NonNull
  public final FrameLayout submitContainer;

  @NonNull
  public final ImageView correctAdd;

  @NonNull
  public final ImageView correctDelete;

  @NonNull
  public final ImageView pull;

  @NonNull
  public final View lineScoreAll;

  @NonNull
  public final View lineSubmit;

  @NonNull
  public final View lineUseTime;

  @NonNull
  public final LinearLayout analysisRoot;

  @NonNull
  public final LinearLayout dataRoot;

  @NonNull
  public final LinearLayout scoreSecondRoot;

  @NonNull
  public final LinearLayout stemRoot;

  @NonNull
  public final LinearLayout subRoot;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final QuestionStateView questionStateView;

  @NonNull
  public final RelativeLayout analysisImage;

  @NonNull
  public final RelativeLayout analysisMeans;

  @NonNull
  public final RelativeLayout analysisVideo;

  @NonNull
  public final RelativeLayout correct;

  @NonNull
  public final RelativeLayout correctResult;

  @NonNull
  public final RelativeLayout sbpTitle;

  @NonNull
  public final ScrollView scrollTop;

  /**
   * Filled from the resource id spelled spiltView while the field is named splitView. A search of
   * the layout for splitView finds nothing, and renaming the id on only one side breaks the lookup
   * in bind.
   */
  @NonNull
  public final SplitView splitView;

  @NonNull
  public final RelativeLayout subParent;

  @NonNull
  public final RelativeLayout subjectiveQuestionParent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView analysisImageText;

  @NonNull
  public final TextView analysisMeansText;

  @NonNull
  public final TextView analysisVideoText;

  @NonNull
  public final FontTextView correctNum;

  @NonNull
  public final FontTextView correctNumResult;

  @NonNull
  public final FontTextView correctTip;

  @NonNull
  public final FontTextView correctTipResult;

  @NonNull
  public final TextView defen;

  @NonNull
  public final TextView defenResult;

  @NonNull
  public final FontTextView score;

  @NonNull
  public final FontTextView scoreAll;

  @NonNull
  public final TextView scoreAllTip;

  @NonNull
  public final FontTextView scoreAllUser;

  @NonNull
  public final TextView scoreTip;

  @NonNull
  public final FontTextView scoreUser;

  @NonNull
  public final TextView stemContent;

  @NonNull
  public final TextView stemTip;

  @NonNull
  public final FontTextView submit;

  @NonNull
  public final FontTextView useTime;

  @NonNull
  public final TextView useTimeTip;

  @NonNull
  public final XViewPager viewpager;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null. The parameter order must match the argument list at the end of
   * bind. Many parameters share a type, so swapping two of them still compiles but wires the wrong
   * views to the fields.
   */
  private SubjectiveQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout correctRoot, @NonNull FrameLayout scoreAllContainer,
      @NonNull FrameLayout scoreRootContainer, @NonNull FrameLayout scoreThisContainer,
      @NonNull FrameLayout submitContainer, @NonNull ImageView correctAdd,
      @NonNull ImageView correctDelete, @NonNull ImageView pull, @NonNull View lineScoreAll,
      @NonNull View lineSubmit, @NonNull View lineUseTime, @NonNull LinearLayout analysisRoot,
      @NonNull LinearLayout dataRoot, @NonNull LinearLayout scoreSecondRoot,
      @NonNull LinearLayout stemRoot, @NonNull LinearLayout subRoot,
      @NonNull LinearLayout submitLayout, @NonNull QuestionStateView questionStateView,
      @NonNull RelativeLayout analysisImage, @NonNull RelativeLayout analysisMeans,
      @NonNull RelativeLayout analysisVideo, @NonNull RelativeLayout correct,
      @NonNull RelativeLayout correctResult, @NonNull RelativeLayout sbpTitle,
      @NonNull ScrollView scrollTop, @NonNull SplitView splitView, @NonNull RelativeLayout subParent,
      @NonNull RelativeLayout subjectiveQuestionParent, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView analysisImageText, @NonNull TextView analysisMeansText,
      @NonNull TextView analysisVideoText, @NonNull FontTextView correctNum,
      @NonNull FontTextView correctNumResult, @NonNull FontTextView correctTip,
      @NonNull FontTextView correctTipResult, @NonNull TextView defen,
      @NonNull TextView defenResult, @NonNull FontTextView score, @NonNull FontTextView scoreAll,
      @NonNull TextView scoreAllTip, @NonNull FontTextView scoreAllUser,
      @NonNull TextView scoreTip, @NonNull FontTextView scoreUser, @NonNull TextView stemContent,
      @NonNull TextView stemTip, @NonNull FontTextView submit, @NonNull FontTextView useTime,
      @NonNull TextView useTimeTip, @NonNull XViewPager viewpager) {
    // rootView is stored under the name root; it is the view bind received, not one found by id
    // like the rest.
    this.root = rootView;
    this.correctRoot = correctRoot;
    this.scoreAllContainer = scoreAllContainer;
    this.scoreRootContainer = scoreRootContainer;
    this.scoreThisContainer = scoreThisContainer;
    this.submitContainer = submitContainer;
    this.correctAdd = correctAdd;
    this.correctDelete = correctDelete;
    this.pull = pull;
    this.lineScoreAll = lineScoreAll;
    this.lineSubmit = lineSubmit;
    this.lineUseTime = lineUseTime;
    this.analysisRoot = analysisRoot;
    this.dataRoot = dataRoot;
    this.scoreSecondRoot = scoreSecondRoot;
    this.stemRoot = stemRoot;
    this.subRoot = subRoot;
    this.submitLayout = submitLayout;
    this.questionStateView = questionStateView;
    this.analysisImage = analysisImage;
    this.analysisMeans = analysisMeans;
    this.analysisVideo = analysisVideo;
    this.correct = correct;
    this.correctResult = correctResult;
    this.sbpTitle = sbpTitle;
    this.scrollTop = scrollTop;
    this.splitView = splitView;
    this.subParent = subParent;
    this.subjectiveQuestionParent = subjectiveQuestionParent;
    this.tabLayout = tabLayout;
    this.analysisImageText = analysisImageText;
    this.analysisMeansText = analysisMeansText;
    this.analysisVideoText = analysisVideoText;
    this.correctNum = correctNum;
    this.correctNumResult = correctNumResult;
    this.correctTip = correctTip;
    this.correctTipResult = correctTipResult;
    this.defen = defen;
    this.defenResult = defenResult;
    this.score = score;
    this.scoreAll = scoreAll;
    this.scoreAllTip = scoreAllTip;
    this.scoreAllUser = scoreAllUser;
    this.scoreTip = scoreTip;
    this.scoreUser = scoreUser;
    this.stemContent = stemContent;
    this.stemTip = stemTip;
    this.submit = submit;
    this.useTime = useTime;
    this.useTimeTip = useTimeTip;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same FrameLayout that bind was given. A caller that inflated with attachToParent
   * false must add this view to a container itself before it appears on screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root
   * wherever it is needed.
   */
  @NonNull
  public static SubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams from. The root's
    // layout width, height and margin attributes from the XML are therefore not applied until the
    // view is added to a container that supplies its own params.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build LayoutParams for the root from its XML attributes. attachToParent
   * decides whether the root is also added to parent before the views are bound.
   */
  @NonNull
  public static SubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when attaching, because with true
    // LayoutInflater returns parent instead of the inflated layout root. bind needs the layout
    // root itself, both to search beneath it and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_subjective_question_2023, parent, false);
    // Adding the view by hand after inflation keeps the local variable pointing at the layout root
    // while still ending with the view attached, the same result the inflater would give without
    // changing what it returns.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, but its lookups search only below root, so attaching
    // or not does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; it inflates nothing itself. rootView must
   * itself be a FrameLayout, and every required id must appear among its descendants.
   */
  @NonNull
  public static SubjectiveQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The labeled block separates success from failure. The return at its end is reached only when
    // every lookup succeeds. Any break jumps straight to the error code after the block and skips
    // the remaining lookups, so only the first missing view is reported.
    missingId: {
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null when nothing matches. A match of a different view class fails with
      // ClassCastException at the assignment rather than taking the missing-view path.
      id = R.id.fl_correct_root;
      FrameLayout correctRoot = ViewBindings.findChildViewById(rootView, id);
      if (correctRoot == null) {
        break missingId;
      }

      id = R.id.fl_score_all;
      FrameLayout scoreAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreAllContainer == null) {
        break missingId;
      }

      id = R.id.fl_score_root;
      FrameLayout scoreRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreRootContainer == null) {
        break missingId;
      }

      id = R.id.fl_score_this;
      FrameLayout scoreThisContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreThisContainer == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout submitContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitContainer == null) {
        break missingId;
      }

      id = R.id.iv_correct_add;
      ImageView correctAdd = ViewBindings.findChildViewById(rootView, id);
      if (correctAdd == null) {
        break missingId;
      }

      id = R.id.iv_correct_delete;
      ImageView correctDelete = ViewBindings.findChildViewById(rootView, id);
      if (correctDelete == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.line_score_all;
      View lineScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (lineScoreAll == null) {
        break missingId;
      }

      id = R.id.line_submit;
      View lineSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lineSubmit == null) {
        break missingId;
      }

      id = R.id.line_use_time;
      View lineUseTime = ViewBindings.findChildViewById(rootView, id);
      if (lineUseTime == null) {
        break missingId;
      }

      id = R.id.ll_analysis_root;
      LinearLayout analysisRoot = ViewBindings.findChildViewById(rootView, id);
      if (analysisRoot == null) {
        break missingId;
      }

      id = R.id.ll_data_root;
      LinearLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = R.id.ll_score_second_root;
      LinearLayout scoreSecondRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreSecondRoot == null) {
        break missingId;
      }

      id = R.id.ll_stem_root;
      LinearLayout stemRoot = ViewBindings.findChildViewById(rootView, id);
      if (stemRoot == null) {
        break missingId;
      }

      id = R.id.ll_sub_root;
      LinearLayout subRoot = ViewBindings.findChildViewById(rootView, id);
      if (subRoot == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.qs_view;
      QuestionStateView questionStateView = ViewBindings.findChildViewById(rootView, id);
      if (questionStateView == null) {
        break missingId;
      }

      id = R.id.rl_analysis_image;
      RelativeLayout analysisImage = ViewBindings.findChildViewById(rootView, id);
      if (analysisImage == null) {
        break missingId;
      }

      id = R.id.rl_analysis_means;
      RelativeLayout analysisMeans = ViewBindings.findChildViewById(rootView, id);
      if (analysisMeans == null) {
        break missingId;
      }

      id = R.id.rl_analysis_video;
      RelativeLayout analysisVideo = ViewBindings.findChildViewById(rootView, id);
      if (analysisVideo == null) {
        break missingId;
      }

      id = R.id.rl_correct;
      RelativeLayout correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.rl_correct_result;
      RelativeLayout correctResult = ViewBindings.findChildViewById(rootView, id);
      if (correctResult == null) {
        break missingId;
      }

      id = R.id.rl_sbp_title;
      RelativeLayout sbpTitle = ViewBindings.findChildViewById(rootView, id);
      if (sbpTitle == null) {
        break missingId;
      }

      id = R.id.scroll_top;
      ScrollView scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

      id = R.id.spiltView;
      SplitView splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.sub_parent;
      RelativeLayout subParent = ViewBindings.findChildViewById(rootView, id);
      if (subParent == null) {
        break missingId;
      }

      id = R.id.subjective_question_parent;
      RelativeLayout subjectiveQuestionParent = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveQuestionParent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_analysis_image;
      TextView analysisImageText = ViewBindings.findChildViewById(rootView, id);
      if (analysisImageText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_means;
      TextView analysisMeansText = ViewBindings.findChildViewById(rootView, id);
      if (analysisMeansText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_video;
      TextView analysisVideoText = ViewBindings.findChildViewById(rootView, id);
      if (analysisVideoText == null) {
        break missingId;
      }

      id = R.id.tv_correct_num;
      FontTextView correctNum = ViewBindings.findChildViewById(rootView, id);
      if (correctNum == null) {
        break missingId;
      }

      id = R.id.tv_correct_num_result;
      FontTextView correctNumResult = ViewBindings.findChildViewById(rootView, id);
      if (correctNumResult == null) {
        break missingId;
      }

      id = R.id.tv_correct_tip;
      FontTextView correctTip = ViewBindings.findChildViewById(rootView, id);
      if (correctTip == null) {
        break missingId;
      }

      id = R.id.tv_correct_tip_result;
      FontTextView correctTipResult = ViewBindings.findChildViewById(rootView, id);
      if (correctTipResult == null) {
        break missingId;
      }

      id = R.id.tv_defen;
      TextView defen = ViewBindings.findChildViewById(rootView, id);
      if (defen == null) {
        break missingId;
      }

      id = R.id.tv_defen_result;
      TextView defenResult = ViewBindings.findChildViewById(rootView, id);
      if (defenResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_score_all;
      FontTextView scoreAll = ViewBindings.findChildViewById(rootView, id);
      if (scoreAll == null) {
        break missingId;
      }

      id = R.id.tv_score_all_tip;
      TextView scoreAllTip = ViewBindings.findChildViewById(rootView, id);
      if (scoreAllTip == null) {
        break missingId;
      }

      id = R.id.tv_score_all_user;
      FontTextView scoreAllUser = ViewBindings.findChildViewById(rootView, id);
      if (scoreAllUser == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView scoreTip = ViewBindings.findChildViewById(rootView, id);
      if (scoreTip == null) {
        break missingId;
      }

      id = R.id.tv_score_user;
      FontTextView scoreUser = ViewBindings.findChildViewById(rootView, id);
      if (scoreUser == null) {
        break missingId;
      }

      id = R.id.tv_stem_content;
      TextView stemContent = ViewBindings.findChildViewById(rootView, id);
      if (stemContent == null) {
        break missingId;
      }

      id = R.id.tv_stem_tip;
      TextView stemTip = ViewBindings.findChildViewById(rootView, id);
      if (stemTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      FontTextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_tip;
      TextView useTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (useTimeTip == null) {
        break missingId;
      }

      // Last lookup. Passing it means all fifty views were found, which is the only route to the
      // constructor call below.
      id = R.id.viewpager;
      XViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast is unchecked at compile time. A root of another type fails here with
      // ClassCastException, after all the lookups have already succeeded, instead of producing the
      // missing-view message.
      return new SubjectiveQuestionBinding((FrameLayout) rootView, correctRoot, scoreAllContainer,
          scoreRootContainer, scoreThisContainer, submitContainer, correctAdd, correctDelete, pull,
          lineScoreAll, lineSubmit, lineUseTime, analysisRoot, dataRoot, scoreSecondRoot, stemRoot,
          subRoot, submitLayout, questionStateView, analysisImage, analysisMeans, analysisVideo,
          correct, correctResult, sbpTitle, scrollTop, splitView, subParent, subjectiveQuestionParent,
          tabLayout, analysisImageText, analysisMeansText, analysisVideoText, correctNum,
          correctNumResult, correctTip, correctTipResult, defen, defenResult, score, scoreAll,
          scoreAllTip, scoreAllUser, scoreTip, scoreUser, stemContent, stemTip, submit, useTime,
          useTimeTip, viewpager);
    }
    // id still holds the lookup that just failed. getResourceName gives the "package:type/entry"
    // form, for example R.id.tv_submit becomes "com.pelrolio.judicature.exam:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if tv_defen is absent, every lookup before it succeeds, id is left at
    // R.id.tv_defen, and the message ends in ":id/tv_defen". A NullPointerException is thrown even
    // though nothing was dereferenced, so a layout that lacks a required view fails at bind time
    // instead of at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
