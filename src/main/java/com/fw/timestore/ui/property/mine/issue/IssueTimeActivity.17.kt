package com.fw.timestore.ui.property.mine.issue

import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.presenter.IssuerCustomEditPresenter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import org.json.JSONObject

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView,OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView{

    private var customAdditionalThreeNumber = 0L
    private var customDeflationTwoNumber = 0L
    private var customDeflationOneNumber = 0.0
    private var customDeflationFourNumber = 0.0
    private var customDeflationFiveNumber = 0.0
    /**
     * Sent as subscriptionLimit, 100000 unless it is changed before submitting.
     */
    private var customDeflationSevenNumber = 100000L
    private val sbFinishImg = StringBuffer()
    private var finishVideo: String = ""
    private var cusPosition = 0
    private var mobile: String = ""
    private var issuerCustomEditPresenter: IssuerCustomEditPresenter?=null
    private var issuerId: Long = 0

    // Validates the handling fee, gathers the custom issue form into a map and submits it;
    // shows the commission error when the fee is empty or out of range.
    private fun issuerCustomEdit(btnNext: String) {
        // The presenter is created on first submit and reused afterwards.
        if (issuerCustomEditPresenter == null) {
            issuerCustomEditPresenter = IssuerCustomEditPresenter(this)
        }
        // An empty fee stops the submit before any parameter is built or any request is sent.
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString().isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix.apply {
                this?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.apply {
                    this.text = getText(R.string.commission_rule)
                }
            }

            return
        }
        // The field holds a percentage, so after dividing by 100 the rate must lie within 0.002 to
        // 0.1 (0.2% to 10%); entering 0.5 gives 0.005 and passes, 15 gives 0.15 and is rejected.
        if (
            ((mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString().toDouble()) / 100) < 0.002 ||
            ((mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString().toDouble()) / 100) > 0.1
        ) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix.apply {
                this?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.apply {
                    this.text = getText(R.string.commission_rule)
                }
            }

            return
        }
        val customParams = HashMap<String, Any>()
        customParams["issuerId"] = issuerId
        // Dividing by 100 always terminates, so divide() needs no scale; setScale truncates to
        // four places, so "1.23456" becomes 0.0123.
        customParams["handlingFee"] = (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
            .toBigDecimal().divide(BigDecimal(100))).setScale(4, BigDecimal.ROUND_DOWN).toDouble() //手续费率
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString().isNotEmpty()) {
            customParams["issuerAWord"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString()//详情一
        }

        // The label keeps this placeholder text until a date is picked; the birthday is only sent
        // once it changes.
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString() != "请选择") {
            customParams["issuerBirthday"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString()//成立时间
        }

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString().isNotEmpty()) {
            customParams["issuerDetails"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString()//详情三
        }

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString().isNotEmpty()) {
            customParams["issuerMainExperience"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString()//详情四
        }

        customParams["issuerOpenTime"] =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString() //截至时间
        customParams["issuerPrice"] = customDeflationOneNumber //出售单价
        customParams["issuerPriceUnit"] = "usdt" //计价单位
        customParams["issuerSnappingBegins"] =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString() //开始时间
        customParams["issuerTotalSupply"] = customDeflationTwoNumber //发行量

        if (finishVideo.isNotEmpty()) {
            customParams["issuerVideoUrl"] = finishVideo//发行人视频
        }
        if (sbFinishImg.isNotEmpty()) {
            val deleteImgList = sbFinishImg.toString()
            // Drops the buffer's final character, so "a,b," is sent as "a,b".
            customParams["issuerBackground"] =
                deleteImgList.substring(0, sbFinishImg.length - 1)//发行人图片
        }

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString().isNotEmpty()) {
            customParams["issuerWork"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()//详情二
        }

        // The mapping is inverted: position 0 sends modeType 1, every other position sends 0.
        if (cusPosition == 0){//开盘及发行模式
            customParams["modeType"] = 1//常规模式 0：ETF模式
        }else{
            customParams["modeType"] = 0//常规模式 0：ETF模式
        }
        customParams["issuerMaxSupply"] = customAdditionalThreeNumber
        val unLockNum =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.text.toString()
        // The unlock volume is only sent for position 1, and an empty field leaves the key out.
        if (cusPosition == 1) {//判断是否是ETF
            if (unLockNum.isNotEmpty()) {
                customParams["unlockVolume"] = unLockNum.toLong()
            }
        }

        if (mobile.isNotEmpty()) {
            customParams["mobile"] = mobile//手机
        }

        customParams["poolXU"] = customDeflationFiveNumber//USDT流动池
        // BigDecimal.valueOf goes through the double's string form and truncates to one decimal,
        // so 12.37 is sent as 12.3, never rounded up.
        customParams["poolY"] =
            BigDecimal.valueOf(customDeflationFourNumber).setScale(1, RoundingMode.DOWN)
                .toDouble()//代币流动池
        customParams["subscriptionLimit"] = customDeflationSevenNumber //最大认购U价
        customParams["setType"] = 0 //固定发行类型
        showLoading()
        issuerCustomEditPresenter?.issuerCustomEditFromNet(
            btnNext,
            JSONObject(customParams).toString(),
            this
        )
    }

}
