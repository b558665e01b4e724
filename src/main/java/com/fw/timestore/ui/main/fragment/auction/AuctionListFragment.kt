/*
 * Shows a user's auction records in a list with pull-to-refresh, and opens AuctionDescActivity for
 * a tapped record. newInstance stores uid and isMine in the arguments; initView reads them, builds
 * the adapter with an empty-state layout chosen by isMine, attaches it to the RecyclerView and
 * starts the first load. Each load resets or advances pageInfo, asks mViewModel for a page, and
 * merges three record groups into one list that either replaces or extends the adapter data.
 * setListener must run after initView, because mAdapter stays null until then and the safe calls
 * would skip attaching its listeners.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAuctionListLayoutBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.adapter.AuctionListAdapter
import com.fw.timestore.ui.main.bean.Record

class AuctionListFragment : MyBaseFragment<FragmentAuctionListLayoutBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    override fun getViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentAuctionListLayoutBinding {
        return FragmentAuctionListLayoutBinding.inflate(getLayoutInflater())
    }

    private var uid= ""
    private var isMine = false


    var mAdapter: AuctionListAdapter? = null

    override fun initView() {
        // Missing arguments fall back to an empty uid and isMine false, so a fragment built
        // without newInstance still loads.
        uid = arguments?.getString("uid", "") ?: ""
        isMine = arguments?.getBoolean("isMine", false) ?: false

        requireView().findViewById<RecyclerView>(R.id.rv_auction_list).layoutManager = LinearLayoutManager(context)

        mAdapter = AuctionListAdapter()

        // isMine picks which empty-state layout the adapter shows when it has no rows.
        if(isMine){
            mAdapter?.setEmptyView(R.layout.activity_empty_layout1, requireView().findViewById<RecyclerView>(R.id.rv_auction_list))
        }else{
            mAdapter?.setEmptyView(R.layout.activity_empty_layout, requireView().findViewById<RecyclerView>(R.id.rv_auction_list))
        }


        requireView().findViewById<RecyclerView>(R.id.rv_auction_list).adapter = mAdapter


        refresh()
    }

    override fun setListener() {
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            refresh()
        }
        mAdapter?.setOnLoadMoreListener(this)
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (i < adapter.data.size) {
                val symbolId = (adapter.data[i] as Record).symbolId
                val intent = Intent(context, AuctionDescActivity::class.java)
                intent.putExtra("symbolId", symbolId)
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * isMine defaults to false, so callers can pass only uid.
         */
        fun newInstance(uid: String, isMine: Boolean = false) =
            AuctionListFragment().apply {
                arguments = Bundle().apply {
                    putString("uid", uid)
                    putBoolean("isMine", isMine)
                }
            }
    }

    fun refresh() {
        // Resetting first makes isFirstPage true, so the response replaces the list instead of
        // appending to it.
        pageInfo.reset()
        getAuctionListById()
    }

    private fun getAuctionListById() {
        launchAndCollect({
            // The spinner is only forced on for first-page requests; onComplete turns it off
            // again.
            if (pageInfo.isFirstPage) {
                mBinding.swipeLayout.isRefreshing = true
            }
            mViewModel.getAuctionListById(pageInfo.page, pageInfo.pageSize, uid)
        }, {
            // A null response leaves the adapter untouched.
            onSuccess = {
                if (it != null) {
                    // Merge in-progress, upcoming and ended auctions into one list
                    val result = mutableListOf<Record>()
                    // Groups are appended in fixed order, so counts of 2, 0 and 3 give 5 rows with
                    // the two inOrderResult records first.
                    if (!it.inOrderResult.records.isEmpty()) result.addAll(it.inOrderResult.records)
                    if (!it.unOrderResult.records.isEmpty()) result.addAll(it.unOrderResult.records)
                    if (!it.endOrderResult.records.isEmpty()) result.addAll(it.endOrderResult.records)
                    // A first page replaces all data, hands the last record's id to
                    // setLastListDataId, and immediately ends further loading.
                    if (pageInfo.isFirstPage) {
                        Log.e("apex", " " + result.size + " data: " +result)
                        mAdapter?.setNewData(result)
                        if (result.isNotEmpty()) {
                            setLastListDataId(result[result.size - 1].id)
                        }
                        mAdapter?.loadMoreEnd()
                    } else {
                        // Later pages append and mark loading complete when non-empty; an empty
                        // page ends loading.
                        if (result.isNotEmpty()) {
                            mAdapter?.addData(result)
                            mAdapter?.loadMoreComplete()
                        } else {
                            mAdapter?.loadMoreEnd()
                        }
                    }
                }
            }
            onComplete = {
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing = false
                }
            }
            // Failures are only logged, so the current rows and paging state stay as they were.
            onFailed = { status, msg ->
                Log.e("apex", "getAuctionListById onFailed status:" + status + " msg:" + msg)
            }
        })
    }

    override fun onLoadMoreRequested() {

    }
}
