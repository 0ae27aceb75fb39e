/*
 * Binds dialog_game_unpass, a RelativeLayout root with three text views exposed as tvDismiss, tvGo
 * and tvInfo. bind checks them in that order and throws a NullPointerException naming the first
 * missing id. The root cast is the last step, done in the constructor call. Only references are
 * gathered; callers attach behaviour and text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * A view binding class for the layout {@code R.layout.dialog_game_unpass}.
 */
public final class DialogGameUnpassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private: instances come only from bind, which passes a found, non-null view for each argument.
   */
  private DialogGameUnpassBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDismiss,
      @NonNull TextView tvGo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvGo = tvGo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameUnpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; addView below
    // does that when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_unpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameUnpassBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new DialogGameUnpassBinding((RelativeLayout) rootView, tvDismiss, tvGo, tvInfo);
    }
    // Only the first missing view is reported; with tv_go and tv_info both absent, the message
    // names tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
