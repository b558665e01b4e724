/*
 * Shows a paged list of position rebalance records for the uid passed in the arguments, fetched
 * through the view model at 100 records per page. The first page loads in initView. After that, a
 * PORTFOLIO_PUBLIC_DATA event whose CashRankBean has canViewPositions true reloads the list. A
 * refresh resets paging and reloads only when the cached bean grants that permission. Load-more
 * moves the page forward before each request, and the request callbacks replace, append, end or
 * roll back the list depending on the page and the outcome. An info icon opens a one-button
 * explanation dialog.
 */
package com.fw.timestore.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAdjustmentPositionBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.user.adapter.PortfolioRebalancesAdapter

class AdjustmentPositionFragment : MyBaseFragment<FragmentAdjustmentPositionBinding>() {

    /**
     * Read from the "uid" argument in initView and sent unchanged with every request; it stays
     * empty if newInstance was not used.
     */
    private var uid: String = ""

    // 缓存事件传进来的用户信息，刷新时据此判断是否有查看权限
    private var cashRankBean: CashRankBean? = null

    private var mAdapter: PortfolioRebalancesAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAdjustmentPositionBinding {
        return FragmentAdjustmentPositionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // 1. 获取 UID
        uid = arguments?.getString("uid", "") ?: ""

        // 2. 初始化列表
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = PortfolioRebalancesAdapter()
        // The empty layout shows whenever the adapter holds no records, including after a first
        // page that returns null or no records.
        mAdapter?.setEmptyView(R.layout.activity_empty_layout1, mBinding.recyclerView)
        mBinding.recyclerView.adapter = mAdapter

        // 加载更多
        mAdapter?.setOnLoadMoreListener({
            // The page moves forward before the request is sent. If that request fails,
            // setOnComplete moves it back.
            pageInfo.nextPage()
            getPublicPositionRebalances()
        }, mBinding.recyclerView)

        // 3. 首次加载
        // 直接请求接口
        getPublicPositionRebalances()
    }

    override fun setListener() {
        mBinding.ivTips.setOnClickListener {
            activity?.let { activity ->
                DialogHelper.showSinglePointDialog(
                    activity,
                    getString(R.string.portfolio_adjustment_records),
                    getString(R.string.adjustment_records_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {}
                )
            }
        }
    }

    // 接收事件
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            EventCode.PORTFOLIO_PUBLIC_DATA -> {
                // The event data must be a CashRankBean; any other type makes this cast throw.
                val data = event.data as CashRankBean
                cashRankBean = data
                // 收到数据且有权限时，直接请求并刷新
                cashRankBean?.let {
                    if (it.canViewPositions == true) {
                        getPublicPositionRebalances()
                    }
                }
            }
        }
    }

    private fun getPublicPositionRebalances() {
        // Skips the request while the fragment is not attached, because the callbacks use the
        // adapter and the fragment scope.
        if (!isAdded) return
        launchAndCollect(
            this,
            { mViewModel.getPublicPositionRebalances(uid, pageInfo.page, 100) }
        ) {
            setOnSuccess {
                // The first page replaces the whole list. A later page that is null or empty calls
                // loadMoreEnd so load-more stops, and any other page is appended.
                if (pageInfo.isFirstPage()) {
                    mAdapter?.setNewData(it?.records)
                } else {
                    val records = it?.records
                    if (records.isNullOrEmpty()) {
                        mAdapter?.loadMoreEnd()
                    } else {
                        mAdapter?.addData(records)
                        mAdapter?.loadMoreComplete()
                    }
                }
            }
            setOnComplete { failed ->
                // A failed later page steps the page back, so load-more asks for the same page again.
                if (failed && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    mAdapter?.loadMoreFail()
                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        if (!isAdded) return
        // Paging restarts even when permission is missing, so the next allowed request starts from
        // the first page.
        pageInfo.reset()
        if (cashRankBean?.canViewPositions == true) {
            getPublicPositionRebalances()
        }
    }

    companion object {
        /**
         * The uid is stored under the same "uid" key that initView reads.
         */
        fun newInstance(uid: String) =
            AdjustmentPositionFragment().apply {
                arguments = Bundle().apply {
                    putString("uid", uid)
                }
            }
    }
}
