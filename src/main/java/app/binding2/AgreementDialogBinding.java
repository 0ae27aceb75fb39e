/*
 * Holds the dialog_agreement views: a LinearLayout root with three required TextViews for agree,
 * content and disagree. inflate creates the tree and delegates to bind. bind resolves the children
 * in the order tv_agree, tv_content, tv_disagree and either returns a fully populated binding or
 * throws. The view references are captured once and kept for the binding's lifetime.
 */
package app.binding2;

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

public final class AgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeText;

  private AgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView contentText, @NonNull TextView disagreeText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.disagreeText = disagreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for its layout parameters only; whether the root is attached stays under
    // the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast requires the layout's top
      // view to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new AgreementDialogBinding((LinearLayout) rootView, agreeText, contentText,
          disagreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_agree is present but tv_content is not, id still holds tv_content at the break. The
    // message names that resource, and tv_disagree is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
