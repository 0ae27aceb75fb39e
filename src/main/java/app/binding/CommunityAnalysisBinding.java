/*
 * Binds the activity_community_analysis layout: a LinearLayout root, four analysis TextViews, a
 * ScrollView, and an included sub-layout wrapped in its own CommunityDiscussBinding. Both inflate
 * overloads end in bind. bind checks the children in a fixed order and stops at the first one it
 * cannot find. The nested binding is created inside this bind, so any exception from
 * CommunityDiscussBinding.bind passes straight out of this method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class CommunityAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root once and passes it to the constructor
   * under both names.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView analysisTvContent;

  @NonNull
  public final TextView analysisTvCorrect;

  @NonNull
  public final TextView analysisTvDifficulty;

  @NonNull
  public final TextView analysisTvError;

  /**
   * Wraps the view found under community_discuss. The views inside that included layout are
   * reached through this binding, not through fields of this class.
   */
  @NonNull
  public final CommunityDiscussBinding communityDiscuss;

  @NonNull
  public final ScrollView scrollView;

  private CommunityAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull TextView analysisTvContent,
      @NonNull TextView analysisTvCorrect, @NonNull TextView analysisTvDifficulty,
      @NonNull TextView analysisTvError, @NonNull CommunityDiscussBinding communityDiscuss,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.analysisTvContent = analysisTvContent;
    this.analysisTvCorrect = analysisTvCorrect;
    this.analysisTvDifficulty = analysisTvDifficulty;
    this.analysisTvError = analysisTvError;
    this.communityDiscuss = communityDiscuss;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only if attachToParent is set. With a null
    // parent and a true flag, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // No lookup is needed because this is the root itself. The cast runs before any id check, so
      // a root that is not a LinearLayout throws ClassCastException before a missing child could
      // be reported.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.analysis_tv_content;
      TextView analysisTvContent = ViewBindings.findChildViewById(rootView, id);
      if (analysisTvContent == null) {
        break missingId;
      }

      id = R.id.analysis_tv_correct;
      TextView analysisTvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (analysisTvCorrect == null) {
        break missingId;
      }

      id = R.id.analysis_tv_difficulty;
      TextView analysisTvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (analysisTvDifficulty == null) {
        break missingId;
      }

      id = R.id.analysis_tv_error;
      TextView analysisTvError = ViewBindings.findChildViewById(rootView, id);
      if (analysisTvError == null) {
        break missingId;
      }

      id = R.id.community_discuss;
      View communityDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscuss == null) {
        break missingId;
      }
      // This is reached only after the included view is found. Because it runs before the
      // scrollView check, a missing scrollView still throws after the nested binding was built,
      // and that binding is then dropped.
      CommunityDiscussBinding binding_communityDiscuss = CommunityDiscussBinding.bind(communityDiscuss);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CommunityAnalysisBinding((LinearLayout) rootView, rootContainer, analysisTvContent,
          analysisTvCorrect, analysisTvDifficulty, analysisTvError, binding_communityDiscuss,
          scrollView);
    }
    // The message names the first id whose lookup returned null. For example, if both
    // analysis_tv_error and scrollView are absent, only analysis_tv_error is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
