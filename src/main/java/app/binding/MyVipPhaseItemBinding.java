/*
 * Binds item_myvipclass_phaseitem, a ConstraintLayout root holding an AppCompatImageView, a
 * FontTextView from a widgets library and three TextViews. inflate builds the tree and defers to
 * bind. bind resolves five child IDs in a fixed order and also exposes the root itself as
 * phaseLayout. The binding is only built once every ID resolves; otherwise bind throws, naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyVipPhaseItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView phaseImage;

  @androidx.annotation.NonNull
  public final FontTextView phaseTitle;

  @androidx.annotation.NonNull
  public final TextView durationDate;

  @androidx.annotation.NonNull
  public final TextView usefulDateText;

  /**
   * Same object as rootView; it is not found by ID.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout phaseLayout;

  /**
   * Comes from myvipclass_phaseitem_usefulDate, a different ID from the one behind usefulDateText,
   * so the two fields are separate views.
   */
  @androidx.annotation.NonNull
  public final TextView myVipUsefulDate;

  private MyVipPhaseItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView phaseImage, @androidx.annotation.NonNull FontTextView phaseTitle,
      @androidx.annotation.NonNull TextView durationDate, @androidx.annotation.NonNull TextView usefulDateText,
      @androidx.annotation.NonNull ConstraintLayout phaseLayout, @androidx.annotation.NonNull TextView myVipUsefulDate) {
    this.rootView = rootView;
    this.phaseImage = phaseImage;
    this.phaseTitle = phaseTitle;
    this.durationDate = durationDate;
    this.usefulDateText = usefulDateText;
    this.phaseLayout = phaseLayout;
    this.myVipUsefulDate = myVipUsefulDate;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MyVipPhaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MyVipPhaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. With attachToParent true the view is added by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_myvipclass_phaseitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MyVipPhaseItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.imvc_phase_item_img;
      AppCompatImageView phaseImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseImage == null) {
        break missingId;
      }

      id = R.id.imvc_phase_item_title;
      FontTextView phaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseTitle == null) {
        break missingId;
      }

      id = R.id.imvc_phaseitem_durationDate;
      TextView durationDate = ViewBindings.findChildViewById(rootView, id);
      if (durationDate == null) {
        break missingId;
      }

      id = R.id.imvc_phaseitem_usefulDate_text;
      TextView usefulDateText = ViewBindings.findChildViewById(rootView, id);
      if (usefulDateText == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout passes the first
      // four checks, then throws ClassCastException here, but a missing ID among those four is
      // reported first.
      ConstraintLayout phaseLayout = (ConstraintLayout) rootView;

      id = R.id.myvipclass_phaseitem_usefulDate;
      TextView myVipUsefulDate = ViewBindings.findChildViewById(rootView, id);
      if (myVipUsefulDate == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every field of the binding
      // is set.
      return new MyVipPhaseItemBinding((ConstraintLayout) rootView, phaseImage, phaseTitle, durationDate, usefulDateText, phaseLayout, myVipUsefulDate);
    }
    // Example: with the title present but imvc_phaseitem_durationDate absent, id holds that ID
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
