/*
 * Holds typed references to the views of the item_answer_report_lv_child layout, so callers need
 * no id lookups. Both inflate overloads end in bind, which checks the required children in a fixed
 * order and builds one holder whose fields are final. The root must be a LinearLayout, and it is
 * exposed twice: through getRoot and as the container field. A missing child stops bind with an
 * exception that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

public final class ItemAnswerReportLvChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View lines;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView master;

  @NonNull
  public final FontTextView title;

  private ItemAnswerReportLvChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View lines, @NonNull LinearLayout container,
      @NonNull TextView bottom, @NonNull TextView master, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.lines = lines;
    this.container = container;
    this.bottom = bottom;
    this.master = master;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerReportLvChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerReportLvChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_report_lv_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerReportLvChildBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iarlc_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iarlc_lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      // The container is the root itself, not a child. This cast runs before the bottom, master
      // and title lookups, so a root of another type fails with ClassCastException even if those
      // children are also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAnswerReportLvChildBinding((LinearLayout) rootView, icon, lines, container,
          bottom, master, title);
    }
    // The id variable holds the last id looked up. For example, when master alone is absent it
    // holds R.id.tv_master, and the message gives that resource's full name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
