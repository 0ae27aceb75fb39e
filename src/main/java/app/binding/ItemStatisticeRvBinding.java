/*
 * Binds the layout item_statistice_rv and exposes four children plus a second reference to the
 * root as final fields. Either inflate overload builds the tree and hands it to bind. bind looks
 * up four children by id and reuses the root itself for statisticeLayout, so that field and
 * getRoot refer to the same object. It throws an exception naming the first id it cannot find, so
 * it never returns a half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStatisticeRvBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view here and in statisticeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeNewCatalog;

  @NonNull
  public final TextView itemHomeNewStatisticeContent;

  /**
   * Not searched by id: bind fills it with the root view itself, so changes made through it also
   * change getRoot.
   */
  @NonNull
  public final LinearLayout statisticeLayout;

  @NonNull
  public final ProgressBar itemHomeNewStatisticeProgress;

  @NonNull
  public final TextView itemHomeNewStatisticeTitle;

  /**
   * Private, so the only way to get an instance is bind, after each lookup has succeeded.
   */
  private ItemStatisticeRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeNewCatalog, @NonNull TextView itemHomeNewStatisticeContent,
      @NonNull LinearLayout statisticeLayout, @NonNull ProgressBar itemHomeNewStatisticeProgress,
      @NonNull TextView itemHomeNewStatisticeTitle) {
    this.rootView = rootView;
    this.itemHomeNewCatalog = itemHomeNewCatalog;
    this.itemHomeNewStatisticeContent = itemHomeNewStatisticeContent;
    this.statisticeLayout = statisticeLayout;
    this.itemHomeNewStatisticeProgress = itemHomeNewStatisticeProgress;
    this.itemHomeNewStatisticeTitle = itemHomeNewStatisticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only to build the root's layout params; attaching, when asked,
    // happens next.
    View root = inflater.inflate(R.layout.item_statistice_rv, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticeRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookups run in this order and the first miss ends the block: with both the catalog and
      // the progress views missing, the message names item_home_new_catalog.
      id = R.id.item_home_new_catalog;
      TextView itemHomeNewCatalog = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNewCatalog == null) {
        break missingId;
      }

      id = R.id.item_home_new_statistice_content;
      TextView itemHomeNewStatisticeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNewStatisticeContent == null) {
        break missingId;
      }

      // This step has no id and cannot break out; it fails only with a ClassCastException when the
      // root is not a LinearLayout.
      LinearLayout statisticeLayout = (LinearLayout) rootView;

      id = R.id.item_home_new_statistice_progress;
      ProgressBar itemHomeNewStatisticeProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNewStatisticeProgress == null) {
        break missingId;
      }

      id = R.id.item_home_new_statistice_title;
      TextView itemHomeNewStatisticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNewStatisticeTitle == null) {
        break missingId;
      }

      // rootView and statisticeLayout are the same object, passed once as root and once as field.
      return new ItemStatisticeRvBinding((LinearLayout) rootView, itemHomeNewCatalog,
          itemHomeNewStatisticeContent, statisticeLayout, itemHomeNewStatisticeProgress,
          itemHomeNewStatisticeTitle);
    }
    // Turns the id kept in id into a name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
