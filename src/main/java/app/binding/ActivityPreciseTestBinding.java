/*
 * Binds the activity_precise_test layout. inflate builds the tree from the layout resource. bind
 * then fetches the toolbar, an ImageView, a SlidingTabLayout and a ViewPager by id and returns
 * them with the root LinearLayout in one holder of final fields. The toolbar is exposed through a
 * nested TitleBarBinding. bind throws a NullPointerException naming the first id it cannot find,
 * so it never returns a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding2.TitleBarBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;

public final class ActivityPreciseTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final ImageView ivTabLine;

  @NonNull
  public final SlidingTabLayout tlCatalog;

  @NonNull
  public final ViewPager vpPrecise;

  private ActivityPreciseTestBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding commonToolbar, @NonNull ImageView ivTabLine,
      @NonNull SlidingTabLayout tlCatalog, @NonNull ViewPager vpPrecise) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.ivTabLine = ivTabLine;
    this.tlCatalog = tlCatalog;
    this.vpPrecise = vpPrecise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreciseTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreciseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The one-argument overload always
    // passes false, so it never reaches that call.
    View root = inflater.inflate(R.layout.activity_precise_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreciseTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Because of the null check above, the nested bind always receives the found toolbar view,
      // never null.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.iv_tab_line;
      ImageView ivTabLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLine == null) {
        break missingId;
      }

      id = R.id.tl_catalog;
      SlidingTabLayout tlCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tlCatalog == null) {
        break missingId;
      }

      id = R.id.vp_precise;
      ViewPager vpPrecise = ViewBindings.findChildViewById(rootView, id);
      if (vpPrecise == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // shows up as a ClassCastException only once every child was found.
      return new ActivityPreciseTestBinding((LinearLayout) rootView, binding_commonToolbar,
          ivTabLine, tlCatalog, vpPrecise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
