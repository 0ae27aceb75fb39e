/*
 * Binds the item_subjective_history row layout: a LinearLayout root holding a RelativeLayout, a
 * plain View, five text views and one library FontTextView. inflate builds the tree and calls
 * bind. bind resolves eight children one after another, so an instance always holds all eight. If
 * any lookup fails, the remaining ones are skipped and a NullPointerException names the failing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

public final class ItemSubjectiveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not the binding's root despite its name; it is a RelativeLayout found among the children of
   * the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View topTag;

  @NonNull
  public final TextView tvCorrectAi;

  @NonNull
  public final TextView tvCorrectTk;

  @NonNull
  public final TextView tvCorrectZz;

  @NonNull
  public final TextView tvTime;

  /**
   * The lookup result is assigned as FontTextView, so a plain TextView under tv_title throws
   * ClassCastException in bind. Other bindings here bind the same tv_title ID as a plain TextView.
   */
  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvUseTime;

  private ItemSubjectiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull View topTag, @NonNull TextView tvCorrectAi,
      @NonNull TextView tvCorrectTk, @NonNull TextView tvCorrectZz, @NonNull TextView tvTime,
      @NonNull FontTextView tvTitle, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.topTag = topTag;
    this.tvCorrectAi = tvCorrectAi;
    this.tvCorrectTk = tvCorrectTk;
    this.tvCorrectZz = tvCorrectZz;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subjective_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectiveHistoryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // Each failed check breaks to the throw with id holding that ID. For example, with rl_root,
    // top_tag and tv_correct_ai present but tv_correct_tk missing, the message names tv_correct_tk
    // and the four later IDs are not checked.
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.top_tag;
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.tv_correct_ai;
      TextView tvCorrectAi = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAi == null) {
        break missingId;
      }

      id = R.id.tv_correct_tk;
      TextView tvCorrectTk = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTk == null) {
        break missingId;
      }

      id = R.id.tv_correct_zz;
      TextView tvCorrectZz = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectZz == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of the wrong type that is
      // also missing a child reports the missing child first.
      return new ItemSubjectiveHistoryBinding((LinearLayout) rootView, rlRoot, topTag, tvCorrectAi,
          tvCorrectTk, tvCorrectZz, tvTime, tvTitle, tvUseTime);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
