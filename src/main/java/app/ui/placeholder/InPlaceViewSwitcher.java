/*
 * Shows status views in the spot a target view holds within its parent, either replacing whatever
 * sits at that child index or inserting a view right after it. The parent, index and layout params
 * are captured on the first showView, and every later show reuses them. restoreView puts the
 * target back after a replace; otherwise it removes one inserted view per call.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InPlaceViewSwitcher implements ViewSwitchable {
    private View mView;
    private int mIndex;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams lp;
    private boolean isReplace;
    private View mCurrentView;
    /**
     * Views inserted after mIndex and not yet removed, so a restore removes only what a show
     * inserted.
     */
    private int mInserted;

    public InPlaceViewSwitcher(View mView) {
        super();
        this.mView = mView;
    }

    private void rememberPosition() {
        lp = mView.getLayoutParams();
        if (mView.getParent() != null) {
            mParent = (ViewGroup) mView.getParent();
        } else {
            // Without a parent, the window's content frame is used; if the view is not among its
            // children, mIndex keeps its previous value, which is 0 at first.
            mParent = (ViewGroup) mView.getRootView().findViewById(android.R.id.content);
        }
        // 查找到目标View标签的位置mIndex
        final int N = mParent.getChildCount();
        for (int i = 0; i < N; i++) {
            if (mView == mParent.getChildAt(i)) {
                mIndex = i;
                break;
            }
        }
        mCurrentView = mView;
    }

    /**
     * 恢复原来的视图
     */
    @Override
    public void restoreView() {
        if (isReplace) {
            showView(mView, true);
        } else {
            if (mParent == null || mInserted == 0) {
                return;
            }
            // 移除插入在mIndex之后的提示布局
            mParent.removeViewAt(mIndex + 1);
            mInserted--;
        }
    }

    @Override
    public void showView(View v, boolean isReplace) {
        this.isReplace = isReplace;
        if (mParent == null) {
            rememberPosition();
        }
        mCurrentView = v;
        // Skips the swap when v already holds mIndex, so showing the view that is already there
        // does nothing.
        if (mParent.getChildAt(mIndex) != v) {
            if (isReplace) {
                final ViewGroup p = (ViewGroup) v.getParent();
                if (p != null) {
                    //将v从以前的父布局中移除
                    p.removeView(v);
                }
                // Each replacement reuses mView's original layout params, so a status view takes
                // the target's size and placement.
                mParent.removeViewAt(mIndex);
                mParent.addView(v, mIndex, lp);
            } else {
                // 在mIndex后插入提示布局
                mParent.addView(v, mIndex + 1, lp);
                mInserted++;
            }
        }
    }

    @Override
    public View inflateView(int layoutId) {
        return LayoutInflater.from(mView.getContext()).inflate(layoutId, null);
    }

    @Override
    public View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public Context getContext() {
        return mView.getContext();
    }

    @Override
    public View getView() {
        return mView;
    }
}
