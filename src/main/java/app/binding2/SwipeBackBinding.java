/*
 * Binds the swipeback_layout layout, whose root is itself a SwipeBackLayout; the binding exposes
 * that one view both through getRoot and as the swipeBackLayout field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrolio.library.swipeback.SwipeBackLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;

public final class SwipeBackBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  private SwipeBackBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipeBackLayout) {
    this.rootView = rootView;
    this.swipeBackLayout = swipeBackLayout;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the SwipeBackLayout, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.swipeback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeBackBinding bind(@NonNull View rootView) {
    // No child lookups happen, so the only failures are this null check, with the message
    // rootView, and the cast below when the root is another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView;

    return new SwipeBackBinding((SwipeBackLayout) rootView, swipeBackLayout);
  }
}
