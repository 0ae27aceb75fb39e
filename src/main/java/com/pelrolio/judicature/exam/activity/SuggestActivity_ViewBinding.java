/*
 * Generated Butter Knife binder for SuggestActivity: the constructor looks up etSuggest in the
 * given view, or in the window's decor view by default, and unbind clears it again.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class SuggestActivity_ViewBinding implements Unbinder {
    private SuggestActivity target;

    @UiThread
    public SuggestActivity_ViewBinding(SuggestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuggestActivity_ViewBinding(SuggestActivity target, View source) {
        this.target = target;

        // Throws if no EditText with id mine_suggest_et exists in source, so a layout without it
        // fails at bind time.
        target.etSuggest = Utils.findRequiredViewAsType(source, R.id.mine_suggest_et, "field 'etSuggest'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestActivity target = this.target;
        // The target is nulled right after this check, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSuggest = null;
    }
}
