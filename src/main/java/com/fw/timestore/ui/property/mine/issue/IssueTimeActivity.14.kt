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
import com.fw.timestore.ui.property.presenter.IssuerCustomPresenter
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.ToastUtils
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {

    private var cusPosition: Int = 0


    //最大供应量
    private var customAdditionalThreeNumber:Long = 0
    private var customDeflationFiveNumber: Double = 0.0
    private var customDeflationFourNumber: Double = 0.0
    private var customDeflationOneNumber: Double = 0.0
    private var customDeflationTwoNumber: Long = 0
    private var issuerCustomPresenter: IssuerCustomPresenter? = null
    private var defaultTimeAll: Long = 0L
    //自由铸币配置条件选择开始时间
    private var startUpOne: Long = 0L
    //自由铸币配置条件选择结束时间
    private var startUpTwo: Long = 0L
    /**
     * The default lies inside the 100–999,999,999 subscription-limit range, so an untouched value
     * passes.
     */
    private var customDeflationSevenNumber: Long = 100000L
    private var mobile: String = ""

    private var sbFinishImg = StringBuffer()
    private var finishVideo: String = ""

    /**
     * Only 0 enables the fund-range and one-hour checks. The initial -1 skips both.
     */
    private var issuerStatus = -1

    /**
     * 自由铸币提交数据
     */
    fun issuerCustom(typeSaveNext: String) {

        // The presenter is created on first submit. This makes the null test before the request
        // always true.
        if (issuerCustomPresenter == null) {
            issuerCustomPresenter = IssuerCustomPresenter(this@IssueTimeActivity)
        }

        // The price must lie between 0.0001 and 999,999,999 inclusive.
        if (this.customDeflationOneNumber < 0.0001) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                getString(R.string.minimum_issue_price_is_zero_d_three_zero_one)
            return
        } else if (this.customDeflationOneNumber > 999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                getString(R.string.issue_price_cannot_be_greater_than_nine_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.GONE
        }


        //判断初始铸币量
        if (this.customDeflationTwoNumber < 1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                getString(R.string.minimum_issue_number_is_one)
            return
        } else if (this.customDeflationTwoNumber > 99999999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                getString(R.string.maximum_ssue_number_is_fourteen_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.GONE
        }

        // Only mode 1 requires a maximum supply and an unlock volume.
        if (this.cusPosition == 1) {
            //判断最大供应量
            val customAdditionalThreeNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.text.toString()
            if (customAdditionalThreeNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.minimum_total_supply_is_one_five_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else if (customAdditionalThreeNumber.toLong() < 100000) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.minimum_total_supply_is_one_five_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else if (customAdditionalThreeNumber.toLong() > 100000000) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.maximum_supply_cannot_be_greater_than_one_eight_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else if (customAdditionalThreeNumber.toLong() < this.customDeflationTwoNumber) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.maximum_supply_must_be_large_than_initial_circulation)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.GONE
            }

            //根据最大供应量计算最大解锁量
            val maxNumber =
                BigDecimal(customAdditionalThreeNumber.toLong()).subtract(BigDecimal(customDeflationTwoNumber))
            // s is the most that can be unlocked: maximum supply minus initial supply. For
            // example, 1,000,000 - 400,000 = 600,000. The checks above cap the maximum at
            // 100,000,000 and keep it no smaller than the initial supply, so the difference fits
            // in an Int and is never negative.
            val s = maxNumber.setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()
            //查看是否已经输入解锁量
            val unlockNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.text.toString()
            if (unlockNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.text =
                    getString(R.string.minimum_number_of_unlocks_is_one)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility =
                    View.VISIBLE
                return
            } else if (unlockNumber.toLong() <= 0 || unlockNumber.toLong() > s) {
                if (s < 0) {
                    return
                }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.text =
                    getString(R.string.input_unlock_range) + " 1" + " ~ " + when (s) {
                        0 -> 1
                        else -> s
                    }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility = View.VISIBLE
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility = View.GONE
            }
        }

        //判断独立价值池体量
        var customDeflationTwoNumber =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString()
        if (customDeflationTwoNumber.isNotEmpty()) {
            val initNumber = customDeflationTwoNumber.toLong()
            val customDeflationForeNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()

            //判断募集金额
            if (customDeflationForeNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.05),
                            1
                        ),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.95),
                            1
                        )
                    )
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.VISIBLE
                return
            } else if (issuerStatus == 0
                && (((BigDecimal(customDeflationForeNumber.toLong()).setScale(
                    1,
                    RoundingMode.DOWN
                )
                    .compareTo(BigDecimal(initNumber.times(0.05)).setScale(
                        1,
                        RoundingMode.DOWN
                    ))) < 0)
                        || ((BigDecimal(customDeflationForeNumber.toLong()).setScale(
                    1,
                    RoundingMode.DOWN
                ).compareTo(
                    BigDecimal(initNumber.times(0.95)).setScale(
                        1,
                        RoundingMode.DOWN
                    )
                )) > 0))
            ) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.05),
                            1
                        ),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.95),
                            1
                        )
                    )
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.VISIBLE
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.GONE
            }

            //判断预期价格
            var customDeflationFiveNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.text.toString()
            if (customDeflationFiveNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05).toString(),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber).toString()
                    )
                return
            } else if (this.customDeflationFiveNumber < (initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05 ||
                this.customDeflationFiveNumber > (initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber
            ) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05).toString(),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber).toString()
                    )
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.GONE
            }
        }


        //判断佣金
        var customDeflationFiveNumber =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
        if (customDeflationFiveNumber.isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility =
                View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text =
                getText(R.string.commission_rule)
            return
        } else if (customDeflationFiveNumber.toDouble() / 100 < 0.002 || customDeflationFiveNumber.toDouble() / 100 > 0.1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility =
                View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text =
                getText(R.string.commission_rule)
            return
        }

        //判断申购上限
        if (this.customDeflationSevenNumber < 100 || this.customDeflationSevenNumber > 999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility =
                View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.text =
                getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine)
            return
        } else
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility = View.GONE

        val selectStartTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString()
        // An unselected time is recognized by the view still showing its placeholder text. The
        // placeholder and this comparison must use the same string resource.
        if (selectStartTime == getString(R.string.please_select_subscription_start_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility =
                View.VISIBLE
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE
        }
        val selectStopTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString()

        if (selectStopTime == getString(R.string.please_select_opening_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility =
                View.VISIBLE
            return
        }

        // The start time must not be later than defaultTimeAll.
        if (this.startUpOne > defaultTimeAll) {
            ToastUtils.showShort(
                this,
                getString(R.string.sub_start_time_is_after_current_time)
            )
            return
        }

        // 3600 matches the one-hour message, so both times are compared in seconds. This check
        // runs only for issuerStatus 0.
        if (issuerStatus == 0 && this.startUpTwo - this.startUpOne < 3600) {
            ToastUtils.showShort(
                this,
                getString(R.string.purchase_end_time_purchase_start_time_one_hour_later)
            )
            return
        }

        // The stop-time error is hidden only after both time-order checks have passed.
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE

        val maps: MutableMap<String, Any?> = HashMap()
        // 存储已填写的内容
        maps["handlingFee"] =
            BigDecimal(customDeflationFiveNumber)
                .divide(BigDecimal(100))
                .setScale(4, RoundingMode.DOWN).toDouble()

        val etTypeOne =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString()
        if (etTypeOne.isNotEmpty()) {
            maps["issuerAWord"] = etTypeOne
        }
        val tvBirthday =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString()
        // The birthday is sent only after the user has replaced the placeholder.
        if (tvBirthday != getString(R.string.please_select)) {
            maps["issuerBirthday"] = tvBirthday
        }
        val etTypeThree =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString()
        if (etTypeThree.isNotEmpty()) {
            maps["issuerDetails"] = etTypeThree
        }

        val etTypeFor =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString()
        if (etTypeFor.isNotEmpty()) {
            maps["issuerMainExperience"] = etTypeFor
        }

        // 开奖时间
        var stopTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString()
        maps["issuerOpenTime"] = stopTime


        // 初始铸币价格
        maps["issuerPrice"] = customDeflationOneNumber
        // 初始铸币价格类型

        maps["issuerPriceUnit"] = "usdt"

        // 申购开始时间
        val tvCustomDeflationStartTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString()
        maps["issuerSnappingBegins"] = tvCustomDeflationStartTime

        // 初始铸币量
        maps["issuerTotalSupply"] = this.customDeflationTwoNumber


        if (finishVideo.isNotEmpty()) {
            maps["issuerVideoUrl"] = finishVideo
        }

        if (sbFinishImg.isNotEmpty()) {
            // Removes the buffer's last character before sending. This runs only when the buffer
            // is non-empty, so substring never gets a negative end.
            var str = sbFinishImg.toString().substring(0, sbFinishImg.length - 1)
            maps["issuerBackground"] = str
        }

        val etTypeTwo =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        if (etTypeTwo.isNotEmpty()) {
            maps["issuerWork"] = etTypeTwo
        }

        // The mapping is inverted: position 0 sends modeType 1, and any other position sends 0.
        if (cusPosition == 0) {
            maps["modeType"] = 1
        } else {
            maps["modeType"] = 0
        }

        // This sends the max-supply field, not the text validated above. It is sent in both modes,
        // while unlockVolume below is sent only in mode 1.
        maps["issuerMaxSupply"] = customAdditionalThreeNumber
        val unlockNumber =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.text.toString()
        if (cusPosition == 1 && unlockNumber.isNotEmpty()) {
            maps["unlockVolume"] = unlockNumber.toLong()
        }

        if (mobile.isNotEmpty()) {
            maps["mobile"] = mobile
        }

        //添加LP位移条件
        maps["poolXU"] = this.customDeflationFiveNumber
        maps["poolY"] = this.customDeflationFourNumber
        maps["setType"] = 0
        //自由铸币申购上限
        maps["subscriptionLimit"] = customDeflationSevenNumber

        // Loading is shown only after validation, so early returns never leave it visible.
        showLoading()
        if (issuerCustomPresenter != null) {
            val jSONObject = JSONObject(maps)
            issuerCustomPresenter!!.issuerCustomFromNet(
                typeSaveNext,
                jSONObject.toString(),
                this@IssueTimeActivity
            )
        }
    }
}
