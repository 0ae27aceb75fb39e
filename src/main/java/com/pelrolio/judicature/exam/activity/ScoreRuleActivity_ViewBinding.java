/*
 * Finds the rule screen's frame, outer layout, WebView and toolbar title in a view tree, assigns
 * them to ScoreRuleActivity's fields, and nulls the same four fields on unbind.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class ScoreRuleActivity_ViewBinding implements Unbinder {
    private ScoreRuleActivity activity;

    @UiThread
    public ScoreRuleActivity_ViewBinding(ScoreRuleActivity activity) {
        // Uses the decor view, so the content view must already be set when this constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ScoreRuleActivity_ViewBinding(ScoreRuleActivity activity, View view) {
        this.activity = activity;
        // Each lookup throws if the id is absent or the view has another type; the quoted string
        // names the field in that error message.
        activity.frameLayout = Utils.findRequiredViewAsType(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        activity.linearLayout = Utils.findRequiredViewAsType(view, R.id.activity_score_rule, "field 'linearLayout'", LinearLayout.class);
        activity.webView = Utils.findRequiredViewAsType(view, R.id.score_webview, "field 'webView'", WebView.class);
        activity.tvToolBar=Utils.findRequiredViewAsType(view, R.id.tv_toolbar, "field 'tvToolBar'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreRuleActivity activity = this.activity;
        // Unbinding twice throws, since the first call nulls the stored activity; any code that
        // reads these fields afterwards sees null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.frameLayout = null;
        activity.linearLayout = null;
        activity.webView = null;
        activity.tvToolBar = null;
    }
}
