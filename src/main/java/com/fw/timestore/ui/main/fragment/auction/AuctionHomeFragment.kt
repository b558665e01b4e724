/*
 * Builds the auction home screen: four list fragments are paged in a ViewPager2 and linked to a
 * TabLayout by TabLayoutMediator, with titles from string resources. updateTabAppearance gives the
 * selected tab a large black label and every other tab a small grey one; it runs for the first tab
 * when tabs are created and again on each selection. The back icon forwards clicks to an
 * OnBackListener supplied through setbackListener.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAuctionHomeLayoutBinding
import com.fw.timestore.ui.chat.adapter.SectionPagerAdapter
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnBackListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class AuctionHomeFragment : MyBaseFragment<FragmentAuctionHomeLayoutBinding>() {

    private lateinit var mHotAuctionFragment: HotAuctionFragment
    private lateinit var mTsAuctionFragment: TransferAuctionFragment
    private lateinit var mUpcomingAuctionFragment: UpcomingAuctionFragment
    private lateinit var mHistoryAuctionFragment: HistoryAuctionFragment
    /**
     * fragmentList and titleList are parallel: the title at index i labels the page at index i, so
     * both must be filled in the same order.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val titleList = mutableListOf<String>()
    private var listener: OnBackListener? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentAuctionHomeLayoutBinding {
        return FragmentAuctionHomeLayoutBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        // With no listener set, a click on the back icon does nothing.
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            listener?.onClickBack()
        }
        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 选中
                updateTabAppearance(tab)
            }

            // Nothing is needed here, since selecting any tab restyles all the others.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 未选中
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 再次选中
            }
        })
    }

    override fun initView() {
        // Clearing first keeps a repeated initView from appending a second set of pages and
        // titles.
        fragmentList.clear()
        titleList.clear()
        mHotAuctionFragment = HotAuctionFragment()
        mTsAuctionFragment = TransferAuctionFragment()
        mUpcomingAuctionFragment = UpcomingAuctionFragment()
        mHistoryAuctionFragment = HistoryAuctionFragment()
        fragmentList.add(mHotAuctionFragment)
        fragmentList.add(mTsAuctionFragment)
        fragmentList.add(mUpcomingAuctionFragment)
        fragmentList.add(mHistoryAuctionFragment)
        titleList.add(getString(R.string.auction_home_hot))
        titleList.add(getString(R.string.auction_home_transfer))
        titleList.add(getString(R.string.auction_home_up_coming))
        titleList.add(getString(R.string.auction_home_history))
        // Pager and tabs are wired only while an activity is attached; without one the pager keeps
        // no adapter.
        activity?.let { activity ->
            requireView().findViewById<ViewPager2>(R.id.view_pager).adapter = SectionPagerAdapter(activity,fragmentList)
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tab_layout),
                requireView().findViewById<ViewPager2>(R.id.view_pager)
            ) { tab: TabLayout.Tab, position: Int ->
                if (position == 0){
                    updateTabAppearance(tab)
                }
                // Guards against more tabs than titles; such a tab would simply keep no text.
                if (position < titleList.size){
                    tab.text = titleList[position]
                }
            }.attach()
        }

    }

    /**
     * Styles by looking up the tab view's android.R.id.text1 label; if that view is missing the
     * safe calls skip styling quietly. Example: selecting tab 2 of 4 sets its label to 28sp black,
     * then tabs 0, 1 and 3 to 13sp grey.
     */
    private fun updateTabAppearance(tab: TabLayout.Tab?) {
        tab?.view?.findViewById<AppCompatTextView>(android.R.id.text1)?.apply {
            textSize = 28F // 设置字体大小
            activity?.let {
                setTextColor(ContextCompat.getColor(it,R.color.black_000000))
            }
        }
        // 将其他标签的字体大小设置为默认值
        val tabCount = requireView().findViewById<TabLayout>(R.id.tab_layout).tabCount
        for (i in 0 until tabCount) {
            val view = requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)
            // Tabs are compared by reference, so only the exact tab passed in keeps the large
            // style.
            if (view != tab) {
                view?.view?.findViewById<AppCompatTextView>(android.R.id.text1)?.apply {
                    textSize = 13F
                    activity?.let {
                        setTextColor(ContextCompat.getColor(it,R.color.grey_666666))
                    }
                }
            }
        }
    }

    /**
     * Must be called to make the back icon do anything; a later call replaces the earlier
     * listener.
     */
    fun setbackListener(listener: OnBackListener) {
        this.listener = listener
    }

}
