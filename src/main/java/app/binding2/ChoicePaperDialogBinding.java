/*
 * Turns the dialog_choice_paper layout into a binding that holds a divider, a WrapHeightGridView
 * of tags, a cancel button, the inner ll_root layout and a title. inflate builds the view tree and
 * passes its root to bind. bind resolves each id among the root's descendants and raises an error
 * naming the first id it cannot find. The returned binding's getRoot is the outer FrameLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.library.widgets.WrapHeightGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog_choice_paper: a FrameLayout root around rootLayout (ll_root). rootLayout
 * is a separate child, not the root itself.
 */
public final class ChoicePaperDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final WrapHeightGridView gridTags;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView testTitle;

  private ChoicePaperDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView divider,
      @NonNull WrapHeightGridView gridTags, @NonNull ImageButton cancelButton,
      @NonNull LinearLayout rootLayout, @NonNull TextView testTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.gridTags = gridTags;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.testTitle = testTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicePaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoicePaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the returned View as the FrameLayout
    // root; attaching, when asked, is left to addView.
    View root = inflater.inflate(R.layout.dialog_choice_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicePaperDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id is written before each lookup so that, after a break, it still identifies the view that
    // came back null.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gv_tag;
      WrapHeightGridView gridTags = ViewBindings.findChildViewById(rootView, id);
      if (gridTags == null) {
        break missingId;
      }

      id = R.id.ib_cancle;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so ll_root must sit inside the
      // FrameLayout; an id placed on the FrameLayout itself would not be found and bind would
      // throw.
      id = R.id.ll_root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // after all five children were found.
      return new ChoicePaperDialogBinding((FrameLayout) rootView, divider, gridTags, cancelButton,
          rootLayout, testTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
