/*
 * Fills TestConfigFragment's fifteen @BindView fields by looking each id up in the given root
 * view, and sets all of them back to null in unbind.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class TestConfigFragment_ViewBinding<T extends TestConfigFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TestConfigFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Uses findRequiredView with no type check, because the field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.fl_root, "field 'view'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    // Binds rb_0 through rb_10 to radioButton through radioButton10 in order. A missing id or a
    // view of another type throws with a message naming the field.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'radioButton'", RadioButton.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'radioButton4'", RadioButton.class);
    target.radioButton5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'radioButton5'", RadioButton.class);
    target.radioButton6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'radioButton6'", RadioButton.class);
    target.radioButton7 = Utils.findRequiredViewAsType(source, R.id.rb_7, "field 'radioButton7'", RadioButton.class);
    target.radioButton8 = Utils.findRequiredViewAsType(source, R.id.rb_8, "field 'radioButton8'", RadioButton.class);
    target.radioButton9 = Utils.findRequiredViewAsType(source, R.id.rb_9, "field 'radioButton9'", RadioButton.class);
    target.radioButton10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'radioButton10'", RadioButton.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'button'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field means the fragment no longer holds references to these views.
    target.view = null;
    target.radioGroup = null;
    target.radioButton = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radioButton5 = null;
    target.radioButton6 = null;
    target.radioButton7 = null;
    target.radioButton8 = null;
    target.radioButton9 = null;
    target.radioButton10 = null;
    target.button = null;
    target.editText = null;

    // Marks the bindings as cleared, which is what the check at the top of unbind tests for.
    this.target = null;
  }
}
