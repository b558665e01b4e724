package com.fw.timestore.ui.quotation

import android.content.Intent
import android.widget.PopupWindow
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PopupBuyTimeRealy
import com.fw.timestore.dialog.PopupBuyTimeTime
import com.fw.timestore.dialog.PopupSellTimeTime
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.bean.OrderConfirmBuyBean
import com.fw.timestore.ui.quotation.bean.OrderConfirmSellBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.presenter.OrderConfirmBuyPresenter
import com.fw.timestore.ui.quotation.presenter.OrderConfirmSellPresenter
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import org.json.JSONObject

class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView,
    IssuerTicketContract.IIssuerTicketView, IssuerSubDetailsContract.IIssuerSubDetailsView,
    FavoritesAddContract.IFavoritesAddView, FavoritesDelContract.IFavoritesDelView,
    KlineContract.IKlineView, PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView, OrderConfirmSellContract.IOrderConfirmSellView,
    IssuerBriefContract.IIssuerBriefView, CommunicationInterface {

    private var buyTimePop: PopupBuyTimeTime? = null
    private var issuerAvatar = ""
    private var positionInfoPresenter : PositionInfoPresenter?=null
    var positionInfoBean : PositionInfoBean?=null
    private var orderConfirmBuyPresenter : OrderConfirmBuyPresenter?=null
    private var orderConfirmSellPresenter : OrderConfirmSellPresenter?=null
    var ruleBean : UserPaymentRuleBean.Data ?= null
    var dialog: BottomDialog? = null
    var buyDialog : PayPassDialog? = null
    var sellDialog : PayPassDialog? = null
    private var buySellSuccessType = ""
    private var currentType = ""
    var id: Long = 0
    private var currentTypes : String ?= null
    private var currentId : Long = 0
    private var currentVolume : String ?= null
    private var currentAmount : String ?= null
    private var currentLastPrice : String ?= null
    private var currentMinVolume : String ?= null
    private var currentName : String ?= null
    private var currentAdver : String ?= null
    var popupBuyTimeTime : PopupBuyTimeTime ?= null
    private var sellTimePop: PopupSellTimeTime? = null
    var popupSellTimeTime : PopupSellTimeTime ?= null
    private var popupBuyTimeRealy : PopupBuyTimeRealy?=null
    private var socket1MHeartbeat : QWebSocketHeartbeatManager ?= null
    private var socket15MHeartbeat : QWebSocketHeartbeatManager ?= null
    private var socket1HHeartbeat : QWebSocketHeartbeatManager ?= null
    private var socket4HHeartbeat : QWebSocketHeartbeatManager ?= null
    private var socket1DHeartbeat : QWebSocketHeartbeatManager ?= null
    private var socket1WHeartbeat : QWebSocketHeartbeatManager ?= null


    /**
     * Each manager is stopped and then nulled, so calling this again, or for a period that never
     * opened a socket, does nothing.
     */
    private fun dismissWebSocket(){
        socket1MHeartbeat?.stop()
        socket1MHeartbeat=null
        socket15MHeartbeat?.stop()
        socket15MHeartbeat=null
        socket1HHeartbeat?.stop()
        socket1HHeartbeat=null
        socket4HHeartbeat?.stop()
        socket4HHeartbeat=null
        socket1DHeartbeat?.stop()
        socket1DHeartbeat=null
        socket1WHeartbeat?.stop()
        socket1WHeartbeat=null
    }


    /**
     * Clears earlier position state before asking again. The presenter is made once and reused,
     * and the result comes back through showPositionInfoDetail.
     */
    private fun positionInfo(values : String ,issuerId: Long,volume: String) {
        resetInfo()
        if (positionInfoPresenter == null) {
            positionInfoPresenter = PositionInfoPresenter(this)
        }
        positionInfoPresenter?.getPositionInfoFromNet(values,issuerId, volume,this)
    }

    /**
     * "buy" and "sell" open the matching bottom popup. Any other type hides the loading indicator
     * and shows the details dialog instead. If bean or its data is null, the popup field becomes
     * null and no popup is shown.
     */
    override fun showPositionInfoDetail(type:String,value : String, bean: PositionInfoBean?) {
        this.positionInfoBean=bean
        if (type == "buy") {
            popupBuyTimeTime = bean?.data?.let {
                // Passes the last price scaled to 6 places. The final argument is "TS" only when
                // UiUtils.isTsIssuerId(id) is true, and "" otherwise.
                BottomDialogUtils.showBuyTime(value,mViewBinding?.tvIssuerName?.text.toString(),issuerAvatar,id,NumberChangeUitls.scaleNumberStr(it.issuerLastPrice,6), it,this,object : BottomDialogUtils.BuyTimeListener {
                    override fun onDefine(
                        pop: PopupWindow,
                        types: String,
                        id: Long,
                        volume: String,
                        amount: String,
                        issuerLastPrice: String,
                        minVolume: String,
                        name: String,
                        adver: String
                    ) {
                        // The chosen order values are saved in the current* fields before the
                        // confirm step opens, so they still hold the latest choice after that
                        // popup closes.
                        buyTimePop = pop as PopupBuyTimeTime
                        currentTypes = types
                        currentId = id
                        currentVolume = volume
                        currentAmount = amount
                        currentLastPrice = issuerLastPrice
                        currentMinVolume = minVolume
                        currentName = name
                        currentAdver = adver
                        showTimeRealy(pop,types,id, volume , amount,issuerLastPrice , minVolume,  name, adver)
                    }
                    override fun onChangeSel() {
                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
        } else if (type == "sell") {
            popupSellTimeTime = bean?.data?.let {
                BottomDialogUtils.showSellTime(value,mViewBinding?.tvIssuerName?.text.toString(),issuerAvatar,id,NumberChangeUitls.scaleNumberStr(it.issuerLastPrice,6), it,this,object : BottomDialogUtils.SellTimeListener {
                    override fun onDefine(
                        pop: PopupWindow,
                        types: String,
                        id: Long,
                        volume: String,
                        amount: String,
                        issuerLastPrice: String,
                        minAmout: String,
                        name: String,
                        adver: String
                    ) {
                        // Same bookkeeping as the buy side. The popup's minimum goes into
                        // currentMinVolume.
                        sellTimePop = pop as PopupSellTimeTime
                        currentTypes = types
                        currentId = id
                        currentVolume = volume
                        currentAmount = amount
                        currentLastPrice = issuerLastPrice
                        currentMinVolume = minAmout
                        currentName = name
                        currentAdver = adver
                        showTimeRealy(pop,types,id,volume,amount,issuerLastPrice,minAmout,name,adver)
                    }
                    override fun onChangeBuy() {
                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
        } else
        {
            dismissLoading()
            dialog = TimeDetailsBuyDialog().showDialog(this,null,type,bean,null,OnConfirmPositionDetail(bean,this,type),ruleBean,if(UiUtils.isTsIssuerId(id))"TS" else "")
        }
    }
    /**
     * Only "sell", "buy" and "recharge" are handled; any other type does nothing. Only the buy
     * branch keeps its popup in popupBuyTimeRealy.
     */
    private fun showTimeRealy(pop: PopupWindow?, types: String, id: Long, volume: String, amount: String, issuerLastPrice: String, minAmout: String, name: String, adver: String)
    {
        when(types)
        {
            "sell"->{
                BottomDialogUtils.showSellTimeRealy(id,name,adver, volume, amount,issuerLastPrice, minAmout, this, object : BottomDialogUtils.SellTimeRealyListener {
                    override fun onDefine(
                        id: Long,
                        d: Double,
                        expectAmount: Double
                    ) {
                        // The fast-click check drops repeated taps, so a second password dialog
                        // and order are not started.
                        runOnUiThread {
                            if (OneClickUtils.isFastClick()) {
                                return@runOnUiThread
                            }
                            // The password dialog opens only when this check completes. On failure
                            // nothing happens and the popup stays open.
                            geEmailAccountDetail(object : CallBack {
                                override fun onFail() {

                                }

                                override fun onComplement() {
                                    sellDialog = PayPassDialog(this@QulineChartActivity,"",d,expectAmount,id,"order_sell").show()
                                    // All three popups close as soon as the sell request is sent,
                                    // before any reply. A failed order is then reported only by a
                                    // toast.
                                    sellDialog?.onDefineClickListener = { id, issuerId, d ,e,password->
                                        run {
                                            orderConfirmSell(id, d, e,password)
                                        }
                                        popupBuyTimeTime?.dismiss()
                                        popupSellTimeTime?.dismiss()
                                        popupBuyTimeRealy?.dismiss()
                                    }
                                }

                            })

                        }

                    }

                    // Going back fetches position info again with the edited value, which resets
                    // the earlier info first.
                    override fun onBack(value: String) {
                        currentType = "sell"
                        positionInfo(currentType,id,value)
                    }

                    // Closes both selection popups and the popup that opened this step.
                    override fun onCancel() {
                        runOnUiThread {
                            popupBuyTimeTime?.dismiss()
                            popupSellTimeTime?.dismiss()
                            pop?.dismiss()
                        }

                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
            "buy"->{
                popupBuyTimeRealy = BottomDialogUtils.showBuyTimeRealy(id,adver, volume, amount,issuerLastPrice, minAmout, this, object : BottomDialogUtils.BuyTimeRealyListener {
                    override fun onDefine(
                        id: Long,
                        volume: String,
                        amount: String
                    ) {
                        runOnUiThread {
                            if (OneClickUtils.isFastClick()) {
                                return@runOnUiThread
                            }
                            geEmailAccountDetail(object : CallBack {
                                override fun onFail() {

                                }
                                override fun onComplement() {
                                    buyDialog = PayPassDialog(this@QulineChartActivity,"",volume.toDouble(),amount.toDouble(),id,"order_buy").show()
                                    // The dialog hands back the amount it was given; the
                                    // expected volume is the typed one.
                                    buyDialog?.onDefineClickListener = { id, issuerId, d,de ,password->
                                        run {
                                            orderConfirmBuy(id, de, volume,password)
                                        }
                                        popupBuyTimeTime?.dismiss()
                                        popupSellTimeTime?.dismiss()
                                        popupBuyTimeRealy?.dismiss()
                                    }
                                }
                            })

                        }

                    }

                    override fun onBack(value: String) {
                        currentType = "buy"
                        positionInfo(currentType,id,value)
                    }
                    override fun onCancel() {
                        runOnUiThread {
                            popupSellTimeTime?.dismiss()
                            popupBuyTimeTime?.dismiss()
                            pop?.dismiss()
                        }
                    }
                },if(UiUtils.isTsIssuerId(id))"TS" else "")
            }
            "recharge"->{
                // Opens the top-up screen without closing any open popup.
                val intent = Intent(this@QulineChartActivity, UserTopUpActivity::class.java)
                startActivity(intent)
            }
        }
    }
    /**
     * Builds the JSON body from a HashMap, so key order is not fixed. For example, issuerId 12,
     * amount 5.0 and expectVolume "3" give {"issuerId":12,"amount":5.0,"expectVolume":"3"}.
     */
    fun orderConfirmBuy(issuerId : Long, amount : Double, expectVolume: String, password: String = "") {
        if (orderConfirmBuyPresenter == null) {
            orderConfirmBuyPresenter = OrderConfirmBuyPresenter(this)
        }
        val jsonMaps: MutableMap<String, Any?> = HashMap()
        jsonMaps["issuerId"] = issuerId
        jsonMaps["amount"] = amount
        jsonMaps["expectVolume"] = expectVolume
        // With the default empty password, the "password" key is left out of the request.
        if(password.isNotEmpty()){
            jsonMaps["password"] = password
        }

        orderConfirmBuyPresenter?.getOrderConfirmBuyFromNet(JSONObject(jsonMaps).toString(), this)
    }

    /**
     * Runs the base handling first, then shows the server message as a short toast.
     */
    override fun showErrorMsg(errCode: Int?, errMsg: String?) {
        super.showErrorMsg(errCode, errMsg)
        ToastUtils.showShort(this,errMsg)
    }

    /**
     * On success the password dialog closes. Ticket and last-trade data are reloaded for this
     * screen's id, not for the issuerId sent with the order.
     */
    override fun showOrderConfirmBuyDetail(data: OrderConfirmBuyBean?) {
        buyDialog?.dismiss()
        buySellSuccessType = "buy"
        ticket(id)
        orderLastTrade(id)
    }

    /**
     * Same request shape as the buy order, with volume and expectAmount sent as numbers. The
     * password key is added only when the password is non-empty.
     */
    fun orderConfirmSell(issuerId : Long, volume : Double, expectAmount: Double, password : String = "") {
        if (orderConfirmSellPresenter == null) {
            orderConfirmSellPresenter = OrderConfirmSellPresenter(this)
        }
        val jsonMaps: MutableMap<String, Any?> = HashMap()
        jsonMaps["issuerId"] = issuerId
        jsonMaps["volume"] = volume
        jsonMaps["expectAmount"] = expectAmount
        if(password.isNotEmpty()){
            jsonMaps["password"] = password
        }
        orderConfirmSellPresenter?.getOrderConfirmSellFromNet(JSONObject(jsonMaps).toString(), this)
    }

    /**
     * Mirrors the buy success path, so sell results refresh the same ticket and last-trade views.
     */
    override fun showOrderConfirmSellDetail(data: OrderConfirmSellBean?) {
        sellDialog?.dismiss()
        buySellSuccessType = "sell"
        ticket(id)
        orderLastTrade(id)
    }

}
