/*
 * Binds the popupwindow_video layout: a close ImageView and a JzvdStd player view under a
 * FrameLayout root. Both inflate overloads end in bind, which looks up the two children by id in
 * order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class VideoPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final JzvdStd videoPlayer;

  private VideoPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request. A true flag with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.popupwindow_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_player;
      // findChildViewById is generic, so the JzvdStd type is enforced only by the cast at this
      // assignment. A different view class under video_player throws ClassCastException here.
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails here with ClassCastException.
      return new VideoPopupBinding((FrameLayout) rootView, ivClose, videoPlayer);
    }
    // If both children are absent, iv_close is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
