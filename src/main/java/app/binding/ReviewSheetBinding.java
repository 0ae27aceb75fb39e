package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.WrapHeightGridView;
import o0.c_2;
import o0.d_2;

/**
 * Binds twelve views of R.layout.fragment_review_sheet, and the root must be a FrameLayout.
 * contentLayout and scrollRoot are looked up by ID like the rest, so they are views under the
 * root, not the root.
 */
public final class ReviewSheetBinding implements c_2 {
  @i0_2
  private final FrameLayout rootView;

  @i0_2
  public final Button submitButton;

  @i0_2
  public final WrapHeightGridView materialGrid;

  @i0_2
  public final WrapHeightGridView multiGrid;

  @i0_2
  public final WrapHeightGridView singleGrid;

  @i0_2
  public final WrapHeightGridView singleMultiGrid;

  @i0_2
  public final RelativeLayout contentLayout;

  @i0_2
  public final ScrollView scrollRoot;

  @i0_2
  public final TextView materialTitle;

  @i0_2
  public final TextView multiTitle;

  @i0_2
  public final TextView singleTitle;

  @i0_2
  public final TextView singleMultiTitle;

  private ReviewSheetBinding(@i0_2 FrameLayout rootView, @i0_2 Button submitButton,
      @i0_2 WrapHeightGridView materialGrid, @i0_2 WrapHeightGridView multiGrid,
      @i0_2 WrapHeightGridView singleGrid, @i0_2 WrapHeightGridView singleMultiGrid,
      @i0_2 RelativeLayout contentLayout, @i0_2 ScrollView scrollRoot,
      @i0_2 TextView materialTitle, @i0_2 TextView multiTitle, @i0_2 TextView singleTitle,
      @i0_2 TextView singleMultiTitle) {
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
  @i0_2
  public FrameLayout c() {
    return rootView;
  }

  @i0_2
  public static ReviewSheetBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed for layout params only. The root is added by hand afterwards, which throws if
   * attachToParent is true and parent is null.
   */
  @i0_2
  public static ReviewSheetBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ReviewSheetBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first null. Every earlier view has been
    // found and later ones are never checked, so reordering them changes which ID a broken layout
    // reports.
    missingId: {
      id = R.id.btn_submit;
      // Each result is cast to the field's type, so a view with the right ID but another class
      // throws ClassCastException.
      Button submitButton = (Button) d_2.a(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.gv_material;
      WrapHeightGridView materialGrid = (WrapHeightGridView) d_2.a(rootView, id);
      if (materialGrid == null) {
        break missingId;
      }

      id = R.id.gv_multi;
      WrapHeightGridView multiGrid = (WrapHeightGridView) d_2.a(rootView, id);
      if (multiGrid == null) {
        break missingId;
      }

      id = R.id.gv_single;
      WrapHeightGridView singleGrid = (WrapHeightGridView) d_2.a(rootView, id);
      if (singleGrid == null) {
        break missingId;
      }

      id = R.id.gv_single_multi;
      WrapHeightGridView singleMultiGrid = (WrapHeightGridView) d_2.a(rootView, id);
      if (singleMultiGrid == null) {
        break missingId;
      }

      id = R.id.rv_root;
      RelativeLayout contentLayout = (RelativeLayout) d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ScrollView scrollRoot = (ScrollView) d_2.a(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.tv_title_material;
      TextView materialTitle = (TextView) d_2.a(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      // The IDs read "mutil" while the fields read "multi". The R.id reference is what must match
      // the layout.
      id = R.id.tv_title_mutil;
      TextView multiTitle = (TextView) d_2.a(rootView, id);
      if (multiTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_single;
      TextView singleTitle = (TextView) d_2.a(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_single_mutil;
      TextView singleMultiTitle = (TextView) d_2.a(rootView, id);
      if (singleMultiTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type surfaces only after all eleven
      // lookups succeed.
      return new ReviewSheetBinding((FrameLayout) rootView, submitButton, materialGrid, multiGrid,
          singleGrid, singleMultiGrid, contentLayout, scrollRoot, materialTitle, multiTitle,
          singleTitle, singleMultiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
