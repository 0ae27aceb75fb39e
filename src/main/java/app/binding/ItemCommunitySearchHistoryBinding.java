/*
 * Binds the item_community_search_history layout, a LinearLayout root with a single required
 * TextView, to typed fields. bind either returns a binding holding both views or throws an
 * exception naming history_tv.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * Class representing a static layout declaration.
 */
public final class ItemCommunitySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by id history_tv; it is never the root itself, because the child search
   * skips the root.
   */
  @NonNull
  public final TextView historyTv;

  private ItemCommunitySearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyTv) {
    this.rootView = rootView;
    this.historyTv = historyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitySearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, R.id.history_tv);
      if (historyTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the TextView is found, so a missing child is
      // reported before a wrong root type would be.
      return new ItemCommunitySearchHistoryBinding((LinearLayout) rootView, historyTv);
    }
    // id can hold only R.id.history_tv here, as that is the single lookup able to break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
