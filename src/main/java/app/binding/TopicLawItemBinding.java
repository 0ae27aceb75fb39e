/*
 * Binds the item_topic_law_lv layout: four TextViews under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves each TextView by id in a fixed order and stops at the first
 * one missing, throwing a NullPointerException that carries that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class TopicLawItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  private TopicLawItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLaw,
      @NonNull TextView tvProportion, @NonNull TextView tvRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvLaw = tvLaw;
    this.tvProportion = tvProportion;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards only when
    // attachToParent is true. A true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_topic_law_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLawItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The lookups run tv_law, tv_proportion, tv_right, tv_time. Whichever missing one comes first
    // decides the error.
    missingId: {
      id = R.id.tv_law;
      // The TextView type is enforced only by the cast at this assignment. Another view class
      // under tv_law throws ClassCastException, not the missing-view error.
      TextView tvLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvLaw == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException at this
      // cast.
      return new TopicLawItemBinding((LinearLayout) rootView, tvLaw, tvProportion, tvRight, tvTime);
    }
    // For example, if tv_right and tv_time are both absent, id still holds tv_right when the block
    // is left, so only tv_right is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
