/*
 * Shows the details of one task either as a PDF or as HTML, depending on what the presenter
 * returns. handleExtras parses the request JSON into taskEntry, then initView creates the
 * presenter, starts the load and installs the WebView touch listener, and presenterCallback
 * receives the result. A non-empty PDF path is shown from a cached file under the pdfFile folder
 * or downloaded there first; otherwise non-empty details go into the WebView; otherwise an empty
 * view appears. Touch flags shared by the touch listener and a delayed runnable decide whether a
 * tap opens an image viewer or a long press offers to download the image.
 */
package com.pelrolio.judicature.exam.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntity;
import com.pelrolio.judicature.exam.entity.VipTaskInformationEntry;
import com.pelrolio.judicature.exam.presenter.impl.VipTaskPresenter;
import com.pelrolio.judicature.exam.update.FileDownloadUtil;
import com.pelrolio.judicature.exam.utils.HdFileDownloader;
import com.pelrolio.judicature.exam.utils.HtmlUtils;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.PermissionChecker;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.VipTaskView;

import views.TaskInformationCallback;

import callback.DownloadCallback;

import event.EventMessage;

import java.io.File;

public class VipTaskInformationActivity extends ShareBaseActivity implements View.OnClickListener {
    @BindView(R.id.vip_task_information_webView)
    ProgressWebView mWebView;

    @BindView(R.id.vip_task_information_pdfView)
    PDFView pdfView;

    /**
     * Set only on the PDF path once permission is granted; share() sends it as the link, so it
     * stays null when details are shown as HTML.
     */
    private String pdfUrl;


    /**
     * Created once in initView, and its results arrive through presenterCallback.
     */
    private VipTaskView presenter;
    private VipTaskInformationEntry taskEntry;
    /**
     * Replaced in handleExtras by the bundle value, which may be null. taskEntry is parsed only
     * from non-empty JSON and otherwise stays null when it is handed to the presenter.
     */
    private String requestJson = "";
    private String shareTitle = "";
    /**
     * Position of the previous event of the current gesture, in whole pixels. It is reset on each
     * down and updated on each move, so distances are measured step by step rather than from where
     * the gesture started.
     */
    private Point lastTouchPoint = new Point();
    /**
     * All four flags are cleared on each ACTION_DOWN. longPressReady is set when the 800 ms timer
     * fires, imageOpened after a tap launched the image viewer, touchMoved after any step longer
     * than 0.5 px, and tapHandled after an up that counted as a tap.
     */
    private boolean longPressReady = false;
    private boolean imageOpened = false;
    private boolean touchMoved = false;
    private boolean tapHandled = false;

    public static final int REQUEST_CODE = 1001;
    /**
     * Bundle keys read by handleExtras: the JSON request for the presenter and the title used when
     * sharing.
     */
    public static final String REQUEST_JSON_KEY = "requestJson";
    public static final String SHARE_TITLE_KEY = "sharetitle";

    /**
     * Shows the loading view over pdfView and asks the presenter for the task; the result comes
     * back through presenterCallback. This is also the retry action of both error views.
     */
    private void loadTaskInformation() {
        showLoading("", false);
        presenter.showVipTask(taskEntry);
    }

    /**
     * Enables JavaScript, DOM storage and file access, turns caching off, and fits wide pages to
     * the screen at an initial scale of 100. Later calls override earlier ones, so zoom support
     * and built-in zoom end up enabled while the on-screen zoom controls stay hidden.
     */
    private void configureWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setInitialScale(100);
    }


    /**
     * Runs from the long-press timer. It asks the WebView what lies under the touch and acts only
     * on an image or an image inside a link. If the checker reports both storage permissions
     * granted, it asks for confirmation and then downloads the image URL taken from the hit test;
     * without permission nothing happens.
     */
    private void downloadImageFromHitTest() {

        final android.webkit.WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
        if (hitTestResult.getType() == android.webkit.WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.getType() == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            boolean hasPermission = PermissionChecker.requestPermissions(context,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    "\u6211\u4eec\u9700\u8981\u83b7\u53d6\u60a8\u7684\u8bfb\u5199\u624b\u673a\u5b58\u50a8\u6743\u9650\uff0c\u5426\u5219\u65e0\u6cd5\u6267\u884c\u4fdd\u5b58\u64cd\u4f5c\u3002",
                    "\u672c\u64cd\u4f5c\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650\uff0c\u8bf7\u5148\u540c\u610f\uff0c\u7136\u540e\u624d\u80fd\u7ee7\u7eed\u64cd\u4f5c");

            if (hasPermission) {
                DialogUtils.showSimpleNewDialog(context, "\u662f\u5426\u8981\u4e0b\u8f7d\u56fe\u7247\uff1f", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        final String imgUrl = hitTestResult.getExtra();

                        HdFileDownloader.downloadHdFile(imgUrl, new HdFileDownloader.DownloadCallback() {
                            @Override
                            public void onComplete(String file) {
                                // The media scanner broadcast makes the saved file show up in
                                // gallery apps before its path is toasted.
                                VipTaskInformationActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file))));
                                showToast("\u4e0b\u8f7d\u5b8c\u6210\uff1a" + file);
                            }
                        });


                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }
    }


    private TaskInformationCallback presenterCallback = new TaskInformationCallback() {
        @Override
        public void onSuccess(VipTaskInformationEntity des) {
            // The PDF path takes priority over HTML details, and the empty view appears only when
            // both are empty.
            final String pdf = des.getPdfFile();
            if (!TextUtils.isEmpty(pdf)) {
                boolean hasPermission = PermissionChecker.requestPermissions(context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        "\u6211\u4eec\u9700\u8981\u83b7\u53d6\u60a8\u7684\u8bfb\u5199\u624b\u673a\u5b58\u50a8\u6743\u9650\uff0c\u5426\u5219\u65e0\u6cd5\u6267\u884c\u4fdd\u5b58\u64cd\u4f5c\u3002",
                        "\u672c\u64cd\u4f5c\u9700\u8981\u4f7f\u7528\u5b58\u50a8\u6743\u9650\uff0c\u8bf7\u5148\u540c\u610f\uff0c\u7136\u540e\u624d\u80fd\u7ee7\u7eed\u64cd\u4f5c");

                if (hasPermission) {

                    // The share button is shown only here and hidden on the HTML path, so sharing
                    // always has a PDF URL to send.
                    rightButton.setVisibility(View.VISIBLE);
                    pdfUrl = des.getPdfFile();
                    // The cache name is the last path segment: a path ending in /docs/a.pdf is
                    // stored as a.pdf in the pdfFile folder. A path without '/' gives lastIndexOf
                    // -1, so the substring starts at index 0 and the whole string is used.
                    String fileName = pdf.substring(pdf.lastIndexOf("/") + 1);
                    File file = new File(FileDownloadUtil.getObbSubDir(context, "/pdfFile").getAbsolutePath(), fileName);
                    pdfView.setVisibility(View.VISIBLE);
                    // An existing file is shown without downloading again. On both branches the
                    // loading view stays until showPdf or the download's error path replaces it.
                    if (file.exists()) {
                        showPdf(file);
                    } else {
                        downloadPdf(pdfUrl, fileName);
                    }
                } else {
                    // Without the storage permissions the PDF cannot be cached, so an empty view
                    // with a message and no retry action replaces the loading view.
                    hideLoading();
                    showEmptyView(true, "\u8bf7\u91cd\u65b0\u6253\u5f00\u8be5\u754c\u9762\u518d\u6b21\u5c1d\u8bd5", null);
                }
            } else if (!TextUtils.isEmpty(des.getDetails())) {
                hideLoading();
                // The WebView is configured only on this path, just before its first load.
                configureWebView();
                rightButton.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                // The details are adapted by HtmlUtils.toAdaptiveHtml and loaded with a null base
                // URL, so relative links in them have no base to resolve against.
                mWebView.loadDataWithBaseURL(null, HtmlUtils.toAdaptiveHtml(des.getDetails()), "text/html", "UTF-8", null);
            } else {
                showEmptyView(true, "\u6682\u65e0\u4fe1\u606f", null);
            }
        }

        @Override
        public void onError(String message) {
            // The presenter's message is shown with a retry that repeats the whole load through
            // loadTaskInformation.
            showEmptyView(true, message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadTaskInformation();
                }
            });
        }
    };

    @Override
    protected void handleExtras(Bundle bundle) {
        requestJson = bundle.getString(REQUEST_JSON_KEY);
        shareTitle = bundle.getString(SHARE_TITLE_KEY);
        if (!TextUtils.isEmpty(requestJson)) {
            taskEntry = JsonUtils.fromJson(requestJson, VipTaskInformationEntry.class);
        }
    }

    @Override
    protected void initView() {
        rightButton.setImageResource(R.mipmap.icon_share);
        rightButton.setOnClickListener(this);
        if (presenter == null) {
            presenter = new VipTaskPresenter(context, presenterCallback);
        }
        setTitleText("\u8be6\u60c5");
        loadTaskInformation();
        setupTouchListener();
    }


    @Override
    protected View getLoadingTargetView() {
        return pdfView;
    }

    /**
     * Euclidean distance from lastTouchPoint to this event. For example, from (10, 10) to (13, 14)
     * it is sqrt(9 + 16) = 5. Because lastTouchPoint holds truncated ints, each step is measured
     * against a rounded-down point.
     */
    private double distanceFromLastTouch(MotionEvent event) {
        double distance = Math.pow(Math.pow(event.getX() - lastTouchPoint.x, 2) + Math.pow(event.getY() - lastTouchPoint.y, 2), 0.5);
        return distance;
    }

    /**
     * Tells taps from long presses on the WebView by hand. ACTION_DOWN records the point, clears
     * the flags and schedules a check 800 ms later. ACTION_UP before that check counts as a tap if
     * nothing moved and one pointer is down, and an image under it opens ImageViewActiviy with its
     * URL under imgUrl. Returning imageOpened consumes the event only after the viewer was
     * launched, so otherwise the WebView still scrolls and zooms.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // performClick runs on every event of every gesture, not only on taps.
                v.performClick();
                int action = event.getActionMasked();
                double distance;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        System.out.println("ACTION_DOWN");
                        lastTouchPoint.set((int) event.getX(), (int) event.getY());
                        longPressReady = false;
                        imageOpened = false;
                        touchMoved = false;
                        tapHandled = false;

                        // The runnable sets longPressReady whatever the other flags are, so an
                        // ACTION_UP arriving after 800 ms skips the tap branch even when no
                        // download was offered.
                        mWebView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // If image not opened already, touch not moved, and tap not handled, then consider it a long tap and download image
                                if (!imageOpened && !touchMoved && !tapHandled) {
                                    downloadImageFromHitTest();
                                }
                                // Mark that long tap is ready
                                longPressReady = true;
                            }
                        }, 800);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (lastTouchPoint == null) {
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            lastTouchPoint = new Point(x, y);
                        } else {
                            distance = distanceFromLastTouch(event);
                            lastTouchPoint.x = (int) event.getX();
                            lastTouchPoint.y = (int) event.getY();
                            System.out.println("distance : " + distance);

                            // Only steps longer than 0.5 px count as movement. A step of 0.3 px in
                            // x and 0.4 px in y gives exactly 0.5 and is ignored, while a
                            // one-pixel step gives 1.0 and marks the gesture as moved.
                            if (distance > 0.5) {
                                touchMoved = true;
                                System.out.println("ACTION_MOVE");
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        System.out.println("ACTION_UP");
                        // A pointer count above one keeps multi-finger gestures from counting as
                        // taps. tapHandled is set even when no image is hit, which stops the
                        // pending timer from offering a download.
                        if (!touchMoved && !longPressReady && (event.getPointerCount() <= 1)) {
                            android.webkit.WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                            // Check if there is an image and open it if there is
                            if (hitTestResult.getType() == android.webkit.WebView.HitTestResult.IMAGE_TYPE ||
                                    hitTestResult.getType() == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                                String imageUrl = hitTestResult.getExtra();
                                Bundle bundle = new Bundle();
                                bundle.putString("imgUrl", imageUrl);
                                startActivityWithBundle(ImageViewActiviy.class, bundle);
                                imageOpened = true;
                            }
                            tapHandled = true;
                        }
                        break;
                    default:
                        break;
                }

                return imageOpened;
            }
        });
    }

    /**
     * Base-class hooks: no transition, no event bus, and no reaction to network changes.
     */
    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        share();
    }

    /**
     * Shares pdfUrl as the link, together with the share_des string and a fixed share image.
     */
    private void share() {
        shareWebPageWithImage(shareTitle, getString(R.string.share_des), pdfUrl, R.mipmap.img_share_tasg_information);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_task_information2;
    }

    private void showPdf(File file) {
        // Returns if the view is already unbound, because unbind in the binding class sets pdfView
        // to null. This can happen when a download finishes after the activity is gone.
        if (pdfView == null) {
            return;
        }
        hideLoading();
        // Pages scroll vertically with no spacing, no annotation rendering and no scroll handle.
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null).enableAntialiasing(true).spacing(0).load();
    }

    private void downloadPdf(String url, String fileName) {

        // Downloads into the same pdfFile folder that onSuccess checks, so the next open finds the
        // cached file. Both outcomes switch to runOnUiThread, so views change on the main thread
        // whichever thread calls back.
        HdFileDownloader.fetchFileFromServer(context, url, fileName, FileDownloadUtil.getObbSubDir(context, "/pdfFile").getAbsolutePath(), new DownloadCallback<File>() {
            @Override
            public void onSuccess(final File file) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPdf(file);
                    }
                });

            }

            @Override
            public void onError(Exception e, File file) {
                // The file is deleted so that a later open does not take a partial file for a
                // complete cached PDF and skip the download.
                if (file != null && file.exists()) {
                    file.delete();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNetErrorView(true, "\u52a0\u8f7dPDF\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u91cd\u8bd5", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry asks the presenter for the task again, not just for
                                // the file.
                                loadTaskInformation();
                            }
                        });
                    }
                });
            }

            @Override
            public void onProgress(Pair progress) {

            }
        });
    }
}
