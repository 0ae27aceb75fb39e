/*
 * Binds dialog_currency, a RelativeLayout root with three required TextViews. Both inflate
 * overloads end in bind, which checks tv_cancel, tv_content and tv_ok in that order and stops at
 * the first one absent. A layout missing several of them therefore reports only the earliest. The
 * resulting object just holds references; it does not observe or change the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrencyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This is the same object as root, because bind fills it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private CurrencyDialogBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.root = root;
    this.layout = layout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_width and layout_height set on the layout root are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_currency, parent, false);
    // A non-null parent is needed whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new CurrencyDialogBinding((RelativeLayout) rootView, layout, tvCancel, tvContent, tvOk);
    }
    // For example, if tv_cancel and tv_content exist but tv_ok does not, id is R.id.tv_ok here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
