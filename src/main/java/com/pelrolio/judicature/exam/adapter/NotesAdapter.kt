/*
 * Shows one row per CollectionBean, each with a nested chapter list whose rows open that chapter's
 * questions on a screen chosen by noteType. In edit mode each row gets a checkbox. The selection
 * is kept as a set of positions and reported to allSelected and the selection listener through
 * updateSelectAll. getExportBean turns the selection into export parameters.
 */
package com.pelrolio.judicature.exam.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrolio.judicature.exam.R
import com.pelrolio.judicature.exam.entity.CollectionBean
import com.pelrolio.judicature.exam.entity.ExportLawBean
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity
import com.pelrolio.judicature.exam.utils.ExamPageLauncher
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter
import com.pelrolio.library.base.adapter.BaseViewHolder

/**
 * 笔记列表（noteType 类型的笔记）：按法律分组，每组列出章节；编辑模式下可勾选法律（含其全部章节）用于导出。
 */
class NotesAdapter(private val context: Context, private val noteType: String) :
    BaseRecyclerAdapter<CollectionBean>(ArrayList()) {

    private var editMode = false
    /**
     * Holds positions into datas, not ids, so any change that reorders or replaces datas must
     * clear it, as setItems does.
     */
    private val selected = HashSet<Int>()
    private val allSelected = MutableLiveData(false)
    private var selectionListener: OnSelectionChangeListener? = null

    /** 勾选变化时回调是否有勾选项 */
    fun interface OnSelectionChangeListener {
        fun onSelectionChanged(hasSelected: Boolean)
    }

    fun setOnSelectionChangeListener(listener: OnSelectionChangeListener?) {
        selectionListener = listener
    }

    fun getItems(): List<CollectionBean> = datas

    fun setItems(items: List<CollectionBean>) {
        // The list is copied, so later changes to the caller's list do not reach this adapter
        // until setItems runs again.
        datas = ArrayList(items)
        selected.clear()
        updateSelectAll()
        notifyDataSetChanged()
    }

    fun isEditMode(): Boolean = editMode

    /** 退出编辑模式时清空勾选 */
    fun setEditMode(edit: Boolean) {
        editMode = edit
        if (!edit) selected.clear()
        updateSelectAll()
        notifyDataSetChanged()
    }

    /** 已全选时全部取消，否则全选 */
    fun toggleSelectAll() {
        // Only the counts are compared. With 3 items and {0, 2} selected, addAll gives {0, 1, 2},
        // and a second call clears it. This also works outside edit mode.
        if (selected.size == datas.size) selected.clear() else selected.addAll(datas.indices)
        updateSelectAll()
        notifyDataSetChanged()
    }

    /** 是否已全选（列表为空时为 false） */
    fun selectAllState(): LiveData<Boolean> = allSelected

    /** 勾选内容的导出参数，未勾选时为 null；tNum 为所选法律的笔记数之和 */
    fun getExportBean(type: Int): ExportLawBean? {
        if (selected.isEmpty()) return null
        val lawList = ArrayList<ExportLawBean.Chapter>()
        var total = 0
        // Sorting makes the export follow list order, whatever order rows were ticked in. Ticking
        // 2 then 0 exports law 0 first, and with qtNum 5 and 7 tNum is 12.
        for (position in selected.sorted()) {
            val law = datas[position]
            val chapter = ExportLawBean.Chapter()
            chapter.setChapterList(law.chapterList?.map { it.chapterId } ?: ArrayList())
            lawList.add(chapter)
            total += law.qtNum
        }
        val bean = ExportLawBean()
        bean.setLawList(lawList)
        bean.setTNum(total)
        bean.setTType(type.toString())
        return bean
    }

    private fun updateSelectAll() {
        // The isNotEmpty check keeps an empty list from counting as all selected, since 0 equals
        // 0. The listener runs on every call, even when nothing changed.
        allSelected.value = datas.isNotEmpty() && selected.size == datas.size
        selectionListener?.onSelectionChanged(selected.isNotEmpty())
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_error_question

    override fun convert(holder: BaseViewHolder, item: CollectionBean, position: Int) {
        holder.getView<TextView>(R.id.content).text = item.lawName
        holder.getView<TextView>(R.id.size).text = "${item.qtNum}题"
        val checkBox = holder.getView<CheckBox>(R.id.item_checked)
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        // Clearing the listener first stops the isChecked assignment on a recycled row from
        // running the previous row's listener and changing its position in selected.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = position in selected
        checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(position) else selected.remove(position)
            updateSelectAll()
        }
        val chapters = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new layout manager and child adapter are made on every bind, so the chapter rows
        // always match this item.
        chapters.layoutManager = LinearLayoutManager(context)
        // A tap on a chapter row's content view opens that chapter. chapterList is read again at
        // click time, and a null list makes the tap do nothing.
        chapters.adapter = ChapterAdapter(item.chapterList ?: ArrayList()).also { rows ->
            rows.setOnItemClickListener(R.id.content) { _, index -> open(item, (item.chapterList ?: return@setOnItemClickListener)[index]) }
        }
    }

    /** 打开章节里的题目：收藏（1 客观、2 主观、3 法条）、错题（4）、黑名单（5）、笔记（6 客观、7 主观） */
    private fun open(law: CollectionBean, chapter: CollectionBean.ChapterBean) {
        // Any other noteType opens nothing. For 6 and 7 the codes swap: 6 sends "2" and 7 sends
        // "1".
        when (noteType) {
            "1", "2", "3" -> ExamPageLauncher.openCollection(context, RequestCollectionEntity().also {
                it.chapterId = chapter.chapterId
                it.qtType = noteType
            })
            "4" -> ExamPageLauncher.openWrongBook(context, chapter.chapterId)
            "5" -> ExamPageLauncher.openBlackList(context, law.lawId, chapter.chapterId)
            "6", "7" -> ExamPageLauncher.openNotes(context, QuestionNotesEntity(chapter.chapterId, if (noteType == "6") "2" else "1"))
        }
    }

    /** 章节行：章节名和笔记数 */
    private class ChapterAdapter(chapters: List<CollectionBean.ChapterBean>) :
        BaseRecyclerAdapter<CollectionBean.ChapterBean>(chapters) {

        override fun getLayoutId(viewType: Int): Int = R.layout.item_error_question_child

        override fun convert(holder: BaseViewHolder, item: CollectionBean.ChapterBean, position: Int) {
            holder.getView<CheckBox>(R.id.item_checked).visibility = View.GONE
            holder.getView<TextView>(R.id.content).text = item.chapterName
            holder.getView<TextView>(R.id.size).text = "${item.qtNum}题"
        }
    }
}
