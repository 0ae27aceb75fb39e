/*
 * Binds the views of the item_search_rv layout. inflate creates the layout with no parent attached
 * and passes it to bind. bind casts the root to LinearLayout, looks up three TextViews by id, and
 * either returns a binding holding them or throws with the resource name of the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Views for item_search_rv.xml layout.
 */
public final class ItemSearchRvBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Always the same object as root, because bind passes the root view for both constructor
   * arguments.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView content;

  @androidx.annotation.NonNull
  public final TextView tip;

  @androidx.annotation.NonNull
  public final TextView type;

  private ItemSearchRvBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView content, @androidx.annotation.NonNull TextView tip, @androidx.annotation.NonNull TextView type) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.content = content;
    this.tip = tip;
    this.type = type;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The children are looked up in a fixed order: content, then tip, then type. The id variable
   * holds the id being looked up, so a break out of the labelled block can report which lookup
   * failed. For example, if tv_tip is absent, the exception message ends with the resource name of
   * R.id.tv_tip. The cast of view throws ClassCastException if the root is not a LinearLayout.
   */
  @androidx.annotation.NonNull
  public static ItemSearchRvBinding bind(@androidx.annotation.NonNull View view) {
    int id;
    missingId: {
      // rootLayout is the root view itself and is not looked up. It cannot fail and is the same
      // object getRoot() returns.
      LinearLayout rootLayout = (LinearLayout) view;

      id = R.id.tv_content;
      TextView content = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (type == null) {
        break missingId;
      }

      return new ItemSearchRvBinding((LinearLayout) view, rootLayout, content, tip, type);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ItemSearchRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemSearchRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so inflate returns the layout root itself for bind. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
