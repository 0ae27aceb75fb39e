/*
 * Binds a web page screen with a ConstraintLayout root, an included title bar, a
 * SmartRefreshLayout and a ProgressWebView. The title bar is not kept as a raw view. It is wrapped
 * in its own TitleBarBinding, so callers reach its children through that nested binding. inflate
 * and bind follow the same path as the simpler bindings: inflate builds the tree, and bind checks
 * the children in order before constructing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipShopWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field holds a nested binding for the included title bar, not the view itself; the
     * nested binding wraps the view found under common_toolbar.
     */
    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ProgressWebView webView;

    private ActivityVipShopWebBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding toolbar,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ProgressWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipShopWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipShopWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added to the parent afterwards if requested, so bind
        // always receives the ConstraintLayout root.
        View root = inflater.inflate(R.layout.activity_vip_shop_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipShopWebBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The toolbar is looked up as a plain View, because it is only handed to
            // TitleBarBinding.bind and never stored directly.
            id = R.id.common_toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            // If toolbar is null, this if is skipped and the labeled block ends normally instead
            // of by a break. Control still reaches the throw, with id equal to
            // R.id.common_toolbar.
            if (toolbar != null) {
                TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);
                // id is reassigned only after the toolbar has been wrapped. So the message below
                // names vip_shop_refresh or vip_shop_webview only when one of those lookups fails.
                id = R.id.vip_shop_refresh;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout == null) {
                    break missingId;
                }

                id = R.id.vip_shop_webview;
                ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView == null) {
                    break missingId;
                }

                return new ActivityVipShopWebBinding((ConstraintLayout) rootView, binding_toolbar, refreshLayout,
                        webView);
            }
        }
        // Every failure path ends here: the two breaks, and the normal exit when the toolbar is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
