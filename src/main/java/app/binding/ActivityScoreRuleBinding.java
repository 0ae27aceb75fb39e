/*
 * Holds typed references to the views of the activity_score_rule layout: an outer LinearLayout, a
 * FrameLayout and a WebView. inflate builds the tree and passes its root to bind, which finds each
 * required child and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * Class representing a static layout declaration.
 */
public final class ActivityScoreRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself instead of searching for it, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final WebView scoreWebview;

  private ActivityScoreRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull WebView scoreWebview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.scoreWebview = scoreWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with the attach flag false gives the root layout parameters from the
    // parent but returns the root itself, which bind needs; any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_score_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreRuleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the view just sought, so the
    // exception after it reports that view.
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.score_webview;
      WebView scoreWebview = ViewBindings.findChildViewById(rootView, R.id.score_webview);
      if (scoreWebview == null) {
        break missingId;
      }

      return new ActivityScoreRuleBinding((LinearLayout) rootView, rootLayout, frameLayout,
          scoreWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
