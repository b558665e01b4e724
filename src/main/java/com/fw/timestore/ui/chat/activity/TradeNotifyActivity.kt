/*
 * Shows trade notices as a paged list with pull-to-refresh. initView wires both refresh and
 * load-more to getNoticePage, which asks the view model for a page using the shared pageInfo and
 * lasdId. Records from the first page replace the list, and records from later pages are appended.
 * Opening the screen also calls readAllNotice, whose result is not used.
 */
package com.fw.timestore.ui.chat.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTradeNotifyBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.adapter.TradeNotifyAdapter

class TradeNotifyActivity : MyBaseActivity<ActivityTradeNotifyBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var myAdapter: TradeNotifyAdapter
    /**
     * Anchor id sent with every page request. It is set from the first record of a non-empty first
     * page and cleared to 0 on refresh.
     */
    var lasdId: Long = 0L

    override fun getViewBinding(): ActivityTradeNotifyBinding {
        return ActivityTradeNotifyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding?.swipeLayout?.setColorSchemeResources(R.color.red_ff4c00)
        mViewBinding?.swipeLayout?.setOnRefreshListener {
            // Back to page 1 with the anchor id cleared, so the next request starts from the newest
            // notices and its records replace the list, as the other notice lists do.
            pageInfo.reset()
            lasdId = 0L
            getNoticePage()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        mViewBinding?.rvList?.layoutManager = linearLayoutManager
        myAdapter = TradeNotifyAdapter()
        myAdapter.setEmptyView(R.layout.activity_empty_layout2, mViewBinding?.rvList)
        mViewBinding?.rvList?.adapter = myAdapter
        myAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The page is advanced before the request, and onComplete steps it back if that
            // request fails.
            pageInfo.nextPage()
            getNoticePage()
        }, mViewBinding?.rvList)

        getNoticePage()
        readAllNotice()

    }

    private fun getNoticePage() {
        this.launchAndCollect({
            mViewModel.getNoticePage(pageInfo.page, lasdId, 100L, 40)
        }, {
            onSuccess {
                // A first page with no records leaves both the current list and lasdId as they
                // were.
                if (pageInfo.isFirstPage()) {
                    if (it?.records?.isNotEmpty() == true) {
                        myAdapter.setNewData(it.records)
                        // Later pages are then requested with the id of the newest notice shown on
                        // page one.
                        lasdId = it.records[0]?.noticeId!!
                    }
                } else {
                    if (it?.records?.isNotEmpty() == true) {
                        myAdapter.addData(it.records)
                        myAdapter.loadMoreComplete()
                    } else {
                        // An empty later page means no more data, so the adapter stops offering
                        // load-more.
                        myAdapter.loadMoreEnd()
                    }
                }
            }
            onComplete { failed ->
                //  加载数据结束，加载的圈开始消失
                if (mViewBinding?.swipeLayout?.isRefreshing == true) {
                    mViewBinding?.swipeLayout?.setRefreshing(false)
                }
                // A failed later page steps the page back, so load-more asks for the same page again.
                if (failed && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    myAdapter.loadMoreFail()
                }
            }
        }
        )
    }

    private fun readAllNotice() {
        // The result is only collected, with nothing done on success or completion.
        this.launchAndCollect({
            mViewModel.readAllNotice()
        }, {
            onComplete { }
        }
        )
    }


    override fun setListener() {

    }

    override fun onLoadMoreRequested() {

    }
}
