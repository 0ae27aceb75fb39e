package view;

import com.pelrolio.library.widgets.timer.CountDownButton;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * What every screen offers its presenter: loading, error, message and empty states, a countdown
 * and the binding of a request to the screen's lifecycle.
 */
public interface BaseView {
    void showLoading(String msg, boolean cancelable);

    void hideLoading();

    void showError(String msg);

    void showMessage(String msg);

    void showEmpty();

    void showToastWithCode(String msg, int imageRes);

    void startCountDown(String countdown, boolean cancelable, boolean autoStart, CountDownButton.OnFinishListener listener);

    <T> LifecycleTransformer<T> bindToLifecycle();
}
