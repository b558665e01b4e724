/*
 * Shows additional-issuance records in a RecyclerView, filled from two sources: paged requests
 * through the view model and whole-list snapshots pushed over a WebSocket subscription.
 * Pull-to-refresh resets paging and reloads the first page, and load-more moves to the next page
 * and appends it. App-level events control the socket: going to the background stops it, returning
 * to the foreground restarts it, and errors on the list channel start a throttled reconnect.
 * Confirm and subscribe-update events schedule a refresh one second later. Adapter timers are
 * cancelled when the view and the fragment are destroyed.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAddIssuanceBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncrData
import com.fw.timestore.ui.quotation.fragment.sstarting.adapter.AddIssuanceAdapter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.AddIssuanceListBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.OneClickUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * 追加发行列表
 */
class AddIssuanceFragment : MyBaseFragment<FragmentAddIssuanceBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentAddIssuanceBinding {
        return FragmentAddIssuanceBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Created in initView; every call goes through ?. so it is skipped while the adapter is still
     * null.
     */
    var adapter: AddIssuanceAdapter? = null

    /**
     * Built in initSquotationSocket, then stopped on background, on view destruction and before
     * each reconnect.
     */
    var webSocketSquotation: WebSocketHeartbeatManager? = null

    /**
     * Time in milliseconds of the last reconnect; 0 means none has happened yet, so the first
     * error reconnects at once.
     */
    private var reconnectTime = 0L
    /**
     * True while a delayed retry is pending, so repeated errors inside the 3-second window
     * schedule only one retry.
     */
    private var waitReconnect = false

    fun newInstance(): AddIssuanceFragment {
        return AddIssuanceFragment()
    }

    override fun initView() {

        val manager = LinearLayoutManager(context) //创建布局管理
        mBinding.rvAddIssuance.layoutManager = manager
        adapter = AddIssuanceAdapter(requireContext())
        mBinding.rvAddIssuance.adapter = adapter
        //设置下拉刷新
        mBinding.refreshLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.refreshLayout.setOnRefreshListener { refresh() }

        adapter?.setEmptyView(R.layout.activity_empty_layout2, mBinding.rvAddIssuance)
        //上拉加载
        adapter?.setOnLoadMoreListener({
            // The page counter advances before the fetch, so the response handler sees a later
            // page and appends instead of replacing.
            pageInfo.nextPage()
            getIssuerTimePage()
        }, mBinding.rvAddIssuance)

        // The socket starts as soon as the view is set up, alongside the paged list.
        initSquotationSocket()
    }



    override fun setListener() {
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->

            if (OneClickUtils.isFastClick) {
                return@setOnItemChildClickListener
            }
            val incr = baseQuickAdapter.getItem(position) as IssuerTimedIncr
            when (view.id) {
                else -> {

                }
            }

        }
        //详情
        adapter?.setOnItemClickListener { baseQuickAdapter, _, position ->
            if (OneClickUtils.isFastClick) {
                return@setOnItemClickListener
            }
            val incr = baseQuickAdapter.getItem(position) as IssuerTimedIncr

            val intent = Intent(activity, SubscribeAddTimedActivity::class.java)
            // The issuer id is converted to Long, and the detail screen reads it under the key
            // "id".
            intent.putExtra("id", incr.issuerId?.toLong())
            startActivity(intent)

        }
    }

    private fun getIssuerTimePage() {
        // launchAndCollect runs the view-model request and routes its outcome to the setOnSuccess
        // and setOnComplete blocks below.
        launchAndCollect(this@AddIssuanceFragment, {
            mViewModel.getIssuerTimePage(pageInfo.page, pageInfo.pageSize)
        }) {
            setOnSuccess { data: IssuerTimedIncrData? ->
                if (pageInfo.isFirstPage()) {
                    adapter?.setNewData(data?.records)
                    mBinding.rvAddIssuance.smoothScrollToPosition(0)
                } else {
                    if (data?.records != null && data.records.isNotEmpty()) {
                        adapter?.addData(data.records)
                        adapter?.loadMoreComplete()
                    } else {
                        adapter?.loadMoreEnd()
                    }
                }
            }
            setOnComplete {
                //无论成功或者失败都隐藏刷新动画
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun onDestroyView() {
        // The socket is stopped before the view goes away, so pushed snapshots are not applied to
        // a destroyed binding.
        webSocketSquotation?.stop()
        super.onDestroyView()
        adapter?.cancelAllTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.cancelAllTimers()
    }

    override fun onRefresh() {
        refresh()
    }

    fun refresh() {
        // Paging is reset and the spinner shown before fetching page one; setOnComplete hides the
        // spinner again.
        pageInfo.reset()
        mBinding.refreshLayout.isRefreshing = true
        getIssuerTimePage()
    }

    /**
     * Set false in the background and true in the foreground; WebSocket errors reconnect only
     * while this is true.
     */
    private var isForeground = true

    @Throws(JSONException::class)
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        val integer = event?.code
        if (integer == EventCode.ADD_ISSUER_CONFIRM || integer == EventCode.ADD_ISSUER_SUBSCRIBE_UPDATE) {
            // Waits one second on IO and then refreshes on Main; lifecycleScope cancels the wait
            // if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    refresh()
                }
            }
        } else if (integer == EventCode.APP_TO_BACKGROUND) { //APP进入后台
            isForeground = false
            webSocketSquotation?.stop()
        } else if (integer == EventCode.APP_TO_FOREGROUND) { //APP进入前台
            startWebSocket()
            isForeground = true
        } else if (integer == EventCode.WEBSOCKET_ERROR) {
            // The error payload is read as a String, and only errors that mention the list channel
            // lead to a reconnect.
            val msg = event?.data as String
            if (msg.contains("market.incr.list")) {
                if (isForeground) {
                    reconnectionWs()
                }

            }
        }
    }

    /**
     * Example: the first error restarts the socket and records t=0. An error at t=1000 is inside
     * 3000 ms, so one retry is queued for 3 s later. That retry runs only if the socket is not
     * started, the app is in the foreground and the view still exists. At t=4000 the gap is over
     * 3000 ms, so it restarts the socket and clears waitReconnect.
     */
    fun reconnectionWs() {
        val currentTime = System.currentTimeMillis()
        if (reconnectTime > 0) {
            if (currentTime - reconnectTime > 3000) {
                webSocketSquotation?.stop()
                startWebSocket()
                reconnectTime = currentTime
                waitReconnect = false
            } else {
                if (!waitReconnect) {
                    waitReconnect = true
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(3000)
                        withContext(Dispatchers.Main) {
                            webSocketSquotation?.let {
                                if (!it.isStart && isForeground && view != null) {
                                    reconnectionWs()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            webSocketSquotation?.stop()
            startWebSocket()
            reconnectTime = currentTime

        }
    }

    private fun initSquotationSocket() {
        // The manager is created for the market.incr.list subscription and started right away.
        webSocketSquotation = WebSocketHeartbeatManager("wss://ws.quotes.example?sub=market.incr.list&id=0")
        startWebSocket()
    }

    private fun startWebSocket() {
        // Each non-empty message is parsed on Main into AddIssuanceListBean and shown; empty
        // messages are ignored.
        webSocketSquotation?.start { receivedData ->
            Log.e("apex", "additional receivedData $receivedData")
            if (receivedData.isNotEmpty()) {
                try {
                    GlobalScope.launch(Dispatchers.Main) {
                        val responseObject =
                            JsonUtils.getResponseObject(receivedData, AddIssuanceListBean::class.java)
                        showAddIssuanceList(responseObject)
                    }
                } catch (e: Exception) {
                    Log.e("apex", " additional parse fail")
                }

            }
        }
    }

    fun showAddIssuanceList(bean: AddIssuanceListBean?) {
        bean?.data?.let {
            // Pushed records are shown in reverse order, so a snapshot of [a, b, c] is displayed
            // as c, b, a.
            val data = it.reversed()
            adapter?.setNewData(data)
            // After a pushed snapshot replaces the list, load-more is ended so paging does not
            // append to it.
            adapter?.loadMoreEnd()
        }

    }
}
