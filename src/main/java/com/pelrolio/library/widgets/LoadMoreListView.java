/*
 * Extends ListView with a footer holding a progress spinner, shown while more items load, and a
 * text line shown when canLoadMore is false. The list registers itself as its own scroll listener
 * and forwards each event to a listener set from outside, so onScroll can watch for the last row
 * coming into view. Each reach of the end starts at most one load: loading stays true until the
 * caller, told through OnLoadMoreListener, calls finishLoading.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.library.widgets.progress.CircularProgressBar;

import com.pelrolio.judicature.exam.R;

/**
 * 处理加载更多的ListView：滑动到最后一个可见条目时通知加载更多，没有更多数据时显示提示
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * 加载更多的监听器
	 * 
	 *
	 */
	public interface OnLoadMoreListener {
		/**
		 * 当加载更多时调用
		 */
		void onLoadMore();
	}

	private boolean loading = false;// 正在加载
	private boolean canLoadMore = true;// 是否还有更多数据

	private RelativeLayout footerView;
	private TextView footerText;
	private CircularProgressBar footerProgress;
	private LayoutInflater inflater;

	private OnLoadMoreListener loadMoreListener;
	private OnScrollListener scrollListener;
	private int scrollState;

	// 以下为构造器方法
	public LoadMoreListView(Context context, AttributeSet attr, int deStyle) {
		super(context, attr, deStyle);
		initFooter(context);
	}

	public LoadMoreListView(Context context, AttributeSet attr) {
		super(context, attr);
		initFooter(context);
	}

	public LoadMoreListView(Context context) {
		super(context);
		initFooter(context);
	}

	/**
	 * 初始化底部的View
	 * 
	 */
	private void initFooter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (RelativeLayout) inflater.inflate(
				R.layout.common_load_more_footer, this, false);
		footerText = (TextView) footerView
				.findViewById(R.id.common_load_more_footer_msg);
		footerProgress = (CircularProgressBar) footerView
				.findViewById(R.id.common_load_more_footer_progress);
		addFooterView(footerView);
		// super is called here because this class's setOnScrollListener only stores the outside
		// listener.
		super.setOnScrollListener(this);// 设置滚动监听器
	}

	/**
	 * 通知 加载更多
	 */
	public void notifyLoadMore() {
		if (loadMoreListener != null) {
			loadMoreListener.onLoadMore();
		}
	}

	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// 这里直接赋值，然后处理好在onScroll 和onScrollStateChanged分别调用,防止被覆盖
		this.scrollListener = l;
	}

	/**
	 * 完成了加载更多
	 */
	public void finishLoading() {
		loading = false;
		footerProgress.setVisibility(GONE);// 加载完成后隐藏加载进度条
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {// 滑动监听
		if (scrollListener != null)
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);

		if (null != loadMoreListener) {
			// totalItemCount includes the footer, so this holds when every row and the footer fit
			// on screen, and nothing is loaded then.
			if (visibleItemCount == totalItemCount) {// 所有条目都可见，无需加载
				footerProgress.setVisibility(GONE);
				footerText.setVisibility(GONE);
				return;
			}

			// Example: 20 rows plus the footer make 21; with first 15 and 6 visible, 15 + 6 = 21
			// reaches the end, and a load starts only while the list is being scrolled or flung,
			// not when idle.
			if (!loading
					&& firstVisibleItem + visibleItemCount >= totalItemCount
					&& scrollState != SCROLL_STATE_IDLE) {// 最后一个可见 &&
															// 正在滑动时开始加载数据
				if (!canLoadMore) {
					// With no more data the text is shown instead, and loading stays false, so
					// this check runs again on later scrolls.
					footerText.setVisibility(View.VISIBLE);
					return;
				}
				footerProgress.setVisibility(View.VISIBLE);// 显示加载进度条
				footerText.setVisibility(GONE);// 隐藏“没有更多数据”消息
				// Set before notifying so that further scroll events do not start a second load;
				// only finishLoading clears it.
				loading = true;
				notifyLoadMore();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;// 记录滑动状态
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);
	}

	/***
	 * 设置是否可以加载更多
	 *
	 */
	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
		footerText.setVisibility(GONE);// 隐藏“没有更多数据”消息
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	}
}
