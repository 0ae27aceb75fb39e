/*
 * Turns the item_past_exam_rv layout into a holder for its root, a nested RecyclerView and a title
 * view. Both inflate overloads end in bind. bind checks item_rv first and then tv_title, and
 * throws a NullPointerException naming the first one it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPastExamRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is looked up here; its adapter and layout manager are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Reached only from bind, so none of the three references can be null.
   */
  private ItemPastExamRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemRv,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastExamRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastExamRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; addView below attaches the
    // view only on request, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_past_exam_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastExamRvBinding bind(@NonNull View rootView) {
    // The lookups follow a fixed order, so when both ids are missing only item_rv is reported.
    int id = R.id.item_rv;
    missingId: {
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type gets through both id checks before it
      // throws ClassCastException.
      return new ItemPastExamRvBinding((LinearLayout) rootView, itemRv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
