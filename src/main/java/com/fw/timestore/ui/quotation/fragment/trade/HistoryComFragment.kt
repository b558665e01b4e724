/*
 * Shows a symbol's trade history orders in a paged list with pull-to-refresh, load-more and two
 * filters. initView reads the symbol argument, sets up the adapter and swipe layout, starts the
 * first fetch and builds the menu option lists. setListener attaches one shared click listener to
 * the direction and status rows. A menu choice sets side or status and calls onRefresh, which
 * resets pageInfo and fetches again. getBinanceTradeHistoryOrder sends page, a fixed size of 20,
 * symbol, side and status through mViewModel, then replaces or appends adapter data depending on
 * whether pageInfo is on its first page.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentHistoryComBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderBean
import com.fw.timestore.ui.quotation.fragment.trade.adapter.HistoryComAdapter
import com.fw.timestore.utils.OneClickUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle

class HistoryComFragment : MyBaseFragment<FragmentHistoryComBinding>() {

    var mAdapter: HistoryComAdapter? = null
    /**
     * Stays empty when no "symbol" argument is given, and is then sent to the request as it is.
     */
    private var symbol = ""
    /**
     * side and status hold the request values for the filters; "ALL" in either means that filter
     * is not applied.
     */
    private var side = "ALL"
    private var status = "ALL"

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentHistoryComBinding {
        return FragmentHistoryComBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Builds a separate fragment that carries the symbol under the "symbol" key, which initView
     * reads back; the instance this is called on is left unchanged.
     */
    fun newInstance(symbol: String): HistoryComFragment {
        val fragment = HistoryComFragment()
        val bundle = Bundle()
        bundle.putString("symbol", symbol)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView() {
        symbol = arguments?.getString("symbol") ?: ""
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        mAdapter = HistoryComAdapter()
        // Load-more moves pageInfo forward before fetching, so onSuccess treats the response as a
        // later page and appends it.
        mAdapter?.setOnLoadMoreListener({
            pageInfo.nextPage()
            getBinanceTradeHistoryOrder()
        }, mBinding.recyclerView)
        mAdapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.recyclerView)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeLayout.setColorSchemeResources(com.fw.timestore.R.color.red_ff4c00)
        // Resetting to the first page makes onSuccess replace the list instead of appending to it.
        mBinding.swipeLayout.setOnRefreshListener {
            pageInfo.reset()
            getBinanceTradeHistoryOrder()
        }
        getBinanceTradeHistoryOrder()

        // The order of entries must match the index cases in onClickListener: index 0 is all, 1 is
        // buy, 2 is sell.
        dirBottomList = ArrayList()
        dirBottomList?.add(getString(R.string.auction_tag_all))
        dirBottomList?.add(getString(R.string.buy_in))
        dirBottomList?.add(getString(R.string.sell_out))

        // The order of entries maps to ALL, COMPLETED, PARTIALLY_FILLED and CANCELED at indexes 0
        // to 3 in the listener.
        statusList = ArrayList()
        statusList?.add(getString(R.string.auction_tag_all))
        statusList?.add(getString(R.string.complete_deal))
        statusList?.add(getString(R.string.partially_filled))
        statusList?.add(getString(R.string.unexecuted_cancellation))
    }

    override fun setListener() {
        mBinding.llDirection.setOnClickListener(onClickListener)
        mBinding.llStatus.setOnClickListener(onClickListener)
    }

    /**
     * Fetches the page that pageInfo currently points to, using the current symbol, side and
     * status.
     */
    private fun getBinanceTradeHistoryOrder() {
        launchAndCollect({
            mViewModel.getBinanceTradeHistoryOrder(
                pageInfo.page.toLong(), 20, symbol,
                side, status
            )
        }) {
            this.onSuccess = { data: TradeOrderBean? ->
                if (pageInfo.isFirstPage()) {
                    // On the first page, null or empty records clear the list so the empty view
                    // shows; otherwise the records replace what was shown.
                    if (data?.records.isNullOrEmpty()) {
                        mAdapter?.setNewData(null)
                    } else {
                        mAdapter?.setNewData(data?.records)
                    }
                } else {
                    // On a later page, no records ends load-more for good; otherwise the records
                    // are appended and load-more is re-armed.
                    if (data?.records.isNullOrEmpty()) {
                        mAdapter?.loadMoreEnd()
                    } else {
                        mAdapter?.addData(data?.records)
                        mAdapter?.loadMoreComplete()
                    }
                }
            }
            // Clears the list whichever page was requested.
            this.onDataEmpty = {
                mAdapter?.setNewData(null)
            }
            // The refresh spinner stops whether the request succeeded or failed.
            this.onComplete = { failed ->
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
    }

    /**
     * Both filter menus call this after a choice, so each change reloads from page one with the
     * new values.
     */
    override fun onRefresh() {
        super.onRefresh()
        pageInfo.reset()
        getBinanceTradeHistoryOrder()
    }

    private var dirBottomList: MutableList<String>? = null//买入卖出列表
    private var statusList: MutableList<String>? = null//交易状态列表
    /**
     * Fast repeat taps are ignored, so a menu is not opened twice.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (v.id) {
            R.id.ll_direction -> {
                BottomMenu
                    .build(IOSStyle.style())
                    ?.setMenuList(dirBottomList?.toTypedArray())
                    ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                    ?.setOnMenuItemClickListener { _: BottomMenu?, _: CharSequence?, index: Int ->
                        when (index) {
                            0 -> {
                                side = "ALL"
                                // Choosing "all" restores the generic direction title, not the
                                // "all" menu text.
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

                        // Runs after any choice, even one that leaves side unchanged, so the same
                        // filter can be reloaded.
                        onRefresh()
                        false
                    }
                    ?.show()
            }

            R.id.ll_status -> {
                BottomMenu
                    .build(IOSStyle.style())
                    ?.setMenuList(statusList?.toTypedArray())
                    ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                    ?.setOnMenuItemClickListener { _, _, index ->
                        when (index) {
                            0 -> {
                                status = "ALL"
                                // As with direction, "all" restores the generic status title.
                                mBinding.tvStatus.text = getString(R.string.status)
                            }

                            1 -> {
                                status = "COMPLETED"
                                mBinding.tvStatus.text = getString(R.string.completed)
                            }

                            2 -> {
                                status = "PARTIALLY_FILLED"
                                mBinding.tvStatus.text = getString(R.string.partially_filled)
                            }

                            3 -> {
                                status = "CANCELED"
                                mBinding.tvStatus.text = getString(R.string.cancelled)
                            }
                        }

                        onRefresh()
                        false
                    }
                    ?.show()
            }
        }
    }
}
