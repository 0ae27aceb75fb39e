/*
 * Inflates or wraps the R.layout.activity_about_we view tree and holds typed references to its two
 * TextViews, the nested title bar binding and the root RelativeLayout. Callers either call
 * inflate, which creates the tree and hands it to bind, or call bind directly on a tree that
 * already exists. bind resolves each child by ID and throws if any is absent, so a returned
 * binding always has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutWeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionsText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TitleBarBinding toolbarBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  private AboutWeBinding(@NonNull RelativeLayout rootView, @NonNull TextView versionsText,
      @NonNull TextView agreementText, @NonNull TitleBarBinding toolbarBinding,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.versionsText = versionsText;
    this.agreementText = agreementText;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutWeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.about_versions;
      TextView versionsText = ViewBindings.findChildViewById(rootView, id);
      if (versionsText == null) {
        break missingId;
      }

      id = R.id.about_we_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.about_we_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleBarBinding toolbarBinding = TitleBarBinding.bind(toolbar);

      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new AboutWeBinding((RelativeLayout) rootView, versionsText, agreementText,
          toolbarBinding, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
