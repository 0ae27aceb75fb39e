/*
 * Binds the views of the activity_errors_topic layout to typed fields, so an activity can reach
 * the toolbar, confirm button, list, frame and a LinearLayout without repeated lookups. Either
 * inflate method builds the view tree from the layout and hands it to bind. bind looks up each
 * required child by ID, wraps the toolbar subtree in its own TitleBarBinding, and throws naming
 * the first ID it cannot find. getRoot and the public root field both expose the same top
 * RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.binding2.TitleBarBinding;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @Function: 错题练习
 */
public final class ActivityErrorsTopicBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object here and into root, so the two always refer to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  /**
   * A nested binding over the toolbar subtree rather than a plain view, giving typed access to the
   * title bar's own children.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ListView errorsList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout nothingFace;

  private ActivityErrorsTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TitleBarBinding toolbar, @NonNull Button confirm,
      @NonNull ListView errorsList, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout nothingFace) {
    this.rootView = rootView;
    this.root = root;
    this.toolbar = toolbar;
    this.confirm = confirm;
    this.errorsList = errorsList;
    this.frameLayout = frameLayout;
    this.nothingFace = nothingFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated tree gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attaching off, so its layout params can be applied
    // while adding stays a separate step; when attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_errors_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorsTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The top view is cast rather than looked up, because the child search only covers
      // descendants; a layout whose top view is not a RelativeLayout throws ClassCastException
      // here before any ID is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.common_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist, and applies TitleBarBinding's own
      // checks to that subtree.
      TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);

      id = R.id.errors_confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.errors_listView;
      ListView errorsList = ViewBindings.findChildViewById(rootView, id);
      if (errorsList == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nothing_face;
      LinearLayout nothingFace = ViewBindings.findChildViewById(rootView, id);
      if (nothingFace == null) {
        break missingId;
      }

      return new ActivityErrorsTopicBinding((RelativeLayout) rootView, root, binding_toolbar,
          confirm, errorsList, frameLayout, nothingFace);
    }
    // id still holds the last ID assigned, which is the one that failed; for example, a missing
    // errors_listView gives a message ending in ":id/errors_listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
