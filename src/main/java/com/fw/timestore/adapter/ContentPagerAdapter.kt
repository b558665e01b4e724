/*
 * Supplies ViewPager2 pages from a fixed array of tab fragments, one per position, with the count
 * taken from tabList.
 */
package com.fw.timestore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ContentPagerAdapter(fragmentActivity: FragmentActivity, var tabFragments:Array<Fragment>, var tabList:Array<String>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return tabFragments[position]
    }

    /**
     * tabFragments must hold at least this many entries.
     */
    override fun getItemCount(): Int {
        return tabList.size
    }
}
