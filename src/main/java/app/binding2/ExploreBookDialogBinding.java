package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.library.widgets.FontTextView;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for dialog_expore_book. Only bind calls the private constructor, after checking all
 * nine views, so no field is null here.
 */
public final class ExploreBookDialogBinding implements c_2 {
  @i0_2
  private final ConstraintLayout root;

  @i0_2
  public final AppCompatImageView debClose;

  @i0_2
  public final TextView debCopyUrl;

  @i0_2
  public final TextView debGoWeb;

  @i0_2
  public final AppCompatImageView debSuccessIcon;

  @i0_2
  public final TextView debTips1;

  @i0_2
  public final TextView debTips3;

  @i0_2
  public final TextView debTips4;

  @i0_2
  public final TextView debTips5;

  @i0_2
  public final FontTextView debTitle;

  private ExploreBookDialogBinding(@i0_2 ConstraintLayout root,
      @i0_2 AppCompatImageView debClose, @i0_2 TextView debCopyUrl,
      @i0_2 TextView debGoWeb, @i0_2 AppCompatImageView debSuccessIcon,
      @i0_2 TextView debTips1, @i0_2 TextView debTips3, @i0_2 TextView debTips4,
      @i0_2 TextView debTips5, @i0_2 FontTextView debTitle) {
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
  @i0_2
  public ConstraintLayout c() {
    return root;
  }

  @i0_2
  public static ExploreBookDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ExploreBookDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_expore_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ExploreBookDialogBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deb_close;
      // deb_close and deb_success_icon must be AppCompatImageView, and deb_title must be
      // FontTextView. A different type throws ClassCastException rather than the missing-view
      // exception.
      AppCompatImageView debClose = (AppCompatImageView) d_2.a(rootView, id);
      if (debClose == null) {
        break missingId;
      }

      id = R.id.deb_copy_url;
      TextView debCopyUrl = (TextView) d_2.a(rootView, id);
      if (debCopyUrl == null) {
        break missingId;
      }

      id = R.id.deb_go_web;
      TextView debGoWeb = (TextView) d_2.a(rootView, id);
      if (debGoWeb == null) {
        break missingId;
      }

      id = R.id.deb_success_icon;
      AppCompatImageView debSuccessIcon = (AppCompatImageView) d_2.a(rootView, id);
      if (debSuccessIcon == null) {
        break missingId;
      }

      // The tips fields map one to one to deb_tips_1, deb_tips_3, deb_tips_4 and deb_tips_5.
      // Adding a tips view to the layout adds no field here.
      id = R.id.deb_tips_1;
      TextView debTips1 = (TextView) d_2.a(rootView, id);
      if (debTips1 == null) {
        break missingId;
      }

      id = R.id.deb_tips_3;
      TextView debTips3 = (TextView) d_2.a(rootView, id);
      if (debTips3 == null) {
        break missingId;
      }

      id = R.id.deb_tips_4;
      TextView debTips4 = (TextView) d_2.a(rootView, id);
      if (debTips4 == null) {
        break missingId;
      }

      id = R.id.deb_tips_5;
      TextView debTips5 = (TextView) d_2.a(rootView, id);
      if (debTips5 == null) {
        break missingId;
      }

      id = R.id.deb_title;
      FontTextView debTitle = (FontTextView) d_2.a(rootView, id);
      if (debTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all nine lookups succeed.
      return new ExploreBookDialogBinding((ConstraintLayout) rootView, debClose, debCopyUrl,
          debGoWeb, debSuccessIcon, debTips1, debTips3, debTips4, debTips5, debTitle);
    }
    // Lookups run in field order, deb_close through deb_title, so the exception names only the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
