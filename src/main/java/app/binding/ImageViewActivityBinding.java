/*
 * Binds the image viewer layout to typed fields. inflate builds the view tree from its layout and
 * hands it to bind, which finds the toolbar and the ScaleView by id and stores them in an
 * immutable holder. Callers that already have the tree can call bind directly. getRoot returns the
 * top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ScaleView;

public final class ImageViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final ScaleView imageView;

  private ImageViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding commonToolbar, @NonNull ScaleView imageView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_image_view_activiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.image_img;
      ScaleView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ImageViewActivityBinding((ConstraintLayout) rootView, binding_commonToolbar,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
