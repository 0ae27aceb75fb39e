/*
 * Holds typed references to the views of the item_question_bank layout: an icon, plus description,
 * report, test and title texts under a LinearLayout root. Both inflate overloads route through
 * bind, which resolves the five children in a fixed order and returns a holder with final fields.
 * If any child is absent, bind throws an exception naming the first missing id instead of
 * returning a partial holder.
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
import com.pelrolio.library.widgets.DynamicHeightImageView;

public final class ItemQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicHeightImageView icon;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView title;

  private ItemQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicHeightImageView icon, @NonNull TextView des, @NonNull TextView report,
      @NonNull TextView test, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.des = des;
    this.report = report;
    this.test = test;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still gives the root layout params from parent. The add is
    // done by hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBankBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The icon uses the iv_icon id while the other four use tv_ ids. Each lookup searches the
      // descendants of rootView, not rootView itself.
      id = R.id.iv_icon;
      DynamicHeightImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is only reached when all five children were found, and the cast then requires a
      // LinearLayout root.
      return new ItemQuestionBankBinding((LinearLayout) rootView, icon, des, report, test, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
