package com.fw.timestore.ui.quotation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.dialog.FlowPoolDialog
import com.fw.timestore.dialog.PopupBuyTimeTime
import com.fw.timestore.dialog.PopupSellTimeTime
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerBriefPresenter
import com.fw.timestore.utils.SharedPreferenceUtils

class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(), IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView, IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView, FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView, KlineContract.IKlineView, PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView, OrderConfirmSellContract.IOrderConfirmSellView,
    IssuerBriefContract.IIssuerBriefView,CommunicationInterface {

    var id=0L
    private var socketTickerHeartbeat: WebSocketHeartbeatManager? = null
    var flowPoolDialog: FlowPoolDialog?=null
    /**
     * Defaults to 3, so a reconnect before any tab is chosen opens the fourth socket.
     */
    private var socketTag = 3

    private var buyTimePop: PopupBuyTimeTime?=null
    private var sellTimePop: PopupSellTimeTime?=null
    private val dialogTitleList= mutableListOf<String>()
    private var currentId: Long=0L
    private var issuerBriefPresenter: IssuerBriefPresenter? = null
    private var issuerBriefBean: IssuerBriefBean? = null

    fun getIssuerBrief(id: Long) {
        // The presenter is created on first use and then reused for later calls.
        if (issuerBriefPresenter == null) {
            issuerBriefPresenter = IssuerBriefPresenter(this)
        }
        issuerBriefPresenter?.issuerBriefFromNet(id, this)
    }

    override fun showIssuerBriefDetail(data: IssuerBriefBean?) {
        issuerBriefBean=data
        // If the brief, its data or its uid is null, toString() passes the text "null" as the uid.
        getProfileDetail(issuerBriefBean?.data?.uid.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The heartbeat is stopped before the sockets are closed, matching the order used for
        // event 100018.
        socketTickerHeartbeat?.stop()
        dismissWebSocket()
    }

    private var currentType=""
    private fun geEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.getUserInfo().data?.let {
            // When isPayPassword is 1 the account lookup is skipped; without stored user data the
            // callback never runs.
            if (it.isPayPassword==1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect({
                    getMViewModel().getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                }, emailAccountDetailSuccess(callBack, this))
            }
        }
    }

    private fun checkChatPermissions(uid:String) {
        launchWithLoadingAndCollect({
            getMViewModel().checkPermissions(uid)
        },{
            onSuccess = chatPermissionsSuccess(this@QulineChartActivity,uid)
        })
    }

    override fun sendDataToActivity(bundle: Bundle) {
        // code 0 updates the tab counts of the flow pool dialog, anything else opens the chosen pool
        if (bundle.getInt("code")==0){
            val status=bundle.getInt("type")
            val number=bundle.getInt("number")
            if (status==0){
                // dialogTitleList must already hold the in-operation title first and the closed
                // title last, because this slot is swapped in place; removeAt(0) on an empty list
                // throws.
                dialogTitleList.removeAt(0)
                if (number>0){
                    dialogTitleList.add(0,getString(R.string.in_operation)+"($number)")
                }else{
                    // Zero or negative counts are both shown as "(0)".
                    dialogTitleList.add(0,getString(R.string.in_operation)+"("+0 +")")
                }
            }else{
                // The closed count always takes the last slot, so the list keeps two entries and
                // the tab order stays fixed.
                dialogTitleList.removeLast()
                if (number>0){
                    dialogTitleList.add(getString(R.string.closed)+"($number)")
                }else{
                    dialogTitleList.add(getString(R.string.closed)+"("+0 +")")
                }
            }
            flowPoolDialog?.updateTabBarShow(dialogTitleList)
        }else{
            flowPoolDialog?.dismiss()
            // The "data" extra must be a FlowPoolBean; anything else, or a missing extra, fails
            // this cast.
            val bean=bundle.getSerializable("data") as FlowPoolBean
            val intent = Intent(this, LocationDetailsActivity::class.java)
            intent.putExtra("id", bean.id)
            locationDetailsForResult.launch(intent)
        }

    }

    private fun getFlowPoolWorking() {
        launchWithLoadingAndCollect({
            // toInt() keeps only the low 32 bits of the Long id, e.g. 4294967297L becomes 1.
            getMViewModel().getFlowPoolWorking(id.toInt())
        },{
            onSuccess = flowPoolWorkingSuccess(this@QulineChartActivity)
            onDataEmpty = flowPoolWorkingEmpty(this@QulineChartActivity)
        })
    }

    private var currentTypes: String? = null
    private var currentVolume: String? = null
    private var currentAmount: String? = null
    private var currentLastPrice: String? = null
    private var currentMinVolume: String? = null
    private var currentName: String? = null
    private var currentAdver: String? = null

    private lateinit var locationDetailsForResult : ActivityResultLauncher<Intent>
    companion object {
        // Kept in the companion, so the activity is passed in explicitly rather than captured.
        private fun onLocationDetailsResult(result: ActivityResult?, activity: QulineChartActivity) {
            if (result?.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // Only an explicit setFundPw of true reopens the popup; a missing extra counts as
                // false.
                if (data?.getBooleanExtra("setFundPw", false) ?: false) {
                    // A currentType of "buy" picks the buy popup and any other value the sell
                    // popup, reusing the fields saved before the launch.
                    activity.showTimeRealy(if (activity.currentType=="buy") activity.buyTimePop else activity.sellTimePop
                        ,activity.currentTypes,activity.currentId,activity.currentVolume,activity.currentAmount,activity.currentLastPrice,activity.currentMinVolume
                        ,activity.currentName,activity.currentAdver)

                }
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event?.let {
            when (it.code) {
                // stop the sockets
                100018 -> {
                    socketTickerHeartbeat?.stop()
                    dismissWebSocket()
                }
                // reconnect the ticker and the socket of the selected tab
                100019 -> {
                    // Reconnect the ticker first, then the socket of the selected tab; a socketTag
                    // outside 0..5 only runs change().
                    initTickerSocket()
                    change(socketTag)
                    when(socketTag){
                        0->{
                            initOneSocket()
                        }
                        1->{
                            initTwoSocket()
                        }
                        2->{
                            initThreeSocket()
                        }
                        3->{
                            initFourSocket()
                        }
                        4->{
                            initFiveSocket()
                        }
                        5->{
                            initSixSocket()
                        }
                    }
                }
            }

        }
    }

    /**
     * Fields are reset to empty strings rather than null, and the popups are dropped so they are
     * built again.
     */
    private fun resetInfo(){
        buyTimePop=null
        sellTimePop=null
        currentTypes=""
        currentId=0L
        currentVolume=""
        currentAmount=""
        currentLastPrice=""
        currentMinVolume=""
        currentName=""
        currentAdver=""
    }


    private fun getProfileDetail(uid:String) {
        launchAndCollect({
            getMViewModel().profileDetail(uid)
        },{
            onSuccess = profileDetailSuccess(this@QulineChartActivity)
        })
    }
}
