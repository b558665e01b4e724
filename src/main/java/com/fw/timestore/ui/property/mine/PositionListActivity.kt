/*
 * Shows the user's holdings list and runs every per-row action: exercise, market chart, buy,
 * transfer, cancel, lock or unlock, pin to top, holdings tips and share. The activity implements
 * several presenter view contracts. Each action creates its presenter on first use and sends a
 * request. The matching show… callback then updates the screen or opens a bottom dialog, and most
 * success paths reload the list through positionList(). A buy or transfer runs in this order: the
 * row click stores the issuer snapshot and opens a ticker socket, then pay-password setup is
 * checked, then position info is fetched. After that come the time dialog, the real-time confirm
 * dialog, an optional password and the order request. The confirmed order sets buySellSuccessType,
 * which tells the socket which success popup to show.
 */
package com.fw.timestore.ui.property.mine

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPositionListBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PopupBuySuccess
import com.fw.timestore.dialog.PopupBuyTimeRealy
import com.fw.timestore.dialog.PopupBuyTimeTime
import com.fw.timestore.dialog.PopupSellSuccess
import com.fw.timestore.dialog.PopupSellTimeTime
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.adapter.PositionListAdapter
import com.fw.timestore.ui.property.mine.bean.IssuerPaymentRuleBean
import com.fw.timestore.ui.property.mine.bean.PositionListBean
import com.fw.timestore.ui.property.mine.bean.PositionLockNumBean
import com.fw.timestore.ui.property.mine.bean.PositionTopBean
import com.fw.timestore.ui.property.mine.contract.IssuerPaymentRuleContract
import com.fw.timestore.ui.property.mine.contract.PositionListContract
import com.fw.timestore.ui.property.mine.contract.PositionLockNumContract
import com.fw.timestore.ui.property.mine.contract.PositionTopContract
import com.fw.timestore.ui.property.mine.presenter.IssuerPaymentRulePresenter
import com.fw.timestore.ui.property.mine.presenter.PositionListPresenter
import com.fw.timestore.ui.property.mine.presenter.PositionLockNumPresenter
import com.fw.timestore.ui.property.mine.presenter.PositionTopPresenter
import com.fw.timestore.ui.quotation.ExerciseActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.bean.OrderConfirmBuyBean
import com.fw.timestore.ui.quotation.bean.OrderConfirmSellBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.presenter.OrderConfirmBuyPresenter
import com.fw.timestore.ui.quotation.presenter.OrderConfirmSellPresenter
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.toPx
import com.fw.timestore.websocket.TsWebSocketOrderObserver
import com.fw.timestore.websocket.WebSocketTicker
import com.fw.timestore.websocket.WebSocketTickerBean
import com.fw.timestore.widget.PayPassView
import com.king.zxing.util.CodeUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Locale

import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import com.fw.timestore.utils.needsStoragePermission

/**
 *
 * Description:持仓列表
 *
 */
class PositionListActivity : MyBaseActivity<ActivityPositionListBinding>(), PositionListContract.IPositionListView,
    PositionTopContract.IPositionTopView,IssuerPaymentRuleContract.IIssuerPaymentRuleView,
    PositionLockNumContract.IPositionLockNumyView, PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView, OrderConfirmSellContract.IOrderConfirmSellView{
    /**
     * Presenters stay null until their action first runs. Each is then created once and reused
     * while the activity lives.
     */
    private var positionListPresenter: PositionListPresenter? = null
    private var positionTopPresenter:PositionTopPresenter?=null
    private var issuerPaymentRulePresenter:IssuerPaymentRulePresenter?=null
    private var positionLockNumPresenter:PositionLockNumPresenter?=null
    private var positionInfoPresenter:PositionInfoPresenter?=null
    private var orderConfirmBuyPresenter:OrderConfirmBuyPresenter?=null
    private var orderConfirmSellPresenter:OrderConfirmSellPresenter?=null
    private var adapter: PositionListAdapter? = null
    /**
     * This one instance is created in initView and handed to the adapter. showPositionListDetail
     * clears and refills it in place instead of replacing it, so it should not be reassigned after
     * initView.
     */
    private var allListBean: MutableList<PositionListBean.Data.Position>? = null
    /**
     * The selected row's issuer id, name, avatar and formatted latest price, written on a buy or
     * transfer tap. showPositionInfoDetail reads them to fill the time dialogs, and
     * initTickerSocket reads id for its subscription. The id is 0 when the row had no issuerId.
     */
    private var id:Long=0L
    private var issuerName:String=""
    private var issuerAvatar:String=""
    private var latest:String=""
    /**
     * Holds the last position-info response. showTimeRealy reads data.need from it to decide
     * whether a pay-password dialog comes before the order request.
     */
    private var positionInfoBean: PositionInfoBean?=null
    /**
     * Replaced on every buy or transfer tap, after the previous socket is closed, and closed again
     * in onDestroy.
     */
    private var webSocketTicker: WebSocketTicker? = null //行情
    /**
     * Bottom popups returned by the dialog helpers. They are kept so the real-time dialogs can
     * dismiss the time dialogs, and so the ticker does not stack a second success popup while one
     * is showing.
     */
    private var popupBuyTimeTime: PopupBuyTimeTime?=null
    private var popupBuyTimeRealy: PopupBuyTimeRealy?=null
    private var popupSellTimeTime: PopupSellTimeTime?=null
    private var popupSellSuccess: PopupSellSuccess?=null
    private var popupBuySuccess: PopupBuySuccess?=null
    /**
     * Stays empty until the first confirmed order. While it is empty, ticker messages carrying a
     * bill flow id open no popup.
     */
    private var buySellSuccessType:String=""//买的时间戳和时间锁成功之后的标示
    override fun getViewBinding(): ActivityPositionListBinding {
        return  ActivityPositionListBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the list with a linear layout and sends every child-view click of a row to one
     * branch, chosen by the clicked view's id.
     */
    override fun initView() {
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        allListBean= mutableListOf()
        mViewBinding?.rvPositionList?.layoutManager = manager
        adapter = PositionListAdapter(this, allListBean)
        mViewBinding?.rvPositionList?.adapter = adapter
        adapter?.setOnItemChildClickListener{ adapter, view, position ->
            if (OneClickUtils.isFastClick) return@setOnItemChildClickListener
            when (view.id) {
                //行权
                R.id.tv_type_exercise -> {
                    val intent =
                        Intent(this, ExerciseActivity::class.java)
                    // Passes the issuer id as a String extra named "id". When issuerId is null,
                    // the extra is a null String.
                    val bean=adapter.data[position] as PositionListBean.Data.Position
                    intent.putExtra("id", bean.issuerId?.toString())
                    startActivity(intent)
                }

                //市场
                R.id.tv_type_market -> {
                    val bundle=Bundle()
                    // Adds the Long "id" only when the row has an issuerId. Without one, the chart
                    // screen opens with an empty bundle.
                    allListBean?.get(position)?.issuerId?.let { bundle.putLong("id", it) }
                    startActivity(QulineChartActivity::class.java,bundle)
                }

                //买
                R.id.tv_type_buy -> {
                    // Takes a snapshot of the tapped row for the dialogs. A null name or avatar
                    // becomes the text "null" through Kotlin's nullable toString. The price is
                    // formatted to five decimals with an English locale so the separator is a dot,
                    // for example 1.2 becomes "1.20000".
                    id = allListBean?.get(position)?.issuerId ?: 0
                    issuerName = allListBean?.get(position)?.name.toString()
                    issuerAvatar = allListBean?.get(position)?.issuerAvatar.toString()
                    latest = String.format(Locale.ENGLISH, "%.5f", allListBean?.get(position)?.latest?.toDouble())
                    allListBean?.get(position)?.issuerId?.let {
                        // An empty value means the time dialog opens with no amount filled in. A
                        // non-empty value only arrives later, through the onBack path.
                        positionInfo("buy",
                            it,"")
                    }
                    // Closes the old socket first because the new one subscribes by the issuer id
                    // just stored. Without this, two sockets could push ticker messages for
                    // different issuers.
                    webSocketTicker?.close()
                    initTickerSocket()
                }


                //撤销
                R.id.tv_type_cancel -> {
                    // Asks for confirmation first. Only on confirm does quickDestruction run with
                    // the issuer id as text, and that reloads the list when the request completes.
                    DialogHelper.showConfirmationDialog(
                        getString(R.string.cancel_position_tips),
                        object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                (adapter.data[position] as PositionListBean.Data.Position).issuerId?.let {
                                    quickDestruction(it.toString())
                                }
                            }
                        },
                        getString(R.string.confirm_cancel_time_unlock_plan)
                    )
                }

                //转让
                R.id.tv_type_trans -> {
                    id= allListBean?.get(position)?.issuerId ?: 0
                    issuerName = allListBean?.get(position)?.name.toString()
                    issuerAvatar = allListBean?.get(position)?.issuerAvatar.toString()
                    latest = String.format(Locale.ENGLISH, "%.5f", allListBean?.get(position)?.latest?.toDouble())
                    allListBean?.get(position)?.issuerId?.let {
                        positionInfo("sell",
                            it,"")
                    }
                    webSocketTicker?.close()
                    initTickerSocket()
                }

                //锁仓
                R.id.tv_type_lock -> {
                    // A lockStatus of 1 fetches the unlock figures. Any other value, null
                    // included, fetches the payment rule for locking. That second path runs only
                    // when userId, holdVolume and issuerId are all non-null.
                    if(allListBean?.get(position)?.lockStatus == 1){
                        //已锁仓则弹出解锁弹窗，否则弹出锁仓弹窗
                        allListBean?.get(position)?.issuerId?.let {
                            positionLockNumy(it)
                        }
                    }else{
                        allListBean?.get(position)?.userId?.toLong()?.let {
                            allListBean?.get(position)?.holdVolume?.let { it1 ->
                                allListBean?.get(position)?.issuerId?.let { it2 ->
                                    issuerPaymentRule(it, it2, it1)
                                }
                            }
                        }
                    }
                }

                //置顶
                R.id.iv_up_type -> {
                    // Pins the row by its positionId. Nothing is sent when the row or its
                    // positionId is null.
                    allListBean?.get(position)?.let { it.positionId?.let { it1 -> positionTop(it1) } }
                }
                //分享
                R.id.iv_share -> {
                    // Builds and shows the full-screen share card for this row.
                    initUserCodePop(adapter.data[position] as PositionListBean.Data.Position)
                }
                //头像和用户名
                R.id.iv_adver,R.id.tv_name -> {
                    // Opens the profile of the row's owner, passing userId under "uid".
                    startActivity(
                        Intent(
                            this,
                            UserInfoActivity::class.java
                        ).putExtra(
                            "uid",
                            (adapter.data[position] as PositionListBean.Data.Position).userId
                        )
                    )
                }
                //点击持仓数量
                R.id.ll_have -> {
                    val bean = adapter.data[position] as PositionListBean.Data.Position
                    // Each volume is scaled to four decimals. A null volume becomes the text
                    // "null" because toString runs on the nullable let result. lifeLockVolume
                    // alone falls back to "0.0". The last argument marks TS issuers so the dialog
                    // can show that unit.
                    DialogHelper.showPositionHoldDialog(
                        this,
                        bean.holdVolume?.let { NumberChangeUitls.scaleNumberStr(it,4) }.toString(),
                        bean.availableVolume?.let { NumberChangeUitls.scaleNumberStr(it,4) }.toString(),
                        if (bean.lifeLockVolume != null) bean.lifeLockVolume?.let { NumberChangeUitls.scaleNumberStr(it,4) }.toString() else "0.0",
                        bean.exerciseVolume?.let { NumberChangeUitls.scaleNumberStr(it,4) }.toString(),
                        if (UiUtils.isTsIssuerId(bean.issuerId)) "TS" else ""
                    )
                }

                //点击可售数量
                R.id.ll_sell_tips -> {
                    // Passes the raw, unscaled values as text, so a null field shows as "null".
                    // Both dialog callbacks have no follow-up.
                    CenterDialogUtils.showPositionTips(this, allListBean?.get(position)?.holdVolume.toString(), allListBean?.get(position)?.exerciseVolume.toString(), allListBean?.get(position)?.availableVolume.toString(), object : CenterDialogUtils.CenterDialogListener {
                        override fun onComplete() {

                        }

                        override fun onCancel() {

                        }
                    })
                }
            }
        }
    }

    /**
     * Only the back button gets a listener here. The list rows are wired in initView.
     */
    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
    }
    /**
     * Shares the fast-click guard with the row clicks, and only iv_back is handled.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * 获取列表数据
     */
    fun positionList() {
        // Always requests page 1, so the list shows a single page. It is called from onResume,
        // after pinning, after a confirmed buy or sell, and after a cancel.
        if (positionListPresenter == null) positionListPresenter =
            PositionListPresenter(this)
        positionListPresenter?.positionListFromNet(1,this)
    }

    override fun showPositionListDetail(data: PositionListBean?) {
        // Replaces the whole list on each response. A null response or a null positionList leaves
        // it empty.
        allListBean?.clear()
        data?.data?.positionList?.let { allListBean?.addAll(it) }
        // An empty list shows the no-position placeholder and hides the data area. Any rows
        // reverse that.
        if(allListBean != null && allListBean?.size != 0){
            mViewBinding?.rlNoPosition?.visibility = View.GONE
            mViewBinding?.nsData?.visibility = View.VISIBLE
        }else{
            mViewBinding?.rlNoPosition?.visibility = View.VISIBLE
            mViewBinding?.nsData?.visibility = View.GONE
        }
        // Totals are formatted with thousands separators. A null total sets the text to null,
        // which clears the view.
        mViewBinding?.tvAllMoney?.text = data?.data?.totalMarketCap?.let { NumberChangeUitls.formatWithCommasStr(it) }
        mViewBinding?.tvAllTime?.text = data?.data?.totalHoldVolume?.let { NumberChangeUitls.formatWithCommas(it) }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 置顶
     */
    private fun positionTop(posttionId:String) {
        if (positionTopPresenter == null) positionTopPresenter =
            PositionTopPresenter(this)

        // The request body is the JSON object {"posttionId": id}, with the key spelled exactly as
        // the server call uses it.
        val params = HashMap<String, Any>()
        params["posttionId"] = posttionId

        positionTopPresenter?.positionTopFromNet(JSONObject(params).toString(),this)
    }

    override fun showPositionTop(data: PositionTopBean?) {
        // After the toast, the list reloads so the pinned row shows in its new place.
        ToastUtils.showShort(this, getString(R.string.details_tab_bottom_top_success))
        positionList()
    }

    /**
     * 锁仓进锁仓弹窗
     */
    private fun issuerPaymentRule(uid:Long,issuerId:Long,holdVolume:Double){
        // The presenter hands issuerId and holdVolume back through showIssuerPaymentRule, which
        // needs them to build the lock dialog.
        if(issuerPaymentRulePresenter == null) issuerPaymentRulePresenter =
            IssuerPaymentRulePresenter(this)
        issuerPaymentRulePresenter?.issuerPaymentRuleFromNet(uid, issuerId,holdVolume,this)
    }

    override fun showIssuerPaymentRule(issuerId: Long, holdVolume: Double, data: IssuerPaymentRuleBean?) {
        // The lock dialog opens only when both the response data and lifePayAmount are present.
        // Otherwise the tap ends with no visible result.
        data?.data?.let { it.lifePayAmount?.let { it1 ->
            BottomDialogUtils.showLockPosition(it1, holdVolume, this, object : BottomDialogUtils.LockPositionLineLister {
                override fun onDefine() {
                    // Confirming opens a pay-password dialog. IssuerPaymentPassListener receives
                    // the issuer id, this activity and the dialog to finish the lock.
                    val dialog = PayPassDialog(this@PositionListActivity)
                    dialog.payViewPass.setPayClickListener(IssuerPaymentPassListener(issuerId, this@PositionListActivity, dialog))
                }

                // Here the Long "id" extra is always set, unlike the market branch of the row
                // click.
                override fun toBuy() {
                    val intent = Intent(this@PositionListActivity, QulineChartActivity::class.java)
                    intent.putExtra("id", issuerId)
                    startActivity(intent)
                }

                override fun onCancel() {
                }
            }, if (UiUtils.isTsUid(data.data?.userId)) "TS" else "")
        } }
    }

    /**
     * 解锁仓位
     */
    private fun positionLockNumy(issuerId:Long){
        if(positionLockNumPresenter == null) positionLockNumPresenter =
            PositionLockNumPresenter(this)
        // The presenter returns issuerId with the result, so the unlock password step knows which
        // issuer to unlock.
        positionLockNumPresenter?.positionLockNumFromNet(issuerId, this)
    }

    override fun showPositionLockNum(issuerId: Long, data: PositionLockNumBean?) {
        // The unlock dialog opens only when the response has data. Its confirm opens a
        // pay-password dialog handled by PositionUnlockPassListener for this issuer.
        data?.data?.let { BottomDialogUtils.showUnLockPosition(it,this,object : BottomDialogUtils.DialogListener {
            override fun onDefine() {
                val dialog = PayPassDialog(this@PositionListActivity)
                dialog.payViewPass.setPayClickListener(PositionUnlockPassListener(issuerId, this@PositionListActivity, dialog))
            }

            override fun onCancel() {
            }
        },if (UiUtils.isTsIssuerId(issuerId)) "TS" else "") }
    }


    /**
     * 持仓详情
     */
    private fun positionInfo(type: String,issuerId: Long,value:String){

        // The presenter request runs only after geEmailAccountDetail calls back. The type, "buy"
        // or "sell", and the preset value come back unchanged in showPositionInfoDetail.
        geEmailAccountDetail(object :CallBack{
            override fun onSuccess() {
                if(positionInfoPresenter == null) positionInfoPresenter =
                    PositionInfoPresenter(this@PositionListActivity)
                positionInfoPresenter?.getPositionInfoFromNet(type, issuerId, value,this@PositionListActivity)
            }
        })
    }

    override fun showPositionInfoDetail(type:String,value:String,bean: PositionInfoBean?) {
        // Stored before the type check, so the later password decision uses the latest response
        // even when no dialog opens.
        positionInfoBean=bean
        // "buy" opens the buy time dialog and "sell" opens the sell time dialog. Any other type
        // opens nothing, and a null bean.data leaves the popup field null.
        if(type == "buy"){
            popupBuyTimeTime = bean?.data?.let {
                // Fills the dialog from the snapshot fields stored on the row tap, plus the
                // fetched data. The popup it returns is kept so the real-time step can dismiss it.
                BottomDialogUtils.showBuyTime(value,
                    issuerName, issuerAvatar,id,latest, it,this, object : BottomDialogUtils.BuyTimeListener {
                        override fun onDefine(pop: PopupWindow, types: String, id: Long, volume: String, amount: String,
                                              issuerLastPrice: String, minVolume: String, name: String, adver: String) {
                            // Forwards the dialog's own type and values, so the real-time dialog
                            // that follows matches what the user picked, not the row's original
                            // action.
                            showTimeRealy(pop, types, id, volume, amount, issuerLastPrice, minVolume, name, adver)
                        }

                        override fun onChangeSel() {
                        }
                    },if (UiUtils.isTsIssuerId(it.issuerId)) "TS" else "") }
        }else if(type == "sell"){
            popupSellTimeTime = bean?.data?.let {
                BottomDialogUtils.showSellTime(value,
                    issuerName, issuerAvatar,id,latest,
                    it,this,object : BottomDialogUtils.SellTimeListener {
                        override fun onDefine(pop: PopupWindow, types: String, id: Long, volume: String, amount: String,
                                              issuerLastPrice: String, minAmout: String, name: String, adver: String) {
                            showTimeRealy(pop, types, id, volume, amount, issuerLastPrice, minAmout, name, adver)
                        }

                        override fun onChangeBuy() {
                        }
                    },if (UiUtils.isTsIssuerId(it.issuerId)) "TS" else "") }
        }
    }

    /***
     * 显示实时买入和实时卖出的弹窗
     */
    private fun showTimeRealy(pop: PopupWindow?, type: String, id: Long, volume:String,amount:String,issuerLastPrice:String,minVolume: String,name:String,adver:String) {
        // Opens the confirm dialog for "sell" or "buy" and does nothing for any other type. The
        // sell popup is not stored, while the buy popup is kept in popupBuyTimeRealy.
        when (type) {
            //实时卖出
            "sell" -> BottomDialogUtils.showSellTimeRealy(id,name,adver,volume,amount,issuerLastPrice,minVolume,
                this, object : BottomDialogUtils.SellTimeRealyListener {
                    override fun onCancel() {
                        // Dismisses both time popups and the caller's popup on the UI thread,
                        // because the dialog callback may come from another thread.
                        runOnUiThread {
                            popupBuyTimeTime?.dismiss()
                            popupSellTimeTime?.dismiss()
                            pop?.dismiss()
                        }
                    }

                    override fun onBack(value: String) {
                        // Going back fetches position info again with the entered value, which
                        // reopens the sell time dialog with that value filled in.
                        positionInfo("sell", id, value)
                    }

                    override fun onDefine(id: Long, volume: Double, expectAmount: Double) {
                        runOnUiThread {
                            popupBuyTimeTime?.dismiss()
                            popupSellTimeTime?.dismiss()
                            pop?.dismiss()
                            // A need of 0 asks for the pay password first. Any other value, null
                            // included, sends the order with no password field.
                            if (positionInfoBean?.data?.need == 0) {
                                val dialog = PayPassDialog(this@PositionListActivity)
                                dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                                    override fun onPassFinish(passContent: String) {
                                        dialog.dismiss()
                                        // The password is sent as its MD5 hash. If hashing gives
                                        // null, an empty string is passed and the password key is
                                        // left out of the request.
                                        orderConfirmSell(id, volume, expectAmount, Md5Utils.md5(passContent) ?: "")
                                    }

                                    override fun onPayClose() {
                                        dialog.dismiss()
                                    }

                                    override fun onPayForget() {
                                        dialog.dismiss()
                                    }
                                })
                            } else {
                                orderConfirmSell(id, volume, expectAmount)
                            }
                        }
                    }
                },if (UiUtils.isTsIssuerId(id)) "TS" else "")

            //实时买入
            "buy" -> {
                this.popupBuyTimeRealy = BottomDialogUtils.showBuyTimeRealy(id,adver,volume,amount,issuerLastPrice,minVolume, this, object : BottomDialogUtils.BuyTimeRealyListener {
                    override fun onCancel() {
                        runOnUiThread {
                            popupSellTimeTime?.dismiss()
                            popupBuyTimeTime?.dismiss()
                            pop?.dismiss()
                        }
                    }

                    override fun onBack(value: String) {
                        // Going back fetches position info again with the entered value, which
                        // reopens the buy time dialog with that value filled in.
                        positionInfo("buy", id, value)
                    }

                    override fun onDefine(id: Long, volume: String, amount: String) {
                        runOnUiThread {
                            popupSellTimeTime?.dismiss()
                            popupBuyTimeTime?.dismiss()
                            pop?.dismiss()
                            if (positionInfoBean?.data?.need == 0) {
                                val dialog = PayPassDialog(this@PositionListActivity)
                                dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                                    override fun onPassFinish(passContent: String) {
                                        dialog.dismiss()
                                        orderConfirmBuy(id, amount.toDouble(), volume, Md5Utils.md5(passContent) ?: "")
                                    }

                                    override fun onPayClose() {
                                        dialog.dismiss()
                                    }

                                    override fun onPayForget() {
                                        dialog.dismiss()
                                    }
                                })
                            } else {
                                orderConfirmBuy(id, amount.toDouble(), volume)
                            }
                        }
                    }
                },if (UiUtils.isTsIssuerId(id)) "TS" else "")
            }

        }

    }

    /**
     * Builds a JSON body with issuerId, amount and expectVolume. password is added only when
     * non-empty, so the default "" sends no password key.
     */
    fun orderConfirmBuy(issuerId: Long,amount:Double,expectVolume:String,password:String=""){
        if (orderConfirmBuyPresenter == null) orderConfirmBuyPresenter =
            OrderConfirmBuyPresenter(this)
        val params = HashMap<String, Any>()
        params["issuerId"] = issuerId
        params["amount"] = amount
        params["expectVolume"] = expectVolume
        if(password.isNotEmpty()) params["password"] = password

        orderConfirmBuyPresenter?.getOrderConfirmBuyFromNet(JSONObject(params).toString(), this)
    }

    /**
     * Same shape as the buy request, but with volume and expectAmount. password is added only when
     * non-empty.
     */
    fun orderConfirmSell(issuerId: Long,volume:Double,expectAmount:Double,password:String=""){
        if (orderConfirmSellPresenter == null) orderConfirmSellPresenter =
            OrderConfirmSellPresenter(this)
        val params = HashMap<String, Any>()
        params["issuerId"] = issuerId
        params["volume"] = volume
        params["expectAmount"] = expectAmount
        if(password.isNotEmpty()) params["password"] = password

        orderConfirmSellPresenter?.getOrderConfirmSellFromNet(JSONObject(params).toString(), this)
    }

    override fun showOrderConfirmBuyDetail(data: OrderConfirmBuyBean?) {
        // Marks the order as a buy, so the next ticker message carrying a bill flow id opens the
        // buy success popup. Then the list reloads.
        buySellSuccessType="buy"
        ToastUtils.showShort(getString(R.string.successful_purchase))
        positionList()
    }

    override fun showOrderConfirmSellDetail(data: OrderConfirmSellBean?) {
        // Marks the order as a sell, so the next bill-flow ticker message opens the sell success
        // popup. Then the list reloads.
        buySellSuccessType = "sell"
        ToastUtils.showShort(getString(R.string.successful_transfer))
        positionList()
    }

    override fun showErrorMsg(t: Int?, str: String?) {
        // Keeps the base error handling and also shows the server message in a toast.
        super.showErrorMsg(t, str)
        ToastUtils.showShort(this, str)
    }

    /**
     * 实时行情
     */
    private fun initTickerSocket() {
        // A signed-in user is identified by their user id. Otherwise the current time in
        // milliseconds is used as a one-off id.
        val uid = if(SharedPreferenceUtils.getLoginInfo()?.data?.accessToken!=null){
            SharedPreferenceUtils.getUserInfo()?.data?.id.toString()
        }else{
            System.currentTimeMillis().toString()
        }
        // Builds the subscription query from that id, the market.ticker topic and the stored
        // issuer id. For example, uid 42 and id 7 give "?id=42&sub=market.ticker&issuerId=7".
        val url = "?id=" + uid + "&sub=market.ticker&issuerId=" + id
        webSocketTicker = WebSocketTicker(
            "wss://ws.market.example" + url,
            object : TsWebSocketOrderObserver {
                override fun onOpen(handshakedata: ServerHandshake?) {
                }

                override fun onMessage(message: String?) {
                    val msg = message.toString()
                    if (msg.isNotEmpty()) {
                        try {
                            // Messages that fail to parse fall into the catch and are dropped
                            // without notice. Empty messages are skipped before parsing.
                            val responseObject = JsonUtils.getResponseObject(msg, WebSocketTickerBean::class.java)
                            val billFlowId = responseObject?.data?.issuerOrderMessageVO?.billFlowId
                            //收到成交流水后弹出买入或卖出成功弹窗
                            if (billFlowId != null && billFlowId != 0L) {
                                runOnUiThread {
                                    if (buySellSuccessType == "buy") {
                                        // Returns early while a buy success popup is still
                                        // showing, so repeated messages do not stack popups.
                                        if (popupBuySuccess?.isShowing == true) return@runOnUiThread
                                        popupBuySuccess = BottomDialogUtils.showBuySuccess(this@PositionListActivity,
                                            TickerBillListener(Bundle(), billFlowId, this@PositionListActivity))
                                    } else if (buySellSuccessType == "sell") {
                                        // This already runs on the UI thread, so the inner
                                        // runOnUiThread runs its block at once.
                                        runOnUiThread {
                                            if (popupSellSuccess?.isShowing == true) return@runOnUiThread
                                            popupSellSuccess = BottomDialogUtils.showSellSuccess(this@PositionListActivity,
                                                TickerBillListenerSecond(Bundle(), billFlowId, this@PositionListActivity))
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                }

                override fun onError(ex: Exception?) {
                }
            })
        // The socket starts only after its observer is attached, so no early message is missed by
        // a missing handler.
        webSocketTicker?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭行情
        webSocketTicker?.close()
    }
    private fun geEmailAccountDetail(callBack: CallBack) {
        // If no user info is cached, the callback never runs and the buy or transfer flow stops
        // silently.
        SharedPreferenceUtils.getUserInfo()?.data?.let {
            // When isPayPassword is 1 the flow goes on at once. Otherwise the account detail is
            // loaded through the view model, and the callback runs once that load completes.
            if(it.isPayPassword==1){
                callBack.onSuccess()
            }else{
                launchWithLoadingAndCollect(
                    {
                        mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo()?.data?.id.toString())
                    }, {
                        onComplete = {
                            callBack.onSuccess()
                        }
                    }
                )
            }
        }
    }
    

    /**
     * 拿持仓数据分享
     */
    private var mCodePop: PopupWindow? = null
    private fun initUserCodePop(data:PositionListBean.Data.Position) {
        // Builds a full-screen, focusable popup from the share layout and fills it from this row.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_take_position_share, null)
        mCodePop = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        // Only the exact language value "en_US" gets the English bottom logo. Any other language
        // gets the default image.
        if(SharedPreferenceUtils.getLanguage() == "en_US"){
            view.findViewById<ImageView>(R.id.iv_bottom).setImageResource(R.mipmap.ic_share_logo_en)
        }else{
            view.findViewById<ImageView>(R.id.iv_bottom).setImageResource(R.mipmap.ic_share_bottom)
        }

        // Keeps the card's root layout in a field. The click handler below looks it up again from
        // the view.
        codeRootLayout = view.findViewById<ConstraintLayout>(R.id.rl_user_code)
        val llCenter =  view.findViewById<ConstraintLayout>(R.id.ll_center)
        val ivBegShare =  view.findViewById<ImageView>(R.id.iv_bg_share)
        val tvConetnt =  view.findViewById<TextView>(R.id.tv_content)
        val tvTip =  view.findViewById<TextView>(R.id.tv_tip)
        val tvProfit =  view.findViewById<TextView>(R.id.tv_profit)
        val tvRange =  view.findViewById<TextView>(R.id.tv_range)
        val tvCost =  view.findViewById<TextView>(R.id.tv_cost)

        //根据持仓数据来
        data.pnl?.let { pnl ->
            if(pnl >= 0){
                ivBegShare.setImageResource(R.mipmap.ic_position_share_up)
                tvConetnt.text = String.format(getString(R.string.time_to_make_money),data.name)
                tvTip.text = getString(R.string.magic_trick_no_match)
                tvProfit.text = "Profit"
                tvProfit.setTextColor(getColor(R.color.green_2cc597))
                tvProfit.background=getDrawable(R.drawable.border_green_2cc597_4)
                tvRange.text = data.roe
                tvRange.setTextColor(getColor(R.color.green_2cc597))
                // The cost line reads as the formatted cost, then "USDT/", then the unit. For
                // example, a TS issuer gives "…USDT/TS", and any other issuer ends with the
                // R.string.second text.
                tvCost.text = StringBuilder().append(String.format(getString(R.string.cost_price_),data.cost)).append("USDT/").append(if (UiUtils.isTsIssuerId(data.issuerId)) {
                    "TS" } else {
                    getString(R.string.second) }).toString()
            }else{
                ivBegShare.setImageResource(R.mipmap.ic_position_share_down)
                tvConetnt.text = String.format(getString(R.string.time_lost_money),data.name)
                tvTip.text = getString(R.string.upstream_create_brilliant)
                tvProfit.text = "Loss"
                tvProfit.setTextColor(getColor(R.color.orange_ff4c00))
                tvProfit.background=getDrawable(R.drawable.border_orange_ff4c00_4)
                tvRange.text = data.roe
                tvRange.setTextColor(getColor(R.color.orange_ff4c00))
                tvCost.text = StringBuilder().append(String.format(getString(R.string.cost_price_),data.cost)).append("USDT/").append(if (UiUtils.isTsIssuerId(data.issuerId)) {
                    "TS" } else {
                    getString(R.string.second) }).toString()
            }
        }


        // Tapping anywhere on the card's root closes the popup.
        view.findViewById<ConstraintLayout>(R.id.rl_user_code)?.setOnClickListener {
            mCodePop?.dismiss()
        }
        //生成二维码
        view.findViewById<ImageView>(R.id.iv_code).setImageBitmap(CodeUtils.createQRCode(initUserCode(), 60.toPx()))
        //分享
        view.findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener {

            // Renders the center card to a bitmap, writes it to the app's external cache and opens
            // the system share sheet. If the file write fails, nothing is shared.
            llCenter?.let {
                val bitmap = convertLayoutToBitmap(it)
                val file = saveBitmapToFile(bitmap)
                file?.let {
                    shareImage(it)
                }
            }

        }
        //保存
        view.findViewById<RelativeLayout>(R.id.rl_download).setOnClickListener {
            // Renders the card into the bitmap field only while the popup is showing. The
            // permission check then saves it, either at once or after the user grants access.
            if(mCodePop != null && mCodePop?.isShowing == true) {
                llCenter?.let {
                    val bitMap = Bitmap.createBitmap(it.width,
                        it.height,
                        Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitMap)
                    //绘制Layout内容到Canvas
                    it.draw(canvas)

                    bitmap = bitMap
                }
            }
            checkSelfPermission()
        }


        view.findViewById<RelativeLayout>(R.id.rl_copy).setOnClickListener {
            UiUtils.copyTobord(this, initUserCode())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
        }

        // Shows the popup from the root view at position (0, 0). It paints the status bar black
        // while open, and the dismiss listener sets it back to transparent.
        mCodePop?.showAtLocation(mViewBinding?.main, Gravity.NO_GRAVITY, 0, 0)

        //接着设置window的添加FLAG,以使contentView布满整个屏幕
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = getColor(R.color.grey_000000)
        mCodePop?.setOnDismissListener {
            restoreStatusBar()
        }

    }

    /**
     * Sets the status bar to transparent when the share popup closes. The system-bar background
     * flag stays set, so the color takes effect.
     */
    private fun restoreStatusBar() {
        val mwindow = this.window
        mwindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        mwindow.statusBarColor = getColor(R.color.transparent)
    }



    private fun initUserCode(): String {
        // Builds the invite text from a fixed web address plus the cached user id. With no cached
        // user, the id part reads "null".
        return "https://web.market.example" + "/#/packageAccount/phone/index?code=" + SharedPreferenceUtils.getUserInfo()?.data?.id
    }


    /**
     * The view must already be laid out. Bitmap.createBitmap throws IllegalArgumentException when
     * the width or height is zero.
     */
    private fun convertLayoutToBitmap(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The file is named by user id, so each share overwrites the previous image in the
        // external cache.
        val imageFile = File(externalCacheDir, "shared_"+ SharedPreferenceUtils.getUserInfo()?.data?.id+"_image.png")
        try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            return imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    private fun shareImage(file: File) {
        // FileProvider only accepts this authority if a provider with the same name is declared.
        // The read-permission flag lets the receiving app open the content URI.
        val imageUri = FileProvider.getUriForFile(this, packageName + ".luckProvider", file)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(Intent.createChooser(shareIntent, "Share image with"))
    }



    /**
     * Request code for the storage permission. onRequestPermissionsResult checks it to know when
     * to resume a pending save.
     */
    private val REQUEST_WRITE_STORAGE = 112
    /**
     * The last card render from the save button, kept so the save can finish after the permission
     * dialog returns.
     */
    private var bitmap:Bitmap?=null

    private var codeRootLayout: ConstraintLayout? = null
    private fun checkSelfPermission() {
        //判断是否开启写存储的权限
        if (needsStoragePermission()) {
            // If permission is needed, the save is put off to onRequestPermissionsResult.
            // Otherwise it runs now, but only when a bitmap was rendered.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)
        } else {
            //已经开启
            if (bitmap == null) return
            saveBitmapToGallery(bitmap!!)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // Only the first result is checked, because only one permission is requested. A denial
            // is just logged, and the bitmap stays unsaved.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (bitmap == null) return
                saveBitmapToGallery(bitmap!!)
            } else {
                Log.e("apex", "权限被拒绝")
            }
        }
    }

    /**
     * 保存到相册
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // DATE_ADDED is in seconds and DATE_TAKEN is in milliseconds. The file name combines user
        // id and time, so each save makes a new entry.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Screenshot")
            put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_"+SharedPreferenceUtils.getUserInfo()?.data?.id+"_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH exists only from Android Q, where it puts the image in a TimeStore
            // folder under Pictures. Older versions use the default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/TimeStore")
            }
        }

        // A null URI means MediaStore refused the insert. That path shows the failure toast and
        // closes the popup.
        val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        if (imageUri != null) {
            try {
                contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageUri.lastPathSegment), null)
                runOnUiThread {
                    showSaveSuccess()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Deletes the row that was inserted but only partly written, so no broken entry is
                // left in the gallery.
                contentResolver.delete(imageUri, null, null)
                runOnUiThread { showSaveFailed() }
                if(mCodePop != null && mCodePop?.isShowing == true) {
                    mCodePop?.dismiss()
                }
            }
        } else {
            runOnUiThread { showSaveFailed() }

            //同时关闭弹窗
            if(mCodePop != null && mCodePop?.isShowing == true) {
               mCodePop?.dismiss()
            }
        }
    }

    private fun showSaveSuccess() {
        ToastUtils.showShort(getString(R.string.save_successful))
    }

    private fun showSaveFailed() {
        ToastUtils.showShort(getString(R.string.save_failed))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from the exercise, chart,
        // profile or share screens.
        positionList()
    }

    /***
     * 闪电平仓
     */
    fun quickDestruction(issuerId: String) {
        // The list reloads after the cancel request completes. The failure callback does nothing
        // further.
        launchWithLoadingAndCollect(
            {
                mViewModel.quickDestruction(issuerId)
            }, {
                onComplete = { positionList() }
                onFailed = { code, msg -> }
            }
        )
    }
}
