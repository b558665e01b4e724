package com.fw.timestore.ui.property.mine.issue

import android.os.Bundle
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
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.ToastUtils

class IssueTimeActivity() : MyBaseActivity<ActivityIssueTimeBinding>(), IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView,
    IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {

    //region 参数--------------------------------------------------------------------
    private var regularissuerTotalSupply:Long = 0L//第二种模式总量
    private var regularissuerPrice:Double = 0.0
    private var reg_start_up_one:Long = 0L//认购时间第一部分
    private var reg_start_up_two:Long = 0L//认购时间第二部分
    private var regularDeflationSixNumber:Double = 0.1//定制模式通缩第六个手续费比例
    private var sbFinishImg = StringBuffer()//上传到oss的图片
    private var regPosition = 2//发布模式的种类
    private var tisp_two:Long = 0L//定制模式解锁量
    private var reg_defaultTimeAll:Long = 0L//当前服务器默认时间
    private var finishVideo = ""
    private var issuerStatus = -1//项目状态
    //endregion

    //region 界面跳转--------------------------------------------------------------------
    /*
  认购跳转预览
   */
    private fun jumpRegPreview() {
        // This check passes only while the view still shows the prompt text itself, so changing
        // that label's text also changes this check.
        if (mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString() == getString(R.string.please_select_subscription_start_time)) {
            ToastUtils.showShort(this, getString(R.string.please_select_subscription_start_time))
            return
        }

        // This error view is hidden before the remaining checks run, even if one of them then
        // returns.
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE
        if (mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString() == getString(R.string.please_select_opening_time)) {
            ToastUtils.showShort(this, getString(R.string.please_select_opening_time))
            return
        }
        // The start time is checked against the server default time, not the device clock.
        if (reg_start_up_one > reg_defaultTimeAll) {
            ToastUtils.showShort(this, getString(R.string.sub_start_time_is_after_current_time))
            return
        }

        // 60 * 60 = 3600 is compared directly with the gap between the two stored times. This
        // check applies only while issuerStatus is 0.
        if (issuerStatus == 0 && reg_start_up_two - reg_start_up_one < 60 * 60) {
            ToastUtils.showShort(this, getString(R.string.purchase_end_time_open_time_one_hour_later))
            return
        }

        val bundle = Bundle()

        if (sbFinishImg.isNotEmpty()) {
            // Dropping the buffer's last character on an empty buffer would throw, which the guard
            // prevents; with no images the key is left out of the bundle.
            bundle.putString("mutableImagePath", sbFinishImg.substring(0, sbFinishImg.length - 1))
        }
        bundle.putString("videoPath", finishVideo)
        // Only position 3 maps to "1". Every other value, including the default 2, maps to "0".
        if (regPosition == 3) {//定制模式
            bundle.putString("modeType", "1")
        } else {
            bundle.putString("modeType", "0")
        }

        bundle.putString("issuerTotalSupply", regularissuerTotalSupply.toString())//发行总量
        // The price is passed as a string scaled to 6 decimal places.
        bundle.putString("regularissuerPrice", NumberChangeUitls.scaleNumberStr(regularissuerPrice, 6))//发行价格

        bundle.putString("handlingFee", regularDeflationSixNumber.toString())//手续费
        bundle.putString("issuerBirthday", mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString())//成立时间
        bundle.putString("issuerWork", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString())//世界一大章程
        bundle.putString("issuerAWord", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString())//为开启世界一大
        bundle.putString("issuerMainExperience", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString())//世界一大主力团队
        bundle.putString("issuerDetails", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString())//世界一大详情

        bundle.putLong("startTime", reg_start_up_one)
        bundle.putLong("endTime", reg_start_up_two)

        bundle.putString("unlockVolume", tisp_two.toString())
        bundle.putInt("issuerStatus", issuerStatus)


        startActivity(PreViewActivity::class.java, bundle)
    }


    //endregion

}
