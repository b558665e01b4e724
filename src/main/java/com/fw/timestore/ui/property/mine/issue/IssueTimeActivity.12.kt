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
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Collects the issue parameters, checks them in jumpCusPreview and passes them to PreViewActivity
 * in a Bundle.
 */
class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(), IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView, IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView, IssuerCustomEditContract.IIssuerCustomEditView {

    private var customAdditionalThreeNumber = 0L

    private var customDeflationOneNumber = 0.0

    private var customDeflationTwoNumber = 0L

    private var cusPosition: Int = 0

    private var customDeflationFourNumber = 0.0

    private var customDeflationFiveNumber = 0.0

    private var customDeflationSixNumber = 0.1

    private var customDeflationSevenNumber = 100000L


    private var start_up_one = 0L

    private var start_up_two = 0L

    private var defaultTimeAll = 0L

    private var sbFinishImg: StringBuffer = StringBuffer()

    private var finishVideo = ""

    /**
     * The value -1 matches neither status test, so the status-0 range check and the one-hour check
     * are skipped while it stays -1.
     */
    private var issuerStatus: Int = -1

    private var tisp_two = 0L


    private fun jumpCusPreview() {

        // Each check returns on the first failure, so only one error shows at a time. The error
        // views of later fields keep their current visibility until their own check is reached.
        if (this.customDeflationOneNumber < 0.0001) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text = getString(R.string.minimum_issue_price_is_zero_d_three_zero_one)
            return
        } else if (this.customDeflationOneNumber > 999999999.0) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text = getString(R.string.issue_price_cannot_be_greater_than_nine_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.GONE
        }

        if (this.customDeflationTwoNumber < 1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text = getString(R.string.minimum_issue_number_is_one)
            return
        } else if (this.customDeflationTwoNumber > 99999999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text = getString(R.string.maximum_ssue_number_is_fourteen_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.GONE
        }

        // The ranges below are based on the issue number as currently typed in the field
        val customDeflationTwoNumberCheck = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString().toLong()

        val tvCustomDeflationFourchecstr = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()

        if (tvCustomDeflationFourchecstr.isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.let {
                // The allowed fourth value runs from 5% to 95% of the issue number typed in the
                // field, so 1000 gives 50.0 to 950.0.
                val greaterNumber = customDeflationTwoNumberCheck * 0.05
                val lessNumber = customDeflationTwoNumberCheck * 0.95
                it.text = String.format(getString(R.string.range_can_be_set), NumberChangeUitls.scaleNumberStr(greaterNumber, 1), NumberChangeUitls.scaleNumberStr(lessNumber, 1))
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility = View.VISIBLE
            return
        } else {
            val greaterNumber = customDeflationTwoNumberCheck * 0.05
            val lessNumber = customDeflationTwoNumberCheck * 0.95

            if (issuerStatus == 0) {
                // Both sides are cut, not rounded, to one decimal before comparing. So 49.99
                // becomes 49.9 and fails a lower bound of 50.0, while 950.09 becomes 950.0 and
                // passes an upper bound of 950.0. This range check runs only when issuerStatus is
                // 0; any other status accepts any non-empty value.
                if (BigDecimal(tvCustomDeflationFourchecstr.toDouble()).setScale(1, RoundingMode.DOWN).compareTo(BigDecimal(greaterNumber).setScale(1, RoundingMode.DOWN)) < 0 || BigDecimal(tvCustomDeflationFourchecstr.toDouble()).setScale(1, RoundingMode.DOWN).compareTo(BigDecimal(lessNumber).setScale(1, RoundingMode.DOWN)) > 0) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.let {
                        val greaterNumber = customDeflationTwoNumberCheck * 0.05
                        val lessNumber = customDeflationTwoNumberCheck * 0.95
                        it.text = String.format(getString(R.string.range_can_be_set), NumberChangeUitls.scaleNumberStr(greaterNumber, 1), NumberChangeUitls.scaleNumberStr(lessNumber, 1))
                    }
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility = View.VISIBLE
                    return
                }
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility = View.GONE
        }

        // The fifth value must lie between 5% and 100% of (issue number − fourth value) × price.
        // With 1000 issued, 200 as the fourth value and a price of 2.0, that is 80.0 to 1600.0.
        // Unlike the fourth check, these are plain double comparisons with no truncation.
        val greaterNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05
        val lessNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber

        if (this.customDeflationFiveNumber < greaterNumberFive || this.customDeflationFiveNumber > lessNumberFive) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.let {
                var greaterNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05
                var lessNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber
                // Double.toString is used here, so bounds of ten million or more show in exponent
                // form, such as 1.0E7.
                it.text = String.format(getString(R.string.range_can_be_set), greaterNumberFive.toString(), lessNumberFive.toString())
            }
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility = View.GONE

        val customDeflationSixNumbercheckStr = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
        if (customDeflationSixNumbercheckStr.isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text = getText(R.string.commission_rule)
            return
        } else if (customDeflationSixNumbercheckStr.toDouble() / 100.0 < 0.002 || customDeflationSixNumbercheckStr.toDouble() / 100.0 > 0.1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text = getText(R.string.commission_rule)
            return
        }

        // customDeflationSevenNumber starts at 100000, which already lies inside this range.
        if (customDeflationSevenNumber < 100 || customDeflationSevenNumber > 999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.text = getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine)
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility = View.GONE

        // If the label still shows its placeholder text, no start time has been picked.
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString() == getString(R.string.please_select_subscription_start_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.VISIBLE
            return
        }
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString() == getString(R.string.please_select_opening_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.VISIBLE
            return
        }

        // A start time later than defaultTimeAll is refused whatever the issuerStatus.
        if (start_up_one > defaultTimeAll) {
            ToastUtils.showShort(this, getString(R.string.sub_start_time_is_after_current_time))
            return
        }
        //购买结束时间-购买开始时间小于一小时
        if (issuerStatus == 0 && start_up_two - start_up_one < 3600) {
            // Only for issuerStatus 0, the subscription window must be at least 3600 long, which
            // is one hour when both times are in seconds.
            ToastUtils.showShort(this, getString(R.string.purchase_end_time_purchase_start_time_one_hour_later))
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE

        // Position 1 adds the total supply rules: at least 100,000 and not below the issue number.
        if (cusPosition == 1) {

            if (customAdditionalThreeNumber < 100000) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text = getString(R.string.minimum_total_supply_is_one_five_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                return
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.GONE
            // Equal totals pass; only a total supply strictly below the issue number is refused.
            if (customAdditionalThreeNumber < customDeflationTwoNumber) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text = getString(R.string.total_supply_must_be_greater_than_initial_circulation)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                return
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.GONE

        }

        val bundle = Bundle()
        if (sbFinishImg.isNotEmpty()) {
            // Drops the buffer's last character; the isNotEmpty guard keeps the end index from
            // going negative.
            bundle.putString("mutableImagePath", sbFinishImg.substring(0, sbFinishImg.length - 1))
        }
        bundle.putString("videoPath", finishVideo)
        // Position 0 sends modeType "1", and any other position sends "0".
        if (cusPosition == 0) {
            bundle.putString("modeType", "1")
        } else {
            bundle.putString("modeType", "0")
        }
        bundle.putString("issuerTotalSupply", this.customDeflationTwoNumber.toString())
        // The price goes out formatted to six decimals, while the other doubles use toString.
        bundle.putString("regularissuerPrice", NumberChangeUitls.scaleNumberStr(this.customDeflationOneNumber, 6))
        bundle.putString("poolY", this.customDeflationFourNumber.toString())
        bundle.putString("issuerMaxSupply", this.customAdditionalThreeNumber.toString())
        // poolXY is the fifth value minus the fourth, and it is sent alongside both raw values.
        bundle.putString("poolXY", (this.customDeflationFiveNumber - this.customDeflationFourNumber).toString())
        bundle.putString("poolXU", this.customDeflationFiveNumber.toString())
        bundle.putString("handlingFee", this.customDeflationSixNumber.toString())
        bundle.putString("subscriptionLimit", this.customDeflationSevenNumber.toString())
        bundle.putString("issuerBirthday", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString())
        bundle.putString("issuerWork", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString())
        bundle.putString("issuerAWord", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString())
        bundle.putString("issuerMainExperience", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString())
        bundle.putString("issuerDetails", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString())
        bundle.putLong("startTime", this.start_up_one)
        bundle.putLong("endTime", this.start_up_two)
        bundle.putString("unlockVolume", tisp_two.toString())
        bundle.putInt("issuerStatus", issuerStatus)

        startActivity(PreViewActivity::class.java, bundle)

    }


}
