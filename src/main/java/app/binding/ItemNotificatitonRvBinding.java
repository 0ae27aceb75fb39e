/*
 * Binds the item_notificatiton_rv layout, a LinearLayout root with a CheckBox and three TextViews,
 * to final fields. bind searches for the four children in order and throws on the first one it
 * misses; the root itself is stored twice, as rootView and as itemRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
public final class ItemNotificatitonRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemTitle;

  /**
   * Refers to the same LinearLayout as rootView and getRoot; bind assigns it by casting the root,
   * not by a lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  private ItemNotificatitonRvBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull TextView itemContent,
      @NonNull TextView itemDate, @NonNull TextView itemTitle,
      @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemTitle = itemTitle;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificatitonRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificatitonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notificatiton_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificatitonRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_checkbox;
      // The CheckBox is checked first, so a layout lacking it is reported as missing item_checkbox
      // even if the TextViews are also absent.
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, R.id.item_checkbox);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      // Taken from the root after all lookups succeed; being a cast, it can throw
      // ClassCastException but never takes the missing-view path, which is why id is not set for
      // it.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemNotificatitonRvBinding((LinearLayout) rootView, itemCheckbox, itemContent,
          itemDate, itemTitle, itemRoot);
    }
    // The thrown NullPointerException carries the resource name of whichever id was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
