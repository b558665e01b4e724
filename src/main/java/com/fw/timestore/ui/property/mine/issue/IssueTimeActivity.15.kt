package com.fw.timestore.ui.property.mine.issue

import android.os.Bundle
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.bean.IssuerCustomBean
import com.fw.timestore.ui.property.bean.IssuerIpoBean
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.presenter.IssuerDetailsPresenter
import com.fw.timestore.ui.property.presenter.IssuerIpoPresenter
import com.fw.timestore.utils.ToastUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import java.math.BigDecimal
import org.json.JSONObject

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {
    private var isRelease = false

    private var regularissuerTotalSupply = 0L
    private var regularissuerPrice = 0.0
    private var reg_defaultTimeAll = 0L
    private var reg_start_up_one = 0L
    private var reg_start_up_two = 0L
    private var tisp_two = 0L
    private var regPosition = 2
    private var issuerId = 0L

    private var issuerIpoPresenter: IssuerIpoPresenter? = null
    private var mobile = ""
    private var sbFinishImg = StringBuffer()
    private var finishVideo = ""
    private var issuerStatus = -1


    // Validates the regular issue form and submits it to the server.
    fun issuerRegular(typeSaveNext: String) {
        // The presenter is created on first submit and reused after that.
        if (issuerIpoPresenter == null) {
            issuerIpoPresenter = IssuerIpoPresenter(this)
        }
        // If the label still shows its prompt text, no start time was picked.
        if (getMViewBinding()?.ilRegular?.tvCustomAdditionalStartTime?.text.toString() == getString(R.string.please_select_subscription_start_time)) {
            ToastUtils.showShort(
                this,
                getString(R.string.please_select_subscription_start_time)
            )
            return
        } else {
            getMViewBinding()?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility =
                View.GONE
        }
        if (getMViewBinding()?.ilRegular?.tvCustomAdditionalStopTime?.text.toString() == getString(R.string.please_select_opening_time)) {
            ToastUtils.showShort(this, getString(R.string.please_select_opening_time))
            return
        }
        // The start is rejected when it is later than reg_defaultTimeAll.
        if (reg_start_up_one > reg_defaultTimeAll) {
            ToastUtils.showShort(this, getString(R.string.sub_start_time_is_after_current_time))
            return
        }
        // Only while issuerStatus is 0, the end time must be at least 3600 after the start. For
        // example, a start of 1000 and an end of 4500 differ by 3500 and are rejected.
        if (issuerStatus == 0 && (reg_start_up_two - reg_start_up_one) < 60 * 60) {
            ToastUtils.showShort(
                this,
                getString(R.string.purchase_end_time_purchase_start_time_one_hour_later)
            )
            return
        }

        val typeSix =
            getMViewBinding()?.ilRegular?.etCustomAdditionalSix?.text.toString()
        if (typeSix.isEmpty()) {
            getMViewBinding()?.ilRegular?.tvCustomAdditionalErrorSix?.visibility =
                View.VISIBLE
            getMViewBinding()?.ilRegular?.tvCustomAdditionalErrorSix?.text =
                getString(R.string.commission_rule)
            return
        } else {
            if (typeSix.toDouble() / 100 < 0.002 || typeSix.toDouble() / 100 > 0.1) {
                getMViewBinding()?.ilRegular?.tvCustomAdditionalErrorSix?.visibility =
                    View.VISIBLE
                getMViewBinding()?.ilRegular?.tvCustomAdditionalErrorSix?.text =
                    getString(R.string.commission_rule)
                return
            } else {
                getMViewBinding()?.ilRegular?.tvCustomAdditionalErrorSix?.visibility =
                    View.GONE
            }
        }
        // Optional fields are left out of the map when empty, so blank values are never sent.
        val map = HashMap<String, Any?>()
        if (mobile.isNotEmpty()) {
            map["mobile"] = mobile
        }
        map["issuerOpenTime"] =
            getMViewBinding()?.ilRegular?.tvCustomAdditionalStopTime?.text.toString()
        map["issuerSnappingBegins"] =
            getMViewBinding()?.ilRegular?.tvCustomAdditionalStartTime?.text.toString()
        map["issuerPriceUnit"] = "usdt"
        // Dividing by 100 always ends, so no rounding mode is needed there. Then the fee is cut to
        // four places. For example, "1.2345" gives 0.012345, which becomes 0.0123.
        map["handlingFee"] = BigDecimal(typeSix).divide(BigDecimal(100)).setScale(
            4,
            BigDecimal.ROUND_DOWN
        ).toDouble()
        map["issuerPrice"] = regularissuerPrice
        map["issuerTotalSupply"] = regularissuerTotalSupply
        if (finishVideo.isNotEmpty()) {
            map["issuerVideoUrl"] = finishVideo
        }
        if (sbFinishImg.isNotEmpty()) {
            // The last character of the image list is dropped before it is sent.
            map["issuerBackground"] =
                sbFinishImg.toString().substring(0, sbFinishImg.toString().length - 1)
        }
        if (getMViewBinding()?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString().isNotEmpty()) {
            map["issuerWork"] =
                getMViewBinding()?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        }
        // Only regPosition 3 sends modeType 1. Any other value, including the default of 2, sends
        // 0.
        if (regPosition == 3) {
            map["modeType"] = 1
        } else {
            map["modeType"] = 0
        }
        if (getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString().isNotEmpty()
        ) {
            map["issuerAWord"] =
                getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString()
        }
        if (getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString().isNotEmpty()
        ) {
            map["issuerWork"] =
                getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString()
        }
        if (getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString().isNotEmpty()
        ) {
            map["issuerDetails"] =
                getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString()
        }
        if (getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString().isNotEmpty()
        ) {
            map["issuerMainExperience"] =
                getMViewBinding()?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString()
        }
        // The birthday is sent only after the label has left its "请选择" placeholder.
        if (getMViewBinding()?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString() != "请选择") {
            map["issuerBirthday"] =
                getMViewBinding()?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString()
        }
        if (finishVideo.isNotEmpty()) {
            map["issuerVideoUrl"] = finishVideo
        }
        if (sbFinishImg.isNotEmpty()) {
            map["issuerBackground"] = sbFinishImg.toString()
        }
        map["unlockVolume"] = tisp_two
        // The callbacks below dismiss this loading view.
        showLoading()
        issuerIpoPresenter?.issuerIpoFromNet(
            typeSaveNext,
            JSONObject(map as Map<String, Any>).toString(),
            this as LifecycleProvider<ActivityEvent>
        )
    }


    /**
     * After "save", a toast is shown and the screen stays open. Otherwise, a release finishes the
     * screen. A first release opens the next step with the returned id, or 0 when none came back.
     */
    override fun showIssuerCustomDetail(typeSaveNext: String, data: IssuerCustomBean?) {
        dismissLoading()
        if (typeSaveNext == "save") {
            ToastUtils.showShort(this, getString(R.string.save_successful))
        } else {
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                bundle.putLong("issuerId", data?.data ?: 0L)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    /**
     * This follows the same flow as the custom result, but the id is read from data.issuerId.
     */
    override fun showIssuerIpoDetail(typeSaveNext: String, data: IssuerIpoBean?) {
        dismissLoading()
        if (typeSaveNext == "save") {
            ToastUtils.showShort(this, getString(R.string.save_successful))
        } else {
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                bundle.putLong("issuerId", data?.data?.issuerId ?: 0L)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    private var issuerDetailsPresenter: IssuerDetailsPresenter? = null
    /**
     * The presenter is created once, and the request is bound to this activity's lifecycle.
     */
    private fun issuerDetails(id: Long) {
        if (issuerDetailsPresenter == null) {
            issuerDetailsPresenter = IssuerDetailsPresenter(this)
        }
        issuerDetailsPresenter?.issuerDetailsFromNet(
            id,
            this as LifecycleProvider<ActivityEvent>
        )
    }
}
