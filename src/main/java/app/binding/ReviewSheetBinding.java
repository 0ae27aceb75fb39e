/*
 * Maps R.layout.fragment_review_sheet into eleven typed fields under a FrameLayout root: a Button,
 * four WrapHeightGridViews, four TextViews, a RelativeLayout and a ScrollView. inflate creates the
 * tree and calls bind. bind resolves all eleven children by ID and returns a binding only when
 * every one of them exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.WrapHeightGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike scrollRoot, it is never looked up by ID; it is only cast
   * from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final WrapHeightGridView materialGrid;

  @NonNull
  public final WrapHeightGridView multiGrid;

  @NonNull
  public final WrapHeightGridView singleGrid;

  @NonNull
  public final WrapHeightGridView singleMultiGrid;

  /**
   * Found by R.id.rv_root. It is a descendant of the root, not the view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * A descendant found through R.id.sl_root, not the root itself, so it is a different view from
   * getRoot().
   */
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView materialTitle;

  /**
   * Bound to R.id.tv_title_mutil. The field name and the ID are spelled differently, so a search
   * for one will not turn up the other.
   */
  @NonNull
  public final TextView multiTitle;

  @NonNull
  public final TextView singleTitle;

  @NonNull
  public final TextView singleMultiTitle;

  private ReviewSheetBinding(@NonNull FrameLayout rootView, @NonNull Button submitButton,
      @NonNull WrapHeightGridView materialGrid, @NonNull WrapHeightGridView multiGrid,
      @NonNull WrapHeightGridView singleGrid, @NonNull WrapHeightGridView singleMultiGrid,
      @NonNull RelativeLayout contentLayout, @NonNull ScrollView scrollRoot,
      @NonNull TextView materialTitle, @NonNull TextView multiTitle, @NonNull TextView singleTitle,
      @NonNull TextView singleMultiTitle) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.materialGrid = materialGrid;
    this.multiGrid = multiGrid;
    this.singleGrid = singleGrid;
    this.singleMultiGrid = singleMultiGrid;
    this.contentLayout = contentLayout;
    this.scrollRoot = scrollRoot;
    this.materialTitle = materialTitle;
    this.multiTitle = multiTitle;
    this.singleTitle = singleTitle;
    this.singleMultiTitle = singleMultiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. When attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_review_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The button is checked first, so a layout missing several views reports btn_submit before
      // any grid or title.
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.gv_material;
      WrapHeightGridView materialGrid = ViewBindings.findChildViewById(rootView, id);
      if (materialGrid == null) {
        break missingId;
      }

      id = R.id.gv_multi;
      WrapHeightGridView multiGrid = ViewBindings.findChildViewById(rootView, id);
      if (multiGrid == null) {
        break missingId;
      }

      id = R.id.gv_single;
      WrapHeightGridView singleGrid = ViewBindings.findChildViewById(rootView, id);
      if (singleGrid == null) {
        break missingId;
      }

      id = R.id.gv_single_multi;
      WrapHeightGridView singleMultiGrid = ViewBindings.findChildViewById(rootView, id);
      if (singleMultiGrid == null) {
        break missingId;
      }

      id = R.id.rv_root;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.tv_title_material;
      TextView materialTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_mutil;
      TextView multiTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_single;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_single_mutil;
      TextView singleMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleMultiTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all eleven lookups succeed, and a root of
      // another type fails here with ClassCastException.
      return new ReviewSheetBinding((FrameLayout) rootView, submitButton, materialGrid, multiGrid,
          singleGrid, singleMultiGrid, contentLayout, scrollRoot, materialTitle, multiTitle,
          singleTitle, singleMultiTitle);
    }
    // The labeled block is left only by break, so reaching this line means id names the lookup
    // that returned null; getResourceName then gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
