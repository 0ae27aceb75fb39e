/*
 * Gives the base activity swipe-to-go-back: a SwipeBackHelper is built once the base onCreate
 * finishes, and its setup is completed in onPostCreate. The SwipeBackable calls delegate to the
 * helper's layout.
 */
package com.pelrolio.library.base;

import android.os.Bundle;
import android.view.View;

import com.pelrolio.library.swipeback.SwipeBackLayout;
import com.pelrolio.library.swipeback.SwipeBackHelper;
import com.pelrolio.library.swipeback.SwipeBackUtils;
import com.pelrolio.library.swipeback.SwipeBackable;

public abstract class BaseSwipeBackFragmentActivity extends BaseAppCompatActivity implements SwipeBackable {

    private SwipeBackHelper swipeBackHelper;

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views not found in the content come from the helper. The null check covers lookups
        // during the base onCreate, such as ButterKnife binding, which happen before the helper
        // exists.
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public void convertToTranslucent() {
        // Translucency comes first, so the activity behind is visible while the layout scrolls off
        // to finish.
        SwipeBackUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        // Must follow super.onCreate; onPostCreate and getSwipeBackLayout rely on this helper
        // being set.
        swipeBackHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    public void setSwipeGestureEnabled(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }
}
