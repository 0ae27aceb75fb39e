/*
 * Builds a vertical in-page browser: a thin progress bar on top, a WebView that takes all the
 * height left over, and a bar of back, forward, refresh and open-externally buttons at the bottom.
 * The WebView's chrome client drives the progress bar and passes non-empty page titles to an
 * optional TitleListener. Its view client stores each finished page's URL in currentUrl, and the
 * refresh and open-externally buttons both act on that stored URL. Back and forward go through the
 * public navigation methods, which check the WebView for null first.
 */
package com.pelrolio.library.widgets;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pelrolio.library.utils.ResultCodeUtils;

import com.pelrolio.judicature.exam.R;

/**
 * 一个简单的浏览器控件，默认的高度填充父布局除去控制器所剩的空间，提供控制器显示或隐藏，以及基本的前进、后退、刷新、跳转功能，中间的WebView可以获取原生WebView
 */
public class BrowserLayout extends LinearLayout {

	private Context context = null;
	private WebView webView = null;
	private View controllerView = null;
	private ImageButton backButton = null;
	private ImageButton forwardButton = null;
	private ImageButton goButton = null; // 跳转到系统浏览器
	private ImageButton refreshButton = null;
	/**
	 * Written only in onPageFinished, so it is null until the first page has finished loading, and
	 * it still holds the previous page while a new one loads.
	 */
	private String currentUrl;

	/**
	 * TypedValue with COMPLEX_UNIT_PX returns this value unchanged, so the bar is exactly 5 pixels
	 * tall on every screen density.
	 */
	private int progressHeight = 5;// 进度条高度，单位px
	private ProgressBar progressBar = null;

	public BrowserLayout(Context context) {
		super(context);
		initView(context);
	}

	public BrowserLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;

		setOrientation(LinearLayout.VERTICAL);

		progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.progress_horizontal, null);
		progressBar.setMax(100);
		progressBar.setProgress(0);
		float progressHeightPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, progressHeight, getResources()
				.getDisplayMetrics());
		addView(progressBar, LayoutParams.MATCH_PARENT, (int) progressHeightPX);

		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// Each request goes to the network rather than to the cache.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 不显示缩放控件
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setSupportMultipleWindows(false);
		// Together with overview mode, a page with a wide viewport is zoomed out to fit the view's
		// width.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setSupportZoom(false);
		// 支持本地存储
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);

		// 高度为0，权重为1，填充除去控制器以外的所有空间
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
		addView(webView, layoutParams);
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

				// At 100 the bar collapses with GONE so the WebView grows into its space; any
				// lower value shows it again, so the next load brings it back.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setProgress(newProgress);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);

				// Empty titles are dropped, and nothing is sent while no listener is set.
				if (!TextUtils.isEmpty(title)) {
					if (receivedTitleListener != null) {
						receivedTitleListener.onTitleReceived(title);
					}
				}
			}

		});
		// With a WebViewClient set, clicked links load inside this WebView instead of being handed
		// to another app.
		webView.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				//现将url赋值给currentUrl
				currentUrl = url;
			}
		});
		
		controllerView = LayoutInflater.from(context).inflate(R.layout.browser_controller, null);
		backButton = (ImageButton) controllerView.findViewById(R.id.browser_controller_back);
		forwardButton = (ImageButton) controllerView.findViewById(R.id.browser_controller_forward);
		goButton = (ImageButton) controllerView.findViewById(R.id.browser_controller_go);
		refreshButton = (ImageButton) controllerView.findViewById(R.id.browser_controller_refresh);

		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (canGoBack()) {
					goBack();
				}
			}
		});
		forwardButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (canGoForward()) {
					goForward();
				}
			}
		});
		refreshButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Loads the stored URL rather than calling WebView.reload, so it returns to the
				// last finished page's address.
				loadUrl(currentUrl);
			}
		});
		goButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Hands the stored URL to any app that accepts ACTION_VIEW; if no app can open it,
				// the exception is dropped and the tap does nothing.
				if (!ResultCodeUtils.isEmpty(currentUrl)) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
		            intent.setData(Uri.parse(currentUrl));
		            try {
		                context.startActivity(intent);
		            } catch (ActivityNotFoundException e) {
		                // no app can open the link
		            }
				}
			}
		});

		// Added last, so the controller is the bottom row of the vertical stack.
		addView(controllerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 是否能够后退
	 */
	public boolean canGoBack() {
		if (null != webView) {
			return webView.canGoBack();
		}
		return false;
	}

	/***
	 * 后退
	 */
	public void goBack() {
		if (null != webView) {
			webView.goBack();
		}
	}

	/**
	 * 是否能够前进
	 */
	public boolean canGoForward() {
		if (null != webView) {
			return webView.canGoForward();
		}
		return false;
	}

	/***
	 * 前进
	 */
	public void goForward() {
		if (null != webView) {
			webView.goForward();
		}
	}

	/***
	 * 获取WebView对象
	 */
	public WebView getWebView() {
		if (null == webView) {
			return null;
		}
		return webView;
	}

	/***
	 * 隐藏控制器
	 */
	public void hideController() {
		// GONE rather than INVISIBLE, so the weighted WebView takes the freed height;
		// showController reverses this.
		controllerView.setVisibility(View.GONE);
	}

	/**
	 * 加载URL
	 */
	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	/***
	 * 打开控制器
	 */
	public void showController() {
		controllerView.setVisibility(View.VISIBLE);
	}

	private TitleListener receivedTitleListener;

	public interface TitleListener {
		void onTitleReceived(String title);
	}

	/**
	 * Set it before loading a URL if the first page's title is wanted, because titles that arrive
	 * while it is null are lost.
	 */
	public void setReceivedTitleListener(TitleListener listener) {
		this.receivedTitleListener = listener;
	}
}
