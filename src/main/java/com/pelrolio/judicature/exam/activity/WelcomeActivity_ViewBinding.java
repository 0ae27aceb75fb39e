/*
 * Fills and clears the four view fields of WelcomeActivity. The one-argument constructor searches
 * under the window's decor view, the two-argument one resolves each id under the given source
 * view, and unbind sets the fields back to null.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class WelcomeActivity_ViewBinding implements Unbinder {

    private WelcomeActivity target;

    /**
     * Instantiates a new Welcome activity view binding.
     *
     * @param target the  welcome  activity
     */
    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Instantiates a new Welcome activity view binding.
     *
     * @param target the  welcome  activity
     * @param source the  source
     */
    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has the wrong view type, naming
        // the quoted field. A layout that drops one of these ids therefore fails at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.welcome_viewpager, "field 'viewPager'", ViewPager.class);
        target.bEnter = Utils.findRequiredViewAsType(source, R.id.welcome_image_item_enter, "field 'bEnter'", Button.class);
        target.welcomeImage = Utils.findRequiredViewAsType(source, R.id.welcome_image, "field 'welcomeImage'", ImageView.class);
        target.welcome = Utils.findRequiredViewAsType(source, R.id.activity_welcome, "field 'welcome'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // target is nulled after the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.bEnter = null;
        target.welcomeImage = null;
        target.welcome = null;
    }
}
