/*
 * Binds a ConstraintLayout-rooted dialog view and holds four of its children, close, icon, tips
 * and title, as non-null fields. The inflate overloads create the tree and delegate to bind, which
 * checks every child before building the object and otherwise throws naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

import com.pelrolio.library.widgets.FontTextView;

public final class DialogMockOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tips;

  @NonNull
  public final FontTextView title;

  private DialogMockOverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull AppCompatImageView icon, @NonNull TextView tips, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMockOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment, leaving the root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMockOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, addView
    // below does it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_mock_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMockOverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Checks run close, icon, tips, title; id is overwritten before each lookup, so after a break
    // it names exactly the child that failed, for example dmo_tips when close and icon exist but
    // tips does not.
    missingId: {
      id = R.id.dmo_close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dmo_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dmo_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.dmo_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new DialogMockOverBinding((ConstraintLayout) rootView, close, icon, tips, title);
    }
    // Resolves the numeric ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
