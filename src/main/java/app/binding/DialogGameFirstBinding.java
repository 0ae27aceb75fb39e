/*
 * Inflates the dialog_game_first layout, whose root is a RelativeLayout, and binds a
 * RoundImageView and three TextViews to public final fields. Construction runs from inflate to
 * bind to the private constructor. bind checks the four IDs in order and throws a
 * NullPointerException naming the first one it cannot find, so no instance ever holds a null view.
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
import com.pelrolio.library.widgets.RoundImageView;

public final class DialogGameFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView header;

  /**
   * dismissText, goText and infoText come from tv_dismiss, tv_go and tv_info; the field names
   * reverse the word order of the IDs.
   */
  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView infoText;

  private DialogGameFirstBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView header,
      @NonNull TextView dismissText, @NonNull TextView goText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.header = header;
    this.dismissText = dismissText;
    this.goText = goText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater derive the root's
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameFirstBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      RoundImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Runs only when all four views were found; a layout root other than RelativeLayout fails
      // this cast.
      return new DialogGameFirstBinding((RelativeLayout) rootView, header, dismissText, goText,
          infoText);
    }
    // Example: if tv_go is missing, header and tv_dismiss have already been found, id holds
    // R.id.tv_go, and tv_info is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
