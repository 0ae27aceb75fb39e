/*
 * Inflates the activity_subjective_question_2023 layout and exposes four of its child views as
 * public final fields, including the app's QuestionBarView and XViewPager widgets. Both inflate
 * overloads funnel into bind. bind requires all four IDs to be present before it calls the private
 * constructor, and otherwise throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.library.widgets.XViewPager;

public final class ActivitySubjectiveQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Looked up under iv_ad_image, so the field name and the ID differ; search the layout by the ID
   * when changing this view.
   */
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final QuestionBarView titleBar;

  @NonNull
  public final XViewPager viewPager;

  private ActivitySubjectiveQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ImageView adImage, @NonNull QuestionBarView titleBar,
      @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.adImage = adImage;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectiveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. The addView below
    // does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subjective_question_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectiveQuestionBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QuestionBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ID is viewpager, all in lower case. Whatever view carries that ID is cast to
      // XViewPager on assignment, so a view of another type fails with ClassCastException.
      id = R.id.viewpager;
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivitySubjectiveQuestionBinding((LinearLayout) rootView, flRoot, adImage,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
