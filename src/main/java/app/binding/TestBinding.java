/*
 * Binds the activity_test layout under a LinearLayout root, exposing six buttons, two edit texts,
 * an HtmlTextView, three text views and a FillTextView. inflate builds the tree and defers to
 * bind. bind looks up all thirteen children by id in field order and throws a NullPointerException
 * naming the first one it cannot find. A binding is created only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FillTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class TestBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to LinearLayout there, so getRoot returns exactly
   * the inflated or supplied root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button showButton;

  @NonNull
  public final Button zhanshiButton;

  @NonNull
  public final Button zhanshiButton2;

  @NonNull
  public final Button zhanshiButton3;

  @NonNull
  public final Button zhanshiButton4;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText editText;

  /**
   * Typed as HtmlTextView, so the view under htmltextview must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView htmlTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * FillTextView comes from the app's widget library, and the same class requirement applies to
   * the view under tv_fill.
   */
  @NonNull
  public final FillTextView fillTextView;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private TestBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull Button showButton, @NonNull Button zhanshiButton, @NonNull Button zhanshiButton2,
      @NonNull Button zhanshiButton3, @NonNull Button zhanshiButton4, @NonNull EditText edit2,
      @NonNull EditText editText, @NonNull HtmlTextView htmlTextView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull FillTextView fillTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.showButton = showButton;
    this.zhanshiButton = zhanshiButton;
    this.zhanshiButton2 = zhanshiButton2;
    this.zhanshiButton3 = zhanshiButton3;
    this.zhanshiButton4 = zhanshiButton4;
    this.edit2 = edit2;
    this.editText = editText;
    this.htmlTextView = htmlTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.fillTextView = fillTextView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind. Parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its id before searching, so a break leaves id on the first missing view.
    // If btn_add and btn_show exist but btn_zhanshi does not, the message names btn_zhanshi and
    // the remaining ten lookups never run.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches below the root. Its generic result is cast at this assignment,
      // so a view of the wrong class throws ClassCastException rather than being reported as
      // missing.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_show;
      Button showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.btn_zhanshi;
      Button zhanshiButton = ViewBindings.findChildViewById(rootView, id);
      if (zhanshiButton == null) {
        break missingId;
      }

      id = R.id.btn_zhanshi2;
      Button zhanshiButton2 = ViewBindings.findChildViewById(rootView, id);
      if (zhanshiButton2 == null) {
        break missingId;
      }

      id = R.id.btn_zhanshi3;
      Button zhanshiButton3 = ViewBindings.findChildViewById(rootView, id);
      if (zhanshiButton3 == null) {
        break missingId;
      }

      id = R.id.btn_zhanshi4;
      Button zhanshiButton4 = ViewBindings.findChildViewById(rootView, id);
      if (zhanshiButton4 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.htmltextview;
      HtmlTextView htmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      FillTextView fillTextView = ViewBindings.findChildViewById(rootView, id);
      if (fillTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new TestBinding((LinearLayout) rootView, addButton, showButton, zhanshiButton,
          zhanshiButton2, zhanshiButton3, zhanshiButton4, edit2, editText, htmlTextView, textView1,
          textView2, textView3, fillTextView);
    }
    // getResourceName expands the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
