/*
 * Binds the item_precise_test2 layout: a FrameLayout root holding a chart button, three TextViews,
 * and an inner RelativeLayout. Both inflate overloads end in bind. bind looks up each child by id
 * in declaration order and stops at the first one it cannot find, throwing with that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ItemPreciseTest2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibCharts;

  @NonNull
  public final TextView preciseChildDes;

  @NonNull
  public final TextView preciseChildTitle;

  /**
   * This is a child found under the id rl_item_precise_root, distinct from the FrameLayout
   * returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rlItemPreciseRoot;

  @NonNull
  public final TextView tvTest;

  private ItemPreciseTest2Binding(@NonNull FrameLayout rootView, @NonNull ImageButton ibCharts,
      @NonNull TextView preciseChildDes, @NonNull TextView preciseChildTitle,
      @NonNull RelativeLayout rlItemPreciseRoot, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ibCharts = ibCharts;
    this.preciseChildDes = preciseChildDes;
    this.preciseChildTitle = preciseChildTitle;
    this.rlItemPreciseRoot = rlItemPreciseRoot;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreciseTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreciseTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only if requested. A true flag with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_precise_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreciseTest2Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The checks run in field order. The first null result jumps to the error path below, and the
    // remaining ids are not examined.
    missingId: {
      id = R.id.ib_charts;
      // The ImageButton type is enforced only by the cast at this assignment. A different view
      // class under ib_charts raises ClassCastException rather than the missing-view error.
      ImageButton ibCharts = ViewBindings.findChildViewById(rootView, id);
      if (ibCharts == null) {
        break missingId;
      }

      id = R.id.precise_child_des;
      TextView preciseChildDes = ViewBindings.findChildViewById(rootView, id);
      if (preciseChildDes == null) {
        break missingId;
      }

      id = R.id.precise_child_title;
      TextView preciseChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (preciseChildTitle == null) {
        break missingId;
      }

      id = R.id.rl_item_precise_root;
      RelativeLayout rlItemPreciseRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPreciseRoot == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails here with ClassCastException
      // once every child has been found.
      return new ItemPreciseTest2Binding((FrameLayout) rootView, ibCharts, preciseChildDes,
          preciseChildTitle, rlItemPreciseRoot, tvTest);
    }
    // The message names the id held when the lookup chain stopped. For example, if only tv_test is
    // absent, it is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
