package com.pelrolio.judicature.exam.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LawUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;

/**
 * Base of the app's fragments: theme colours and drawables, the law of the page, and the
 * loading, message and error states a presenter asks its view for.
 */
public abstract class ExamBaseFragment extends BaseFragment {

    /** Colour the current theme gives to attr. */
    protected int getResColor(int attr) {
        return ColorUtils2.getAttrColor(context, attr);
    }

    /** Drawable the current theme gives to attr. */
    protected Drawable getResDrawable(int attr) {
        return ColorUtils2.getAttrDrawable(context, attr);
    }

    protected Drawable getDrawableCompat(int drawableRes) {
        return ColorUtils2.getDrawable(context, drawableRes);
    }

    protected Context getHostContext() {
        return context;
    }

    /** Id of the law this page shows, from the law name set as its title. */
    protected String getEncodedLawName() {
        return LawUtils.fromTitle(getTitle2());
    }

    /** Attached, with its view made, so views and context can be used. */
    protected boolean isReady() {
        return isAdded() && rootView != null;
    }

    public void showToast3(String msg) {
        showToast(msg);
    }

    public void showLoading(String msg, boolean cancelable) {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showError(String msg) {
        showToast(msg);
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showEmpty() {
        showEmptyView(true, null, null);
    }

    public void showToastWithCode(String msg, int imageRes) {
        showErrorView(true, msg, imageRes, null);
    }

    public void startCountDown(String countdown, boolean cancelable, boolean autoStart, CountDownButton.OnFinishListener listener) {
        showLoadingView(true, countdown, cancelable, autoStart, listener);
    }

    /** 错题本里重做一题后上报作答结果; 结果不回显 */
    protected void submitAnswerError(com.pelrolio.judicature.exam.entity.UserAnswerEntity answer) {
        if (answer == null) {
            return;
        }
        com.pelrolio.judicature.exam.entity.RequestErrorEntity entity = new com.pelrolio.judicature.exam.entity.RequestErrorEntity();
        entity.setQuestionId(answer.getQuestionId());
        entity.setAnswer(answer.getAnswer());
        entity.setRight(answer.isRight());
        com.pelrolio.judicature.exam.net.ExamApiClient.getInstance(context).submitError(entity)
                .subscribe(result -> { }, error -> { });
    }
}
