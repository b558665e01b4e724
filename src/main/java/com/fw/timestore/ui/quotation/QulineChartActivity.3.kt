package com.fw.timestore.ui.quotation

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.ShowProfileDialog
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.quotation.bean.IssuerSubDetailsBean
import com.fw.timestore.ui.quotation.bean.IssuerTicketBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.AlreadyOrderActivity
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomDialog
import java.math.BigDecimal
import java.math.RoundingMode

class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView,
    IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView,
    FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView,
    KlineContract.IKlineView,
    PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView,
    OrderConfirmSellContract.IOrderConfirmSellView,
    IssuerBriefContract.IIssuerBriefView,
    CommunicationInterface {


    /**
     * This id goes into every request, extra and TS check on this page.
     */
    var id: Long = 0

    var dialog: BottomDialog? = null

    private var ticketBean: IssuerTicketBean? = null

    private var detailsBean: IssuerSubDetailsBean? = null

    private var issuerBriefBean: IssuerBriefBean? = null

    var profileDetailBean: ProfileDetailBean? = null

    private var allListPopServer: List<IssuerServiceListBean.Data>? = null

    private var finishfavorites = 0

    private var finishmodeType = 0

    private var oldTime = 0L

    /**
     * The default 3 is the index of tv_kline_time4, the same value that tab's click sets.
     */
    private var socketTag = 3

    private var currentType = ""

    // One click handler for all views of the page; fast repeated clicks are ignored
    private val onClickListener = View.OnClickListener { view ->
        if (OneClickUtils.isFastClick()) {
            return@OnClickListener
        }
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_coll -> {
                // A finishfavorites of 0 means the issuer is not yet a favorite, so the tap adds
                // it. Any other value removes it.
                if (finishfavorites == 0) {
                    favoritesAdd(id)
                } else {
                    favoritesDel(id)
                }
            }

            R.id.iv_menu -> {
                // A non-null access token counts as logged in. Without one, every guarded action
                // opens the password login screen instead.
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    val bundle = Bundle()
                    bundle.putLong("id", id)
                    // The "unit" extra is only set for TS issuers, so the receiving screen sees it
                    // absent for others.
                    if (UiUtils.isTsIssuerId(id)) {
                        bundle.putString("unit", "TS")
                    }
                    startActivity(AlreadyOrderActivity::class.java, bundle)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }

            }

            // Every k-line tab follows the same order. It clears oldTime and sets socketTag,
            // closes the running socket, moves the highlight with change, then opens that tab's
            // socket. socketTag and the change argument are always the same, 0 for tv_kline_time1
            // up to 5 for tv_kline_time6.
            R.id.tv_kline_time6 -> {
                oldTime = 0L
                socketTag = 5
                dismissWebSocket()
                change(5)
                initSixSocket()
            }

            R.id.tv_kline_time5 -> {
                oldTime = 0L
                socketTag = 4
                dismissWebSocket()
                change(4)
                initFiveSocket()
            }

            R.id.tv_kline_time4 -> {
                oldTime = 0L
                socketTag = 3
                dismissWebSocket()
                change(3)
                initFourSocket()
            }

            R.id.tv_kline_time3 -> {
                oldTime = 0L
                socketTag = 2
                dismissWebSocket()
                change(2)
                initThreeSocket()
            }

            R.id.tv_kline_time2 -> {
                oldTime = 0L
                socketTag = 1
                dismissWebSocket()
                change(1)
                initTwoSocket()
            }

            R.id.tv_kline_time1 -> {
                oldTime = 0L
                socketTag = 0
                dismissWebSocket()
                change(0)
                initOneSocket()
            }

            R.id.iv_extend_down -> {
                mViewBinding?.llCenterEight?.visibility = View.VISIBLE
                mViewBinding?.llCenterNine?.visibility = View.VISIBLE
                mViewBinding?.llCenterFive?.visibility = View.VISIBLE
                mViewBinding?.llCenterSix?.visibility = View.VISIBLE
                mViewBinding?.llCenterSeven?.visibility = View.VISIBLE
                mViewBinding?.ivExtendUp?.visibility = View.VISIBLE
                mViewBinding?.ivExtendDown?.visibility = View.GONE
                // Row ten is only shown when the ticket has loaded and its modeType is 0.
                // Collapsing always hides it.
                if (ticketBean != null) {
                    val modeType = ticketBean?.data?.modeType
                    if (ticketBean?.data != null && modeType != null && modeType == 0) {
                        mViewBinding?.llCenterTen?.visible()
                    } else {
                        mViewBinding?.llCenterTen?.gone()
                    }

                }
            }

            R.id.iv_extend_up -> {
                mViewBinding?.llCenterEight?.visibility = View.GONE
                mViewBinding?.llCenterNine?.visibility = View.GONE
                mViewBinding?.llCenterFive?.visibility = View.GONE
                mViewBinding?.llCenterSix?.visibility = View.GONE
                mViewBinding?.llCenterSeven?.visibility = View.GONE
                mViewBinding?.ivExtendUp?.visibility = View.GONE
                mViewBinding?.ivExtendDown?.visibility = View.VISIBLE
                mViewBinding?.llCenterTen?.gone()
            }

            R.id.tv_center_details14_content -> {
                // A finishmodeType of 0 shows the unlock volume split. Any other value shows the
                // minute model tips instead.
                if (finishmodeType == 0) {
                    // The text stays empty until the details have loaded, and the empty case shows
                    // "-" in every placeholder.
                    var unlockVolumeString = detailsBean?.data?.unlockVolume?.toString() ?: ""
                    var userMaxSupply80 = ""
                    var userMaxSupply20 = ""
                    var userMaxSupply: String
                    if (unlockVolumeString.isNotEmpty()) {
                        // The volume is multiplied as a double and then wrapped in BigDecimal, so
                        // the double error is rounded away at one decimal. For example, 7 gives
                        // 5.6000000000000005, which shows as 5.6, and 1.4000000000000001, which
                        // shows as 1.4. toLong requires the text to be a whole number.
                        userMaxSupply80 =
                            BigDecimal(unlockVolumeString.toLong() * 0.8)
                                .setScale(1, RoundingMode.HALF_DOWN).toString()
                        userMaxSupply20 =
                            BigDecimal(unlockVolumeString.toLong() * 0.2)
                                .setScale(1, RoundingMode.HALF_DOWN).toString()
                        // The same unlock volume fills the first two placeholders, followed by the
                        // 80% and 20% parts. TS issuers use their own string resource.
                        userMaxSupply = if (UiUtils.isTsIssuerId(id)) {
                            getString(
                                R.string.issue_ts_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        } else {
                            getString(
                                R.string.issue_time_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        }
                    } else {
                        // Without details, both branches fill all four placeholders with "-" and
                        // differ only in the TS or non-TS resource.
                        if (UiUtils.isTsIssuerId(id)) {
                            unlockVolumeString = "-"
                            userMaxSupply80 = "-"
                            userMaxSupply20 = "-"
                            userMaxSupply = getString(
                                R.string.issue_ts_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        } else {
                            unlockVolumeString = "-"
                            userMaxSupply80 = "-"
                            userMaxSupply20 = "-"
                            userMaxSupply = getString(
                                R.string.issue_time_unlock_number,
                                unlockVolumeString,
                                unlockVolumeString,
                                userMaxSupply80,
                                userMaxSupply20
                            )
                        }
                    }
                    CenterDialogUtils.showMaxSupply(this,
                        userMaxSupply,
                        object : CenterDialogUtils.CenterDialogListener {
                            override fun onCancel() {

                            }

                            override fun onComplete() {

                            }
                        }, true)

                } else {
                    CenterDialogUtils.showMinuteModelTips(this,
                        object : CenterDialogUtils.CenterDialogListener {
                            override fun onCancel() {

                            }

                            override fun onComplete() {

                            }
                        }, true, if (UiUtils.isTsIssuerId(id)) "TS" else "")
                }
            }

            R.id.tv_move_time -> {
                // Nothing happens until the issuer brief has loaded.
                if (issuerBriefBean != null) {
                    val userInfoIntent = Intent(this, UserInfoActivity::class.java)
                    startActivity(userInfoIntent.putExtra("uid", issuerBriefBean?.data?.uid.toString()))
                }
            }

            R.id.tv_service -> {
                // The service dialog only opens when the list has at least one entry. The unit is
                // "TS" for TS issuers and empty otherwise.
                if (!allListPopServer.isNullOrEmpty() && (allListPopServer?.size ?: 0) > 0) {
                    val unit = if (UiUtils.isTsIssuerId(id)) "TS" else ""
                    BottomDialogUtils.showServerInfo(allListPopServer, this, unit)
                }
            }

            R.id.tv_number -> {
                CenterDialogUtils.showMaxSupply(this,
                    getString(
                        if (UiUtils.isTsIssuerId(id)) R.string.quline_number_ts_desc else R.string.quline_number_desc
                    ),
                    object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {

                        }

                        override fun onComplete() {

                        }
                    })
            }

            R.id.tv_hold_second -> {
                DialogHelper.showSinglePointDialog(this,
                    "",
                    getString(
                        if (UiUtils.isTsIssuerId(id)) R.string.seconds_held_per_person_ts_tips else R.string.seconds_held_per_person_tips
                    ),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {}, true)
            }

            R.id.tv_estruction_ratio -> {
                DialogHelper.showSinglePointDialog(this,
                    "",
                    getString(R.string.destruction_ratio_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {}, true)
            }

            R.id.tv_number_holders -> {
                DialogHelper.showSinglePointDialog(this,
                    "",
                    getString(if (UiUtils.isTsIssuerId(id)) R.string.number_of_holders_ts_tips else R.string.number_of_holders_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {}, true)
            }

            R.id.tv_sell_time -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    // The type is kept in currentType as well as passed to positionInfo, and the
                    // buy button stores "buy" in the same way.
                    currentType = "sell"
                    positionInfo(currentType, id, "")
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_buy_time -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    currentType = "buy"
                    positionInfo(currentType, id, "")
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_product -> {
                // The profile dialog needs the brief, so the tap does nothing before it arrives.
                issuerBriefBean?.let { ShowProfileDialog().showDialog(this, it) }
            }

            R.id.rl_one_detailed -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    // This local shadows the field, so the field is read through this.detailsBean.
                    // Nothing opens until the details have loaded.
                    val detailsBean = detailsBean?.data
                    if (detailsBean != null) {
                        val bundle = Bundle()
                        bundle.putLong("id", id)
                        // Only a custom value of 1 counts as true.
                        bundle.putBoolean(
                            "custom", detailsBean.custom == 1
                        )
                        bundle.putString(
                            "unlockVolume", this.detailsBean?.data?.unlockVolume?.toString() ?: ""
                        )
                        if (UiUtils.isTsIssuerId(id)) bundle.putString("unit", "TS")
                        startActivity(TimeUnLockDetailsActivity::class.java, bundle)
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.rl_two_detailed -> {
                if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                    val bundle = Bundle()
                    bundle.putLong("id", id)
                    if (UiUtils.isTsIssuerId(id)) {
                        bundle.putString("unit", "TS")
                    }
                    startActivity(PositionDestoryDetailsActivity::class.java, bundle)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.ll_chat -> {

                // Chat is only started when the brief has loaded and carries a uid.
                issuerBriefBean?.data?.uid?.let { uid -> checkChatPermissions(uid.toString()) }
            }

            R.id.ll_flow -> {
                getFlowPoolWorking()
            }

            R.id.iv_share -> {
                // Sharing needs the details, the ticket and the profile all loaded. If any is
                // still null, the tap does nothing.
                val detailsBean = detailsBean?.data
                val ticketBean = ticketBean?.data
                val profileDetailBean = profileDetailBean
                if (detailsBean != null && ticketBean != null && profileDetailBean != null) {
                    val intent = Intent(this, TicketShareActivity::class.java)
                    intent.putExtra("detailsBean", detailsBean)
                    intent.putExtra("ticketBean", ticketBean)
                    intent.putExtra("profileBean", profileDetailBean)
                    startActivity(intent)
                    // The animation override has to follow startActivity so that it applies to
                    // this transition.
                    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);//切换动画
                }
            }
        }
    }

}
