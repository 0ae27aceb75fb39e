/*
 * Binds the fragment_test_config layout: a LinearLayout root holding a button, an EditText, a
 * nested LinearLayout, eleven RadioButtons and a RadioGroup. inflate produces the view tree and
 * passes its root to bind. bind resolves fifteen children by ID in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first one missing. Each radio
 * button is exposed as its own field; nothing here groups them, reads a checked state or sets
 * listeners, so that is left to the caller.
 */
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
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final Button shareButton;

  @androidx.annotation.NonNull
  public final EditText text;

  /**
   * flContainer is found by fl_root, yet it is a LinearLayout child and not the root; getRoot
   * returns the outer LinearLayout that was passed to bind.
   */
  @androidx.annotation.NonNull
  public final LinearLayout flContainer;

  /**
   * The rb fields are declared and assigned in the order 0, 1, 10, then 2 through 9, which is the
   * string order of their IDs rather than numeric order. The constructor takes the same order.
   */
  @androidx.annotation.NonNull
  public final RadioButton rb0;

  @androidx.annotation.NonNull
  public final RadioButton rb1;

  @androidx.annotation.NonNull
  public final RadioButton rb10;

  @androidx.annotation.NonNull
  public final RadioButton rb2;

  @androidx.annotation.NonNull
  public final RadioButton rb3;

  @androidx.annotation.NonNull
  public final RadioButton rb4;

  @androidx.annotation.NonNull
  public final RadioButton rb5;

  @androidx.annotation.NonNull
  public final RadioButton rb6;

  @androidx.annotation.NonNull
  public final RadioButton rb7;

  @androidx.annotation.NonNull
  public final RadioButton rb8;

  @androidx.annotation.NonNull
  public final RadioButton rb9;

  /**
   * RadioGroup enforces single selection only among RadioButtons it contains. This class just
   * finds the group by rg and does not add or check any buttons.
   */
  @androidx.annotation.NonNull
  public final RadioGroup radioGroup;

  private TestConfigBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull Button shareButton,
      @androidx.annotation.NonNull EditText text, @androidx.annotation.NonNull LinearLayout flContainer,
      @androidx.annotation.NonNull RadioButton rb0, @androidx.annotation.NonNull RadioButton rb1,
      @androidx.annotation.NonNull RadioButton rb10, @androidx.annotation.NonNull RadioButton rb2,
      @androidx.annotation.NonNull RadioButton rb3, @androidx.annotation.NonNull RadioButton rb4,
      @androidx.annotation.NonNull RadioButton rb5, @androidx.annotation.NonNull RadioButton rb6,
      @androidx.annotation.NonNull RadioButton rb7, @androidx.annotation.NonNull RadioButton rb8,
      @androidx.annotation.NonNull RadioButton rb9, @androidx.annotation.NonNull RadioGroup radioGroup) {
    this.root = root;
    this.shareButton = shareButton;
    this.text = text;
    this.flContainer = flContainer;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.radioGroup = radioGroup;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TestConfigBinding bind(@androidx.annotation.NonNull View view) {
    int id;
    // Fifteen lookups run in this order. For example, if rb_10 is absent, id has just been set to
    // R.id.rb_10 after rb_0 and rb_1 succeeded, and rb_2 through rg are never searched.
    missingId: {
      id = R.id.btn_share;
      Button shareButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText text = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.fl_root;
      LinearLayout flContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rb_0;
      RadioButton rb0 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb1 == null) {
        break missingId;
      }

      // rb_10 is looked up right after rb_1, following the same string order as the fields, so a
      // missing rb_10 is reported ahead of a missing rb_2.
      id = R.id.rb_10;
      RadioButton rb10 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb_8;
      RadioButton rb8 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rb_9;
      RadioButton rb9 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rb9 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with rb10 after rb1. Every rb parameter has the
      // same type, so reordering them here would still compile but silently swap fields.
      return new TestConfigBinding((LinearLayout) view, shareButton, text, flContainer,
          rb0, rb1, rb10, rb2, rb3, rb4,
          rb5, rb6, rb7, rb8, rb9, radioGroup);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // gives its full name for the message.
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
    // The root is inflated against parent but left unattached, so bind gets the layout root
    // itself. The add below is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
