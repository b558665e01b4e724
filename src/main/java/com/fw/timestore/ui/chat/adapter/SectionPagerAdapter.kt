/*
 * Feeds a fixed list of fragments to a ViewPager2 and returns the same instances instead of
 * creating new ones. Each page's id is its fragment's hashCode. containsItem checks ids by that
 * same rule, so the pager can match saved pages to the current fragments.
 */
package com.fw.timestore.ui.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SectionPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return try {
            fragments[position].hashCode().toLong()
        } catch (e: Exception) {
            fragments[position].hashCode().toLong()
        }
    }

    /**
     * Scans every fragment and returns false when no fragment's hashCode equals the id.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (fragment in fragments) {
            if (try {
                    fragment.hashCode().toLong() == itemId
                } catch (e: Exception) {
                    fragment.hashCode().toLong() == itemId
                }
            ) {
                return true
            }
        }
        return false
    }
}
