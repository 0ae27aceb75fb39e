/*
 * Binds the fragment_recyclerview layout, a ConstraintLayout root holding a RecyclerView, a
 * LinearLayout and two TextViews, to final fields for callers. Instances come only through inflate
 * or bind; bind requires all four children and throws a NullPointerException naming the first one
 * it lacks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * Class representing a static layout declaration.
 */
public final class FragmentRecyclerviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectAllIn;

  @NonNull
  public final LinearLayout collectBtnLayout;

  @NonNull
  public final TextView collectExport;

  @NonNull
  public final RecyclerView collectRecyclerView;

  private FragmentRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectAllIn, @NonNull LinearLayout collectBtnLayout,
      @NonNull TextView collectExport, @NonNull RecyclerView collectRecyclerView) {
    this.rootView = rootView;
    this.collectAllIn = collectAllIn;
    this.collectBtnLayout = collectBtnLayout;
    this.collectExport = collectExport;
    this.collectRecyclerView = collectRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absence; for example, with collect_export
      // and collect_recycler_view both missing, the message names collect_export.
      id = R.id.collect_allIn;
      TextView collectAllIn = ViewBindings.findChildViewById(rootView, R.id.collect_allIn);
      if (collectAllIn == null) {
        break missingId;
      }

      id = R.id.collect_btn_layout;
      LinearLayout collectBtnLayout = ViewBindings.findChildViewById(rootView, R.id.collect_btn_layout);
      if (collectBtnLayout == null) {
        break missingId;
      }

      id = R.id.collect_export;
      TextView collectExport = ViewBindings.findChildViewById(rootView, R.id.collect_export);
      if (collectExport == null) {
        break missingId;
      }

      id = R.id.collect_recycler_view;
      RecyclerView collectRecyclerView = ViewBindings.findChildViewById(rootView, R.id.collect_recycler_view);
      if (collectRecyclerView == null) {
        break missingId;
      }

      return new FragmentRecyclerviewBinding((ConstraintLayout) rootView, collectAllIn,
          collectBtnLayout, collectExport, collectRecyclerView);
    }
    // The resource name gives readable package, type and entry text in place of the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
