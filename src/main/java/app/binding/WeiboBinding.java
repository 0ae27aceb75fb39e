package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Holds the views of activity_weibo. The root doubles as container, so c() and container return
 * the same LinearLayout.
 */
public final class WeiboBinding implements c_2 {
    @a.i0_2
    private final LinearLayout rootView;

    @a.i0_2
    public final LinearLayout container;

    @a.i0_2
    public final FrameLayout frameLayout;

    @a.i0_2
    public final WebView webView;

    private WeiboBinding(@a.i0_2 LinearLayout rootView, @a.i0_2 LinearLayout container,
            @a.i0_2 FrameLayout frameLayout, @a.i0_2 WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.frameLayout = frameLayout;
        this.webView = webView;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static WeiboBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static WeiboBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the layout root that bind expects.
        // Attaching is done below when asked.
        final View root = inflater.inflate(R.layout.activity_weibo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static WeiboBinding bind(@a.i0_2 View rootView) {
        int id;
        // The root cast comes first, so a non-LinearLayout root throws ClassCastException, not the
        // missing-id exception.
        missingId: {
            // The root itself is the container view
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) d_2.a(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = (WebView) d_2.a(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView and container receive the same object.
            return new WeiboBinding(container, container, frameLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
