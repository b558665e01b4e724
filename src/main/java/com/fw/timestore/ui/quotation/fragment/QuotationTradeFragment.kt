/*
 * Shows three quotation pages in a ViewPager2 with titled tabs, and tells the pages at positions 0
 * and 2 whether the user can see them. initView builds the pages and pager and opens position 1.
 * The page callback then records the selected position in finishIndex, saves a matching key
 * through SharedPreferenceUtils and sets the visibility of both tracked pages. onHiddenChanged and
 * setUserVisible reuse finishIndex to hide both tracked pages or show only the one in front.
 * Refresh calls reach only those two pages; the page at position 1 gets no visibility or refresh
 * calls from here.
 */
package com.fw.timestore.ui.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentQuotationTradeBinding
import com.fw.timestore.ui.quotation.fragment.cash.TradeCashFragment
import com.fw.timestore.ui.quotation.fragment.trade.OptionalTradeFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeAmFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeSearchActivity
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2

/**
 * 交易
 */
class QuotationTradeFragment : MyBaseFragment<FragmentQuotationTradeBinding>() {

    /**
     * These two pages must stay in this order, because positions 0 and 2 are matched against them
     * in onRefresh, onHiddenChanged and setUserVisible.
     */
    lateinit var optionalTradeFragment: OptionalTradeFragment
    lateinit var squotationCashFragment: TradeCashFragment
    private var index = 0
    /**
     * This is the last selected pager position. It starts at 1, so the middle page opens first,
     * and until another page is selected neither tracked page is made visible.
     */
    private var finishIndex = 1

    companion object {
        //生成一个实例
        fun newInstance(index: Int): QuotationTradeFragment {
            val args = Bundle()
            val fragment = QuotationTradeFragment()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentQuotationTradeBinding {
        return FragmentQuotationTradeBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        index = arguments?.getInt("index") ?: 0
        optionalTradeFragment = OptionalTradeFragment().newInstance()
        squotationCashFragment = TradeCashFragment().newInstance()
        // 自选, 美股, 现货: the page indexes the page callback below switches on
        val fragmaent = arrayOf<Fragment>(optionalTradeFragment, TradeAmFragment().newInstance(), squotationCashFragment)
        val arrayStrings = resources.getStringArray(R.array.quotation_tab_title)
        // With no activity the method returns here and leaves the pager without an adapter or
        // tabs; the lateinit pages are already assigned by then.
        val adapter = activity?.let {
            ContentPagerAdapter(
                it,
                fragmaent,
                arrayStrings
            )
        } ?: return
        mBinding.vpQuotation.adapter = adapter
        // Tab titles come from the same string array by position, so it needs at least three
        // entries to cover every page.
        TabLayoutMediator(
            mBinding.tbTitle,
            mBinding.vpQuotation
        ) { tab, position ->
            tab.text = arrayStrings[position]
        }.attach()
        // Keeps one page on each side of the current one, so with three pages and the middle one
        // selected, all three stay alive.
        mBinding.vpQuotation.offscreenPageLimit = 1
        // Opens position 1 with no scroll animation.
        mBinding.vpQuotation.setCurrentItem(finishIndex, false)

    }

    override fun setListener() {
        mBinding.vpQuotation.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored so that later visibility changes know which tracked page is in front. For
                // example, selecting position 2 saves "trade3", hides page 0 and shows page 2,
                // while position 1 hides both.
                finishIndex = position
                when (finishIndex) {
                    0 -> {
                        SharedPreferenceUtils.setQuotationLatIndex("trade1")
                        optionalTradeFragment.setUserVisible(true)
                        squotationCashFragment.setUserVisible(false)
                    }
                    1 -> {
                        SharedPreferenceUtils.setQuotationLatIndex("trade2")
                        optionalTradeFragment.setUserVisible(false)
                        squotationCashFragment.setUserVisible(false)
                    }
                    2 -> {
                        SharedPreferenceUtils.setQuotationLatIndex("trade3")
                        optionalTradeFragment.setUserVisible(false)
                        squotationCashFragment.setUserVisible(true)
                    }
                }
            }
        })
        mBinding.tbTitle.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //刷新
                onRefresh()
            }

        })
        mBinding.tvSearch.setOnClickListener(onClickListener)
    }

    private val onClickListener = View.OnClickListener {
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (it.id) {
            R.id.tv_search -> {//搜索
                startActivity(TradeSearchActivity::class.java)
            }
        }
    }

    //重新刷新
    override fun onRefresh() {
        // Uses the pager's live currentItem, not finishIndex; at position 1 nothing is refreshed.
        when (mBinding.vpQuotation.currentItem) {
            0 -> {
                optionalTradeFragment.onRefresh()
            }
            2 -> {
                squotationCashFragment.onRefresh()
            }
        }


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //fragment是否显示
        if (hidden) {
            // The isInitialized checks let this run before initView has created the pages without
            // throwing.
            if (this::optionalTradeFragment.isInitialized) optionalTradeFragment.setUserVisible(false)
            if (this::squotationCashFragment.isInitialized) squotationCashFragment.setUserVisible(
                false
            )
        } else {
            // On showing again, only the page recorded in finishIndex is made visible; at position
            // 1 nothing is sent.
            when (finishIndex) {
                0 -> {
                    if (this::optionalTradeFragment.isInitialized) optionalTradeFragment.setUserVisible(true)
                }
                2 -> {
                    if (this::squotationCashFragment.isInitialized) squotationCashFragment.setUserVisible(
                        true
                    )
                }
            }
        }
    }

    /**
     * 当fragment可见状态发生变化时调用
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        // Applies the same rule as onHiddenChanged, after the base call.
        super.setUserVisible(isVisibleToUser)
        if (isVisibleToUser) {

            when (finishIndex) {
                0 -> {
                    if (this::optionalTradeFragment.isInitialized) optionalTradeFragment.setUserVisible(true)
                }
                2 -> {
                    if (this::squotationCashFragment.isInitialized) squotationCashFragment.setUserVisible(
                        true
                    )
                }
            }
        } else {
            if (this::optionalTradeFragment.isInitialized) optionalTradeFragment.setUserVisible(false)
            if (this::squotationCashFragment.isInitialized) squotationCashFragment.setUserVisible(
                false
            )
        }
    }

}
