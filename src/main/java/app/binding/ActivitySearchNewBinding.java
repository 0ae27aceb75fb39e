/*
 * Holds typed references to the eight required child views of one inflated search-screen layout.
 * The inflate methods inflate the layout resource and hand its root to bind. bind resolves the ids
 * in a fixed order, either returning a filled binding or throwing a NullPointerException that
 * names the first id it could not find. The layout root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are set once by the private constructor, which only bind invokes.
 */
public final class ActivitySearchNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the received view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmptyRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Field and id names are used exactly as the layout declares them; renaming one side breaks the
   * lookup.
   */
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTips;

  private ActivitySearchNewBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llEmptyRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flLoading = flLoading;
    this.ivIcon = ivIcon;
    this.llEmptyRoot = llEmptyRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancle = tvCancle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    // Attaching by hand requires a non-null parent; a null one throws a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error path can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block; the return is reached only when all
    // eight views exist.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty_root;
      LinearLayout llEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySearchNewBinding((LinearLayout) rootView, etSearch, flLoading, ivIcon,
          llEmptyRoot, recyclerView, refreshLayout, tvCancle, tvTips);
    }
    // Example: without tv_cancle, six lookups succeed, id stays R.id.tv_cancle, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
