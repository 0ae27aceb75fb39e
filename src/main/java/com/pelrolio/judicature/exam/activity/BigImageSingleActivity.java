/*
 * Shows one image URL in a zoomable WebView under an optional title. A long press asks for
 * confirmation, then hands the URL to ExternalFileDownloader. When the download completes, a toast
 * is shown and a media scan broadcast is sent for the saved file.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.utils.ExternalFileDownloader;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import java.io.File;

public class BigImageSingleActivity extends BaseActivity {
    private String imageUrl;
    private String title;
    /**
     * Callers use these public keys to put the title and image URL into the launching extras.
     */
    public static String titleKey = "title";
    public static String imageUrlKey = "imageUrl";

    @Override
    protected void handleExtras(Bundle extras) {
        title = extras.getString(titleKey);
        imageUrl = extras.getString(imageUrlKey);
    }

    @Override
    protected void initView() {
        // A null or empty title leaves the title bar text unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        final WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The wide viewport together with overview mode starts the page zoomed out to fit the
        // screen width, and the zoom settings above let the user pinch in.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The URL is loaded directly as the page, so the WebView renders the image itself.
        webView.loadUrl(imageUrl);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtils.showSimpleNewDialog(BigImageSingleActivity.this, "确认保存图片吗?", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The same imageUrl shown in the WebView is downloaded, not the rendered
                        // pixels.
                        ExternalFileDownloader.downloadToHdtkFolder(imageUrl, new ExternalFileDownloader.OnFileDownloadedListener() {
                            @Override
                            public void onComplete(String absPath) {
                                showToast("下载完成");
                                // The scan request with the file's Uri asks the media scanner to
                                // index the saved image.
                                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(absPath))));
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // Returning true consumes the long press, so the WebView's own long-press handling
                // does not also run.
                return true;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_image_single;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        // No transition mode is supplied, and isTransitionEnabled returns false.
        return null;
    }
}
