/*
 * Builds a screen of three auction lists and places them in a ViewPager2 whose tabs are linked by
 * TabLayoutMediator. Each list is an AuctionByMeListFragment told which items to show by a
 * "status" argument of 0, 1 or 2. initView fills the parallel fragmentList and titleList, so page
 * i gets title i. setListener wires the back arrow to the OnBackListener given through
 * setbackListener, and restyles tabs on selection through updateTabAppearance. Both methods read
 * views through view!!, so they need the fragment's view to exist.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAuctionByMeLayoutBinding
import com.fw.timestore.ui.chat.adapter.SectionPagerAdapter
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnBackListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class AuctionByMeFragment:MyBaseFragment<FragmentAuctionByMeLayoutBinding>(){

    private val titleList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    private var listener:OnBackListener? = null

    private lateinit var mAllAuctionFragment:AuctionByMeListFragment
    private lateinit var mStartAuctionFragment:AuctionByMeListFragment
    private lateinit var mRecordAuctionFragment:AuctionByMeListFragment

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuctionByMeLayoutBinding {
        return FragmentAuctionByMeLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Clearing first keeps a repeat call from adding a second set of pages and titles.
        fragmentList.clear()
        titleList.clear()
        mAllAuctionFragment = AuctionByMeListFragment()
        mAllAuctionFragment.arguments = Bundle().apply {
            putInt("status", 0)
        }
        mStartAuctionFragment = AuctionByMeListFragment()
        mStartAuctionFragment.arguments = Bundle().apply {
            putInt("status", 1)
        }
        mRecordAuctionFragment = AuctionByMeListFragment()
        mRecordAuctionFragment.arguments = Bundle().apply {
            putInt("status", 2)
        }
        // The add order here must match the title order below, since position i in the pager takes
        // fragmentList[i] and titleList[i].
        fragmentList.add(mAllAuctionFragment)
        fragmentList.add(mStartAuctionFragment)
        fragmentList.add(mRecordAuctionFragment)
        titleList.add(getString(R.string.auction_by_me_all))
        titleList.add(getString(R.string.auction_by_me_start))
        titleList.add(getString(R.string.auction_by_me_record))
        // With no activity attached, no adapter or tabs are set up.
        activity?.let {
            view!!.findViewById<ViewPager2>(R.id.view_pager).adapter =
                SectionPagerAdapter(it, fragmentList)
            TabLayoutMediator(
                view!!.findViewById<TabLayout>(R.id.tab_layout),
                view!!.findViewById<ViewPager2>(R.id.view_pager)
            ) { tab, position ->
                if (position == 0) {
                    updateTabAppearance(tab)
                }
                // Guards against having more pages than titles, in which case the extra tabs stay
                // blank.
                if (position < titleList.size) {
                    tab.text = titleList[position]
                }
            }.attach()
        }
    }

    override fun setListener() {
        view!!.findViewById<ImageView>(R.id.iv_left_back).setOnClickListener(View.OnClickListener {
            // Does nothing until setbackListener has supplied a listener.
            listener?.backHome()
        })
        view!!.findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Unselect and reselect stay empty because this call already shrinks every tab
                // other than the new one.
                updateTabAppearance(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    // Enlarges the selected tab's title and shrinks/greys all other tabs
    private fun updateTabAppearance(tab: TabLayout.Tab?) {
        tab?.let {
            val textView = it.view.findViewById<AppCompatTextView>(android.R.id.text1)
            // textSize is in sp, so the chosen tab shows at 28sp against 13sp for the rest.
            textView?.textSize = 28f
            activity?.let { ctx ->
                textView?.setTextColor(ContextCompat.getColor(ctx, R.color.black_000000))
            }
        }
        // Tabs are matched by reference, so a null tab leaves every tab small and grey.
        for (i in 0 until view!!.findViewById<TabLayout>(R.id.tab_layout).tabCount) {
            val currentTab = view!!.findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)
            if (currentTab != tab) {
                val textView = currentTab?.view?.findViewById<AppCompatTextView>(android.R.id.text1)
                textView?.textSize = 13f
                activity?.let { ctx ->
                    textView?.setTextColor(ContextCompat.getColor(ctx, R.color.grey_666666))
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, and only the back arrow's click reads it.
     */
    fun setbackListener(listener: OnBackListener){
        this.listener = listener
    }
}
