/*
 * Shows a paged, two-column grid of auction records fetched with status 3 and type 1, with
 * pull-to-refresh and load-more. Refreshing calls removeTimeRunnable on the adapter, resets
 * pageInfo and fetches. Load-more advances the page and goes through the same fetch path. That
 * path uses pageInfo.isFirstPage to choose between replacing the list (and showing the empty view)
 * or appending and reporting the load-more state. Event code 130002 also refreshes, and
 * removeTimeRunnable is called again when the view is destroyed.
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
import com.fw.timestore.databinding.FragmentTransferAuctionBinding
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.adapter.AuctionAdapter
import com.fw.timestore.ui.main.bean.SymbolRecord
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

/**
 * 转让列表
 */
class TransferAuctionFragment : MyBaseFragment<FragmentTransferAuctionBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    var mAdapter: AuctionAdapter? = null
    /**
     * Passed as the type argument of every search request; no shown code changes it.
     */
    private var defaultType = 1

    /**
     * Passed as the status argument of every search request; no shown code changes it.
     */
    private var status = 3
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTransferAuctionBinding {
        return FragmentTransferAuctionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        activity?.let {
            // The layout manager and adapter are only set while an activity is attached. Without
            // one, mAdapter stays null and every later mAdapter?. call is skipped.
            view!!.findViewById<RecyclerView>(R.id.rv_transfer_auction_list).layoutManager = GridLayoutManager(it, 2)
            mAdapter = AuctionAdapter(3)
            view!!.findViewById<RecyclerView>(R.id.rv_transfer_auction_list).adapter = mAdapter
        }
        // Runs even if the adapter was not created, so the first page is still requested.
        refresh()
    }

    override fun setListener() {
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            refresh()
        }

        mAdapter?.setOnLoadMoreListener(this)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.getData().size > position) {
                val symbolRecord = adapter.getData()[position] as SymbolRecord
                val id = symbolRecord.id
                val intent = Intent(context, AuctionDescActivity::class.java)
                intent.putExtra("symbolId", id)
                startActivity(intent)
            }
        }
    }

    fun refresh() {
        // Called before the page reset, so removeTimeRunnable runs before any data is replaced.
        mAdapter?.removeTimeRunnable()
        pageInfo.reset()
        getTransferAuctionList()
    }

    private fun getTransferAuctionList() {
        launchAndCollect({
            // The spinner is only forced on for page one, so load-more requests do not show it.
            if (pageInfo.isFirstPage) {
                mBinding.swipeLayout.isRefreshing = true
            }

            mViewModel.searchAuctionsListByType(
                pageInfo.page, pageInfo.pageSize,
                status, defaultType
            )
        }) {
            setOnSuccess {
                it?.let { searchList ->
                    //有数据的话,先隐藏无数据的页面
                    if (view!!.findViewById<LinearLayout>(R.id.ll_no_data).visibility == View.VISIBLE) {
                        view!!.findViewById<LinearLayout>(R.id.ll_no_data).gone()
                    }

                    if (pageInfo.isFirstPage) {
                        Log.e("apex", " " + searchList.records.size + " data: " + searchList + ".records")
                        // The first page replaces the whole list instead of appending to it.
                        mAdapter?.setNewData(searchList.records)
                        if (searchList.records.isEmpty()) {
                            //展示没有数据的页面
                            view!!.findViewById<LinearLayout>(R.id.ll_no_data).visible()
                        }
                    } else {
                        if (searchList.records.isNotEmpty()) {
                            mAdapter?.addData(searchList.records)
                            mAdapter?.loadMoreComplete()
                        } else {
                            // An empty later page ends load-more, so no further pages are
                            // requested.
                            mAdapter?.loadMoreEnd()
                        }
                    }
                }
            }
            setOnComplete {
                // Runs after success and after failure, so the spinner always clears.
                if (mBinding.swipeLayout.isRefreshing) mBinding.swipeLayout.isRefreshing = false
            }
            setOnFailed { status, msg ->
                Log.e("apex","getHotAuctionList onFailed status:$status msg:$msg")
                // A failed later page steps the page back, so load-more asks for it again.
                if (!pageInfo.isFirstPage) {
                    pageInfo.page--
                    mAdapter?.loadMoreFail()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Called before the base class tears the view down.
        mAdapter?.removeTimeRunnable()
        super.onDestroyView()
    }

    override fun onLoadMoreRequested() {
        // For example, moving from page 1 to 2; if that request fails, the failure handler steps
        // back to 1.
        pageInfo.nextPage()
        getTransferAuctionList()
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        if (event?.code == 130002) {
            refresh()
        }
    }
}
