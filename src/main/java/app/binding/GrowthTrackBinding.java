/*
 * Binds the growth-track layout: a LinearLayout root holding an included title bar and a
 * JazzyListView. inflate parses the layout and calls bind. bind finds the toolbar view, wraps it
 * with TitleBarBinding.bind, then finds the list. A missing ID ends in a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.jazzy.JazzyListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final JazzyListView lvGroup;

  private GrowthTrackBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding commonToolbar,
      @NonNull JazzyListView lvGroup) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.lvGroup = lvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthTrackBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    id = R.id.common_toolbar;
    // The toolbar is kept only as its nested TitleBarBinding; the raw View is not stored.
    View commonToolbar = ViewBindings.findChildViewById(view, id);
    if (commonToolbar != null) {
      // The nested bind runs before lv_group is looked up, so any failure inside it surfaces
      // before a missing list is checked.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);
      id = R.id.lv_group;
      JazzyListView lvGroup = ViewBindings.findChildViewById(view, id);
      if (lvGroup != null) {
        return new GrowthTrackBinding((LinearLayout) view, binding_commonToolbar, lvGroup);
      }
    }
    // For example, if the toolbar binds but lv_group is absent, id still equals R.id.lv_group and
    // the message names it.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static GrowthTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_growth_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
