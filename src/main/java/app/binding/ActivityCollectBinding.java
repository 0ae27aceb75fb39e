/*
 * Binds the activity_collect layout to typed fields. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child by id and packs them, with the root
 * RelativeLayout, into a holder of final fields. The toolbar child is wrapped in its own
 * TitleBarBinding. A missing child stops bind with a NullPointerException that names that child's
 * resource id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final Button collectConfirm;

  @NonNull
  public final ListView collectListView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout nothingFace;

  private ActivityCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectLayout, @NonNull Button collectConfirm,
      @NonNull ListView collectListView, @NonNull TitleBarBinding commonToolbar,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout nothingFace) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.collectConfirm = collectConfirm;
    this.collectListView = collectListView;
    this.commonToolbar = commonToolbar;
    this.frameLayout = frameLayout;
    this.nothingFace = nothingFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. The view
    // is added by hand, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // This view is cast rather than looked up, because findChildViewById only searches beneath
      // rootView. A root that is not a RelativeLayout throws ClassCastException here, before any
      // child lookup.
      RelativeLayout collectLayout = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. If collect_confirm and
      // nothing_face are both absent, only collect_confirm is named in the exception.
      id = R.id.collect_confirm;
      Button collectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (collectConfirm == null) {
        break missingId;
      }

      id = R.id.collect_listView;
      ListView collectListView = ViewBindings.findChildViewById(rootView, id);
      if (collectListView == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // This line runs only after the null check, so the nested bind always receives the toolbar
      // view that was found.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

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

      return new ActivityCollectBinding((RelativeLayout) rootView, collectLayout, collectConfirm,
          collectListView, binding_commonToolbar, frameLayout, nothingFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
