/*
 * Holds typed references to the views of the activity_remember_book_detail layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up six
 * required views by id in a fixed order and builds the binding only when every lookup succeeds. At
 * the first id that is not found, it stops and throws a NullPointerException that names that id,
 * so a finished binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.QuestionBarView;
import com.pelrolio.library.widgets.FontTextView;

public final class ActivityRememberBookDetailBinding implements ViewBinding {

  /**
   * Outermost view of the layout, returned by getRoot; bind casts the root it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final FrameLayout rootFrame;

  @NonNull

  public final FrameLayout submitFrame;

  @NonNull

  public final View submitLine;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull

  public final LinearLayout contentLayout;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final QuestionBarView titleBar;

  @NonNull

  public final FontTextView submitText;

  private ActivityRememberBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout submitFrame,
      @NonNull View submitLine, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull QuestionBarView titleBar,
      @NonNull FontTextView submitText) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.submitFrame = submitFrame;
    this.submitLine = submitLine;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.submitText = submitText;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRememberBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRememberBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater create fitting layout params for the root;
    // attaching is done separately just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remember_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRememberBookDetailBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves it naming the view that was missing;
    // e.g. with fl_root and fl_submit found but line_submit absent, id stays R.id.line_submit.
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, R.id.fl_root);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout submitFrame = ViewBindings.findChildViewById(rootView, R.id.fl_submit);
      if (submitFrame == null) {
        break missingId;
      }

      id = R.id.line_submit;
      View submitLine = ViewBindings.findChildViewById(rootView, R.id.line_submit);
      if (submitLine == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups succeed and throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      QuestionBarView titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView submitText = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityRememberBookDetailBinding((LinearLayout) rootView, rootFrame, submitFrame,
          submitLine, contentLayout, recyclerView, titleBar, submitText);
    }
    // Reached only through a break; getResourceName yields a package-qualified name ending in a
    // form like "id/line_submit", and ids after the missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
