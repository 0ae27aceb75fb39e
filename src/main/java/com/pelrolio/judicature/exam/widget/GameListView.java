/*
 * A view extending PLAMultiColumnListView that reports the full height of all its content instead
 * of scrolling it itself, by measuring with a very large upper height limit.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pelrolio.library.pla.PLAMultiColumnListView;

public class GameListView extends PLAMultiColumnListView {
	public GameListView(Context context) {
		super(context);
	}

	public GameListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GameListView(Context context, AttributeSet attrs) {
		super( context, attrs );
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// MAX_VALUE >> 2 fits the size bits of a MeasureSpec, whose top two bits hold the mode;
		// AT_MOST lets the content take as much height as it needs up to that size.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST );
		super.onMeasure(widthMeasureSpec, expandSpec);

	}
}
