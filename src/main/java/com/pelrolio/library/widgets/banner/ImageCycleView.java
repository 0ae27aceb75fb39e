/*
 * Shows banners in a looping pager with a row of indicator dots, and advances the pages on a
 * timer. setImageResources builds one dot per banner, hands the list to a recycling image adapter
 * and arms the timer. Image loading and clicks are left to the caller's callback. The timer works
 * as a chain: the task moves one page, the indicator listener re-posts it once scrolling settles,
 * and touching the pager cancels it until the finger lifts.
 */
package com.pelrolio.library.widgets.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.R;

import java.util.ArrayList;

/**
 * 导航组件，自动滚动展示界面
 * 
 */
public class ImageCycleView extends LinearLayout {

	/**
	 * displayImage runs each time a page view is created or reused. onImageClick gets the tapped
	 * item and its real index.
	 */
	public interface ImageCycleCallback {

		void displayImage(String imageURL, ImageView imageView);

		void onImageClick(BannerItem banner, int postion, View imageView);
	}

	private Context context;

	private float density;

	private CycleViewPager viewPager = null;
	private ViewGroup tabContainer;
	private ImageView currentTab = null;
	private ImageView[] tabs = null;

	private ImagePagerAdapter pagerAdapter;
	/**
	 * Padded position of the shown page, from 1 to the banner count. It is shared by the timer
	 * task and the indicator listener.
	 */
	private int currentPage = 1;
	private Handler handler = new Handler();

	private Runnable autoScrollTask = new Runnable() {
		@Override
		public void run() {
			// Nothing to scroll before setImageResources has built the dots.
			if (tabs == null) {
				return;
			}
			currentPage++;
			// Wraps after the last real page. With 3 banners, 3 becomes 4 and is reset to 1, so
			// the timer never targets a padding page.
			if (currentPage == tabs.length + 1) {
				currentPage = 1;
			}
			viewPager.setCurrentItem(currentPage);
		}
	};

	/**
	 * 对外暴露的接口,ImageCycleView外部只知道这个
	 *
	 * @param banners 广告列表
	 * @param cycler  广告处理逻辑
	 */
	public void setImageResources(ArrayList<BannerItem> banners, final ImageCycleCallback cycler) {

		tabContainer.removeAllViews();
		int count = banners.size();
		tabs = new ImageView[count];

		for (int i = 0; i < count; i++) {

			currentTab = new ImageView(context);
			// 10 dp in pixels, rounded; a density of 1.5 gives 15.5, stored as 15.
			int margin = (int) (10 * density + 0.5f);
			//设定参数
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(margin, 0, margin, 0);
			params.gravity = Gravity.CENTER_HORIZONTAL;
			currentTab.setLayoutParams(params);

			tabs[i] = currentTab;
			if (i == 0) {
				tabs[i].setBackgroundResource(R.drawable.tab_white_shape);
			} else {
				tabs[i].setBackgroundResource(R.drawable.tab_hui_shape);
			}
			tabContainer.addView(tabs[i]);
		}

		// With zero or one banner the dots are hidden, since there is nothing to switch between.
		if (count <= 1) {
			tabContainer.setVisibility(GONE);
		} else {
			tabContainer.setVisibility(VISIBLE);
		}

		pagerAdapter = new ImagePagerAdapter(context, banners, cycler);
		viewPager.setAdapter(pagerAdapter);

		startAutoScroll();
	}

	private void startAutoScroll() {
		stopAutoScroll();
		// Removing the task first keeps only one pending, so repeated calls never stack timers.
		handler.postDelayed(autoScrollTask, 3000);
	}

	private void stopAutoScroll() {
		handler.removeCallbacks(autoScrollTask);
	}

	public void pauseAutoScroll() {
		stopAutoScroll();
	}

	public void resumeAutoScroll() {
		startAutoScroll();
	}

	/**
	 * 轮播监听
	 */
	private final class IndicatorPageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {

			// Padding pages have no dot. The pager jumps from them to the matching real page at
			// idle, and that selects again.
			if (position == 0 || position == tabs.length + 1) {
				return;
			}
			// Keeps currentPage in step, so the timer goes on from a page the user swiped to.
			currentPage = position;
			int index = position - 1;
			tabs[index].setBackgroundResource(R.drawable.tab_white_shape);
			for (int i = 0; i < tabs.length; i++) {
				if (index != i) {
					tabs[i].setBackgroundResource(R.drawable.tab_hui_shape);
				}
			}

		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// State 0 is SCROLL_STATE_IDLE; re-posting here keeps the timer going after each move.
			if (state == 0) {
				startAutoScroll();
			}
		}
	}

	/**
	 * 广告集合，动态加到Viewpager里
	 */
	private class ImagePagerAdapter extends PagerAdapter {
		private Context context;
		private ArrayList<BannerItem> items = new ArrayList<BannerItem>();
		private ArrayList<ImageView> recycledViews;
		private ImageCycleCallback listener;

		public ImagePagerAdapter(Context context, ArrayList<BannerItem> items, ImageCycleCallback listener) {
			this.context = context;
			this.items = items;
			this.listener = listener;
			this.recycledViews = new ArrayList<>();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			ImageView view = (ImageView) object;
			container.removeView(view);
			// Kept so instantiateItem can reuse it instead of creating a new view.
			this.recycledViews.add(view);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Each page object is the ImageView itself, so an identity check is enough.
			return view == obj;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			String url = items.get(position).getImageUrl();
			ImageView imageView;

			// Reuses the oldest removed view if there is one; otherwise creates a view that fills
			// the page and stretches its image.
			if (this.recycledViews.isEmpty()) {
				imageView = new ImageView(this.context);
				imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				imageView = this.recycledViews.remove(0);
			}

			imageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.onImageClick(items.get(position), position, v);
				}
			});
			// The click listener and URL tag are set again on every reuse, so a recycled view
			// never keeps an old item.
			imageView.setTag(R.id.image_tag, url);
			container.addView(imageView);

			listener.displayImage(url, imageView);

			return imageView;
		}
	}

	public ImageCycleView(Context context) {
		this(context, null);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		density = dm.density;
		LayoutInflater.from(context).inflate(R.layout.view_banner_content, this);

		viewPager = (CycleViewPager) findViewById(R.id.pager_banner);
		// CycleViewPager wraps this listener too, so the wrap-around jump still runs beside it.
		viewPager.addOnPageChangeListener(new IndicatorPageListener());

		//触摸时停止滚动 抬起时开始滚动
		viewPager.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any event other than ACTION_UP stops the timer and lifting the finger restarts
				// it. Returning false lets the pager still handle the swipe.
				if (event.getAction() != MotionEvent.ACTION_UP) {
					stopAutoScroll();
				} else {
					startAutoScroll();
				}
				return false;
			}
		});
		tabContainer = (ViewGroup) findViewById(R.id.viewGroup);
	}

}
