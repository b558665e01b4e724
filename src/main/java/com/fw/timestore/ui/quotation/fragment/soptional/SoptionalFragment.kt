/*
 * Shows the user's list of favourite market items. The list is filled both from a REST request
 * through OpQuListMarketPresenter and from websocket pushes. allListBean is the one list shared
 * with the adapter, and every load replaces its contents wholesale. A long press offers removal
 * from favourites through FavoritesDelPresenter, which triggers a reload when it succeeds. The
 * socket is opened in initView, stopped on onStop, on hiding and on onDestroyView, and restarted
 * on onResume or when the fragment becomes visible while stopped.
 */
package com.fw.timestore.ui.quotation.fragment.soptional

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSoptionalBinding
import com.fw.timestore.dialog.CustomDialogUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.fragment.soptional.adapter.SoptionalAdapter
import com.fw.timestore.ui.quotation.fragment.soptional.bean.FavoritesAddBean
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.OpQuListMarketContract
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.FavoritesDelPresenter
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.OpQuListMarketPresenter
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.util.EMLog
import com.scwang.smartrefresh.header.MaterialHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

open class SoptionalFragment : MyBaseFragment<FragmentSoptionalBinding>(), OpQuListMarketContract.IOpQuListMarketView,
    FavoritesDelContract.IFavoritesDelView {
    private var mMaterialHeader: MaterialHeader? = null
    private var opQuListMarketPresenter: OpQuListMarketPresenter? = null
    private var favoritesDelPresenter: FavoritesDelPresenter? = null
    private var allListBean: MutableList<OpQuListMarketBean.Data>? = null
    private var adapter: SoptionalAdapter? = null
    private var typeId = 0

    /**
     * Returns a new fragment with typeId in its arguments; the instance it is called on is not
     * changed.
     */
    fun newInstance(typeId: Int): SoptionalFragment {
        val fragment = SoptionalFragment()
        val bundle = Bundle()
        bundle.putInt("typeId", typeId)
        fragment.arguments = bundle
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSoptionalBinding {
        return FragmentSoptionalBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        allListBean = ArrayList()
        typeId = arguments?.getInt("typeId") ?: 0
        // The socket is opened before the adapter exists, so pushed data can fill allListBean
        // while adapter is still null.
        initSoptionalSocket()
        // The adapter keeps the same allListBean reference, so clear and addAll elsewhere change
        // what it shows once notifyDataSetChanged runs.
        adapter = SoptionalAdapter(
            activity,
            allListBean,
            object : SoptionalAdapter.ItemLongCallBack {
                override fun itemLongCallBack(x: Int, y: Int, singleData: OpQuListMarketBean.Data?) {
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        val favorites = singleData?.favorites
                        if (favorites != null) {
                            CustomDialogUtils.showCollTop(
                                fragmentActivity, x, y - 100,
                                favorites.toInt(), singleData, object : CustomDialogUtils.DialogCollTopListener {
                                    override fun onselect(type: String, singleData: OpQuListMarketBean.Data?) {
                                        // If login info, its data or its access token is missing,
                                        // the user is sent to the login screen and nothing is
                                        // deleted.
                                        if (SharedPreferenceUtils.getLoginInfo() == null
                                            || SharedPreferenceUtils.getLoginInfo().data == null
                                            || SharedPreferenceUtils.getLoginInfo().data?.accessToken == null
                                        ) {
                                            startActivity(LoginPasswordActivity::class.java)
                                            return
                                        }
                                        // Only the "del" selection acts here; any other type
                                        // returned by the dialog is ignored.
                                        if (type == "del") {
                                            if (singleData?.id != null) {
                                                favoritesDel(singleData.id as Long)
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            })
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding!!.rvOptional.layoutManager = linearLayoutManager
        mBinding!!.rvOptional.adapter = adapter
        //下拉刷新
        mBinding!!.refreshLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding!!.refreshLayout.setOnRefreshListener{ this.getOptionList() }
    }

    override fun setListener() {
        if (adapter != null) {
            // When the tapped item has no id, the chart screen still opens, but with an empty
            // bundle.
            adapter!!.setOnItemClickListener { _,_,i ->
                val bundle = Bundle()
                allListBean?.get(i)?.id?.let { bundle.putLong("id", it) }
                startActivity(QulineChartActivity::class.java, bundle)
            }
        }
    }

    /**
     * Shows the refresh spinner before the request, and builds the presenter lazily on first use.
     * isScroll is passed through so the response can decide whether to scroll to the top.
     */
    private fun getOptionList(isScroll: Boolean = true) {
        mBinding!!.refreshLayout.isRefreshing = true
        if (opQuListMarketPresenter == null) {
            opQuListMarketPresenter = OpQuListMarketPresenter(this)
        }
        opQuListMarketPresenter?.opQuListMarketFromNet(1, isScroll, this)
    }

    /**
     * A null response or empty data leaves the list empty and shows rlNoRecord. The spinner is
     * cleared on every result, whether it came from REST or from the socket.
     */
    override fun showOpQuListMarketDetail(data: OpQuListMarketBean?, isScroll: Boolean) {
        EMLog.e("zixuan",data?.data?.size.toString())
        mBinding!!.refreshLayout.isRefreshing = false
        allListBean?.clear()
        data?.data?.let { allListBean?.addAll(it) }
        if (allListBean?.isNotEmpty() == true) {
            mBinding!!.rlNoRecord.visibility = View.GONE
        } else {
            mBinding!!.rlNoRecord.visibility = View.VISIBLE
        }
        adapter?.notifyDataSetChanged()
        if (isScroll) {
            mBinding!!.rvOptional.smoothScrollToPosition(0)
        }
    }

    /**
     * Runs the base error handling first, then stops the spinner that getOptionList started.
     */
    public override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        mBinding!!.refreshLayout?.isRefreshing = false
    }

    /**
     * Sends a JSON body holding only the item id; for example, issuerId 42 becomes
     * {"issuerId":42}.
     */
    fun favoritesDel(issuerId: Long) {
        if (favoritesDelPresenter == null) {
            favoritesDelPresenter = FavoritesDelPresenter(this)
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["issuerId"] = issuerId
        val json = JSONObject(map).toString()
        favoritesDelPresenter!!.favoritesDelFromNet(json, this)
    }

    /**
     * Reloads with isScroll false, so the list keeps its scroll position after a removal.
     */
    override fun showFavoritesDelDetail(data: FavoritesAddBean?) {
        ToastUtils.showShort(getString(R.string.cancel_optional_success))
        getOptionList(false)
    }

    /**
     * Event code 100001 triggers a full reload that scrolls to the top.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        if (event != null && event.code == 100001) {
            getOptionList()
        }
    }

    private var webSocketSoptional: WebSocketHeartbeatManager? = null
    private fun initSoptionalSocket() {
        // A logged-out user gets the current time in milliseconds as a throwaway id. A user with
        // an access token gets the stored user id instead.
        var userId = System.currentTimeMillis().toString()
        if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
            userId = SharedPreferenceUtils.getUserInfo().data?.id.toString()
        }
        val path = "?id=$userId&sub=market.list&type=1&issuerId=$id"
        webSocketSoptional = WebSocketHeartbeatManager("wss://ws.quotes.example$path")
        startWebSocket()
    }

    private fun startWebSocket() {
        // Each push is treated as a complete list and replaces the current one, scrolling to the
        // top. The work is launched on Dispatchers.Main because it touches views.
        webSocketSoptional?.start { receivedData ->
            try {
                Log.e("EMLog", "SoptionalFragment receivedData:$receivedData")
                GlobalScope.launch(Dispatchers.Main) {
                    showOpQuListMarketDetail(
                        JsonUtils.getResponseObject(
                            receivedData, OpQuListMarketBean::class.java
                        ), true
                    )
                }
            } catch (ex: Exception) {
                Log.e("apex", " initSquotationSocket 自选 parse fail")
            }
        }
    }

    /**
     * Stopping the socket and clearing the reference here means onResume and setUserVisible cannot
     * restart it once the view is gone.
     */
    override fun onDestroyView() {
        webSocketSoptional?.stop()
        webSocketSoptional = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        getOptionList()
    }

    /**
     * The manager is stopped but kept, so onResume can restart it through the isStart check.
     */
    override fun onStop() {
        super.onStop()
        webSocketSoptional?.stop()
    }

    override fun onResume() {
        super.onResume()
        if (webSocketSoptional != null && !webSocketSoptional!!.isStart()) {
            startWebSocket()
        }
    }

    /**
     * Becoming visible restarts a stopped socket, and hiding stops it, so updates only stream
     * while the user can see the list.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketSoptional != null && !webSocketSoptional!!.isStart()) {
                startWebSocket()
            }
        } else {
            webSocketSoptional?.stop()
        }
    }

    /**
     * Returning true registers the fragment with the event bus, which lets onReceiveEvent receive
     * code 100001.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
