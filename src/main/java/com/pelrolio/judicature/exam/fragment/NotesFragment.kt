/*
 * Shows the notes of one type in a pull-to-refresh list and lets the user select notes and export
 * them. initData builds the adapter, shows loading, asks the view model for notes of this type,
 * then observes the results and wires the buttons. The export button works as a toggle: the first
 * press enters edit mode and shows the select-all button, and the next press exports the selected
 * notes, leaving edit mode only on success. Notes reload on pull-down and on event code 426, and a
 * back press leaves edit mode before anything else.
 */
package com.pelrolio.judicature.exam.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelrolio.judicature.exam.R
import com.pelrolio.judicature.exam.adapter.NotesAdapter
import com.pelrolio.library.base.BaseBindingComponent
import com.pelrolio.judicature.exam.entity.ModelErrorBean
import com.pelrolio.library.utils.DensityUtils
import com.pelrolio.judicature.exam.utils.ExamUtils
import com.pelrolio.judicature.exam.viewmodel.NotesFragmentViewModel
import com.pelrolio.judicature.exam.widget.SpaceItemDecoration
import event.EventMessage
import app.binding.NotesFragmentBinding

/**
 * 笔记Fragment - 支持导出和全选，通过type参数区分笔记类型
 */
open class NotesFragment(val type: Int) :
    BaseBindingComponent<NotesFragmentBinding, NotesFragmentViewModel>() {
    
    /**
     * Stays null until initRecyclerView runs, so every use is null-checked.
     */
    private var adapter: NotesAdapter? = null
    
    /**
     * Possible values for the constructor's type, which goes into the load request and to the
     * adapter.
     */
    companion object {
        const val NOTE_FTSS = 1
        const val NOTE_KG = 2
        const val NOTE_ZG = 3
    }
    
    override fun getViewModelClass(): Class<NotesFragmentViewModel> {
        return NotesFragmentViewModel::class.java
    }
    
    override fun onFragmentVisible() {
    }
    
    override fun onFragmentInvisible() {
    }
    
    override fun onFragmentDestroy() {
    }
    
    /**
     * The binding root is the refresh layout whose load-more, refresh listener and finishRefresh
     * calls are used below.
     */
    override fun getRefreshLayout(): View? {
        return binding?.root
    }
    
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NotesFragmentBinding {
        return NotesFragmentBinding.inflate(inflater, container, false)
    }
    
    /**
     * initRecyclerView must run before observeViewModel, because the select-all observer attaches
     * only if the adapter already exists.
     */
    override fun initData() {
        initRecyclerView()
        showLoading()
        loadNotes()
        observeViewModel()
        initClick()
    }
    
    override fun useEventBus(): Boolean {
        return true
    }
    
    /**
     * Only code 426 triggers a reload, and any other event or a null one is ignored.
     */
    override fun onEventReceived(event: EventMessage<*>?) {
        // 收到对应事件后重新加载笔记
        if (event != null && 426 == event.code) {
            loadNotes()
        }
    }
    
    private fun initClick() {
        // 禁用上滑加载更多
        binding!!.root.setEnableLoadMore(false)
        
        // 下拉刷新
        binding!!.root.setOnRefreshListener {
            loadNotes()
        }
        
        // 导出按钮
        binding!!.exportButton.setOnClickListener {
            // In edit mode this press exports, and outside it the press enters edit mode.
            if (adapter != null && adapter!!.isEditMode()) {
                // 防止重复点击
                binding?.exportButton?.isClickable = false
                showLoading()
                
                // If the bean is missing or has a tNum of 0, loading is hidden and the button is
                // made clickable again without exporting.
                val bean = adapter!!.getExportBean(type)
                if (bean != null && bean.tNum > 0) {
                    // 导出PDF
                    ExamUtils.exportNotes(context!!, bean) { success, pdfUrl ->
                        binding?.exportButton?.isClickable = true
                        hideLoading()
                        
                        // The callback has already restored clickability and hidden loading, so
                        // both outcomes leave the button usable.
                        if (success) {
                            // 显示导出结果
                            ExamUtils.showExportSuccess(context!!, bean.tNum, "笔记", pdfUrl)
                            
                            // 退出编辑模式
                            binding?.selectAllButton?.visibility = View.GONE
                            adapter?.setEditMode(false)
                        } else {
                            // On failure the second callback argument is shown as the toast text.
                            showToast(pdfUrl)
                        }
                    }
                } else {
                    hideLoading()
                    showToast("还未选择任何题目！")
                    binding?.exportButton?.isClickable = true
                }
                // Returning here skips the notifyDataSetChanged below, so that refresh only
                // follows entering edit mode.
                return@setOnClickListener
            } else {
                // 进入编辑模式
                if (binding?.selectAllButton?.visibility == View.GONE) {
                    binding?.selectAllButton?.text = "全选"
                    binding?.selectAllButton?.visibility = View.VISIBLE
                    adapter?.setEditMode(true)
                }
            }
            
            // Redraws every row so the items can show their edit-mode state.
            adapter?.notifyDataSetChanged()
        }
        
        // 全选按钮
        binding?.selectAllButton?.setOnClickListener {
            adapter?.toggleSelectAll()
        }
    }
    
    /**
     * 加载笔记列表
     */
    private fun loadNotes() {
        // The body is a JSON string with the type quoted, so type 2 sends {"tType":"2"}.
        viewModel.getNotesList("{\"tType\":\"$type\"}")
    }
    
    private fun observeViewModel() {
        // Errors of type getNotesList are toasted only while the list is empty, so a failed
        // refresh keeps the old notes without a message, and all other errors are always toasted.
        viewModel.notesResult.observe(this) { errorBean: ModelErrorBean? ->
            hideLoading()
            stopRefreshing()
            if (errorBean?.type == "getNotesList") {
                // 如果当前列表为空，显示错误提示
                if (adapter?.getItems().isNullOrEmpty()) {
                    showToast(errorBean?.message ?: "")
                }
            } else {
                showToast(errorBean?.message ?: "")
            }
        }
        
        viewModel.notesList.observe(this) { list ->
            hideLoading()
            stopRefreshing()
            // A null list clears the adapter with an empty list.
            adapter?.setItems(list ?: java.util.ArrayList())
        }
        
        // 观察全选状态
        adapter?.selectAllState()?.observe(this) { isAllSelected ->
            binding?.selectAllButton?.text = if (isAllSelected) "取消全选" else "全选"
        }
    }
    
    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter receives the type as a string, for example "3".
        adapter = NotesAdapter(context!!, type.toString())
        binding?.recyclerView?.adapter = adapter
        
        // 防止点击Item发生闪烁
        val itemAnimator = binding?.recyclerView?.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        
        // 添加间距
        binding?.recyclerView?.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.getDimensionPixelSize(
                    getFragmentContext(),
                    R.dimen.five
                )
            )
        )
    }
    
    /**
     * 停止刷新
     */
    private fun stopRefreshing() {
        // finishRefresh is called only while a refresh is running.
        binding?.root?.let {
            if (it.isRefreshing) {
                it.finishRefresh()
            }
        }
    }
    
    /**
     * 退出编辑模式，处于编辑模式时返回 true
     */
    fun onBackPressed(): Boolean {
        // Returning true tells the caller that the press was used to leave edit mode and hide
        // select-all.
        if (adapter != null && adapter!!.isEditMode()) {
            binding?.selectAllButton?.visibility = View.GONE
            adapter!!.setEditMode(false)
            return true
        }
        return false
    }
}
