/*
 * Web view whose minimum height is raised to its content height one second after each page
 * finishes loading, while any request to scroll it is redirected to the origin.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ReceivedHeightWebView extends WebView {

    public ReceivedHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new HeightAdjustClient());
    }

    public class HeightAdjustClient extends WebViewClient {
        @Override
        public void onPageFinished(final WebView view, String url) {
            // Created on the thread that calls onPageFinished, so the height update runs there
            // after the delay.
            Handler handler = new Handler();
            Runnable update = new Runnable() {
                @Override
                public void run() {
                    view.setMinimumHeight(view.getContentHeight());
                }
            };
            handler.postDelayed(update, 1 * 1000);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Ignores the requested offsets and always stays at the top-left.
        super.scrollTo(0, 0);
    }

}
