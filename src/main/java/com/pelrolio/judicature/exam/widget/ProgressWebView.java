/*
 * A WebView that lays a thin progress bar over its top edge and reports page titles. Its own
 * WebChromeClient, set in the constructor, updates the bar while a page loads and hides it at 100;
 * a later setWebChromeClient call would replace it and drop both behaviours. The only constructor
 * takes an AttributeSet, so the view is built from XML or with attributes.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pelrolio.judicature.exam.R;

public class ProgressWebView extends WebView {

    //使用progressBar显示加载进度
    private ProgressBar progressBar;

    private OnTitleReceivedListener titleListener;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //通过xml加载progressBar
        progressBar = (ProgressBar) LayoutInflater.from(context)
                .inflate(R.layout.progress_horizontal, null);

        //设置progressBar
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 6));
        // addView converts these params to this view's own LayoutParams type, which the cast in
        // onScrollChanged relies on.
        addView(progressBar);

        setWebChromeClient(new ProgressWebChromeClient());

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        // Setting the bar's x and y to the scroll offsets keeps it pinned to the top-left of the
        // visible area as the page scrolls.
        LayoutParams lp = (LayoutParams) progressBar
                .getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);

        super.onScrollChanged(l, t, oldl, oldt);

    }

    /**
     * 加载进度条显示
     */
    public class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 means loading finished, so the bar is hidden. Any lower value shows the bar
            // again and sets its level, so a new load brings it back.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);//加载完网页进度条消失
            } else {
                if (progressBar.getVisibility() == GONE) {//开始加载网页时显示进度条
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);//设置进度值
            }

            super.onProgressChanged(view, newProgress);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty or null titles are skipped, and with no listener set the title is dropped.
            if (!TextUtils.isEmpty(title) && titleListener != null) {
                titleListener.onTitleReceived(title);
            }

        }
    }


    public void setReceivedTitleListener(OnTitleReceivedListener listener) {
        this.titleListener = listener;
    }


    public interface OnTitleReceivedListener {
        void onTitleReceived(String title);
    }


}
