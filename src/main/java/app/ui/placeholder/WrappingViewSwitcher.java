/*
 * Re-parents a view into a new FrameLayout at the same child index, with the same layout params,
 * and stacks a blank placeholder View over it. Every switch call then goes to an
 * InPlaceViewSwitcher built on that placeholder. Status views therefore replace or follow the
 * placeholder inside the frame and overlay the wrapped view, which stays attached. The wrapped
 * view must already have a parent when this is constructed.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WrappingViewSwitcher implements ViewSwitchable {
    private View wrappedView;

    private ViewSwitchable delegate;

    public WrappingViewSwitcher(View wrappedView) {
        this.wrappedView = wrappedView;
        ViewGroup p = (ViewGroup) wrappedView.getParent();
        ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
        FrameLayout rl = new FrameLayout(wrappedView.getContext());

        // 用FrameLayout包裹原View，并在其上叠加一个占位View
        int index = p.indexOfChild(wrappedView);
        p.removeView(wrappedView);
        p.addView(rl, index, lp);
        ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View placeholder = new View(wrappedView.getContext());
        rl.addView(wrappedView, lp2);
        // Because the placeholder is added after the wrapped view, the FrameLayout draws it on
        // top.
        rl.addView(placeholder, lp2);

        delegate = new InPlaceViewSwitcher(placeholder);
    }

    @Override
    public View inflateView(int layoutId) {
        return delegate.inflateView(layoutId);
    }

    @Override
    public void restoreView() {
        delegate.restoreView();
    }

    @Override
    public void showView(View v, boolean isReplace) {
        delegate.showView(v, isReplace);
    }

    @Override
    public View getCurrentView() {
        return delegate.getCurrentView();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public View getView() {
        return wrappedView;
    }

}
