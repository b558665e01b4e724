/*
 * Serves a fixed set of fragment instances to a ViewPager2 in the order they were added.
 * createFragment returns the stored instance instead of building a new one, and the page count is
 * the list size. Fragments must be added before the pager asks for pages.
 */
package com.fw.timestore.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fw.timestore.base.MyBaseFragment

/**
 * 这是一个fragment切换
 */
class ViewPagerFragmentMainAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var mDataList: MutableList<MyBaseFragment<*>> = mutableListOf()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mDataList[position]
    }

    /**
     * 添加Fragment
     */
    fun addFragment(fragment: MyBaseFragment<*>) {
        mDataList.add(fragment)
    }

}
