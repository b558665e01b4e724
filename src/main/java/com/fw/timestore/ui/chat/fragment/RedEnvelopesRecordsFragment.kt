/*
 * Shows one list of red envelope records, chosen by the type id given to newInstance: 0 lists
 * received records and 1 lists sent ones, each under a header of statistics. initView reads the
 * type, builds both adapters and both headers, fills the headers from one statistics request and
 * then loads the first page. Pull-to-refresh resets the shared pageInfo, and the adapter's
 * load-more callback advances it. Both paths go through the same request method for the current
 * type. That method's callbacks replace the list for a first page or append to it for a later one,
 * then clear the refresh spinner when the request finishes.
 */
package com.fw.timestore.ui.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentRedEnvelopesRecordsBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.adapter.RedReceivedRecordsAdapter
import com.fw.timestore.ui.chat.adapter.RedSendRecordsAdapter
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle

/**
 * Acts as its own load-more listener, so either adapter calls back into onLoadMoreRequested, which
 * picks the request by currentType rather than by which adapter fired.
 */
class RedEnvelopesRecordsFragment : MyBaseFragment<FragmentRedEnvelopesRecordsBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Stays -1 until initView reads the argument. Any value other than 0 or 1 leaves the list
     * without an adapter, and refresh and load-more then do nothing.
     */
    private var currentType = -1
    lateinit var receivedAdapter: RedReceivedRecordsAdapter
    lateinit var sendAdapter: RedSendRecordsAdapter
    /**
     * Both headers are inflated whatever the type, but only the one matching currentType is
     * attached. The statistics request writes into both.
     */
    var mReceivedHeaderView: View? = null
    var mSendHeaderView: View? = null


    companion object {
        /**
         * The key "typeId" must match the one initView reads. A fragment built without this bundle
         * falls back to -1.
         */
        fun newInstance(typeId: Int): RedEnvelopesRecordsFragment {
            val fragment = RedEnvelopesRecordsFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentRedEnvelopesRecordsBinding {
        return FragmentRedEnvelopesRecordsBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // Must be read before initAdapter, which picks the adapter and header from it.
        currentType = arguments?.getInt("typeId", -1) ?: -1
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setColorSchemeResources(R.color.red_ff4c00)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {
            refresh()
        }
        view!!.findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = LinearLayoutManager(context)
        // The order matters: the adapters and headers must exist before the statistics callback
        // writes into the headers, where the ?. calls would otherwise skip a null header. They
        // must also exist before refresh touches the lateinit adapters.
        initAdapter()
        getRedEnvelopeRecord()
        // Loads page one for the current type, and shows the spinner because that page is the
        // first.
        refresh()
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Resetting pageInfo first makes the request treat its response as a first page, so the
     * adapter's data is replaced rather than appended.
     */
    private fun refresh() {
        when (currentType) {
            0 -> {
                pageInfo.reset()
                requestReceivedList()
            }

            1 -> {
                pageInfo.reset()

                requestSendList()
            }
        }
    }

    private fun initAdapter() {
        sendAdapter = RedSendRecordsAdapter()
        receivedAdapter = RedReceivedRecordsAdapter()
        mReceivedHeaderView = LayoutInflater.from(context)
            .inflate(R.layout.header_red_envelopes_received_record, null)
        mSendHeaderView = LayoutInflater.from(context)
            .inflate(R.layout.header_red_envelopes_send_record, null)
        when (currentType) {
            0 -> {
                receivedAdapter.addHeaderView(mReceivedHeaderView)
                view!!.findViewById<RecyclerView>(R.id.rv_list).adapter = receivedAdapter
            }

            1 -> {
                sendAdapter.addHeaderView(mSendHeaderView)

                view!!.findViewById<RecyclerView>(R.id.rv_list).adapter = sendAdapter
            }
        }
        // Both adapters get the listener even though only one is shown. The callback dispatches on
        // currentType.
        sendAdapter.setOnLoadMoreListener(this)
        receivedAdapter.setOnLoadMoreListener(this)
    }


    override fun onLoadMoreRequested() {
        when (currentType) {
            0 -> {
                // Advances the shared page before requesting. onComplete steps it back if that
                // page fails.
                pageInfo.nextPage()
                requestReceivedList()
            }

            1 -> {
                pageInfo.nextPage()

                requestSendList()
            }
        }
    }

    private fun getRedEnvelopeRecord() {
        launchAndCollect({
            mViewModel.getRedEnvelopeStatistics()
        }) {
            onSuccess = {
                it?.let {
                    mReceivedHeaderView?.findViewById<ImageView>(R.id.iv_head)?.setUrlCircle(it.userAvatar)
                    mReceivedHeaderView?.findViewById<TextView>(uni.app.R.id.tv_name)?.text =
                        it.nickName
                    mReceivedHeaderView?.findViewById<TextView>(R.id.tv_received_usdt)?.text =
                        UiUtils.formatDouble(it.receiveAmountU)
                    mReceivedHeaderView?.findViewById<TextView>(R.id.tv_received_doge)?.text =
                        UiUtils.formatDouble(it.receiveAmountDoge)
                    mReceivedHeaderView?.findViewById<TextView>(R.id.tv_received_time)?.text =
                        it.receiveAmountSecond.toInt().toString()
                    mReceivedHeaderView?.findViewById<TextView>(R.id.tv_best)?.text =
                        (it.bestNumU + it.bestNumDoge + it.bestNumSecond).toString()
                    mReceivedHeaderView?.findViewById<TextView>(R.id.tv_received_cash_num)?.text =
                        (it.receiveNumU + it.receiveNumDoge).toString()
                    mReceivedHeaderView?.findViewById<TextView>(R.id.tv_received_time_num)?.text =
                        it.receiveNumSecond.toString()

                    // The send header gets the same avatar and name, and its totals are combined
                    // the same way as the received header's.
                    mSendHeaderView?.findViewById<ImageView>(R.id.iv_head)?.setUrlCircle(it.userAvatar)
                    mSendHeaderView?.findViewById<TextView>(uni.app.R.id.tv_name)?.text =
                        it.nickName
                    mSendHeaderView?.findViewById<TextView>(R.id.tv_send_usdt)?.text =
                        UiUtils.formatDouble(it.sendAmountU)
                    mSendHeaderView?.findViewById<TextView>(R.id.tv_send_doge)?.text =
                        UiUtils.formatDouble(it.sendAmountDoge)
                    mSendHeaderView?.findViewById<TextView>(R.id.tv_send_time)?.text =
                        it.sendAmountSecond.toInt().toString()
                    mSendHeaderView?.findViewById<TextView>(R.id.tv_send_cash_num)?.text =
                        (it.sendNumU + it.sendNumDoge).toString()
                    mSendHeaderView?.findViewById<TextView>(R.id.tv_send_time_num)?.text =
                        it.sendNumSecond.toString()
                }
            }
        }
    }
    private fun requestReceivedList() {
        launchAndCollect({

            // Checked inside the request block, so the spinner appears only for first-page loads.
            // Later pages rely on the adapter's load-more state instead.
            if (pageInfo.isFirstPage()) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
            }
            mViewModel.getRedReceivedList(pageInfo.page, pageInfo.pageSize)
        }) {
            onSuccess = {
                if (pageInfo.isFirstPage()) {
                    // A first page replaces the whole list, including after a pull-to-refresh, so
                    // older pages are dropped. The records may be null here.
                    receivedAdapter.setNewData(it?.records)
                } else {
                    if (it?.records != null && it?.records!!.size > 0) {
                        receivedAdapter.addData(it?.records)
                        receivedAdapter.loadMoreComplete()
                    } else {
                        // An empty or missing later page ends load-more, so the adapter stops
                        // asking for further pages.
                        receivedAdapter.loadMoreEnd()
                    }
                }
            }
            onComplete = {
                // A failed later page steps the page back, so load-more asks for it again.
                if (it && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    receivedAdapter.loadMoreFail()
                }
                if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                }
            }
        }
    }
    /**
     * Mirrors requestReceivedList, using the send adapter and the send-list request with the same
     * paging rules.
     */
    private fun requestSendList() {
        launchAndCollect({

            if (pageInfo.isFirstPage()) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
            }
            mViewModel.getRedSendList(pageInfo.page, pageInfo.pageSize)
        }) {
            onSuccess = {
                if (pageInfo.isFirstPage()) {
                    sendAdapter.setNewData(it?.records)
                } else {
                    if (it?.records != null && it?.records!!.size > 0) {
                        sendAdapter.addData(it?.records)
                        sendAdapter.loadMoreComplete()
                    } else {
                        sendAdapter.loadMoreEnd()
                    }
                }
            }
            onComplete = {
                // A failed later page steps the page back, so load-more asks for it again.
                if (it && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    sendAdapter.loadMoreFail()
                }
                if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                }
            }
        }
    }

    override fun setListener() {

    }

}
