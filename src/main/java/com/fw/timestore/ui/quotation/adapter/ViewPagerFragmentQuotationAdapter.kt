/*
 * Feeds a ViewPager2 from a fragment list filled by addFragment; the page count and each page are
 * read from that list by position.
 */
package com.fw.timestore.ui.quotation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fw.timestore.base.MyBaseFragment

class ViewPagerFragmentQuotationAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val mDataList = mutableListOf<MyBaseFragment<*>>()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, not a new one; a position outside the list throws.
        return mDataList[position]
    }

    fun addFragment(fragment: MyBaseFragment<*>) {
        mDataList.add(fragment)
    }
}
