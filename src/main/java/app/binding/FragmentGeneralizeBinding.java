/*
 * Exposes the views of the fragment_generalize layout as final typed fields: a FrameLayout root
 * with a tab layout, two text views, nested layouts and a ViewStub. bind checks the seven children
 * in a fixed order, and the first one it cannot find is the only one named in the thrown
 * exception. inflate only creates the tree and optionally adds it to a parent before handing it to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;

/**
 * Class representing a static layout declaration.
 */
public final class FragmentGeneralizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flViewpagerRoot;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * bind assigns the lookup result to this type, so a view of another class under tl_type fails
   * with ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tlType;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPressure;

  /**
   * A ViewStub is replaced in the hierarchy when inflated, after which this field still points at
   * the detached stub rather than at the view that replaced it.
   */
  @NonNull
  public final ViewStub vsCharts;

  private FragmentGeneralizeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flViewpagerRoot, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llRoot, @NonNull CommonTabLayout tlType,
      @NonNull TextView tvNormal, @NonNull TextView tvPressure, @NonNull ViewStub vsCharts) {
    this.rootView = rootView;
    this.flViewpagerRoot = flViewpagerRoot;
    this.llMessage = llMessage;
    this.llRoot = llRoot;
    this.tlType = tlType;
    this.tvNormal = tvNormal;
    this.tvPressure = tvPressure;
    this.vsCharts = vsCharts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break always carries the id of the view just
      // sought; for example, if both tv_normal and tv_pressure are missing, only tv_normal is
      // reported.
      id = R.id.fl_viewpager_root;
      FrameLayout flViewpagerRoot = ViewBindings.findChildViewById(rootView, R.id.fl_viewpager_root);
      if (flViewpagerRoot == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, R.id.ll_message);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tl_type;
      CommonTabLayout tlType = ViewBindings.findChildViewById(rootView, R.id.tl_type);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, R.id.tv_normal);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, R.id.tv_pressure);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.vs_charts;
      ViewStub vsCharts = ViewBindings.findChildViewById(rootView, R.id.vs_charts);
      if (vsCharts == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new FragmentGeneralizeBinding((FrameLayout) rootView, flViewpagerRoot, llMessage,
          llRoot, tlType, tvNormal, tvPressure, vsCharts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
