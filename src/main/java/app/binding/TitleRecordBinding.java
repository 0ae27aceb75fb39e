/*
 * Gives typed access to the title_record layout, a LinearLayout root holding an ImageButton and a
 * MaterialSpinner. bind looks both up by id, checking record_ib_leftbtn first, and builds the
 * object only when both exist; otherwise it throws a NullPointerException naming the first missing
 * id. The inflate methods create the tree and defer to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.spinner.MaterialSpinner;

/**
 * 做题记录 title
 */
public final class TitleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton recordIbLeftbtn;

  @NonNull
  public final MaterialSpinner spinner;

  private TitleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton recordIbLeftbtn, @NonNull MaterialSpinner spinner) {
    this.rootView = rootView;
    this.recordIbLeftbtn = recordIbLeftbtn;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.title_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.record_ib_leftbtn;
      ImageButton recordIbLeftbtn = ViewBindings.findChildViewById(rootView, id);
      if (recordIbLeftbtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root of another type fails here with
      // ClassCastException.
      return new TitleRecordBinding((LinearLayout) rootView, recordIbLeftbtn, spinner);
    }
    // id still holds the value from the failed step when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
