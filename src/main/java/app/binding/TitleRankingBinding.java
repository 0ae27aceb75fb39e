/*
 * Inflates the title_ranking layout and binds two Buttons and an ImageButton to public final
 * fields. Callers use inflate or bind. bind checks the three IDs in order and builds the instance
 * through the private constructor only when all exist; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class TitleRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button titleRankBt1;

  @NonNull
  public final Button titleRankBt2;

  /**
   * Bound from title_rank_ib_leftbtn; the field name drops the ib part of the ID.
   */
  @NonNull
  public final ImageButton titleRankLeftBtn;

  private TitleRankingBinding(@NonNull LinearLayout rootView, @NonNull Button titleRankBt1,
      @NonNull Button titleRankBt2, @NonNull ImageButton titleRankLeftBtn) {
    this.rootView = rootView;
    this.titleRankBt1 = titleRankBt1;
    this.titleRankBt2 = titleRankBt2;
    this.titleRankLeftBtn = titleRankLeftBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent lets the inflater derive layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRankingBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_rank_bt1;
      Button titleRankBt1 = ViewBindings.findChildViewById(rootView, id);
      if (titleRankBt1 == null) {
        break missingId;
      }

      id = R.id.title_rank_bt2;
      Button titleRankBt2 = ViewBindings.findChildViewById(rootView, id);
      if (titleRankBt2 == null) {
        break missingId;
      }

      id = R.id.title_rank_ib_leftbtn;
      ImageButton titleRankLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleRankLeftBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new TitleRankingBinding((LinearLayout) rootView, titleRankBt1, titleRankBt2,
          titleRankLeftBtn);
    }
    // Example: with title_rank_bt2 absent, id holds R.id.title_rank_bt2 at the break, and the left
    // button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
