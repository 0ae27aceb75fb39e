/*
 * A ListView that reports the full height of all its rows instead of scrolling them itself, so a
 * scrolling parent can show every item.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandlistView extends ListView {



	public ExpandlistView(Context context) {
		super(context);
	}

	public ExpandlistView(Context context, AttributeSet attrs) {
		super( context, attrs );
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// MAX_VALUE >> 2 fits the size bits of a MeasureSpec, whose top two bits hold the mode;
		// AT_MOST lets the list measure every row up to that size.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST );
		super.onMeasure(widthMeasureSpec, expandSpec);

	}

}
