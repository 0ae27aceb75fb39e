/*
 * Wraps the title_search layout, a LinearLayout holding a cancel button and a clearable search
 * field. inflate creates the tree and bind finds both children by id, in order. bind throws with
 * the first missing id's name; otherwise it returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.ClearEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * title_search.xml - LinearLayout (包含搜索的视图绑定包装类)
 */
public final class TitleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ClearEditText searchEdit;

  private TitleSearchBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
      @NonNull ClearEditText searchEdit) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent set to true requires a
    // non-null parent, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel button is checked first. If both views are missing, the error names
      // R.id.btn_cancle, because id still holds it at the break.
      id = R.id.btn_cancle;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The root is cast only after both children were found; a root of another type fails with
      // ClassCastException.
      return new TitleSearchBinding((LinearLayout) rootView, cancelButton, searchEdit);
    }
    // Converts the stored int into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
