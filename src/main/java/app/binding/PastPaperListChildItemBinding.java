/*
 * Binds the past_paper_list_child_item layout, a RelativeLayout root holding an image, a nested
 * RelativeLayout, a LinearLayout and four text views. inflate inflates the root and optionally
 * attaches it, then bind finds all seven children in a fixed order and builds the binding. The
 * first missing child aborts with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class PastPaperListChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWrite;

  /**
   * Bound as a RelativeLayout, so the view under ll_des must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDes;

  @NonNull
  public final LinearLayout llNumContinue;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  private PastPaperListChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWrite, @NonNull RelativeLayout llDes,
      @NonNull LinearLayout llNumContinue, @NonNull TextView tvContinue, @NonNull TextView tvDes,
      @NonNull TextView tvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWrite = ivWrite;
    this.llDes = llDes;
    this.llNumContinue = llNumContinue;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPaperListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPaperListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.past_paper_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPaperListChildItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // A break skips the constructor and lands on the throw with id unchanged. For example, if
    // iv_write, ll_des and ll_num_continue are found but tv_continue is not, the message names
    // tv_continue and tv_des, tv_line and tv_title are never looked up.
    missingId: {
      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.ll_des;
      RelativeLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_num_continue;
      LinearLayout llNumContinue = ViewBindings.findChildViewById(rootView, id);
      if (llNumContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new PastPaperListChildItemBinding((RelativeLayout) rootView, ivWrite, llDes,
          llNumContinue, tvContinue, tvDes, tvLine, tvTitle);
    }
    // getResourceName is called only on failure and yields a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
