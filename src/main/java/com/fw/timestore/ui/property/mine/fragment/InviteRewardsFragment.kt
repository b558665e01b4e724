/*
 * Shows a paged list of invite records in a RecyclerView, choosing one of two view-model requests
 * from the "id" argument that newInstance stores. initView reads that argument, builds the
 * adapter, sets the page size and loads the first page, and setListener ties load-more to
 * advancing the page and calling refresh again. Both request methods handle results the same way:
 * data on the first page replaces the adapter's data, while later pages append, finish or end
 * load-more. pageInfo is shared across all calls, and loadMoreFailed rolls it back. setListener
 * uses mAdapter, so initView must have run first.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentInviteRewardsBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.adapter.InviteRewardAdapter
import com.hyphenate.util.EMLog

class InviteRewardsFragment : MyBaseFragment<FragmentInviteRewardsBinding>() {
    companion object {
        /**
         * Any id other than "0" or "1", including this default, makes refresh send no request.
         */
        fun newInstance(id: String = ""): InviteRewardsFragment {
            val fragment = InviteRewardsFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var id: String = ""
    lateinit var mAdapter: InviteRewardAdapter


    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentInviteRewardsBinding {
        return FragmentInviteRewardsBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // If the fragment has no arguments, this falls back to the same empty id.
        id = arguments?.getString("id", "") ?: ""

        mAdapter = InviteRewardAdapter()
        // The adapter gets the same id that refresh uses to pick the request.
        mAdapter.setType(id)
        // The !! throws if the fragment's view has not been created yet or has already been
        // destroyed.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        // This size goes with every request, alongside the current page index.
        pageInfo.pageSize = 10
        refresh()
    }

    private fun refresh() {
        when (id) {
            "0" -> {//直推边时记录
                myRelationList()
            }
            "1" -> {//分享边时记录
                myRewardList()
            }
        }
    }

    override fun setListener() {
        // The page is advanced before the request is sent, so a failed request leaves it one step
        // ahead until onComplete rolls it back.
        mAdapter.setOnLoadMoreListener({
            pageInfo.nextPage()
            refresh()

        }, view!!.findViewById<RecyclerView>(R.id.recycler_view))
    }


    private fun myRelationList() {
        launchWithLoadingAndCollect(this, {
            mViewModel.myRelationList(
                pageInfo.page,
                pageInfo.pageSize
            )
        }) {
            onSuccess {
                // The whole response is logged at error level on every success.
                EMLog.e("EMLog", it.toString())
                val records = it?.records

                // An empty first page leaves whatever the adapter already holds and does not end
                // load-more.
                if (pageInfo.isFirstPage()) {
                    if (!records.isNullOrEmpty()) {
                        mAdapter.setNewData(records)
                    }
                } else {
                    if (!records.isNullOrEmpty()) {
                        mAdapter.addData(records)
                        mAdapter.loadMoreComplete()
                    } else {
                        // An empty later page, such as page 4 after three full pages of 10, tells
                        // the adapter there is nothing more to load.
                        mAdapter.loadMoreEnd()
                    }

                }
            }
            // On a failure or a network error for a later page, the page index steps back and
            // load-more reports the failure, so the same page is asked for again.
            onFailed { status, msg ->
                Log.e("apex", "myRelationList onFailed status:$status msg:$msg")
            }
            onComplete { failed -> if (failed) loadMoreFailed() }
        }
    }

    private fun myRewardList() {
        launchWithLoadingAndCollect(this, {
            mViewModel.myRewardList(
                pageInfo.page,
                pageInfo.pageSize
            )
        }) {
            // This is the same handling as myRelationList, applied to the other request.
            onSuccess {
                EMLog.e("EMLog", it.toString())
                val records = it?.records

                if (pageInfo.isFirstPage()) {
                    if (!records.isNullOrEmpty()) {
                        mAdapter.setNewData(records)
                    }
                } else {
                    if (!records.isNullOrEmpty()) {
                        mAdapter.addData(records)
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }

                }
            }
            // Failures are only logged here; the paging state is reset through onComplete.
            onFailed { status, msg ->
                Log.e("apex", "myRewardList onFailed status:$status msg:$msg")
            }
            onComplete { failed -> if (failed) loadMoreFailed() }
        }
    }

    private fun loadMoreFailed() {
        // A first-page failure leaves the index and adapter untouched, since no load-more was in
        // progress.
        if (!pageInfo.isFirstPage()) {
            pageInfo.page--
            mAdapter.loadMoreFail()
        }
    }
}
