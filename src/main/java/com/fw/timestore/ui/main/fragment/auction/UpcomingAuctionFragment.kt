/*
 * Shows upcoming auctions in a two-column grid that loads page by page, with pull-to-refresh,
 * load-more and a tap that opens an item's details. Both refresh and onLoadMoreRequested go
 * through getUpcomingAuctionList and share pageInfo. refresh resets pageInfo first, while
 * load-more advances it first. The first page's response replaces the adapter data, and later
 * pages are appended. The adapter's time runnable is removed before each refresh and when the view
 * is destroyed.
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
import com.fw.timestore.databinding.FragmentUpcomingAuctionBinding
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.adapter.AuctionAdapter
import com.fw.timestore.ui.main.bean.SymbolRecord
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class UpcomingAuctionFragment : MyBaseFragment<FragmentUpcomingAuctionBinding>(),BaseQuickAdapter.RequestLoadMoreListener {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUpcomingAuctionBinding = FragmentUpcomingAuctionBinding.inflate(layoutInflater)
    /**
     * status and defaultType go unchanged to searchAuctionsListByType, and nothing in this class
     * reassigns them.
     */
    private var status = 0
    private var defaultType = 1
    private var mAdapter: AuctionAdapter? = null

    override fun initView() {
        activity?.let {
            // The adapter is only created while an activity is attached. Otherwise mAdapter stays
            // null and every later mAdapter?. call does nothing.
            view!!.findViewById<RecyclerView>(R.id.rv_upcoming_auction_list).layoutManager =
                GridLayoutManager(it, 2)
            mAdapter = AuctionAdapter(0)
            view!!.findViewById<RecyclerView>(R.id.rv_upcoming_auction_list)
                .adapter = mAdapter
        }
        refresh()
    }

    override fun setListener() {
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            refresh()
        }
        // These registrations only take effect if initView has already created mAdapter.
        mAdapter?.setOnLoadMoreListener(this)
        //商品详情
        mAdapter?.setOnItemClickListener{ adapter, _, position ->
            if (position < adapter.data.size) {
                val data = adapter.data[position] as SymbolRecord
                val symbolId = data.id
                val intent = Intent(context, AuctionDescActivity::class.java)
                intent.putExtra("symbolId", symbolId)
                startActivity(intent)
            }
        }
    }

    /**刷新*/
    fun refresh() {
        // The adapter's runnables are cleared before its data is replaced by the new first page.
        mAdapter?.removeTimeRunnable()
        pageInfo.reset()
        getUpcomingAuctionList()
    }

    private fun getUpcomingAuctionList() {
        launchAndCollect({
            // Only first-page loads show the swipe spinner. Later pages rely on the adapter's
            // load-more state instead.
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            mViewModel.searchAuctionsListByType(pageInfo.page, pageInfo.pageSize, status, defaultType)
        }, {
            onSuccess { t ->
                t?.let {
                    // Any non-null response hides the empty-state layout. A first page with no
                    // records shows it again below.
                    if (view!!.findViewById<LinearLayout>(R.id.ll_no_data).visibility == View.VISIBLE){
                        val view = view!!.findViewById<LinearLayout>(R.id.ll_no_data)
                        view.gone()
                    }
                    if (pageInfo.isFirstPage) {
                        Log.e("apex"," "+t.records.size +" data: "+ t + ".records")
                        mAdapter?.setNewData(t.records)
                        if (t.records.isEmpty()) {
                            val view = view!!.findViewById<LinearLayout>(R.id.ll_no_data)
                            view.visible()
                        }
                    } else {
                        // An empty later page ends paging through loadMoreEnd. Otherwise
                        // loadMoreComplete lets the next scroll request another page.
                        if (t.records.isNotEmpty()) {
                            mAdapter?.addData(t.records)
                            mAdapter?.loadMoreComplete()
                        } else {
                            mAdapter?.loadMoreEnd()
                        }
                    }
                }
            }
            onComplete {
                if (mBinding.swipeLayout.isRefreshing) mBinding.swipeLayout.isRefreshing = false
            }
            // A failed first page keeps whatever list is already shown.
            onFailed { status,msg ->
                Log.e("apex","getHotAuctionList onFailed status:"+status+" msg:"+msg)
                // A failed later page steps the page back, so load-more asks for it again.
                if (!pageInfo.isFirstPage) {
                    pageInfo.page--
                    mAdapter?.loadMoreFail()
                }
            }
        })
    }

    override fun onDestroyView() {
        mAdapter?.removeTimeRunnable()
        super.onDestroyView()
    }
    override fun onLoadMoreRequested() {
        // Going from page 2 to 3 happens before the request is made, so the fetch reads the new
        // page number.
        pageInfo.nextPage()
        getUpcomingAuctionList()
    }
    /**
     * Reloads the list when one of these event codes arrives.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            // Either code triggers a full reload starting from the first page.
            130000,
            130001 -> {
                refresh()
            }
        }
    }
}
