/*
 * Binds the activity_questions layout: a toolbar binding, a frame, a nested TitleSolutionBinding,
 * a pager and the root itself. bind resolves the children in order and only then casts the root,
 * so a root of the wrong type is detected only after all four lookups succeed. Any absent id ends
 * the labelled block and is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.CanotSlidingRightViewpager;

import app.binding2.TitleBarBinding;

/**
 * A view binding class for the layout {@code R.layout.activity_questions}.
 */
public final class ActivityQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final FrameLayout flGameBg;

  /**
   * Built by TitleSolutionBinding.bind, so the view with id ll_title_que must be a LinearLayout
   * holding the seven children that method looks up, or binding this layout throws as well.
   */
  @NonNull
  public final TitleSolutionBinding llTitleQue;

  @NonNull
  public final CanotSlidingRightViewpager pager;

  @NonNull
  public final RelativeLayout rootContent;

  private ActivityQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBinding commonToolbar, @NonNull FrameLayout flGameBg,
      @NonNull TitleSolutionBinding llTitleQue, @NonNull CanotSlidingRightViewpager pager,
      @NonNull RelativeLayout rootContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.flGameBg = flGameBg;
    this.llTitleQue = llTitleQue;
    this.pager = pager;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView so it
    // happens at most once.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.fl_game_bg;
      FrameLayout flGameBg = ViewBindings.findChildViewById(rootView, id);
      if (flGameBg == null) {
        break missingId;
      }

      id = R.id.ll_title_que;
      View llTitleQue = ViewBindings.findChildViewById(rootView, id);
      if (llTitleQue == null) {
        break missingId;
      }
      // A missing child inside this view makes TitleSolutionBinding.bind throw its own
      // NullPointerException, which passes straight out of this method.
      TitleSolutionBinding binding_llTitleQue = TitleSolutionBinding.bind(llTitleQue);

      id = R.id.pager;
      CanotSlidingRightViewpager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Runs after every lookup, so a non-RelativeLayout root throws ClassCastException only once
      // all children were found; rootContent and rootView end up as the same object.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      return new ActivityQuestionsBinding((RelativeLayout) rootView, binding_commonToolbar,
          flGameBg, binding_llTitleQue, pager, rootContent);
    }
    // The message names the first id whose lookup came back null; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
