/*
 * Binds the title_rank layout: a LinearLayout root with two Buttons and an ImageButton. inflate
 * inflates the root and optionally attaches it. bind then resolves the three buttons in order and
 * constructs the binding, or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class TitleRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rankBt1;

  @NonNull
  public final Button rankBt2;

  /**
   * Looked up with title_rank_ib_leftbtn; the field name leaves out the prefix that the ID
   * carries.
   */
  @NonNull
  public final ImageButton leftBtn;

  private TitleRankBinding(@NonNull LinearLayout rootView, @NonNull Button rankBt1,
      @NonNull Button rankBt2, @NonNull ImageButton leftBtn) {
    this.rootView = rootView;
    this.rankBt1 = rankBt1;
    this.rankBt2 = rankBt2;
    this.leftBtn = leftBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only provides layout parameters; attaching needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRankBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // Each null result breaks to the throw with id still set. For example, if title_rank_bt1 is
    // found but title_rank_bt2 is missing, the message names title_rank_bt2 and
    // title_rank_ib_leftbtn is not checked.
    missingId: {
      id = R.id.title_rank_bt1;
      Button rankBt1 = ViewBindings.findChildViewById(rootView, id);
      if (rankBt1 == null) {
        break missingId;
      }

      id = R.id.title_rank_bt2;
      Button rankBt2 = ViewBindings.findChildViewById(rootView, id);
      if (rankBt2 == null) {
        break missingId;
      }

      id = R.id.title_rank_ib_leftbtn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new TitleRankBinding((LinearLayout) rootView, rankBt1, rankBt2, leftBtn);
    }
    // The failing ID is turned into its package:type/entry name only on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
