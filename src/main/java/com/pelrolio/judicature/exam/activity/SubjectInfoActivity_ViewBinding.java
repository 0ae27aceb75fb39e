/*
 * Binds the buy button and the price and people-count text views of the course detail screen to
 * the activity's fields, and clears them again on unbind.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class SubjectInfoActivity_ViewBinding implements Unbinder {
    private SubjectInfoActivity target;

    @UiThread
    public SubjectInfoActivity_ViewBinding(SubjectInfoActivity target) {
        // Searches from the window's decor view, so the ids may be anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectInfoActivity_ViewBinding(SubjectInfoActivity target, View source) {
        this.target = target;

        target.buy = Utils.findRequiredViewAsType(source, R.id.subjectinfo_buy, "field 'buy'", Button.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.subjectinfo_price, "field 'price'", TextView.class);
        target.peoples = Utils.findRequiredViewAsType(source, R.id.subjectinfo_peoples, "field 'peoples'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectInfoActivity target = this.target;
        // A binding can be cleared once; calling unbind again throws because the target was
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buy = null;
        target.price = null;
        target.peoples = null;
    }
}
