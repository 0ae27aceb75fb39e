/*
 * Binds the views of layout R.layout.activity_mine_set, including a nested title-bar binding, to
 * non-null fields. inflate inflates the layout and passes its root to bind. bind checks each
 * required child by ID in a fixed order and wraps the toolbar view in its own binding. It builds
 * the instance only when nothing is missing, and otherwise throws a NullPointerException naming
 * the absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding;

import com.pelrolio.judicature.exam.R;

public final class MineSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root, because bind casts rootView itself rather than looking it up.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout suggestLayout;

  /**
   * Holds the TitleBarBinding built from the R.id.mine_toolbar view, not the view itself.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  private MineSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull Button logoutButton, @NonNull RelativeLayout aboutLayout,
      @NonNull RelativeLayout settingLayout, @NonNull RelativeLayout suggestLayout,
      @NonNull TitleBarBinding toolbar, @NonNull FrameLayout frameLayout) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.logoutButton = logoutButton;
    this.aboutLayout = aboutLayout;
    this.settingLayout = settingLayout;
    this.suggestLayout = suggestLayout;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams. Attaching is done
    // afterwards by addView, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.mine_set_bt_logout;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.mine_set_rl_aboutwe;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.mine_set_rl_setting;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.mine_set_rl_suggest;
      RelativeLayout suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }

      id = R.id.mine_toolbar;
      // Fetched as a plain View because only the nested binding made from it is kept, not the
      // view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);

      id = R.id.set_frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new MineSetBinding((LinearLayout) rootView, contentLayout, logoutButton, aboutLayout,
          settingLayout, suggestLayout, binding_toolbar, frameLayout);
    }
    // id still holds the last ID tried: for example R.id.set_frameLayout if every earlier lookup
    // succeeded. The exception message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
