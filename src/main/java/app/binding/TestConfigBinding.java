package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelrolio.judicature.exam.R;

/**
 * Views for fragment_test_config.xml layout.
 */
public final class TestConfigBinding implements androidx.viewbinding.ViewBinding {
  /**
   * All fields are assigned once in the private constructor, which is reached only from bind after
   * every lookup returned non-null.
   */
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final Button shareButton;

  @androidx.annotation.NonNull
  public final EditText text;

  @androidx.annotation.NonNull
  public final LinearLayout flContainer;

  @androidx.annotation.NonNull
  public final RadioButton radioButton1;

  @androidx.annotation.NonNull
  public final RadioButton radioButton2;

  @androidx.annotation.NonNull
  public final RadioButton radioButton10;

  @androidx.annotation.NonNull
  public final RadioButton radioButton3;

  @androidx.annotation.NonNull
  public final RadioButton radioButton4;

  @androidx.annotation.NonNull
  public final RadioButton radioButton5;

  @androidx.annotation.NonNull
  public final RadioButton radioButton6;

  @androidx.annotation.NonNull
  public final RadioButton radioButton7;

  @androidx.annotation.NonNull
  public final RadioButton radioButton8;

  @androidx.annotation.NonNull
  public final RadioButton radioButton9;

  @androidx.annotation.NonNull
  public final RadioButton radioButton0;

  @androidx.annotation.NonNull
  public final RadioGroup radioGroup;

  private TestConfigBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull Button shareButton,
      @androidx.annotation.NonNull EditText text, @androidx.annotation.NonNull LinearLayout flContainer,
      @androidx.annotation.NonNull RadioButton radioButton1, @androidx.annotation.NonNull RadioButton radioButton2,
      @androidx.annotation.NonNull RadioButton radioButton10, @androidx.annotation.NonNull RadioButton radioButton3,
      @androidx.annotation.NonNull RadioButton radioButton4, @androidx.annotation.NonNull RadioButton radioButton5,
      @androidx.annotation.NonNull RadioButton radioButton6, @androidx.annotation.NonNull RadioButton radioButton7,
      @androidx.annotation.NonNull RadioButton radioButton8, @androidx.annotation.NonNull RadioButton radioButton9,
      @androidx.annotation.NonNull RadioButton radioButton0, @androidx.annotation.NonNull RadioGroup radioGroup) {
    this.root = root;
    this.shareButton = shareButton;
    this.text = text;
    this.flContainer = flContainer;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton10 = radioButton10;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton0 = radioButton0;
    this.radioGroup = radioGroup;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TestConfigBinding bind(@androidx.annotation.NonNull View view) {
    // id tracks the lookup in progress, so the exception names the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button shareButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText text = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.fl_root;
      // flContainer holds the view with id fl_root, looked up separately from root.
      LinearLayout flContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rb_0;
      // Field names are shifted from the ids. radioButton1 through radioButton9 hold rb_0 through
      // rb_8, radioButton0 holds rb_9, and radioButton10 holds rb_10.
      RadioButton radioButton1 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton radioButton2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      // The check order is rb_0, rb_1, rb_10, rb_2 and so on to rb_9. A missing-view error reports
      // the first gap in that order, not in numeric order.
      RadioButton radioButton10 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton10 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton radioButton3 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton radioButton4 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton radioButton5 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton radioButton6 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton radioButton7 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton radioButton8 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton8 == null) {
        break missingId;
      }

      id = R.id.rb_8;
      RadioButton radioButton9 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton9 == null) {
        break missingId;
      }

      id = R.id.rb_9;
      RadioButton radioButton0 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast assumes fragment_test_config has a LinearLayout root. Any other root type throws
      // ClassCastException.
      return new TestConfigBinding((LinearLayout) view, shareButton, text, flContainer,
          radioButton1, radioButton2, radioButton10, radioButton3, radioButton4, radioButton5,
          radioButton6, radioButton7, radioButton8, radioButton9, radioButton0, radioGroup);
    }
    // This is reached only via break, so id still holds the failed lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static TestConfigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TestConfigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
