/*
 * Binds the jpush_webview_layout layout, whose root is a JPush FullScreenView, to final fields for
 * a WebView, an ImageButton, an ImageView, a ProgressBar, a RelativeLayout and a TextView. bind
 * takes the root as fullScreenView by a cast, then finds the six children in order and throws a
 * NullPointerException naming the first absent one. Callers reach the tree through getRoot or the
 * fields, and both root fields point to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.FullScreenView;
import com.pelrolio.judicature.exam.R;

/**
 * Class representing a static layout declaration.
 */
public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FullScreenView rootView;

  /**
   * Same object as rootView; it is obtained by casting the root in bind rather than by a child
   * lookup.
   */
  @NonNull
  public final FullScreenView fullScreenView;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final ImageButton imgRichpushBtnBack;

  @NonNull
  public final ImageView imgView;

  /**
   * Bound to R.id.pushPrograssBar, whose spelling differs from this field's name; layout edits
   * must keep that id.
   */
  @NonNull
  public final ProgressBar pushProgressBar;

  @NonNull
  public final RelativeLayout rlRichpushTitleBar;

  @NonNull
  public final TextView tvRichpushTitle;

  private JpushWebviewLayoutBinding(@NonNull FullScreenView rootView,
      @NonNull FullScreenView fullScreenView, @NonNull WebView fullWebView,
      @NonNull ImageButton imgRichpushBtnBack, @NonNull ImageView imgView,
      @NonNull ProgressBar pushProgressBar, @NonNull RelativeLayout rlRichpushTitleBar,
      @NonNull TextView tvRichpushTitle) {
    this.rootView = rootView;
    this.fullScreenView = fullScreenView;
    this.fullWebView = fullWebView;
    this.imgRichpushBtnBack = imgRichpushBtnBack;
    this.imgView = imgView;
    this.pushProgressBar = pushProgressBar;
    this.rlRichpushTitleBar = rlRichpushTitleBar;
    this.tvRichpushTitle = tvRichpushTitle;
  }

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FullScreenView fails with
      // ClassCastException before any child is checked.
      FullScreenView fullScreenView = (FullScreenView) rootView;

      id = R.id.fullWebView;
      WebView fullWebView = ViewBindings.findChildViewById(rootView, R.id.fullWebView);
      if (fullWebView == null) {
        break missingId;
      }

      id = R.id.imgRichpushBtnBack;
      ImageButton imgRichpushBtnBack = ViewBindings.findChildViewById(rootView, R.id.imgRichpushBtnBack);
      if (imgRichpushBtnBack == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, R.id.imgView);
      if (imgView == null) {
        break missingId;
      }

      // The id spelling here must match the layout; the field name alone is not what is searched
      // for.
      id = R.id.pushPrograssBar;
      ProgressBar pushProgressBar = ViewBindings.findChildViewById(rootView, R.id.pushPrograssBar);
      if (pushProgressBar == null) {
        break missingId;
      }

      id = R.id.rlRichpushTitleBar;
      RelativeLayout rlRichpushTitleBar = ViewBindings.findChildViewById(rootView, R.id.rlRichpushTitleBar);
      if (rlRichpushTitleBar == null) {
        break missingId;
      }

      id = R.id.tvRichpushTitle;
      TextView tvRichpushTitle = ViewBindings.findChildViewById(rootView, R.id.tvRichpushTitle);
      if (tvRichpushTitle == null) {
        break missingId;
      }

      // All six children were found to reach here; rootView and fullScreenView receive the same
      // root reference.
      return new JpushWebviewLayoutBinding((FullScreenView) rootView, fullScreenView, fullWebView,
          imgRichpushBtnBack, imgView, pushProgressBar, rlRichpushTitleBar, tvRichpushTitle);
    }
    // id still holds the last id assigned before the break; for example, it is R.id.imgView if
    // fullWebView and imgRichpushBtnBack were found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
