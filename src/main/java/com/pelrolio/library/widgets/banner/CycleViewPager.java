/*
 * Makes a ViewPager loop by wrapping the adapter it is given in one that adds a padding page at
 * each end, the first mirroring the last real page and the last mirroring the first. Every
 * page-change listener added is wrapped in a forwarder that records the selected position and,
 * once scrolling settles on a padding page, jumps without animation to the real page it mirrors.
 */
package com.pelrolio.library.widgets.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 广告自动滚动控件
 * <ul>
 * CycleViewPager
 * </ul>
 */
public class CycleViewPager extends ViewPager {

	private InfinitePagerAdapter infiniteAdapter;

	public CycleViewPager(Context context) {

		super(context);
		// A forwarder with no delegate, so the wrap-around jump runs even if callers add no
		// listener.
		addOnPageChangeListener(null);

	}

	public CycleViewPager(Context context, AttributeSet attrs) {

		super(context, attrs);
		addOnPageChangeListener(null);

	}

	@Override
	public void addOnPageChangeListener(OnPageChangeListener listener) {
		super.addOnPageChangeListener(new PageChangeForwarder(listener));
	}

	/**
	 * Forwards page changes to the wrapped listener and jumps back to the
	 * real pages when the pager comes to rest on one of the padding pages
	 */
	private class PageChangeForwarder implements OnPageChangeListener {
		private int currentPosition;
		private OnPageChangeListener delegate;

		public PageChangeForwarder(OnPageChangeListener delegate) {
			this.delegate = delegate;
		}

		@Override
		public void onPageScrollStateChanged(int state) {

			if (delegate != null) {
				delegate.onPageScrollStateChanged(state);
			}

			// Jumping only at idle lets the swipe onto a padding page finish first. With 3 real
			// pages the positions are 0 to 4, so resting on 4 moves to 1 and resting on 0 moves to
			// 3.
			if (state == ViewPager.SCROLL_STATE_IDLE) {

				if (currentPosition == infiniteAdapter.getCount() - 1) {
					setCurrentItem(1, false);
				} else if (currentPosition == 0) {
					setCurrentItem(infiniteAdapter.getCount() - 2, false);
				}

			}

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			if (delegate != null) {
				delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

		}

		@Override
		public void onPageSelected(int position) {

			// Kept so the idle handler knows which page the pager settled on.
			currentPosition = position;

			if (delegate != null) {
				delegate.onPageSelected(position);
			}
		}
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {

		infiniteAdapter = new InfinitePagerAdapter(adapter);
		super.setAdapter(infiniteAdapter);
		// Index 1 is the first real page, because index 0 is padding.
		setCurrentItem(1);
	}

	private class InfinitePagerAdapter extends PagerAdapter {
		private PagerAdapter wrapped;

		public InfinitePagerAdapter(PagerAdapter wrapped) {
			this.wrapped = wrapped;
			// Passes the wrapped adapter's change notices on, so the pager recounts its pages,
			// padding included.
			wrapped.registerDataSetObserver(new DataSetObserver() {

                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// Maps padded positions to real ones. With 3 real pages, 0 gives 2, 4 gives 0 and 2
			// gives 1.
			if (position == 0) {
				position = wrapped.getCount() - 1;
			} else if (position == wrapped.getCount() + 1) {
				position = 0;
			} else {
				position = position - 1;
			}
			return wrapped.instantiateItem(container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			wrapped.destroyItem(container, position, object);
		}

		@Override
		public int getCount() {
			int count = wrapped.getCount();
			// An empty adapter stays empty rather than showing two padding pages with nothing to
			// mirror.
			return count == 0 ? 0 : count + 2;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return wrapped.isViewFromObject(view, object);
		}
	}

}
