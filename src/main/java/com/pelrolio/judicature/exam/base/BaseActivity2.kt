/*
 * Base activity layer that routes the BaseView display calls into the toggle helpers inherited
 * from BaseBindingComponent, with each show call passing true and hideLoading passing false. It
 * also supplies shared helpers: a token getter that sends the user to LoginActivity when no token
 * is stored, main-thread dispatch, and wrong-answer reporting that casts the host context to
 * QuestionsSweeperActivity. Because bindToLifecycle returns null here, Rx chains fall back to an
 * identity transformer and are not bound to the lifecycle. On state restore, the law name is read
 * back from the saved bundle only when none is set yet.
 */
package com.pelrolio.judicature.exam.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.pelrolio.judicature.exam.AppApplication
import com.pelrolio.judicature.exam.activity.LoginActivity
import com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity
import com.pelrolio.judicature.exam.entity.BaseResultEntity
import com.pelrolio.judicature.exam.entity.RequestErrorEntity
import com.pelrolio.judicature.exam.entity.UserAnswerEntity
import com.pelrolio.judicature.exam.net.ExamApiClient
import com.pelrolio.library.base.BaseBindingComponent
import com.pelrolio.library.utils.LawUtils
import com.pelrolio.library.widgets.timer.CountDownButton
import com.trello.rxlifecycle2.LifecycleTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import view.BaseView

abstract class BaseActivity2<VB: androidx.viewbinding.ViewBinding,VM: ViewModel> :
    BaseBindingComponent<VB, VM>(), BaseView {


    /**
     * Returning null makes callers such as reportWrongAnswer substitute a pass-through transformer
     * in compose.
     */
    override fun <T: Any?> bindToLifecycle(): LifecycleTransformer<T>? {
        return null
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    override fun updateTitleBar() {
        super.updateTitleBar()
    }

    override fun showLoading(msg: String?, coverView: Boolean) {
        toggleShowLoading(true, msg, coverView)
    }

    override fun showEmpty() {
        toggleShowEmpty(true, null)
    }

    override fun showToastWithCode(msg: String?, imgRes: Int) {
        toggleShowTip(true, msg, imgRes, null)
    }

    override fun showMessage(msg: String?) {
        toggleShowMessage(true, msg, null)
    }

    /**
     * Errors go through the same message toggle as showMessage, so both are displayed the same
     * way.
     */
    override fun showError(msg: String?) {
        toggleShowMessage(true, msg, null)
    }

    override fun startCountDown(
        msg: String?,
        coverView: Boolean,
        countdown: Boolean,
        onFinishListener: CountDownButton.OnFinishListener?
    ) {
        toggleShowCountDown(true, msg, coverView, countdown, onFinishListener)
    }

    override fun hideLoading() {
        toggleShowLoading(false, null, false)
    }


    protected fun getFormattedLawName(): String? {
        return LawUtils.fromTitle(getLawName())
    }

    /**
     * 用户token
     */
    protected val userToken: String?
        get() {
            val userToken = AppApplication.getInstance().token
            // A null or empty token starts LoginActivity and finishes the host activity, but that
            // null or empty value is still returned, so callers must handle it themselves.
            if (TextUtils.isEmpty(userToken)) {
                launchActivity(Intent(this.getHostContext(), LoginActivity::class.java))
                (this.getHostContext() as BaseActivity).finish()
            }
            return userToken
        }


    /**
     * 在主线程执行runnable：当前线程不是主线程时，通过关联主线程Looper的Handler post执行，否则直接执行
     */
    protected fun runOnMainThread(runnable: Runnable) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {//如果当前线程不是主线程
            // A new Handler bound to the main Looper is created on each call, so the runnable runs
            // later and not before this method returns.
            Handler(Looper.getMainLooper()).post(runnable)
        } else {
            runnable.run()
        }
    }

    /**
     *
     * 上报错题
     *
     * @param userAnswerEntity 用户作答记录
     *
     */
    protected fun reportWrongAnswer(userAnswerEntity: UserAnswerEntity) {
        val errorEntity = RequestErrorEntity()
        errorEntity.answer = userAnswerEntity.answer
        errorEntity.questionId = userAnswerEntity.questionId
        errorEntity.right = userAnswerEntity.isRight
        // 根据QuestionsSweeperActivity的类型设置上报模块
        when ((this.getHostContext() as QuestionsSweeperActivity).distinctionKind) {
            // Only distinctionKind values 0, 1 and 2 pick a module code; any other value leaves
            // module as RequestErrorEntity initialised it.
            0 -> errorEntity.module = "CP"
            1 -> errorEntity.module = "ZT"
            2 -> errorEntity.module = "TG"
        }
        // The request runs on the io scheduler and delivers results on the main thread, so onNext
        // can touch the activity directly.
        ExamApiClient.getInstance(this.getHostContext()).submitError(errorEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<BaseResultEntity<*>>()
                ?: ObservableTransformer<BaseResultEntity<*>, BaseResultEntity<*>> { it })
            .subscribe(object : Observer<BaseResultEntity<*>> {
                override fun onSubscribe(disposable: Disposable) {

                }

                override fun onNext(resultEntity: BaseResultEntity<*>) {
                    // Only result code "1" counts as accepted, and it marks the sweeper's
                    // questions as changed; an exception from the cast or the call is caught and
                    // printed.
                    if ("1" == resultEntity.resultCode) {
                        try {
                            (getHostContext() as QuestionsSweeperActivity).setQuestionsChanged(true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                // Failures are dropped silently, so a report that did not reach the server is
                // neither retried nor shown to the user.
                override fun onError(throwable: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    override fun onCreateState(savedInstanceState: Bundle?) {
        super.onCreateState(savedInstanceState)
        // The bundle value is used only when restoring state and no law name is present, so a name
        // that was already set is kept.
        if (savedInstanceState != null && TextUtils.isEmpty(getLawName())) {
            setLawName(savedInstanceState.getString(AppConstants.LAW_NAME_KEY))
        }
    }
}
