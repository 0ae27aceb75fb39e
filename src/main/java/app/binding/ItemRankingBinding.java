/*
 * Binds the item_ranking layout, a RelativeLayout root with a RoundImageView and three TextViews,
 * to final typed fields. inflate and bind share one path: the tree is created, optionally
 * attached, then each child is looked up, and the binding is built only when all four exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

/**
 * Class representing a static layout declaration.
 */
public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned to this type, so a view of another class under item_rank_icon
   * throws ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView itemRankIcon;

  @NonNull
  public final TextView itemRankName;

  @NonNull
  public final TextView itemRankNum;

  @NonNull
  public final TextView itemRankScore;

  private ItemRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView itemRankIcon, @NonNull TextView itemRankName,
      @NonNull TextView itemRankNum, @NonNull TextView itemRankScore) {
    this.rootView = rootView;
    this.itemRankIcon = itemRankIcon;
    this.itemRankName = itemRankName;
    this.itemRankNum = itemRankNum;
    this.itemRankScore = itemRankScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_ranking is fixed, so the views passed to bind must carry the same ids and
    // types that this layout declares.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are sought in this order: icon, name, num, score; the first absent one stops the
      // search and is the one reported.
      id = R.id.item_rank_icon;
      RoundImageView itemRankIcon = ViewBindings.findChildViewById(rootView, R.id.item_rank_icon);
      if (itemRankIcon == null) {
        break missingId;
      }

      id = R.id.item_rank_name;
      TextView itemRankName = ViewBindings.findChildViewById(rootView, R.id.item_rank_name);
      if (itemRankName == null) {
        break missingId;
      }

      id = R.id.item_rank_num;
      TextView itemRankNum = ViewBindings.findChildViewById(rootView, R.id.item_rank_num);
      if (itemRankNum == null) {
        break missingId;
      }

      id = R.id.item_rank_score;
      TextView itemRankScore = ViewBindings.findChildViewById(rootView, R.id.item_rank_score);
      if (itemRankScore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a wrong root type shows as ClassCastException
      // only when all four children exist.
      return new ItemRankingBinding((RelativeLayout) rootView, itemRankIcon, itemRankName,
          itemRankNum, itemRankScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
