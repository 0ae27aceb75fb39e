/*
 * Binds the popupwindow_correct layout. inflate builds the tree, and bind finds three TextViews by
 * id and returns them with the root FrameLayout. The root is held twice, once as the private root
 * and once as correctRoot. A missing TextView makes bind throw a NullPointerException naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class PopupwindowCorrectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView correctAi;

  @NonNull
  public final TextView correctTk;

  @NonNull
  public final TextView correctZz;

  /**
   * The same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final FrameLayout correctRoot;

  private PopupwindowCorrectBinding(@NonNull FrameLayout rootView, @NonNull TextView correctAi,
      @NonNull TextView correctTk, @NonNull TextView correctZz, @NonNull FrameLayout correctRoot) {
    this.rootView = rootView;
    this.correctAi = correctAi;
    this.correctTk = correctTk;
    this.correctZz = correctZz;
    this.correctRoot = correctRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it by hand
    // afterwards.
    View root = inflater.inflate(R.layout.popupwindow_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCorrectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.correct_ai;
      TextView correctAi = ViewBindings.findChildViewById(rootView, id);
      if (correctAi == null) {
        break missingId;
      }

      id = R.id.correct_tk;
      TextView correctTk = ViewBindings.findChildViewById(rootView, id);
      if (correctTk == null) {
        break missingId;
      }

      id = R.id.correct_zz;
      TextView correctZz = ViewBindings.findChildViewById(rootView, id);
      if (correctZz == null) {
        break missingId;
      }

      // The root is cast here, after the three lookups. It is taken by cast because
      // findChildViewById searches only beneath rootView, and a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout correctRoot = (FrameLayout) rootView;

      return new PopupwindowCorrectBinding((FrameLayout) rootView, correctAi, correctTk, correctZz,
          correctRoot);
    }
    // Reached only through a break, with id still set to whichever of correct_ai, correct_tk or
    // correct_zz was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
