/*
 * Binds a layout with a ConstraintLayout root, a SmartRefreshLayout and a ProgressWebView. It uses
 * the same two IDs, vip_shop_refresh and vip_shop_webview, as ActivityVipShopWebBinding, but has
 * no toolbar. inflate passes the new root to bind, which requires both children before building
 * the binding.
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

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVipShopWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The refresh layout and web view are final and set once by the constructor after bind has
     * located them.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ProgressWebView webView;

    private FragmentVipShopWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ProgressWebView webView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipShopWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipShopWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. addView runs separately, so
        // the value given to bind is the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragent_vip_shop_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipShopWebBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The refresh layout is looked up first. If both children are absent, the reported ID
            // is vip_shop_refresh.
            id = R.id.vip_shop_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // id changes here so that a missing web view is reported by its own name, not by the
            // refresh layout's name.
            id = R.id.vip_shop_webview;
            ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Construction needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException at this cast.
            return new FragmentVipShopWebBinding((ConstraintLayout) rootView, refreshLayout, webView);
        }
        // The message carries the full resource name of whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
