/*
 * Binds the subject question layout. bind takes the RelativeLayout root as contentLayout, then
 * looks up by id a FrameLayout, the title view, a LinearLayout and the ViewPager. The title view
 * is turned into a nested TitleQuestionBinding, so callers reach its children through
 * titleQuestion. inflate creates the tree from the layout before calling bind. getRoot returns the
 * same RelativeLayout held in contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.R;

public final class SubjectQuestionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleQuestionBinding titleQuestion;

  @NonNull
  public final LinearLayout nothingFace;

  @NonNull
  public final ViewPager viewPager;

  private SubjectQuestionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull TitleQuestionBinding titleQuestion, @NonNull LinearLayout nothingFace,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.titleQuestion = titleQuestion;
    this.nothingFace = nothingFace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; addView runs only on request, and bind then
    // handles the detached or attached root alike.
    View root = inflater.inflate(R.layout.activity_subject_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectQuestionActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.framelayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_que;
      View titleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestion == null) {
        break missingId;
      }
      // This is reached only after ll_title_que was found, so TitleQuestionBinding.bind is never
      // handed null.
      TitleQuestionBinding binding_titleQuestion = TitleQuestionBinding.bind(titleQuestion);

      id = R.id.nothing_face;
      LinearLayout nothingFace = ViewBindings.findChildViewById(rootView, id);
      if (nothingFace == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SubjectQuestionActivityBinding((RelativeLayout) rootView, contentLayout,
          frameLayout, binding_titleQuestion, nothingFace, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
