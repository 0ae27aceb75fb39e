/*
 * Shows the user's notebook as two tabs, each page built by MyNotesAdapter from a type code, with
 * tab labels attached by TabLayoutMediator. The back key goes first to the current page's fragment
 * and reaches the default handling only when that fragment does not consume it.
 */
package com.pelrolio.judicature.exam.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.binding.MyNotesBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrolio.judicature.exam.R
import com.pelrolio.judicature.exam.adapter.MyNotesAdapter
import com.pelrolio.judicature.exam.base.BaseActivity_Ktl
import com.pelrolio.judicature.exam.fragment.CollectionFragment
import com.pelrolio.judicature.exam.viewmodel.MyNotesViewModel
import com.pelrolio.library.base.BaseAppCompatActivity_Ktl
import com.pelrolio.library.netstatus.NetUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import event.EventMessage

class MyNotesActivity : BaseActivity_Ktl<MyNotesBinding, MyNotesViewModel>() {

    /**
     * tabTitles and tabTypes are index-aligned: position 0 is "客观题" with type "6", position 1 is
     * "主观题" with type "7".
     */
    private val tabTitles = arrayOf("客观题", "主观题")
    private val tabTypes = arrayOf("6", "7")
    private val title = "笔记本"

    override fun getViewModelClass(): Class<MyNotesViewModel> = MyNotesViewModel::class.java

    override fun parseExtras(extras: Bundle?) {
        // No extras
    }

    override fun initViews() {
        // The !! makes this throw if the layout has no such view.
        findViewById<View>(R.id.iv_title_line)!!.visibility = View.GONE
        setToolbarTitle(title)
        
        // The adapter receives the type codes, so the page count follows tabTypes.
        binding?.myNotesViewPager?.adapter = MyNotesAdapter(tabTypes, this)

        // Both views must exist at this point; the !! throws otherwise.
        TabLayoutMediator(binding?.myNotesTabLayout!!, binding?.myNotesViewPager!!) { tab, position ->
            tab.text = tabTitles[position]
            binding?.myNotesViewPager?.setCurrentItem(tab.position, true)
        }.attach()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The cast requires the pager adapter to be MyNotesAdapter; getFragment may return null,
        // in which case the key goes straight to the default handling.
        val fragment = (binding?.myNotesViewPager?.adapter as MyNotesAdapter).getFragment(binding?.myNotesViewPager!!.currentItem)
        if (fragment != null) {
            // Every page the adapter returns must be a CollectionFragment, or this cast throws.
            val collectionFragment = fragment as CollectionFragment
            // handleBackPressed runs only for the back key because keyCode is checked first. The key
            // is consumed only when it is back and the fragment handled it.
            if (keyCode == KeyEvent.KEYCODE_BACK && collectionFragment.handleBackPressed()) {
                return true
            }
        }
        // Reached for any key other than back, and for back when the fragment is missing or did
        // not handle it.
        return super.onKeyDown(keyCode, event)
    }

    override fun shouldShowNetStatus(): Boolean {
        return false
    }

    /**
     * Returns null rather than a lifecycle transformer.
     */
    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T>? {
        return null
    }

    override fun createViewBinding(): MyNotesBinding {
        return MyNotesBinding.inflate(layoutInflater)
    }

    override fun getLoadingView(): View? = null

    override fun isImmersive(): Boolean = false

    override fun getTransitionMode(): BaseAppCompatActivity_Ktl.TransitionMode? = null

    override fun registerEvents(eventCenter: EventMessage<*>?) {
        // No events
    }

    override fun onNetworkChanged(type: NetUtils.NetType?) {
        // No network handling
    }

    override fun onRetry() {
        // No retry
    }
}
