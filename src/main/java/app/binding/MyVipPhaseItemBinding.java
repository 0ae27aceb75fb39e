package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import o0.c_2;
import o0.d_2;

/**
 * Binding for item_myvipclass_phaseitem with a ConstraintLayout root. phaseLayout and the root
 * field are the same object.
 */
public final class MyVipPhaseItemBinding implements c_2 {
  @a.i0_2
  private final ConstraintLayout rootView;

  @a.i0_2
  public final AppCompatImageView phaseImage;

  @a.i0_2
  public final FontTextView phaseTitle;

  @a.i0_2
  public final TextView durationDate;

  @a.i0_2
  public final TextView usefulDateText;

  @a.i0_2
  public final ConstraintLayout phaseLayout;

  @a.i0_2
  public final TextView myVipUsefulDate;

  private MyVipPhaseItemBinding(@a.i0_2 ConstraintLayout rootView,
      @a.i0_2 AppCompatImageView phaseImage, @a.i0_2 FontTextView phaseTitle,
      @a.i0_2 TextView durationDate, @a.i0_2 TextView usefulDateText,
      @a.i0_2 ConstraintLayout phaseLayout, @a.i0_2 TextView myVipUsefulDate) {
    this.rootView = rootView;
    this.phaseImage = phaseImage;
    this.phaseTitle = phaseTitle;
    this.durationDate = durationDate;
    this.usefulDateText = usefulDateText;
    this.phaseLayout = phaseLayout;
    this.myVipUsefulDate = myVipUsefulDate;
  }

  @Override
  @a.i0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @a.i0_2
  public static MyVipPhaseItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static MyVipPhaseItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_myvipclass_phaseitem, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static MyVipPhaseItemBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Lookups run in order and stop at the first null, whose ID stays in id for the message.
    missingId: {
      id = R.id.imvc_phase_item_img;
      AppCompatImageView phaseImage = (AppCompatImageView) d_2.a(rootView, id);
      if (phaseImage == null) {
        break missingId;
      }

      id = R.id.imvc_phase_item_title;
      FontTextView phaseTitle = (FontTextView) d_2.a(rootView, id);
      if (phaseTitle == null) {
        break missingId;
      }

      id = R.id.imvc_phaseitem_durationDate;
      TextView durationDate = (TextView) d_2.a(rootView, id);
      if (durationDate == null) {
        break missingId;
      }

      id = R.id.imvc_phaseitem_usefulDate_text;
      TextView usefulDateText = (TextView) d_2.a(rootView, id);
      if (usefulDateText == null) {
        break missingId;
      }

      // This is the root cast, not a child lookup, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier IDs were found.
      ConstraintLayout phaseLayout = (ConstraintLayout) rootView;

      id = R.id.myvipclass_phaseitem_usefulDate;
      TextView myVipUsefulDate = (TextView) d_2.a(rootView, id);
      if (myVipUsefulDate == null) {
        break missingId;
      }

      return new MyVipPhaseItemBinding((ConstraintLayout) rootView, phaseImage, phaseTitle, durationDate, usefulDateText, phaseLayout, myVipUsefulDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
