/*
 * A fragment base that creates a ViewModel in onCreate and registers with EventBus when
 * useEventBus() is true. It inflates the binding in onCreateView. In onViewCreated it builds a
 * StatusViewHelper over the refresh layout, then calls initTitleBar and initData. onResume and
 * onPause map to the visible and invisible callbacks. onDestroyView drops the binding and helper
 * while the fragment object lives on. A single lazily built loading dialog is shown and hidden on
 * demand.
 */
package com.pelrolio.library.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.placeholder.StatusViewHelper
import com.pelrolio.judicature.exam.R
import com.pelrolio.library.utils.ResultCodeUtils
import com.pelrolio.library.utils.ToastUtils2
import com.pelrolio.library.widgets.timer.CountDownButton
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment基类（ViewBinding + ViewModel）：子类给出绑定和 ViewModel 类型，在 initData 里初始化；
 * 显示/隐藏时回调 onFragmentVisible/onFragmentInvisible。标题为所属法律名，随状态保存。
 */
abstract class BaseBindingComponent<VB : ViewBinding, VM : ViewModel> : Fragment() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView; outside that span it
     * is null.
     */
    protected var binding: VB? = null
    protected lateinit var viewModel: VM
    private var lawName: String? = null
    private var statusHelper: StatusViewHelper? = null
    private var loadingDialog: AlertDialog? = null

    protected abstract fun getViewModelClass(): Class<VM>

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initData()

    protected abstract fun useEventBus(): Boolean

    protected abstract fun onEventReceived(event: EventMessage<*>?)

    protected abstract fun onFragmentVisible()

    protected abstract fun onFragmentInvisible()

    protected abstract fun onFragmentDestroy()

    /** 加载、空数据、错误视图覆盖的目标；返回 null 则不使用 */
    protected abstract fun getRefreshLayout(): View?

    protected open fun onCreateState(savedInstanceState: Bundle?) {
    }

    protected open fun initTitleBar() {
    }

    protected open fun updateTitleBar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved name is restored before onCreateState, so subclasses can already read it
        // there.
        savedInstanceState?.getString("law_name")?.let { lawName = it }
        onCreateState(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // useEventBus() must return the same value here and in onDestroy, or register and
        // unregister will not pair up.
        if (useEventBus()) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        // Called before onViewCreated, so initData can use the binding.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built only after the view exists, because the target view comes from the binding.
        getRefreshLayout()?.let { statusHelper = StatusViewHelper(it) }
        initTitleBar()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The title bar is refreshed on every resume, before the visible callback runs.
        updateTitleBar()
        onFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        onFragmentInvisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("law_name", lawName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is closed with the view so it does not stay on screen. The instance itself is
        // kept for reuse.
        loadingDialog?.dismiss()
        statusHelper = null
        // Dropped so the fragment holds no views after they are destroyed. Code that runs later
        // sees a null binding.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) EventBus.getDefault().unregister(this)
        onFragmentDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventMessage<*>?) {
        if (event != null) onEventReceived(event)
    }

    fun getLawName(): String? = lawName

    fun setLawName(name: String?) {
        lawName = name
    }

    protected fun getHostContext(): Context? = activity

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     * getHostContext returns null instead.
     */
    protected fun getFragmentContext(): Context = requireContext()

    protected fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    protected fun showToast(msg: String?) {
        // Null messages and those that ResultCodeUtils flags are not shown.
        if (msg == null || ResultCodeUtils.shouldSuppress(msg)) return
        ToastUtils2.showToast(context, msg)
    }

    /** 显示加载对话框 */
    protected fun showLoading() {
        if (loadingDialog == null) {
            // Built once and reused on later calls. It cannot be cancelled, so only hideLoading
            // closes it.
            loadingDialog = AlertDialog.Builder(requireContext(), R.style.loadingDialogStyle)
                .setView(R.layout.loading).setCancelable(false).create()
            // The transparent window background leaves only the loading layout visible.
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        loadingDialog?.show()
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Throws when getRefreshLayout returned null or the view has been destroyed. So every toggle
     * below needs a live target view, even when hiding.
     */
    private fun helper(): StatusViewHelper =
        statusHelper ?: throw IllegalArgumentException("You must return a right target view for loading")

    protected fun toggleShowLoading(show: Boolean, msg: String?, coverView: Boolean) {
        if (show) helper().showLoading(msg, coverView) else helper().restore()
    }

    protected fun toggleShowEmpty(show: Boolean, msg: String?) {
        if (show) helper().showEmptyMessage(msg, null) else helper().restore()
    }

    protected fun toggleShowMessage(show: Boolean, msg: String?, listener: View.OnClickListener?) {
        if (show) helper().showErrorMessage(msg, listener) else helper().restore()
    }

    protected fun toggleShowTip(show: Boolean, msg: String?, imageRes: Int, listener: View.OnClickListener?) {
        if (show) helper().showMessageWithIcon(msg, imageRes, listener) else helper().restore()
    }

    protected fun toggleShowCountDown(show: Boolean, msg: String?, coverView: Boolean, countdown: Boolean,
                                      listener: CountDownButton.OnFinishListener?) {
        // Hiding always calls restore, whichever screen is showing.
        if (show) helper().showCountdownLoading(msg, coverView, countdown, listener) else helper().restore()
    }
}
