package com.fw.timestore.ui.property.mine.issue

import android.os.Bundle
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.property.bean.IssuerCustomEditBean
import com.fw.timestore.ui.property.bean.IssuerEditBean
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.presenter.IssuerEditPresenter
import com.fw.timestore.utils.ToastUtils
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {

    private var issuerEditPresenter: IssuerEditPresenter? = null
    private var issuerId: Long = 0 //用于下一页保存方法传入
    private var isRelease: Boolean = false

    private var regPosition = 2 //发行当前选择的状态分类

    private var mobile: String = ""
    private var regularissuerPrice: Double = 0.0 // 保存时用到
    private var regularissuerTotalSupply: Long = 0
    private var tisp_two: Long = 0

    private var sbFinishImg: StringBuffer = StringBuffer()
    private var finishVideo: String = ""

    /**
     * Validation returns before showLoading, so a bad fee never reaches the presenter and no
     * loading dialog is left open.
     */
    private fun issuerRegularEdit(typeSaveNext: String) {
        if (issuerEditPresenter == null) {
            issuerEditPresenter = IssuerEditPresenter(this)
        }
        val datas: MutableMap<String, Any> = HashMap()
        if (mobile.isNotEmpty()) {
            datas["mobile"] = mobile
        }
        datas["issuerId"] = issuerId
        datas["issuerOpenTime"] = mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString() //活动结束时间
        datas["issuerSnappingBegins"] = mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString() //活动开始时间

        datas["issuerPriceUnit"] = "usdt" // 发行币价单位
        var strDngry = mViewBinding?.ilRegular?.etCustomAdditionalSix?.text.toString()//手续费
        if (strDngry.isEmpty()) {
            mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.range_can_be_set_from_zero_d_two_to_ten)//"范围可在0.2到10之间设置~"
            }
            return
        } else if (strDngry.toDouble() / 100 < 0.002 || strDngry.toDouble() / 100 > 0.1) {
            mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.range_can_be_set_from_zero_d_two_to_ten)//"范围可在0.2到10之间设置~"
            }
            return
        }
        // Sent as a fraction cut to 4 places without rounding up, e.g. "1.2345" becomes 0.012345
        // and then 0.0123.
        datas["handlingFee"] =
            BigDecimal(strDngry).divide(BigDecimal(100)).setScale(4, BigDecimal.ROUND_DOWN)
                .toDouble()//手续费
        datas["issuerPrice"] = regularissuerPrice //币价格
        datas["issuerTotalSupply"] = regularissuerTotalSupply //发行总额

        val lockAmt = mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        if (lockAmt.isNotEmpty()) {
            datas["issuerWork"] = mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        }

        // Only selection 3 sends mode 1; the default selection 2 and every other value send 0.
        datas["modeType"] = if (regPosition == 3) 1 else 0

        val strIp: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString()
        // Optional fields are left out of the JSON when blank instead of being sent as empty
        // strings.
        if (strIp.isNotEmpty()) {
            datas["issuerAWord"] = strIp
        }
        val strPe: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString()
        if (strPe.isNotEmpty()) {
            // issuerWork may already hold the deflation field's text; when this field is filled it
            // replaces that value because it is written later.
            datas["issuerWork"] = strPe
        }
        val strExpand: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString()
        if (strExpand.isNotEmpty()) {
            datas["issuerDetails"] = strExpand  //发行详情
        }
        val strMain: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString()
        if (strMain.isNotEmpty()) {
            datas["issuerMainExperience"] = strMain
        }
        val strTime: String = mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString()
        if (strTime.isNotEmpty()) {
            datas["issuerBirthday"] = strTime
        }

        //视频和背景图片
        if (finishVideo.isNotEmpty()) {
            datas["issuerVideoUrl"] = finishVideo
        }
        if (sbFinishImg.isNotEmpty()) {
            datas["issuerBackground"] = sbFinishImg.toString()
        }

        // Always sent, as 0 when nothing set it.
        datas["unlockVolume"] = tisp_two

        showLoading()
        issuerEditPresenter?.issuerEditFromNet(typeSaveNext, JSONObject(datas).toString(), this)
    }

    //发行常规返回
    override fun showIssuerEditDetail(typeSaveNext: String, data: IssuerEditBean?) {
        dismissLoading()
        if (typeSaveNext == "save") {
            //保存
            ToastUtils.showShort(this, getString(R.string.save_successful))//"保存成功"
        } else {
            // When isRelease is set, a non-save result closes this page instead of opening the
            // next step.
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                // The next page needs this id for its own save call.
                bundle.putLong("issuerId", issuerId)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    //发行定制
    override fun showIssuerCustomEditDetail(typeSaveNext: String, data: IssuerCustomEditBean?) {
        dismissLoading()
        if (typeSaveNext == "save") {
            //保存
            ToastUtils.showShort(this, getString(R.string.save_successful))//"保存成功"
        } else {
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                bundle.putLong("issuerId", issuerId)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    //错误信息
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
        // This marker string gets a fixed upload-failure toast; any other non-null message is
        // shown as is.
        if (str == "upLoadError") {
            ToastUtils.showShort(this, "文件上传失败，请重新上传")
        } else if (str != null) {
            ToastUtils.showToastShort(this, str)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            // Only code 100004 is handled; other events are ignored.
            100004 -> {
                //收到该事件时关闭当前页面
                finish()
            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
