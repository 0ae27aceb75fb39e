/*
 * Base screen for the exam app's activities, built on the library's binding and view-model
 * activity. It tints the status bar white on creation, wires a shared toolbar and back button
 * whenever a view is set as content, and routes the loading, empty, message and countdown calls
 * through the base class's toggle methods. It also tracks whether loading is showing, and it can
 * send a share request on a background thread.
 */
package com.pelrolio.judicature.exam.base

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.pelrolio.judicature.exam.AppApplication
import com.pelrolio.judicature.exam.R
import com.pelrolio.judicature.exam.activity.LoginActivity
import com.pelrolio.judicature.exam.entity.BaseResultEntity
import com.pelrolio.judicature.exam.entity.ShareEntity
import com.pelrolio.judicature.exam.net.ExamApiClient
import com.pelrolio.judicature.exam.utils.StatusBarUtils
import com.pelrolio.library.base.BaseAppCompatActivity_Ktl
import com.pelrolio.library.utils.ColorUtils2
import com.pelrolio.library.widgets.timer.CountDownButton
import com.trello.rxlifecycle2.LifecycleTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import view.BaseView

abstract class BaseActivity_Ktl<VB : ViewBinding, VM : ViewModel> : BaseAppCompatActivity_Ktl<VB, VM>(), BaseView {
    protected var mToolbar: Toolbar? = null
    /**
     * Never assigned, so getId always returns 0.
     */
    private val id = 0
    /**
     * Set by showLoading and cleared by hideLoading, and read through isLoading.
     */
    private var isShowLoading = false

    /**
     * Reads the token from the application on each access. When the token is empty, it opens
     * LoginActivity but still returns the empty value, so callers must check the result
     * themselves.
     */
    protected open val token:String?
    get(){
        var userId=AppApplication.getInstance().getToken()
       if(TextUtils.isEmpty(userId)){
           openActivity(LoginActivity::class.java)
       }
       return userId
    }

    override fun hideKeyboard() {
        val imm = applicationContext
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The hide call is wrapped in a try block, so any failure, such as no view having focus,
        // only prints a stack trace.
        if (imm.isActive) {
            try {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    protected open fun getAppApplication(): AppApplication {
        return application as AppApplication
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses can override isStatusBarEnabled to keep their own status bar colour.
        if (isStatusBarEnabled()) {
            setStatusBarBackgroundColor(ColorUtils2.getColor(resources,R.color.white))
            StatusBarUtils.setStatusBarLightMode(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the menu key, so the default menu handling never runs.
        return if (keyCode == KeyEvent.KEYCODE_MENU) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    protected open fun getAppCompatActivity(): AppCompatActivity? {
        return context as AppCompatActivity?
    }

    /**
     * 是否需要修改statusBar的颜色，默认修改。
     *
     * @return true
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * Resolves the theme's colorPrimary attribute to a resource id and applies it. Nothing in this
     * class calls it, and any failure is only printed.
     */
    protected open fun setStatusBarColor() {
        try {
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            StatusBarUtils.setStatusBarColor(this, typedValue.resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open val isLoading: Boolean
        get() = isShowLoading

    open fun getId(): Int {
        return id
    }

    override fun showLoading(message: String?, coverView: Boolean) {
        isShowLoading = true
        toggleShowLoading(true, message, coverView)
    }

    override fun hideLoading() {
        isShowLoading = false
        toggleShowLoading(false, null, false)
    }

    override fun showEmpty() {
        toggleShowEmpty(true, null)
    }

    override fun showError(msg: String?) {
        // Errors and plain messages go through the same call, so both are shown the same way.
        toggleShowMessage(true, msg, null)
    }

    override fun showMessage(msg: String?) {
        toggleShowMessage(true, msg, null)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T>? {
        return null
    }

    override fun startCountDown(countdown: String?, enabled: Boolean, autoRestart: Boolean, onFinishListener: CountDownButton.OnFinishListener?) {
        toggleShowCountDown(true, countdown, enabled, autoRestart, onFinishListener)
    }

    override fun showToastWithCode(msg: String?, imageResId: Int) {
        toggleShowImageMessage(true, msg, imageResId, null)
    }

    protected var leftBtn: ImageButton? = null
    protected var rightBtn: ImageButton? = null
    protected var rightBtn2: ImageButton? = null
    protected var rightText: TextView? = null
    protected var leftText: TextView? = null
    protected var rightTv: TextView? = null
    protected var textViewTitle: TextView? = null

    /**
     * textViewTitle is only assigned in setContentView(View), so this must run after that call.
     */
    open fun setToolbarTitle(title: String?) {
        textViewTitle!!.setText(title)
    }
    override fun setContentView(view: View) {
        // The lookups below come after super.setContentView, so the layout's views exist when they
        // are searched for. A view that is missing from the layout leaves its field null.
        super.setContentView(view)
        mToolbar = findViewById(R.id.common_toolbar)
        textViewTitle = findViewById(R.id.tv_toolbar)
        leftBtn = findViewById(R.id.ib_leftbtn)
        rightBtn = findViewById(R.id.ib_rightbtn)
        rightBtn2=findViewById(R.id.ib_rightbtn2)
        leftText=findViewById(R.id.ib_leftTxt)
        rightText=findViewById(R.id.ib_rightTxt)
        rightTv=findViewById(R.id.ib_righttv)
        if (mToolbar != null) {
            mToolbar!!.dismissPopupMenus()
            mToolbar!!.setContentInsetsRelative(0, 0)
            // The toolbar's own title is blanked and its navigation icon removed even though
            // home-as-up is enabled. This leaves tv_toolbar and ib_leftbtn as the visible title
            // and back control.
            mToolbar!!.setTitle("")
            setSupportActionBar(mToolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            mToolbar!!.setNavigationIcon(null)
        }
        // The left button finishes the screen, acting as back.
        leftBtn!!.setOnClickListener({
            (context as Activity).finish()
        })
    }

    /**
     * Every callback is empty, so any result passed to this observer is discarded.
     */
    class ResultSubscriber() : Observer<BaseResultEntity<*>> {

        override fun onNext(baseResultEntity: BaseResultEntity<*>) {

        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }
    }

    /**
     * Builds a ShareEntity with the given type and runs the share call on the io scheduler. The
     * result is delivered on the main thread to a ResultSubscriber, which takes no action on it.
     */
    protected open fun requestShare(type: String?) {
        val shareEntity = ShareEntity()
        shareEntity.setType(type)
        ExamApiClient.getInstance(context).share(shareEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultSubscriber())
    }
}
