/*
 * Connects NotificationDetailActivity to its layout with ButterKnife: the constructor finds the
 * WebView with id notification_webview under the given root view and stores it in the activity's
 * field, and unbind() clears that field again. The one-argument constructor uses the window's
 * decor view as the root, so the content view must already be set when it runs.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
    private NotificationDetailActivity activity;

    @UiThread
    public NotificationDetailActivity_ViewBinding(NotificationDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NotificationDetailActivity_ViewBinding(NotificationDetailActivity activity, View source) {
        this.activity = activity;
        activity.notificationWebview = Utils.findRequiredViewAsType(source, R.id.notification_webview, "field 'notificationWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the field, so a second unbind() fails the null check
        // above and throws.
        this.activity = null;
        activity.notificationWebview = null;
    }
}
