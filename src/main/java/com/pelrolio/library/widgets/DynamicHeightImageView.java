/*
 * Sizes an ImageView from its width alone: while heightRatio is above zero, the height is the spec
 * width divided by the ratio, rounded to the nearest pixel; otherwise ImageView measures itself.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 按宽度比例动态设置高度的ImageView，用法：在xml中给ImageView设置background的颜色，以占位，
 * 在资源加载完后设置背景图片，达到平滑过度
 */
public class DynamicHeightImageView extends ImageView {

	private double heightRatio = 1.0; // 宽高比
	private Context context;

	public DynamicHeightImageView(Context context) {
		super(context);
		this.context = context;
	}

	public DynamicHeightImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (heightRatio > 0.0) {
			// 最终大小取决于宽度和宽高比
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Example: width 300 and ratio 1.5 give 300 / 1.5 + 0.5 = 200.5, cast down to 200.
			int height = (int) (width / heightRatio + 0.5);
			setMeasuredDimension(width, height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * 设置宽高比
	 *
	 */
	public void setHeightRatio(double ratio) {
		// A new layout is requested only when the value actually changes.
		if (ratio != heightRatio) {
			heightRatio = ratio;
			requestLayout(); // 重新布局
		}
	}

	/**
	 * 获取宽高比
	 *
	 */
	public double getHeightRatio() {
		return heightRatio;
	}

}
