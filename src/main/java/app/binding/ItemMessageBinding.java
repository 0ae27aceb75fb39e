/*
 * Wraps one item_message row, whose root is a CheckableLayout, exposing a title, content text, an
 * image, two dot images and a RelativeLayout as final fields. inflate creates the row and passes
 * it to bind. bind looks up every child by id in a fixed order, throws a NullPointerException
 * naming the first id it cannot find, and otherwise builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.CheckableLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_message.xml - CheckableLayout (包含消息列表单条的视图绑定包装类)
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final CheckableLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView rlDot;

  @NonNull
  public final TextView title;

  private ItemMessageBinding(@NonNull CheckableLayout root, @NonNull TextView content,
      @NonNull ImageView image, @NonNull ImageView dot, @NonNull RelativeLayout rl,
      @NonNull ImageView rlDot, @NonNull TextView title) {
    this.root = root;
    this.content = content;
    this.image = image;
    this.dot = dot;
    this.rl = rl;
    this.rlDot = rlDot;
    this.title = title;
  }

  @Override
  @NonNull
  public CheckableLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, the
    // view is added to parent in the next step, so a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup leaves the missing view's id in place when a break fires.
      // For example, an absent title leaves R.id.message_title after the five earlier lookups
      // succeed.
      id = R.id.message_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_iv_dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.message_rl_dot;
      ImageView rlDot = ViewBindings.findChildViewById(rootView, id);
      if (rlDot == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a CheckableLayout raises
      // ClassCastException only when every child was found.
      return new ItemMessageBinding((CheckableLayout) rootView, content, image, dot, rl, rlDot,
          title);
    }
    // getResourceName converts the stored int into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
