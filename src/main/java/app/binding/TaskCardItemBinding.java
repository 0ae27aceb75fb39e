/*
 * Binds the item_taskcard layout, giving typed access to a card built on a ConstraintLayout root.
 * The card has three button groups, each with a layout, icon and label, plus several text fields
 * and plain View references. inflate creates the tree and passes it to bind. bind resolves
 * twenty-one children by id in a fixed order and throws on the first absent one. The root itself
 * is exposed both through getRoot and as containerLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

public final class TaskCardItemBinding implements ViewBinding {
  /**
   * Set from the view given to bind, so it is the card's own root, never an inflate parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCenterIcon;

  @NonNull
  public final ConstraintLayout btnCenterLayout;

  @NonNull
  public final TextView btnCenterText;

  /**
   * A LinearLayout found by id, separate from the three ConstraintLayout button groups below it.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatImageView btnLeftIcon;

  @NonNull
  public final ConstraintLayout btnLeftLayout;

  @NonNull
  public final TextView btnLeftText;

  @NonNull
  public final AppCompatImageView btnRightIcon;

  @NonNull
  public final ConstraintLayout btnRightLayout;

  @NonNull
  public final TextView btnRightText;

  @NonNull
  public final TextView continueButton;

  /**
   * Typed as the library's FontTextView, so the view under it_date must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView date;

  /**
   * Typed only as View, so any view class under it_lines_1 satisfies the binding; the same holds
   * for lines2 and view2.
   */
  @NonNull
  public final View lines1;

  @NonNull
  public final View lines2;

  @NonNull
  public final FontTextView noTask;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final FontTextView stageName;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView tagTest;

  @NonNull
  public final FontTextView unKnow;

  @NonNull
  public final View view2;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private TaskCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCenterIcon, @NonNull ConstraintLayout btnCenterLayout,
      @NonNull TextView btnCenterText, @NonNull LinearLayout btnLayout,
      @NonNull AppCompatImageView btnLeftIcon, @NonNull ConstraintLayout btnLeftLayout,
      @NonNull TextView btnLeftText, @NonNull AppCompatImageView btnRightIcon,
      @NonNull ConstraintLayout btnRightLayout, @NonNull TextView btnRightText,
      @NonNull TextView continueButton, @NonNull FontTextView date, @NonNull View lines1,
      @NonNull View lines2, @NonNull FontTextView noTask, @NonNull TextView progressText,
      @NonNull FontTextView stageName, @NonNull TextView start, @NonNull TextView tagTest,
      @NonNull FontTextView unKnow, @NonNull View view2,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.btnCenterIcon = btnCenterIcon;
    this.btnCenterLayout = btnCenterLayout;
    this.btnCenterText = btnCenterText;
    this.btnLayout = btnLayout;
    this.btnLeftIcon = btnLeftIcon;
    this.btnLeftLayout = btnLeftLayout;
    this.btnLeftText = btnLeftText;
    this.btnRightIcon = btnRightIcon;
    this.btnRightLayout = btnRightLayout;
    this.btnRightText = btnRightText;
    this.continueButton = continueButton;
    this.date = date;
    this.lines1 = lines1;
    this.lines2 = lines2;
    this.noTask = noTask;
    this.progressText = progressText;
    this.stageName = stageName;
    this.start = start;
    this.tagTest = tagTest;
    this.unKnow = unKnow;
    this.view2 = view2;
    this.containerLayout = containerLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to parent, while
    // attaching by hand keeps the returned view the card root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_taskcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the first missing view.
    // For example, with it_btnCenter_icon present but it_btnCenter_layout absent, the exception
    // names it_btnCenter_layout and no later ids are checked.
    missingId: {
      id = R.id.it_btnCenter_icon;
      // findChildViewById searches below the root. Its generic result is cast at this assignment,
      // so a view of the wrong class under this id throws ClassCastException rather than being
      // reported as missing.
      AppCompatImageView btnCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterIcon == null) {
        break missingId;
      }

      id = R.id.it_btnCenter_layout;
      ConstraintLayout btnCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterLayout == null) {
        break missingId;
      }

      id = R.id.it_btnCenter_text;
      TextView btnCenterText = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterText == null) {
        break missingId;
      }

      id = R.id.it_btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.it_btnLeft_icon;
      AppCompatImageView btnLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      id = R.id.it_btnLeft_layout;
      ConstraintLayout btnLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftLayout == null) {
        break missingId;
      }

      id = R.id.it_btnLeft_text;
      TextView btnLeftText = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftText == null) {
        break missingId;
      }

      id = R.id.it_btnRight_icon;
      AppCompatImageView btnRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnRightIcon == null) {
        break missingId;
      }

      id = R.id.it_btnRight_layout;
      ConstraintLayout btnRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnRightLayout == null) {
        break missingId;
      }

      id = R.id.it_btnRight_text;
      TextView btnRightText = ViewBindings.findChildViewById(rootView, id);
      if (btnRightText == null) {
        break missingId;
      }

      id = R.id.it_continue;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.it_date;
      FontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.it_lines_1;
      View lines1 = ViewBindings.findChildViewById(rootView, id);
      if (lines1 == null) {
        break missingId;
      }

      id = R.id.it_lines_2;
      View lines2 = ViewBindings.findChildViewById(rootView, id);
      if (lines2 == null) {
        break missingId;
      }

      id = R.id.it_notask;
      FontTextView noTask = ViewBindings.findChildViewById(rootView, id);
      if (noTask == null) {
        break missingId;
      }

      id = R.id.it_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.it_stageName;
      FontTextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.it_start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.it_tag_test;
      TextView tagTest = ViewBindings.findChildViewById(rootView, id);
      if (tagTest == null) {
        break missingId;
      }

      id = R.id.it_unKnow;
      FontTextView unKnow = ViewBindings.findChildViewById(rootView, id);
      if (unKnow == null) {
        break missingId;
      }

      id = R.id.it_view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast comes after all twenty-one lookups, so a missing child is reported before a
      // wrong root type would surface as ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new TaskCardItemBinding((ConstraintLayout) rootView, btnCenterIcon, btnCenterLayout,
          btnCenterText, btnLayout, btnLeftIcon, btnLeftLayout, btnLeftText, btnRightIcon,
          btnRightLayout, btnRightText, continueButton, date, lines1, lines2, noTask, progressText,
          stageName, start, tagTest, unKnow, view2, containerLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, giving a message such
    // as Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
