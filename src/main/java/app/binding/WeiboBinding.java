/*
 * Binds the activity_weibo layout to typed fields: a FrameLayout and a WebView found by id, and
 * the root. Inflate creates the tree and passes its root to bind. Bind performs two checked
 * lookups and throws, naming the first missing id, if either view is absent. The holder's
 * references do not change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_weibo. The root doubles as container, so getRoot() and container return
 * the same LinearLayout.
 */
public final class WeiboBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView.
     */
    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final WebView webView;

    private WeiboBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout container,
            @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.frameLayout = frameLayout;
        this.webView = webView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WeiboBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WeiboBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root because attachToRoot is false. The optional attach below
        // throws NullPointerException when parent is null.
        final View root = inflater.inflate(R.layout.activity_weibo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WeiboBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the container view
            LinearLayout container = (LinearLayout) rootView;

            // Looked up only after the root cast, so a root of the wrong class throws
            // ClassCastException before any id is checked.
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.webview;
            // The found view is assigned as a WebView. Another view class at this id would throw
            // ClassCastException.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Passes one object for both the root and the container parameters.
            return new WeiboBinding(container, container, frameLayout, webView);
        }
        // Only a failed lookup leads here, with id still set to frameLayout or webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
