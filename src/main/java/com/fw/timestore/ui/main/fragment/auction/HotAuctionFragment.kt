/*
 * Shows a paginated two-column grid of auction records that can be pulled to refresh, paged
 * through, filtered by user type and tapped to open a detail screen. All loading goes through
 * refresh or onLoadMoreRequested, which set the shared pageInfo before getHotAuctionList asks the
 * view model for that page. The first page replaces the adapter data and later pages append to it.
 * The filter menu, the swipe gesture and two event codes all restart from the first page, and the
 * adapter's timer runnables are removed before each restart and when the view is destroyed.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentHotAuctionLayoutBinding
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.adapter.AuctionAdapter
import com.fw.timestore.ui.main.bean.SymbolRecord
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle

class HotAuctionFragment : MyBaseFragment<FragmentHotAuctionLayoutBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created only in initView when the fragment has an activity; every later use goes through ?.
     * so a missing adapter silently skips the call.
     */
    var mAdapter: AuctionAdapter? = null

    private var selectIndex = 0

    /**
     * 类型：1=实名用户 0=非实名用户 3=所有用户
     * 3=all
     * 1=true
     * 0=false
     */
    private var defaultType = 3
    /**
     * Sent unchanged with every request; nothing in this class reassigns it.
     */
    private var status = 1

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentHotAuctionLayoutBinding {
        return FragmentHotAuctionLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        activity?.let {
            requireView().findViewById<RecyclerView>(R.id.rv_hot_auction_list).layoutManager = GridLayoutManager(it, 2)
            mAdapter = AuctionAdapter(1)
            requireView().findViewById<RecyclerView>(R.id.rv_hot_auction_list).adapter = mAdapter
        }
        refresh()
    }

    override fun setListener() {

        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            refresh()
        }
        mAdapter?.setOnLoadMoreListener(this)
        // The bound check keeps a click at a position outside the data list from indexing past its
        // end.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < adapter.data.size) {
                val id = (adapter.data[position] as SymbolRecord).id
                val intent = Intent(context, AuctionDescActivity::class.java)
                intent.putExtra("symbolId", id)
                startActivity(intent)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_auction_hot_filter).setOnClickListener {
            activity?.let {
                val list = listOf(
                    getString(R.string.all_user),
                    getString(R.string.real_name_user),
                    getString(R.string.un_real_name_user),
                )
                // Menu index maps to defaultType in list order: 0 gives 3 (all users), 1 gives 1
                // and 2 gives 0, each followed by a reload from page one.
                BottomMenu.build(IOSStyle.style())
                    ?.setMenuList(list)
                    ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                    ?.setOnMenuItemClickListener { dialog, text, index ->
                        when (index) {
                            0 -> {
                                defaultType = 3
                                refresh()
                            }
                            1 -> {
                                defaultType = 1
                                refresh()
                            }
                            2 -> {
                                defaultType = 0
                                refresh()
                            }
                        }
                        false
                    }
                    ?.show()
            }
        }
    }

    /**
     * Order matters: stop the current items' timers, reset paging to the first page, then fetch,
     * so the result replaces the list through setNewData.
     */
    fun refresh() {
        mAdapter?.removeTimeRunnable()
        this.pageInfo.reset()
        getHotAuctionList()
    }

    private fun getHotAuctionList() {
        launchAndCollect(
            {
                // Only a first-page load shows the pull spinner; setOnComplete hides it again
                // whatever the outcome.
                if (pageInfo.isFirstPage()) {
                    mBinding.swipeLayout.isRefreshing = true
                }
                mViewModel.searchAuctionsListByType(
                    this.pageInfo.page,
                    this.pageInfo.pageSize,
                    status,
                    defaultType, // 类型：1=实名用户 0=非实名用户 3=所有用户
                )
            },
            {
                setOnSuccess { data ->
                    if (data != null) {
                        // Any non-null success hides the empty view; it is shown again only when
                        // the first page comes back empty.
                        if (requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility == View.VISIBLE) {
                            requireView().findViewById<LinearLayout>(R.id.ll_no_data).gone()
                        }
                        if (pageInfo.isFirstPage()) {
                            Log.e("apex", " ${data.records.size} data: ${data}.records")
                            mAdapter?.setNewData(data.records)
                            if (data.records.isEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_no_data).visible()
                            }
                        } else {
                            // A non-empty later page is appended and load-more is re-armed; an
                            // empty one ends paging, for example page 3 returning 0 records calls
                            // loadMoreEnd.
                            if (data.records.isNotEmpty()) {
                                mAdapter?.addData(data.records)
                                mAdapter?.loadMoreComplete()
                            } else {
                                mAdapter?.loadMoreEnd()
                            }
                        }
                    }
                }
                setOnComplete {
                    if (mBinding.swipeLayout.isRefreshing) {
                        mBinding.swipeLayout.isRefreshing = false
                    }
                }
                // The lambda's status parameter shadows the field. A failed first page leaves the
                // current list and empty view as they were.
                setOnFailed { status, msg ->
                    Log.e("apex", "getHotAuctionList onFailed status:$status msg:$msg")
                    // A failed later page steps the page back, so load-more asks for it again.
                    if (!pageInfo.isFirstPage()) {
                        pageInfo.page--
                        mAdapter?.loadMoreFail()
                    }
                }
            }
        )
    }

    /**
     * Timers are stopped before the base class tears down the view.
     */
    override fun onDestroyView() {
        mAdapter?.removeTimeRunnable()
        super.onDestroyView()
    }

    /**
     * The page is advanced before the fetch; a failed fetch steps it back in setOnFailed.
     */
    override fun onLoadMoreRequested() {
        pageInfo.nextPage()
        getHotAuctionList()
    }

    /**
     * Both codes trigger the same full reload; a null event matches neither branch and is ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            130000 -> refresh()
            130001 -> refresh()
        }
    }
}
