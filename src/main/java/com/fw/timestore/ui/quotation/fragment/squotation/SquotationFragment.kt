/*
 * Shows a market quotation list that is loaded through a presenter and also replaced by pushes
 * from a websocket. Both paths end in showOpQuListMarketDetail, which clears the shared
 * allListBean list, keeps only entries whose issuerStatus is 2, and tells the adapter to redraw. A
 * long press opens a dialog whose choice adds or removes a favorite, and after either succeeds the
 * list is loaded again without scrolling. The socket is built in initView and started there,
 * stopped in onStop, when hidden and in onDestroyView, and restarted in onResume or when shown if
 * it is missing or not started.
 */
package com.fw.timestore.ui.quotation.fragment.squotation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSquotationBinding
import com.fw.timestore.dialog.CustomDialogUtils
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.fragment.soptional.bean.FavoritesAddBean
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.OpQuListMarketContract
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.FavoritesAddPresenter
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.FavoritesDelPresenter
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.OpQuListMarketPresenter
import com.fw.timestore.ui.quotation.fragment.squotation.adapter.SquotationAdapter
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as the view for three presenters: market list, add favorite and delete favorite, each
 * created lazily on first use.
 */
class SquotationFragment : MyBaseFragment<FragmentSquotationBinding>(), OpQuListMarketContract.IOpQuListMarketView,
    FavoritesAddContract.IFavoritesAddView, FavoritesDelContract.IFavoritesDelView {

    private var opQuListMarketPresenter: OpQuListMarketPresenter? = null
    private var favoritesAddPresenter: FavoritesAddPresenter? = null
    private var favoritesDelPresenter: FavoritesDelPresenter? = null
    private var mMaterialHeader: MaterialHeader? = null
    /**
     * Owned here and handed to the adapter once; every later update mutates this same list object
     * instead of assigning a new one.
     */
    private var allListBean: MutableList<OpQuListMarketBean.Data>? = null
    private var typeId: Int = 0
    private var adapter: SquotationAdapter? = null
    private var webSocketSquotation: WebSocketHeartbeatManager? = null
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSquotationBinding {
        return FragmentSquotationBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Builds a separate fragment carrying typeId in its arguments; initView reads it back under
     * the same "typeId" key.
     */
    fun newInstance(typeId: Int): SquotationFragment {
        val fragment = SquotationFragment()
        val bundle = Bundle()
        bundle.putInt("typeId", typeId)
        fragment.arguments = bundle
        return fragment
    }


    override fun initView() {
        // Must run before the adapter is built on the next lines, since the adapter receives this
        // list reference.
        allListBean = ArrayList()

        initSquotationSocket()

        // Falls back to 0 when the fragment has no arguments.
        typeId = arguments?.getInt("typeId") ?: 0
        val layoutManager = LinearLayoutManager(context)
        mBinding?.rvQuotation!!.layoutManager = layoutManager
        adapter = SquotationAdapter(activity, allListBean, object : SquotationAdapter.ItemLongCallBack {
            override fun itemLongCallBack(l: Int, r: Int, data: OpQuListMarketBean.Data?) {
                val fragmentActivity = activity ?: return
                // Items with no favorites value get no dialog at all.
                if (data?.favorites == null) {
                    return
                }
                CustomDialogUtils.showCollTop(fragmentActivity, l, r - 100, data?.favorites!!, data, object : CustomDialogUtils.DialogCollTopListener {
                    override fun onselect(flag: String, data: OpQuListMarketBean.Data?) {
                        // A missing login record or missing access token sends the user to the
                        // password login screen instead of calling the server.
                        if (SharedPreferenceUtils.getLoginInfo()?.data == null || SharedPreferenceUtils.getLoginInfo()?.data?.accessToken == null) {
                            startActivity(LoginPasswordActivity::class.java)
                            return
                        }
                        if (flag == "add") {
                            // For "add", only items whose favorites is 0 are sent; any other value
                            // ends the handler with no request.
                            if (data?.favorites == 0) {
                                if (data == null || data.id == null) {
                                    return
                                }
                                favoritesAdd(data.id!!)
                            }
                            return
                        }else{
                            if (data == null || data.id == null) {
                                return
                            }
                            favoritesDel(data.id!!)
                        }
                    }
                })
            }
        })


        mBinding?.rvQuotation?.adapter = adapter
        mBinding?.refreshLayout?.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh reloads with the default isScroll of true, so the list jumps back to the
        // top.
        mBinding?.refreshLayout?.setOnRefreshListener { getQuotationList() }
    }

    override fun setListener() {
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            allListBean?.let {
                // If the item or its id is null the chart screen still opens, but with no "id" in
                // the bundle.
                val data: OpQuListMarketBean.Data? = it[position]
                data?.id?.let { id -> bundle.putLong("id", id) }
            }
            startActivity(QulineChartActivity::class.java, bundle)
        }

    }

    /***
     * 行情列表
     */
    private fun getQuotationList(isScroll: Boolean = true) {
        if (!isAdded) {
            return
        }
        // The spinner is turned off again in showOpQuListMarketDetail on success or in
        // showErrorMsg on failure.
        mBinding?.refreshLayout!!.isRefreshing = true
        if (opQuListMarketPresenter == null) {
            opQuListMarketPresenter = OpQuListMarketPresenter(this);
        }
        opQuListMarketPresenter?.opQuListMarketFromNet(0, isScroll,this)
    }

    /***
     * 收藏
     */
    fun favoritesAdd(issuerId: Long) {
        if (!isAdded) {
            return
        }
        if (favoritesAddPresenter == null) {
            favoritesAddPresenter = FavoritesAddPresenter(this)
        }

        val map = HashMap<String, Any>()
        map.put("issuerId",issuerId)

        // The request body is a JSON object with the single key issuerId, e.g. {"issuerId":42} for
        // id 42.
        favoritesAddPresenter?.favoritesAddFromNet(JSONObject(map).toString(),this)

    }

    /***
     * 行情列表信息返回
     */

    override fun showOpQuListMarketDetail(beans: OpQuListMarketBean?, isScroll: Boolean) {
        mBinding?.refreshLayout!!.isRefreshing = false

        // Clearing and refilling in place keeps the adapter pointed at the same list; a server
        // reply with null data leaves the list empty.
        allListBean?.clear()

        // Filtering example: three items with issuerStatus 1, 2 and 2 leave two rows on screen.
        beans?.data?.forEach {
            if (it.issuerStatus == 2) {
                allListBean?.add(it)
            }
        }

        adapter?.notifyDataSetChanged()

        // Favorite callbacks pass false so the user stays at the row they just changed; socket
        // pushes and manual refreshes pass true.
        if (isScroll) {
            mBinding?.rvQuotation!!.smoothScrollToPosition(0)
        }

    }

    override fun showFavoritesAddDetail(bean: FavoritesAddBean?) {
        ToastUtils.showShort(getString(R.string.add_optional_success))
        // Broadcasts code 100001 with an empty payload to other EventBus subscribers after a
        // successful add.
        val eventMessage = EventMessage(100001, "")
        EventBusUtils.post(eventMessage)
        getQuotationList(false)
    }

    /***
     * 取消收藏
     */
    fun favoritesDel(issuerId: Long) {
        if (!isAdded) {
            return
        }
        if (favoritesDelPresenter == null) {
            favoritesDelPresenter = FavoritesDelPresenter(this)
        }

        val map = HashMap<String, Any>()
        map.put("issuerId",issuerId)

        favoritesDelPresenter?.favoritesDelFromNet(JSONObject(map).toString(),this)

    }

    override fun showFavoritesDelDetail(bean: FavoritesAddBean?) {
        ToastUtils.showShort(getString(R.string.cancel_optional_success))
        getQuotationList(false)
    }

    /***
     * 错误提示
     */
    override fun showErrorMsg(code: Int?, msg: String?) {
        super.showErrorMsg(code, msg)
        // Only the spinner is reset here; the list keeps whatever it showed before the failed
        // call.
        mBinding?.refreshLayout?.isRefreshing = false

    }

    private fun initSquotationSocket() {
        // The id query value is the current time in milliseconds when logged out, otherwise the
        // user id taken from the stored user info.
        var addtionalstr = ""
        //传跟用户id有关的id
        if (SharedPreferenceUtils.getLoginInfo().data == null || SharedPreferenceUtils.getLoginInfo().data!!.accessToken == null) {
            addtionalstr = System.currentTimeMillis().toString()
        } else {
            // If that user info has no data, the nullable id turns into the text "null" through
            // toString.
            addtionalstr = SharedPreferenceUtils.getUserInfo().data?.id.toString() + ""
        }
        val url = "wss://ws.market.example" + "?id=" + addtionalstr +
                "&sub=market.list&type=0&issuerId=" + this.id

        webSocketSquotation = WebSocketHeartbeatManager(url)
        startWebSocket()
    }

    private fun startWebSocket() {
        webSocketSquotation?.start { receivedData ->
            Log.e("EMLog", "SquotationFragment receivedData ${receivedData}")
            try {
                // View updates from the socket callback are posted to the main dispatcher before
                // touching the list or RecyclerView.
                GlobalScope.launch(Dispatchers.Main) {
                    // Only messages containing this field are parsed as a full list; every other
                    // frame is logged and ignored.
                    if (receivedData.contains("issuerTotalSubscriptionAmount")) {
                        val bean = JsonUtils.getResponseObject(receivedData, OpQuListMarketBean::class.java)
                        showOpQuListMarketDetail(bean, true)
                    }
                }
            } catch (e: Exception) {
                Log.e("apex", " initSquotationSocket 行情 parse fail")
            }

        }

    }

    override fun onDestroyView() {
        // The manager is dropped here, so a later onResume finds it null; a new one is only built
        // when initView runs again.
        webSocketSquotation?.stop()
        webSocketSquotation = null

        super.onDestroyView()
    }


    /**
     * Shares the same path as pull-to-refresh, scrolling to the top after the reply.
     */
    override fun onRefresh() {
        getQuotationList()

    }


    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)

    }

    override fun onStop() {
        super.onStop()
        // Stops pushes while the fragment is not visible; onResume checks isStart and restarts
        // them.
        webSocketSquotation?.stop()

    }

    override fun onResume() {
        super.onResume()
        if (webSocketSquotation == null || !webSocketSquotation!!.isStart) {
            startWebSocket()
        }
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Restarts the socket only when it is absent or not running, so repeated visibility
            // calls do not start it twice.
            if (webSocketSquotation == null || !webSocketSquotation!!.isStart) {
                startWebSocket()
            }
        } else {
            webSocketSquotation?.stop()
        }
    }

}
