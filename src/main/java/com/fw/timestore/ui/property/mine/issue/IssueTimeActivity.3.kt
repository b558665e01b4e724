package com.fw.timestore.ui.property.mine.issue

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import java.util.Locale

/**
 * Screen for issuing with custom or regular settings. It implements the view side of several
 * contracts.
 */
class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(), IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {

    private var customAdditionalThreeNumber: Long = 0//供应量

    private var customDeflationOneNumber = 0.0//发行价
    private var customDeflationTwoNumber: Long = 0//初始发行量
    private var customDeflationFourNumber = 0.0//认购额度
    private var customDeflationFiveNumber = 0.0//认购押金
    /**
     * Default fraction, used until the fee field holds a valid value.
     */
    private var customDeflationSixNumber: Double = 0.1 //手续费
    /**
     * Default subscription limit, used until a valid value is typed.
     */
    private var customDeflationSevenNumber: Long = 100000//认购限制

    /**
     * Remaining gift and redemption return, each recomputed after a related input is accepted.
     */
    private var cusDeflationLeft: Double = 0.0//剩余赠送
    private var cusDeflationRight: Double = 0.0//赎回固定回报


    //普通发行
    private var regularDeflationSixNumber: Double = 0.1 //手续费

    /**
     * The unlock count. It is filled by the supply and issue-count watchers, or typed directly.
     */
    private var tisp_two = 0L

    /**
     * Selects the supply error wording and whether the unlock count is suggested. It is 0 or 1
     * here.
     */
    private var cusPosition: Int = 0


    /**
     * Attaches a watcher to each custom-issue input and to the regular fee. Each watcher rejects a
     * leading or repeated '.', caps decimals, and shows an error when out of range. It stores the
     * number only when valid, then refreshes the amounts derived from it.
     */
    private fun initDeflatinView() {
        //发行价
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                // An empty field leaves the stored value and any error text as they were.
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    // setText("") runs this watcher again, and that run ends at the empty check
                    // above.
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.setText("")
                    return
                }
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.setText("")
                    return
                }
                if (str.contains(".")) {
                    val index = s.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    if (length > 6) {
                        // Deleting from the Editable runs this watcher again with the shortened
                        // text, which keeps at most 6 decimals. The rest of this pass still uses
                        // the longer str.
                        s.delete(index + 7, s.length)
                    }
                }
                // The price is accepted only from 0.0001 to 999,999,999. Out of range, the error
                // shows and the last valid price is kept.
                if (str.toDouble() < 0.0001) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                        getString(R.string.minimum_issue_price_is_zero_d_three_zero_one)
                    return
                }
                if (str.toDouble() > 999999999.0) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                        getString(R.string.issue_price_cannot_be_greater_than_nine_nine)
                    return
                }
                // Stored only after both range checks pass. Dependent amounts below are recomputed
                // from this value.
                customDeflationOneNumber = str.toDouble()
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility =
                    View.GONE

                //认购金额改变
                val text = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()
                // The quota text may hold a decimal point, while toLong accepts digits only.
                if (text.isNotEmpty()) {
                    customDeflationFiveNumber = customDeflationOneNumber * text.toLong()
                    // Setting this text fires the subscription amount watcher. That watcher checks
                    // the new amount against its own 5%–100% range.
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                        customDeflationFiveNumber.toString()
                    )
                }
                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    // Remaining gift is (issue count - quota) * price - subscription amount. For
                    // example, (1,000,000 - 100,000) * 0.5 - 50,000 = 400,000.
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }

            }

        })

        //发行数量
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.setText("")
                    return
                }
                // The issue count must be from 1 to 99,999,999,999,999.
                if (str.toLong() < 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                        getString(R.string.minimum_issue_number_is_one)
                    return
                }
                if (str.toLong() > 99999999999999) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                        getString(R.string.maximum_ssue_number_is_fourteen_nine)
                    return
                }
                if (customAdditionalThreeNumber != 0L) {
                    // The issue count must be strictly below the supply. A supply of 0 means none
                    // has been accepted yet, and the check is skipped.
                    if (str.toLong() - customAdditionalThreeNumber >= 0) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                            View.VISIBLE

                        // cusPosition 0 gets the "total supply" wording. Any other value gets the
                        // "maximum supply" wording.
                        if (cusPosition == 0)
                            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                                getString(R.string.initial_circulation_must_be_less_than_total_supply)
                        else
                            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                                getString(R.string.initial_circulation_must_be_less_than_maximum_supply)
                        return
                    }
                }
                // The stored issue count changes only after the range and supply checks pass.
                customDeflationTwoNumber = str.toLong()


                // The unlock suggestion is made only when cusPosition is 1 and a supply has been
                // accepted.
                if (customAdditionalThreeNumber != 0L && cusPosition == 1) {
                    // Suggested unlock count is (supply - issue count) * 0.00001, rounded half up.
                    // For example, 10,000,000 - 1,000,000 = 9,000,000 gives 90. A gap under 50,000
                    // rounds to 0, and the field is then left unchanged.
                    val tisp = BigDecimal(customAdditionalThreeNumber).subtract(
                        BigDecimal(customDeflationTwoNumber)
                    ).multiply(BigDecimal("0.00001")).setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()
                    if (tisp > 0) {
                        tisp_two = tisp.toLong()
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.setText(
                            tisp_two.toString()
                        )
                    }
                    Log.e("apex", "初始发行量 $tisp_two")
                }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                    View.GONE


                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }
            }

        })


        //最大供应量
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.setText("")
                    return
                }
                // The supply is never accepted below 100,000.
                if (str.toLong() < 100000) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                        getString(R.string.minimum_total_supply_is_one_five_zero)
                    return
                }
                // The supply must exceed the issue count. While no issue count is stored (0), any
                // value from 100,000 upward passes.
                if (str.toLong() - customDeflationTwoNumber <= 0) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                        getString(R.string.total_supply_must_be_greater_than_initial_circulation)
                    return
                }
                customAdditionalThreeNumber = str.toLong()


                if (customDeflationTwoNumber != 0L && cusPosition == 1) {
                    // Same unlock suggestion as in the issue-count watcher. Whichever of the two
                    // fields is entered last fills it in, once both are set.
                    val tisp = BigDecimal(customAdditionalThreeNumber).subtract(
                        BigDecimal(customDeflationTwoNumber)
                    ).multiply(BigDecimal("0.00001")).setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()
                    if (tisp > 0) {
                        tisp_two = tisp.toLong()
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.setText(
                            tisp_two.toString()
                        )
                    }
                    Log.e("apex", "最大供应 $tisp_two")
                }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.GONE

            }

        })


        //认购额度
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText("")
                    return
                }
                // Quota needs both price and issue count first, since its range and the amount
                // depend on them. Otherwise a toast appears and the field is cleared.
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_release_price))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText("")
                    return
                }
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_enter_circulation))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText("")
                    return
                }

                val two =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString()
                        .toDouble()

                val fore = str.toDouble()


                // The quota must lie within 5% to 95% of the issue count. For 1,000,000 that is
                // 50,000 to 950,000. The message shows both bounds to 1 decimal.
                if (fore < two * 0.05 || fore > two * 0.95) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.text =
                        getString(R.string.range_can_be_set).format(
                            NumberChangeUitls.scaleNumberStr(two * 0.05, 1),
                            NumberChangeUitls.scaleNumberStr(two * 0.95, 1)
                        )
                    return
                }
                // The quota is stored only when inside the 5%–95% range.
                customDeflationFourNumber = str.toDouble()

                //认购金额改变
                customDeflationFiveNumber = str.toDouble() * customDeflationOneNumber
                // This fires the subscription amount watcher, which checks the range and updates
                // the remaining gift.
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                    customDeflationFiveNumber.toString()
                )

                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.GONE

                val text = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.toString()
                if (text.isNotEmpty()) {
                    // Recomputed from the price field text, overwriting the product just set from
                    // the stored price.
                    customDeflationFiveNumber = text.toDouble() * customDeflationFourNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                        customDeflationFiveNumber.toString()
                    )
                }

                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }
            }

        })


        //认购金额
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }

                // The amount needs price and issue count first. Otherwise a toast appears and the
                // field is cleared.
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_release_price))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_enter_circulation))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }

                if (str.contains(".")) {
                    val index = str.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    // The subscription amount keeps at most 5 decimals.
                    if (length > 5) {
                        s.delete(index + 6, s.length)
                    }
                }

                // s.delete above does not change str, so this never returns here.
                if (str.isEmpty())
                    return
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.isNullOrEmpty()) {
                    return
                }
                // With no quota there is no range to check, so the amount is not stored.
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.isNullOrEmpty()) {
                    return
                }
                val two =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString()
                        .toDouble()

                val fore =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()
                        .toDouble()

                val one =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.toString()
                        .toDouble()

                // allowed range is 5% to 100% of (circulation - quota) * price
                val maxPrice = (two - fore) * one
                val minPrice = 0.05 * maxPrice


                if (str.toDouble() < minPrice || str.toDouble() > maxPrice) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.text =
                        getString(R.string.range_can_be_set).format(
                            NumberChangeUitls.scaleNumberStr(minPrice, 2),
                            NumberChangeUitls.scaleNumberStr(maxPrice, 2)
                        )

                    // An amount out of range resets the remaining gift display to 0 and keeps the
                    // previous stored amount.
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text = "0"

                    return
                }
                customDeflationFiveNumber = str.toDouble()
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.GONE


                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

            }

        })

        //手续费
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.setText("")
                    return
                }
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.setText("")
                    return
                }
                if (str.contains(".")) {
                    val index = str.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    // The fee keeps at most 2 decimals.
                    if (length > 2) {
                        s.delete(index + 3, s.length)
                    }
                }
                // The fee percent must be from 0.2 to 10. Out of range, the previous fraction
                // stays in use.
                if (str.toDouble() < 0.2 || str.toDouble() > 10) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text =
                        getString(R.string.commission_rule)
                    return
                }
                // The fee is entered as a percent and kept as a fraction. For example, 0.5 becomes
                // 0.005.
                customDeflationSixNumber = str.toDouble() * 0.01


                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }
            }

        })


        //认购限制
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.setText("")
                    return
                }
                // The subscription limit must be from 100 to 999,999,999. It is parsed as Double
                // for the check and as Long for storage.
                if (str.toDouble() < 100 || str.toDouble() > 999999999) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.text =
                        getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine)
                    return
                }
                // Replaces the default of 100000 only when in range.
                customDeflationSevenNumber = str.toLong()
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility =
                    View.GONE
            }

        })

        //解锁数量
        mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return

                // The unlock count's upper bound is the whole gap between supply and issue count.
                // For 10,000,000 and 1,000,000 that is 9,000,000. The result is cut to Int.
                var tisp_three = (BigDecimal(customAdditionalThreeNumber).subtract(
                    BigDecimal(customDeflationTwoNumber)
                )).setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()


                if (str.toLong() <= 0 || str.toLong() > tisp_three) {
                    if (tisp_three >= 0) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.text =
                            getString(R.string.input_unlock_range) + " 1 ~ " + if (tisp_three != 0) tisp_three else 1
                        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility =
                            View.VISIBLE
                    }
                } else {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility =
                        View.GONE
                }

                // This is stored whether or not it passed the range check, so it always holds the
                // field's latest number.
                tisp_two = str.toLong()
            }

        })
        //普通发行
        mViewBinding?.ilRegular?.etCustomAdditionalSix?.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.setText("")
                    return
                }
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.setText("")
                    return
                }
                if (str.contains(".")) {
                    val index = str.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    if (length > 2) {
                        // Same 2-decimal cap and 0.2 to 10 percent range as the custom fee.
                        s.delete(index + 3, s.length)
                    }
                }
                if (str.toDouble() < 0.2 || str.toDouble() > 10) {
                    mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.visibility = View.VISIBLE
                    mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.text =
                        getString(R.string.commission_rule)
                    return
                }
                // Stored as a fraction, like the custom fee. For example, 1 becomes 0.01.
                regularDeflationSixNumber = str.toDouble() * 0.01
                mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.visibility = View.GONE
            }

        })
    }

}
