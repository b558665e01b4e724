/*
 * Shows a two-column, paged grid of auction records fetched with a fixed status and type, and
 * opens a detail screen for the tapped one. Both pull-to-refresh and the initial load go through
 * refresh, which clears the adapter's timers, resets pageInfo and fetches page one. Load-more
 * advances pageInfo before each fetch, and a failed fetch rewinds it. Each fetch's result either
 * replaces the list, appends to it or ends paging, depending on whether pageInfo is on the first
 * page.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAuctionHistoryBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.adapter.AuctionAdapter
import com.fw.timestore.ui.main.bean.SymbolRecord
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class HistoryAuctionFragment : MyBaseFragment<FragmentAuctionHistoryBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Sent unchanged as the status filter on every request.
     */
    private var status = 5
    private var defaultType = 1

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentAuctionHistoryBinding {
        return FragmentAuctionHistoryBinding.inflate(layoutInflater)
    }


    /**
     * Stays null if initView ran without an activity, so every later use is null-safe and does
     * nothing then.
     */
    private var mAdapter: AuctionAdapter? = null
    override fun initView() {
        activity?.let {
            requireView().findViewById<RecyclerView>(R.id.rv_history_auction_list).layoutManager = GridLayoutManager(it, 2)
            mAdapter = AuctionAdapter(5)
            requireView().findViewById<RecyclerView>(R.id.rv_history_auction_list).adapter = mAdapter
        }

        // Runs after the adapter is attached, so the first page has somewhere to land.
        refresh()
    }

    override fun setListener() {
        mBinding.run {
            swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
            swipeLayout.setOnRefreshListener {
                refresh()
            }
        }

        mAdapter?.setOnLoadMoreListener(this)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < adapter.data.size) {
                val symbolId = (adapter.data[position] as SymbolRecord).id
                val intent = Intent(context, AuctionDescActivity::class.java)
                intent.putExtra("symbolId", symbolId)
                intent.putExtra("isHistory", true)
                startActivity(intent)
            }
        }
    }

    fun refresh() {
        // Timers from the current items are stopped before the list is replaced.
        mAdapter?.removeTimeRunnable()
        pageInfo.reset()
        getHistoryAuctionList()
    }

    private fun getHistoryAuctionList() {
        launchAndCollect({
            // The spinner shows only for a first-page load, not during load-more.
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.isRefreshing = true
            }
            mViewModel.searchAuctionsListByType(
                pageInfo.page,
                pageInfo.pageSize,
                status,
                defaultType
            )
        }) {
            setOnSuccess {
                it?.let {
                    // Any earlier empty placeholder is hidden once a response arrives.
                    if(requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility == View.VISIBLE){
                       requireView().findViewById<LinearLayout>(R.id.ll_no_data).gone()
                    }
                    if (pageInfo.isFirstPage()) {
                        Log.e("apex"," ${it.records.size} data: ${it}.records")
                        mAdapter?.setNewData(it.records)
                        // An empty first page shows the no-data placeholder instead of a blank
                        // grid.
                        if(it.records.size == 0){
                            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visible()
                        }
                    } else {
                        if (it.records.isNotEmpty()) {
                            mAdapter?.addData(it.records)
                            mAdapter?.loadMoreComplete()
                        } else {
                            // An empty later page marks the end, so load-more stops asking.
                            mAdapter?.loadMoreEnd()
                        }
                    }
                }
            }
            // Clears the spinner after each request, whether it succeeded or failed.
            setOnComplete {
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing = false
                }
            }
            // This status parameter shadows the field. A failed first page leaves the shown list
            // as it was.
            setOnFailed { status, msg ->
                Log.e("apex", "getHotAuctionList onFailed status:${status} msg:${msg}")
                // A failed later page steps the page back, so load-more asks for it again.
                if (!pageInfo.isFirstPage()) {
                    pageInfo.page--
                    mAdapter?.loadMoreFail()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Timers are stopped before the view is torn down.
        mAdapter?.removeTimeRunnable()
        super.onDestroyView()
    }

    override fun onLoadMoreRequested() {
        // The page is advanced before fetching; the failure handler steps it back.
        pageInfo.nextPage()
        getHistoryAuctionList()
    }
}
