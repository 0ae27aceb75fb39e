/*
 * Binds dialog_expore_book, a ConstraintLayout root with two AppCompatImageViews, six TextViews
 * and a FontTextView title. The private constructor is called only from bind, which is reached
 * directly or from either inflate overload. bind resolves nine ids in a fixed order, from
 * deb_close to deb_title, and throws for the first one that is absent. The built holder exposes
 * the found views as final fields and never looks them up again, so views replaced after binding
 * are not reflected.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExploreBookDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView debClose;

  @NonNull
  public final TextView debCopyUrl;

  @NonNull
  public final TextView debGoWeb;

  @NonNull
  public final AppCompatImageView debSuccessIcon;

  /**
   * The tips fields are bound to deb_tips_1, deb_tips_3, deb_tips_4 and deb_tips_5 respectively,
   * and all four are required.
   */
  @NonNull
  public final TextView debTips1;

  @NonNull
  public final TextView debTips3;

  @NonNull
  public final TextView debTips4;

  @NonNull
  public final TextView debTips5;

  @NonNull
  public final FontTextView debTitle;

  /**
   * The arguments arrive in the order bind resolves them, with the cast rootView first.
   */
  private ExploreBookDialogBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView debClose, @NonNull TextView debCopyUrl,
      @NonNull TextView debGoWeb, @NonNull AppCompatImageView debSuccessIcon,
      @NonNull TextView debTips1, @NonNull TextView debTips3, @NonNull TextView debTips4,
      @NonNull TextView debTips5, @NonNull FontTextView debTitle) {
    this.root = root;
    this.debClose = debClose;
    this.debCopyUrl = debCopyUrl;
    this.debGoWeb = debGoWeb;
    this.debSuccessIcon = debSuccessIcon;
    this.debTips1 = debTips1;
    this.debTips3 = debTips3;
    this.debTips4 = debTips4;
    this.debTips5 = debTips5;
    this.debTitle = debTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExploreBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_expore_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreBookDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when more than one view is
      // missing; deb_close is reported ahead of any later one.
      id = R.id.deb_close;
      AppCompatImageView debClose = ViewBindings.findChildViewById(rootView, id);
      if (debClose == null) {
        break missingId;
      }

      id = R.id.deb_copy_url;
      TextView debCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (debCopyUrl == null) {
        break missingId;
      }

      id = R.id.deb_go_web;
      TextView debGoWeb = ViewBindings.findChildViewById(rootView, id);
      if (debGoWeb == null) {
        break missingId;
      }

      id = R.id.deb_success_icon;
      AppCompatImageView debSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (debSuccessIcon == null) {
        break missingId;
      }

      id = R.id.deb_tips_1;
      TextView debTips1 = ViewBindings.findChildViewById(rootView, id);
      if (debTips1 == null) {
        break missingId;
      }

      id = R.id.deb_tips_3;
      TextView debTips3 = ViewBindings.findChildViewById(rootView, id);
      if (debTips3 == null) {
        break missingId;
      }

      id = R.id.deb_tips_4;
      TextView debTips4 = ViewBindings.findChildViewById(rootView, id);
      if (debTips4 == null) {
        break missingId;
      }

      id = R.id.deb_tips_5;
      TextView debTips5 = ViewBindings.findChildViewById(rootView, id);
      if (debTips5 == null) {
        break missingId;
      }

      id = R.id.deb_title;
      FontTextView debTitle = ViewBindings.findChildViewById(rootView, id);
      if (debTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout is noticed only here, after all nine views were
      // found.
      return new ExploreBookDialogBinding((ConstraintLayout) rootView, debClose, debCopyUrl,
          debGoWeb, debSuccessIcon, debTips1, debTips3, debTips4, debTips5, debTitle);
    }
    // For example, if every view up to deb_tips_4 is found but deb_tips_5 is not, id is
    // R.id.deb_tips_5 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
