/*
 * Shows a paged, pull-to-refresh list of trade fills for one symbol, filtered by buy or sell
 * direction. initView reads the symbol argument, sets up the adapter's load-more and the swipe
 * layout's refresh, then fetches the first page. The load-more, refresh and direction-menu paths
 * all share pageInfo and the side field, so each request uses whatever page and filter they last
 * set. getBinanceTradeFills replaces the list for the first page and appends for later pages.
 * Tapping a row opens a details screen by order id, and the copy icon puts the order id on the
 * clipboard.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTradeHistoryBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.quotation.fragment.bean.FillItemBean
import com.fw.timestore.ui.quotation.fragment.trade.adapter.TradeHistoryAdapter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle

/**
 * 交易记录
 */
class TradeHistoryFragment : MyBaseFragment<FragmentTradeHistoryBinding>() {
    private var bottomList: MutableList<String>? = null
    private var statusList: MutableList<String>? = null
    private var symbol: String = ""
    /**
     * Sent as the direction filter with every request; it starts at "ALL" and only the direction
     * menu changes it, to "ALL", "BUY" or "SELL".
     */
    private var side: String = "ALL"
    var mAdapter: TradeHistoryAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTradeHistoryBinding {
        return FragmentTradeHistoryBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Being a member function, this needs an existing fragment to call it; it returns a fresh
     * instance whose arguments carry the symbol under the "symbol" key that initView reads.
     */
    fun newInstance(symbol: String): TradeHistoryFragment {
        val instance = TradeHistoryFragment()
        val bundle = Bundle()
        bundle.putString("symbol", symbol)
        instance.arguments = bundle
        return instance
    }

    override fun initView() {
        // Without the argument, symbol falls back to an empty string, which is still passed on
        // each request.
        symbol = arguments?.getString("symbol") ?: ""

        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mAdapter = TradeHistoryAdapter()
        mAdapter?.run {
            setOnLoadMoreListener(
                BaseQuickAdapter.RequestLoadMoreListener {
                    // The page is advanced before the fetch, so the request reads the next page
                    // number.
                    pageInfo.nextPage()
                    getBinanceTradeFills()
                }, mBinding.recyclerView
            )
            setEmptyView(R.layout.activity_empty_layout, mBinding.recyclerView)
        }

        mBinding.recyclerView.adapter = mAdapter

        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            // Resetting the page first sends the response down the first-page branch, which
            // replaces the list instead of appending to it.
            pageInfo.reset()
            getBinanceTradeFills()
        }
        // The first fetch starts before bottomList is filled; the direction menu reads bottomList
        // only on a click, by which time the list is filled.
        getBinanceTradeFills()

        bottomList = mutableListOf()
        // The order of these entries matters: menu indexes 0, 1 and 2 map to "ALL", "BUY" and
        // "SELL" in onClickListener.
        bottomList?.add(getString(R.string.auction_tag_all))
        bottomList?.add(getString(R.string.buy_in))
        bottomList?.add(getString(R.string.sell_out))

        statusList = mutableListOf()
        statusList?.add(getString(R.string.auction_tag_all))
        statusList?.add(getString(R.string.completed))
        statusList?.add(getString(R.string.partially_filled))
        statusList?.add(getString(R.string.cancelled))

    }

    override fun setListener() {
        mBinding.llDirection.setOnClickListener(onClickListener)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_copy) {
                val item = adapter.getItem(position) as FillItemBean
                activity?.let { it1 ->
                    UiUtils.copyTobord(
                        it1,
                        item.orderId.toString()
                    )
                    ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FillItemBean
            // Only rows with a non-null order id open TradeBillDetailsActivity, which gets the id
            // as a Long under the "id" key.
            item.orderId?.let { long ->
                val bundle = Bundle()
                bundle.putLong("id", long)
                startActivity(TradeBillDetailsActivity::class.java, bundle)
            }
        }
    }

    private fun getBinanceTradeFills() {
        launchAndCollect(
            {
                // The page size is fixed at 20. The page, symbol and side are read at call time,
                // so values set just before the call are used.
                mViewModel.getBinanceTradeFills(pageInfo.page.toLong(), 20, symbol, side)
            },
            {
                setOnSuccess {
                    // For example, after a refresh an empty records list clears the adapter so its
                    // empty view shows. On page 3, an empty list calls loadMoreEnd, which ends
                    // further load-more.
                    if (pageInfo.isFirstPage()) {
                        if (it?.records.isNullOrEmpty()) {
                            mAdapter?.setNewData(null)
                        } else {
                            mAdapter?.setNewData(it?.records)
                        }
                    } else {
                        if (it?.records.isNullOrEmpty()) {
                            mAdapter?.loadMoreEnd()
                        } else {
                            mAdapter?.addData(it?.records!!)
                            mAdapter?.loadMoreComplete()
                        }
                    }
                }
                // This empty-data case clears the list whatever the current page is.
                setOnDataEmpty {
                    mAdapter?.setNewData(null)
                }
                // The refresh spinner stops here on both success and failure.
                setOnComplete { failed ->
                    if (mBinding.swipeLayout.isRefreshing) {
                        mBinding.swipeLayout.isRefreshing = false
                    }
                    // A failed later page steps the page back, so load-more asks for the same page again.
                    if (failed && !pageInfo.isFirstPage()) {
                        pageInfo.page--
                        mAdapter?.loadMoreFail()
                    }
                }
            }
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        pageInfo.reset()
        getBinanceTradeFills()
    }

    private val onClickListener: View.OnClickListener = View.OnClickListener {
        // Rapid repeat clicks are dropped before any menu opens.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.ll_direction -> {
                BottomMenu.build(IOSStyle.style())
                    ?.setMenuList(bottomList?.toTypedArray())
                    ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                    ?.setOnMenuItemClickListener({ dialog, text, index ->
                        when (index) {
                            0 -> {
                                side = "ALL"
                                mBinding.tvDirection.text = getString(R.string.direction)
                            }

                            1 -> {
                                side = "BUY"
                                mBinding.tvDirection.text = getString(R.string.buy_in)
                            }

                            2 -> {
                                side = "SELL"
                                mBinding.tvDirection.text = getString(R.string.sell_out)
                            }
                        }
                        // Every pick, including the one already active, resets to the first page
                        // and reloads with the chosen side.
                        onRefresh()
                        false
                    })
                    ?.show()
            }
        }
    }
}
