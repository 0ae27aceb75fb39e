/*
 * Creates one CollectionFragment per entry of types and records each new fragment by position, so
 * getFragment can return the page last made for that slot.
 */
package com.pelrolio.judicature.exam.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelrolio.judicature.exam.fragment.CollectionFragment

/**
 * 笔记本分页：每个笔记类型一页 CollectionFragment；getFragment 返回已创建的那一页，尚未创建时为 null。
 */
class MyNotesAdapter(private val types: Array<String>, activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = HashMap<Int, Fragment>()

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment {
        val fragment = CollectionFragment.newInstance(null, types[position])
        // Nothing here removes an entry, so after the pager drops a page the map can still hold
        // its old fragment.
        fragments[position] = fragment
        return fragment
    }

    fun getFragment(position: Int): Fragment? = fragments[position]
}
