/*
 * Form screen for creating, editing, previewing or saving locally a timed issue: price, quantity,
 * fee percent, subscription limit, mode and a start and end time. Text watchers parse each input
 * into a numeric field as the user types, show range hints and recompute the two income figures;
 * the time pickers write epoch-second bounds into start_up_one and start_up_two. With an id extra
 * above zero the record is fetched and fed through refreshUI; otherwise a form saved earlier
 * through SharedPreferenceUtils is restored the same way. confirmTimed checks every value in a
 * fixed order, then opens a preview, submits an add or edit through mViewModel, or stores the
 * form. Preview, add and edit also need the issuer profile that issuerSelfInfo requests at start
 * and showIssuerSelfDetail stores.
 */
package com.fw.timestore.ui.property.mine.issue

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAddTimeIssueBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.bean.IssuerSelfBean
import com.fw.timestore.ui.property.contract.IssuerSelfContract
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.ui.property.presenter.IssuerSelfPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.TimeFormatUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.hyphenate.util.EMLog
import java.math.BigDecimal
import java.util.Calendar

/**
 * All form state lives in the mutable fields below. Watchers, pickers and refreshUI write them and
 * confirmTimed reads them, so a new input must update its field the same way or submission will
 * use an old value.
 */
class AddTimeIssueActivity : MyBaseActivity<ActivityAddTimeIssueBinding>(), IssuerSelfContract.IIssuerSelfView {
    /**
     * Record id from the intent. Above zero means edit mode: the save button is hidden, both mode
     * rows are disabled and the record is loaded.
     */
    private var id = 0
    private var canEdit: Boolean = true
    /**
     * Status of the loaded or restored record. refreshUI locks the whole form when it is not 0.
     */
    private var status = 0
    /**
     * Price parsed from etAddPrice. The watcher resets it to 0.0 first, so an empty or rejected
     * field counts as zero.
     */
    private var addIssuePrice = 0.0
    /**
     * Quantity parsed from etAddNumber. The accepted range is 1 to 99999999999999.
     */
    private var addIssueQuantity: Long = 0
    /**
     * Fee held as a percent (accepted 0.2 to 10.0), not as a fraction. It is divided by 100 only
     * when submitting or saving, and refreshUI multiplies a loaded value back by 100.
     */
    private var addIssueFee = 10.0
    /**
     * Subscription start in epoch seconds. confirmTimed recomputes it from the start label before
     * checking it.
     */
    private var start_up_one: Long = 0
    /**
     * Current time in seconds when last sampled, or the record start after refreshUI. confirmTimed
     * overwrites it with the current time before it compares.
     */
    private var defaultTimeAll: Long = 0
    /**
     * Subscription end in epoch seconds. It is set by a start choice (start + 3600), by opening
     * the end picker, by an end choice or by refreshUI, and confirmTimed reads it as it stands.
     */
    private var start_up_two: Long = 0
    /**
     * Subscription limit parsed from etCustomDeflationSeven. The accepted range is 100 to
     * 999999999.
     */
    private var subLimit: Long = 0

    // 模式选择：1抽签 2刷单
    private var type = 1
    /**
     * Both pickers are rebuilt on every click, so their ranges follow the current time and the
     * chosen start.
     */
    private var pvStartTime: TimePickerView? = null
    private var pvEndTime: TimePickerView? = null
    /**
     * Initial date handed to both pickers. Only initStartTimePicker assigns it, always with the
     * current time.
     */
    private var selectedCusDeflationDate: Calendar? = null

    /**
     * Created on first use in issuerSelfInfo and reused after that.
     */
    private var issuerSelfPresenter: IssuerSelfPresenter? = null
    /**
     * Issuer profile from showIssuerSelfDetail. Preview, add and edit do nothing while its avatar,
     * id or name is null.
     */
    private var issuerSelfBean: IssuerSelfBean? = null
    /**
     * Record loaded in edit mode. Its id is required before an edit can be submitted.
     */
    internal var issuerTimedIncr: IssuerTimedIncr? = null

    override fun getViewBinding(): ActivityAddTimeIssueBinding {
        return ActivityAddTimeIssueBinding.inflate(layoutInflater)
    }

    /**
     * Reads the intent extras, shows the default fee and starts the issuer profile request. It
     * then either loads the existing record (id > 0) or restores a locally saved form.
     */
    override fun initView() {
        id = intent.getIntExtra("id", 0)
        canEdit = intent.getBooleanExtra("canEdit", true)
        status = intent.getIntExtra("status", 0)
        mViewBinding?.etAddFee?.setText(NumberChangeUitls.scaleNumberStr(addIssueFee, 2))
        issuerSelfInfo()
        if (id > 0) {
            mViewBinding?.tvSave?.gone()
            mViewBinding?.rlScalpMode?.isEnabled = false
            mViewBinding?.rlSelectMode?.isEnabled = false
            getIssuerTimeIncrDetail(id)
        } else {
            mViewBinding?.tvSave?.visible()
            // A form stored by the save button (confirmTimed option 3) is restored only for new
            // issues.
            val addTimedBean = SharedPreferenceUtils.getAddTimedBean()
            if (addTimedBean != null) {
                refreshUI(addTimedBean)
            }
        }
    }

    /**
     * Wires the buttons, the live parsing of each input and the two pickers. The three action
     * buttons all lead into confirmTimed with the option codes listed there.
     */
    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            this@AddTimeIssueActivity.finish()
        }

        mViewBinding?.tvSave?.setOnClickListener {
            // isFastClick drops repeated taps, so one tap submits or saves only once.
            if (!OneClickUtils.isFastClick) {
                confirmTimed(3)
            }
        }
        // Next submits an edit when a record id was passed, and a new issue otherwise.
        mViewBinding?.tvNext?.setOnClickListener {
            if (!OneClickUtils.isFastClick) {
                if (id > 0) {
                    confirmTimed(2)
                } else {
                    confirmTimed(1)
                }
            }
        }
        mViewBinding?.tvPreview?.setOnClickListener {
            if (!OneClickUtils.isFastClick) {
                confirmTimed(0)
            }
        }
        // Only sets type and the highlight. In edit mode both rows are disabled, so type keeps the
        // loaded value.
        mViewBinding?.rlSelectMode?.setOnClickListener {
            changeCustomPosition(1)
        }
        mViewBinding?.rlScalpMode?.setOnClickListener {
            changeCustomPosition(2)
        }
        mViewBinding?.ivSelectModeTips?.setOnClickListener {
            DialogHelper.showSinglePointDialog1(
                this,
                getString(R.string.lottery_mode),
                getString(R.string.lottery_mode_tips),
                getString(R.string.well),
                object : DialogHelper.OnClickListener {}
            )

        }
        mViewBinding?.ivScalpModeTips?.setOnClickListener {
            DialogHelper.showSinglePointDialog1(
                this,
                getString(R.string.scalping_model),
                getString(R.string.scalping_model_tips),
                getString(R.string.well),
                object : DialogHelper.OnClickListener {}
            )

        }
        mViewBinding?.etAddPrice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Price watcher: rejects malformed text, truncates to five decimals, sets range hints,
            // then refreshes the income summary.
            override fun afterTextChanged(s: Editable?) {
                addIssuePrice = 0.0
                val addIssuePriceStr = s.toString()
                // An empty field leaves the price at 0.0 and shows no hint.
                if (addIssuePriceStr.isNullOrEmpty()) {
                    return
                }
                // A leading point clears the field. setText fires this watcher again with empty
                // text, which returns at the check above.
                if (addIssuePriceStr.startsWith(".")) {
                    mViewBinding?.etAddPrice?.setText("")
                    return
                }
                // More than one decimal point also clears the field.
                val count = NumberChangeUitls.countChar(addIssuePriceStr, '.')
                if (count > 1) {
                    mViewBinding?.etAddPrice?.setText("")
                    return
                }
                val addIssuePriceTemp = s.toString()
                val hasPoint = addIssuePriceTemp.contains(".")
                val index = addIssuePriceTemp.indexOf('.')
                // intLen counts the characters after the point. Without a point, index is -1, but
                // hasPoint keeps that branch from running. Example: for "1.1234567", index is 1
                // and length is 9, so intLen is 7 > 5.
                val endLen = addIssuePriceTemp.length - index
                val intLen = endLen - 1
                if (hasPoint && intLen > 5) {
                    // delete(7, 9) in that example leaves "1.12345". Editing the Editable fires
                    // this watcher again with the shorter text, which then takes the else branch.
                    s?.delete(index + 6, s.length)
                    addIssuePrice = s.toString().toDouble()
                } else {
                    addIssuePrice = addIssuePriceStr.toDouble()
                }
                EMLog.e("EMLog", "addIssuePrice: $addIssuePrice")
                // Out-of-range values return before the summary, so the income figures keep their
                // previous text.
                if (addIssuePrice < 0.0001) {
                    mViewBinding?.tvAddPriceTips?.setVisibility(View.VISIBLE)
                    mViewBinding?.tvAddPriceTips?.setText(getString(R.string.minimum_add_issue_price_is_zero_d_three_zero_one))
                    return
                }
                if (addIssuePrice > 9.99999999E8) {
                    mViewBinding?.tvAddPriceTips?.setVisibility(View.VISIBLE)
                    mViewBinding?.tvAddPriceTips?.setText(getString(R.string.add_issue_price_cannot_be_greater_than_nine_nine))
                    return
                }
                mViewBinding?.tvAddPriceTips?.setVisibility(View.GONE)
                // The summary is refreshed only when the other two inputs are positive. Example,
                // price 2 and quantity 100: with fee 10, tvLeft is 200 and the right figure is
                // 200*0.1*0.5 = 10; with fee 5, tvLeft is 160 and the right figure is
                // 200*5/100*0.5 = 5. The same formula appears in the other two watchers and in
                // refreshUI, so a change must be made in all four.
                if (addIssueQuantity > 0 && addIssueFee > 0) {
                    // 手续费达到10%时发行收入全额，否则按80%计算
                    if (addIssueFee >= 10.0) {
                        val quantity = addIssuePrice * addIssueQuantity
                        mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                        val left = addIssuePrice * addIssueQuantity * 0.1 * 0.5
                        mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
                    } else {
                        val quantity = addIssuePrice * addIssueQuantity * 0.8
                        mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                        val left = addIssuePrice * addIssueQuantity * addIssueFee / 100 * 0.5
                        mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
                    }
                }
            }
        })

        mViewBinding?.etAddNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Quantity watcher: the text is parsed as a whole number with toLong, and only a
            // leading point is cleared here.
            override fun afterTextChanged(s: Editable?) {
                addIssueQuantity = 0
                val addIssueQuantityStr = s.toString()
                if (addIssueQuantityStr.isNullOrEmpty()) {
                    return
                }
                if (addIssueQuantityStr.startsWith(".")) {
                    mViewBinding?.etAddNumber?.setText("")
                    return
                }
                addIssueQuantity = addIssueQuantityStr.toLong()
                if (addIssueQuantity < 1) {
                    mViewBinding?.tvAddNumberTips?.setVisibility(View.VISIBLE)
                    mViewBinding?.tvAddNumberTips?.setText(getString(R.string.minimum_add_issue_number_is_one))
                    return
                }
                // The upper bound is fourteen nines.
                if (addIssueQuantity > 99999999999999L) {
                    mViewBinding?.tvAddNumberTips?.setVisibility(View.VISIBLE)
                    mViewBinding?.tvAddNumberTips?.setText(getString(R.string.maximum_add_issue_number_is_fourteen_nine))
                    return
                }
                mViewBinding?.tvAddNumberTips?.setVisibility(View.GONE)
                // Recomputes the summary from the new quantity, with the same figures as the price
                // watcher.
                if (addIssuePrice > 0 && addIssueFee > 0) {
                    // 手续费达到10%时发行收入全额，否则按80%计算
                    if (addIssueFee >= 10.0) {
                        val quantity = addIssuePrice * addIssueQuantity
                        mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                        val left = addIssuePrice * addIssueQuantity * 0.1 * 0.5
                        mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
                    } else {
                        val quantity = addIssuePrice * addIssueQuantity * 0.8
                        mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                        val left = addIssuePrice * addIssueQuantity * addIssueFee / 100 * 0.5
                        mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
                    }
                }
            }
        })

        mViewBinding?.etAddFee?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fee watcher: same parsing as the price, but truncated to two decimals. Example:
            // "5.123" has index 1 and intLen 3, so delete(4, 5) leaves "5.12".
            override fun afterTextChanged(s: Editable?) {
                addIssueFee = 0.0
                val addIssueFeeStr = s.toString()
                if (addIssueFeeStr.isNullOrEmpty()) {
                    return
                }
                if (addIssueFeeStr.startsWith(".")) {
                    mViewBinding?.etAddFee?.setText("")
                    return
                }
                val count = NumberChangeUitls.countChar(addIssueFeeStr, '.')
                if (count > 1) {
                    mViewBinding?.etAddFee?.setText("")
                    return
                }
                val addIssueFeeTemp = s.toString()
                val hasPoint = addIssueFeeTemp.contains(".")
                val index = addIssueFeeTemp.indexOf('.')
                val endLen = addIssueFeeTemp.length - index
                val intLen = endLen - 1
                if (hasPoint && intLen > 2) {
                    s?.delete(index + 3, s.length)
                    addIssueFee = s.toString().toDouble()
                } else {
                    addIssueFee = addIssueFeeStr.toDouble()
                }
                EMLog.e("EMLog", "addIssueFee: $addIssueFee")
                // Out of range shows the fee hint and skips the summary, while addIssueFee keeps
                // the rejected value for the checks in the dialogs and in confirmTimed.
                if (addIssueFee < 0.2 || addIssueFee > 10.0) {
                    mViewBinding?.tvAddFeeTips?.setVisibility(View.VISIBLE)
                    mViewBinding?.tvAddFeeTips?.setText(getString(R.string.add_issue_subscription_fee_tips))
                    return
                }
                mViewBinding?.tvAddFeeTips?.setVisibility(View.GONE)
                if (addIssuePrice > 0 && addIssueQuantity > 0) {
                    // 手续费达到10%时发行收入全额，否则按80%计算
                    if (addIssueFee >= 10.0) {
                        val quantity = addIssuePrice * addIssueQuantity
                        mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                        val left = addIssuePrice * addIssueQuantity * 0.1 * 0.5
                        mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
                    } else {
                        val quantity = addIssuePrice * addIssueQuantity * 0.8
                        mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                        val left = addIssuePrice * addIssueQuantity * addIssueFee / 100 * 0.5
                        mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
                    }
                }
            }
        })

        // Income dialog. Example, price 2 and quantity 100: with fee 5 it shows 200 split into 160
        // (80%) and 40 (20%); with fee 10 it shows 200 as one figure; when result is 0 it shows
        // dashes.
        mViewBinding?.tvIssueIncome?.setOnClickListener {
            // An empty fee field gets its own toast before the range check.
            if (mViewBinding?.etAddFee?.text.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.input_additional_handing_fee))
                return@setOnClickListener
            }
            if (addIssueFee < 0.2 || addIssueFee > 10.0) {
                mViewBinding?.tvAddFeeTips?.setVisibility(View.VISIBLE)
                ToastUtils.showShort(getString(R.string.add_issue_subscription_fee_tips))
                return@setOnClickListener
            }

            val result = addIssuePrice * addIssueQuantity
            var incomeStr = ""
            if (addIssueFee >= 10.0) {
                incomeStr = getString(
                    R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_,
                    "100%"
                ) + NumberChangeUitls.scaleNumberStr(addIssuePrice * addIssueQuantity, 4) + "USDT"
            } else {
                if (result <= 0) {
                    incomeStr = getString(
                        R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_1,
                        "100%",
                        "-",
                        "-",
                        "-"
                    )
                } else {
                    incomeStr = getString(
                        R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_1,
                        "100%",
                        NumberChangeUitls.scaleNumberStr(result, 4),
                        NumberChangeUitls.scaleNumberStr(result * 0.8, 4),
                        NumberChangeUitls.scaleNumberStr(result * 0.2, 4)

                    )
                }
            }
            CenterDialogUtils.showCenterDialog(
                this,
                incomeStr,
                object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
        }

        mViewBinding?.tvIssueFeeIncome?.setOnClickListener {
            if (mViewBinding?.etAddFee?.text.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.input_additional_handing_fee))
                return@setOnClickListener
            }
            if (addIssueFee < 0.2 || addIssueFee > 10.0) {
                mViewBinding?.tvAddFeeTips?.setVisibility(View.VISIBLE)
                ToastUtils.showShort(getString(R.string.add_issue_subscription_fee_tips))
                return@setOnClickListener
            }

            // 手续费达到10%时按10%计算，发行方获得其中一半
            val result =
                if (addIssueFee >= 10.0) addIssuePrice * addIssueQuantity * 0.1 else addIssuePrice * addIssueQuantity * addIssueFee / 100
            // Example: price 2, quantity 100 and fee 5 give result 10, and half of that, 5, is
            // formatted by scaleNumberStr with scale 4 and followed by USDT.
            var incomeStr = getString(
                R.string.issuing_fee_income_that_the_issuer_will_receive_after_successful_issuance_,
                "100%"
            ) + NumberChangeUitls.scaleNumberStr(result * 0.5, 4) + "USDT"

            CenterDialogUtils.showCenterDialog(
                this,
                incomeStr,
                object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
        }

        // Only shows an information dialog; both callbacks are empty.
        mViewBinding?.ivLimitTips?.setOnClickListener {
            CenterDialogUtils.showBuyLimit(this, object : CenterDialogUtils.CenterDialogListener {
                override fun onComplete() {
                }

                override fun onCancel() {
                }

            })
        }

        mViewBinding?.etCustomDeflationSeven?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Limit watcher: parses the limit as a whole number and shows a range hint.
            override fun afterTextChanged(s: Editable?) {
                subLimit = 0
                val subLimitStr = s.toString()
                if (subLimitStr.isNullOrEmpty()) {
                    return
                }
                if (subLimitStr.startsWith(".")) {
                    mViewBinding?.etCustomDeflationSeven?.setText("")
                    return
                }
                subLimit = subLimitStr.toLong()
                // The range is checked on the double value. For "50" the hint shows while subLimit
                // still holds 50, and confirmTimed rejects it again.
                if (subLimitStr.toDouble() < 100 || subLimitStr.toDouble() > 9.99999999E8) {
                    mViewBinding?.tvCustomDeflationErrorSeven?.visibility = View.VISIBLE
                    mViewBinding?.tvCustomDeflationErrorSeven?.text =
                        getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine)
                    return
                }
                mViewBinding?.tvCustomDeflationErrorSeven?.visibility = View.GONE
            }
        })

        // Hides the keyboard, then rebuilds the start picker so its range starts at the current
        // time.
        mViewBinding?.rlCustomDeflationStartTime?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@AddTimeIssueActivity)
            initStartTimePicker()
            pvStartTime?.show()
        }
        // The end picker needs a chosen start. A start label that still shows the placeholder
        // string is how an unchosen start is detected.
        mViewBinding?.rlCustomDeflationStopTime?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@AddTimeIssueActivity)
            val startUpOneStr = mViewBinding?.tvCustomDeflationStartTime?.text.toString()
            if (startUpOneStr == getString(R.string.please_select_subscription_start_time)) {
                ToastUtils.showShort(this, getString(R.string.please_select_subscription_start_time))
                return@setOnClickListener
            }
            // selectedCusDeflationDate is set only by initStartTimePicker; until the start picker
            // has been opened, the end picker is preselected at now.
            initEndTimePicker(selectedCusDeflationDate ?: Calendar.getInstance(), startUpOneStr)
            pvEndTime?.show()
        }
    }

    /**
     * Resets both rows to unselected, then highlights the chosen one. A value other than 1 or 2
     * leaves both rows plain and type unchanged; refreshUI passes the loaded type here.
     */
    private fun changeCustomPosition(lastPositon: Int) {
        mViewBinding?.ivSelectMode?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ivScalpMode?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.rlSelectMode?.background = getDrawable(R.drawable.shape_bg_mine_issue)
        mViewBinding?.rlScalpMode?.background = getDrawable(R.drawable.shape_bg_mine_issue)
        when (lastPositon) {
            1 -> {
                type = 1
                mViewBinding?.ivSelectMode?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.rlSelectMode?.background = getDrawable(R.drawable.bg_border_orange_ff4c00_8)
            }

            2 -> {
                type = 2
                mViewBinding?.ivScalpMode?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.rlScalpMode?.background = getDrawable(R.drawable.bg_border_orange_ff4c00_8)
            }
        }
    }

    /**
     * Builds the start picker with a range from now to fifteen days ahead. Choosing a start also
     * fills in a default end.
     */
    private fun initStartTimePicker() {
        // The picker opens at the current time every time, not at an earlier choice.
        selectedCusDeflationDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        val sysTime = System.currentTimeMillis()
        val sysNow = sysTime / 1000
        // Opening the picker resets start_up_one to now even if it is cancelled. confirmTimed
        // later reads the start from the label instead.
        defaultTimeAll = sysNow
        start_up_one = sysNow
        // 可选范围：当前时间起15天内
        val sysTwoWeek = sysNow + 1296000

        // Each bound becomes Calendar fields by formatting epoch seconds as dash-separated parts
        // and splitting them into six numbers, year to second. The month is lowered by 1 because
        // Calendar months start at 0.
        val strTime1 = TSDateUtils.getStrTime(start_up_one, "yyyy-MM-dd-HH-mm-ss")
        val list1: List<String>? = strTime1?.split("-")
        startDate[list1?.elementAt(0)?.toInt() as Int, (list1?.elementAt(1)?.toInt() as Int) - 1,
            list1?.elementAt(2)?.toInt() as Int, list1?.elementAt(3)?.toInt() as Int,
            list1?.elementAt(4)?.toInt() as Int] = list1?.elementAt(5)?.toInt() as Int
        val strTimeMax = TSDateUtils.getStrTime(sysTwoWeek, "yyyy-MM-dd-HH-mm-ss")
        val listMax: List<String>? = strTimeMax?.split("-")
        endDate.set(
            listMax?.elementAt(0)?.toInt() as Int,
            (listMax?.elementAt(1)?.toInt() as Int) - 1,
            listMax?.elementAt(2)?.toInt() as Int,
            listMax?.elementAt(3)?.toInt() as Int,
            listMax?.elementAt(4)?.toInt() as Int,
            listMax?.elementAt(5)?.toInt() as Int
        )
        // This callback runs only when returnData is called from the finish button in the custom
        // layout.
        pvStartTime = TimePickerBuilder(
            this
        ) { date, view ->
            mViewBinding?.tvCustomDeflationStartTime?.text = TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss")
            // Going through the formatted string drops the sub-second part, so start_up_one is
            // whole seconds.
            val startUpOneTemp = TSDateUtils.getTimeMillis(
                TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss").toString(),
                "yyyy-MM-dd HH:mm:ss"
            )
            start_up_one = startUpOneTemp / 1000
            // The end defaults to one hour after the start, for example 10:00:00 to 11:00:00,
            // which is the smallest gap confirmTimed accepts.
            val start_up_two_Temp = startUpOneTemp / 1000 + 3600
            val startUpTwo = TSDateUtils.getStrTime(start_up_two_Temp, "yyyy-MM-dd HH:mm:ss")
            mViewBinding?.tvCustomDeflationStopTime?.text = startUpTwo
            start_up_two = start_up_two_Temp
            mViewBinding?.tvCustomDeflationErrorEight?.visibility = View.GONE
            mViewBinding?.tvCustomDeflationErrorNine?.visibility = View.GONE

        }.setDate(selectedCusDeflationDate) // 注：如果不设置，则默认为当前系统时间
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                // Finish first delivers the wheel value through the callback, then closes the
                // picker; cancel only closes it.
                tvFinish.setOnClickListener {
                    pvStartTime?.returnData()
                    pvStartTime?.dismiss()
                }
                ivCancel.setOnClickListener { pvStartTime?.dismiss() }
            }
            .setContentTextSize(18) //设置时间内容字体大小
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(
                getString(R.string.time_select_year),
                getString(R.string.time_select_month),
                getString(R.string.time_select_day),
                getString(R.string.time_select_hour),
                getString(R.string.time_select_minute),
                getString(R.string.time_select_second)
            ) //设置label
            .setLineSpacingMultiplier(1.2f) //行间距
            .isCenterLabel(false) //是否显示中间label与选中类容的label
            .setTextColorCenter(getColor(R.color.text_color)) //设置中间文字颜色
            .setTextColorOut(getColor(R.color.grey_999999_color)) //设置选中之外的文字颜色
            .setBgColor(getColor(R.color.dialog_bg))
            .setDividerColor(getColor(R.color.text_color)).build() //分割线颜色
    }

    /**
     * Builds the end picker with a range from one hour to thirty days after the start taken from
     * the start label.
     */
    private fun initEndTimePicker(selectedCusDeflationDate: Calendar, startUpOneStr: String) {
        val selectTime = TSDateUtils.getTimeMillis(startUpOneStr, "yyyy-MM-dd HH:mm:ss")
        val selectTimeSeconds = selectTime / 1000
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Opening the picker sets start_up_two to start + 3600 before any choice is made, so it
        // holds that value even if the picker is then cancelled.
        start_up_two = selectTimeSeconds + 3600
        // 可选范围：开始时间后1小时至30天内
        val sysTwoMonth = selectTimeSeconds + 2592000

        // The bounds are split into Calendar fields the same way as in the start picker.
        val strTime1 = TSDateUtils.getStrTime(start_up_two, "yyyy-MM-dd-HH-mm-ss")
        val list1: List<String>? = strTime1?.split("-")
        startDate.set(
            list1?.elementAt(0)?.toInt() as Int,
            (list1?.elementAt(1)?.toInt() as Int) - 1,
            list1?.elementAt(2)?.toInt() as Int,
            list1?.elementAt(3)?.toInt() as Int,
            list1?.elementAt(4)?.toInt() as Int,
            list1?.elementAt(5)?.toInt() as Int
        )
        val strTimeMax = TSDateUtils.getStrTime(sysTwoMonth, "yyyy-MM-dd-HH-mm-ss")
        val listMax: List<String>? = strTimeMax?.split("-")
        endDate.set(
            listMax?.elementAt(0)?.toInt() as Int,
            (listMax?.elementAt(1)?.toInt() as Int) - 1,
            listMax?.elementAt(2)?.toInt() as Int,
            listMax?.elementAt(3)?.toInt() as Int,
            listMax?.elementAt(4)?.toInt() as Int,
            listMax?.elementAt(5)?.toInt() as Int
        )
        pvEndTime = TimePickerBuilder(
            this
        ) { date, view ->
            mViewBinding?.tvCustomDeflationStopTime?.text = TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss")
            // The end is read back from the label, so start_up_two is whole seconds.
            val startUpOneTemp =
                TSDateUtils.getTimeMillis(mViewBinding?.tvCustomDeflationStopTime?.text.toString(), "yyyy-MM-dd HH:mm:ss")
            start_up_two = startUpOneTemp / 1000
            mViewBinding?.tvCustomDeflationErrorNine?.visibility = View.GONE

        }.setDate(selectedCusDeflationDate) // 注：如果不设置，则默认为当前系统时间
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    pvEndTime?.returnData()
                    pvEndTime?.dismiss()
                }
                ivCancel.setOnClickListener { pvEndTime?.dismiss() }
            }
            .setContentTextSize(18) //设置时间内容字体大小
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(
                getString(R.string.time_select_year),
                getString(R.string.time_select_month),
                getString(R.string.time_select_day),
                getString(R.string.time_select_hour),
                getString(R.string.time_select_minute),
                getString(R.string.time_select_second)
            ) //设置label
            .setLineSpacingMultiplier(1.2f) //行间距
            .isCenterLabel(false) //是否显示中间label与选中类容的label
            .setTextColorCenter(getColor(R.color.text_color)) //设置中间文字颜色
            .setTextColorOut(getColor(R.color.grey_999999_color)) //设置选中之外的文字颜色
            .setBgColor(getColor(R.color.dialog_bg))
            .setDividerColor(getColor(R.color.text_color)) //分割线颜色
            .build()
    }

    /**
     * Fetches the record for edit mode, keeps it for the edit submission and fills the form. No
     * failure handler is set here.
     */
    private fun getIssuerTimeIncrDetail(id: Int) {
        launchAndCollect({
            mViewModel.getIssuerTimeIncrDetail(id)
        }) {
            onSuccess = {
                issuerTimedIncr = it
                it?.let { bean -> refreshUI(bean) }
            }
        }
    }

    /**
     * The first failing check shows its hint or toast and returns. The order is price, quantity,
     * fee, limit, start label, start time, then the one-hour gap. option picks the action listed
     * further down.
     */
    private fun confirmTimed(option: Int) {
        if (addIssuePrice < 0.0001) {
            mViewBinding?.tvAddPriceTips?.setVisibility(View.VISIBLE)
            mViewBinding?.tvAddPriceTips?.setText(getString(R.string.minimum_add_issue_price_is_zero_d_three_zero_one))
            return
        }
        if (addIssuePrice > 9.99999999E8) {
            mViewBinding?.tvAddPriceTips?.setVisibility(View.VISIBLE)
            mViewBinding?.tvAddPriceTips?.setText(getString(R.string.add_issue_price_cannot_be_greater_than_nine_nine))
            return
        }
        mViewBinding?.tvAddPriceTips?.setVisibility(View.GONE)
        if (addIssueQuantity < 1) {
            mViewBinding?.tvAddNumberTips?.setVisibility(View.VISIBLE)
            mViewBinding?.tvAddNumberTips?.setText(getString(R.string.minimum_add_issue_number_is_one))
            return
        }
        if (addIssueQuantity > 99999999999999L) {
            mViewBinding?.tvAddNumberTips?.setVisibility(View.VISIBLE)
            mViewBinding?.tvAddNumberTips?.setText(getString(R.string.maximum_add_issue_number_is_fourteen_nine))
            return
        }
        mViewBinding?.tvAddNumberTips?.setVisibility(View.GONE)
        if (mViewBinding?.etAddFee?.text.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.input_additional_handing_fee))
            return
        }
        if (addIssueFee < 0.2 || addIssueFee > 10.0) {
            mViewBinding?.tvAddFeeTips?.setVisibility(View.VISIBLE)
            ToastUtils.showShort(getString(R.string.add_issue_subscription_fee_tips))
            return
        }
        // Example: a limit of 99 or of 1000000000 stops here with the toast.
        if (subLimit < 100 || subLimit > 999999999) {
            mViewBinding?.tvCustomDeflationErrorSeven?.visibility = View.VISIBLE
            ToastUtils.showShort(getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine))
            return
        }
        val startUpOneStr = mViewBinding?.tvCustomDeflationStartTime?.text
        // A start label that still shows the placeholder means no start was chosen; error label
        // eight marks that.
        if (startUpOneStr.toString() == getString(R.string.please_select_subscription_start_time)) {
            mViewBinding?.tvCustomDeflationErrorEight?.visibility = View.VISIBLE
            return
        } else {
            mViewBinding?.tvCustomDeflationErrorEight?.visibility = View.GONE
        }
        // start_up_one is taken from the shown start label, which is what gets submitted.
        start_up_one = TSDateUtils.getTimeMillis(startUpOneStr.toString(), "yyyy-MM-dd HH:mm:ss") / 1000
        // A non-positive value means the start label did not parse.
        if (start_up_one <= 0) {
            ToastUtils.showShort(getString(R.string.please_select_subscription_start_time))
            return
        }
        // run is inline, so each return inside it leaves confirmTimed itself.
        run {
            val currentSysTime = System.currentTimeMillis()
            defaultTimeAll = currentSysTime / 1000

            // 开始时间允许早于当前时间最多60秒
            if (start_up_one + 60 < defaultTimeAll) {
                // Example: with now at 1000, a start of 950 passes because 1010 is not below 1000,
                // and a start of 930 fails.
                ToastUtils.showShort(this, getString(R.string.sub_start_time_is_after_current_time))
                return
            }

            // Example: a start of 10:00:00 with an end of 10:59:59 gives 3599 and is rejected.
            if (start_up_two - start_up_one < 3600) {
                ToastUtils.showShort(this, getString(R.string.purchase_end_time_purchase_start_time_one_hour_later))
                return
            }
            mViewBinding?.tvCustomDeflationErrorNine?.visibility = View.GONE
        }
        // Both times are sent as the label strings in yyyy-MM-dd HH:mm:ss form.
        val reserveTime = mViewBinding?.tvCustomDeflationStartTime?.text.toString()
        val stopTime = mViewBinding?.tvCustomDeflationStopTime?.text.toString()
        // Turns the fee percent into a fraction with four decimals, rounded down: 5.25 becomes
        // 0.0525. Dividing by 100 always gives a terminating decimal, so divide needs no rounding
        // mode here.
        val fee = BigDecimal.valueOf(addIssueFee).divide(BigDecimal(100)).setScale(4, BigDecimal.ROUND_DOWN).toDouble()
        // 0预览 1新增 2编辑 3存储
        when (option) {
            // Preview: the times are compared against currentTimeMillis. A start 120 seconds ahead
            // gives countdownStart 120 and status 0; a running window gives the seconds left in
            // endCountdown and status 1; a past window keeps status 3. The local status hides the
            // field of the same name.
            0 -> {
                val start = TimeFormatUtils.dateToStamp(reserveTime)
                val end = TimeFormatUtils.dateToStamp(stopTime)
                val now = System.currentTimeMillis()
                var countdownStart = 0
                var endCountdown = 0
                var status = 3
                if (start > now) {
                    countdownStart = ((start - now) / 1000).toInt()
                    status = 0
                } else if (end > now) {
                    endCountdown = ((end - now) / 1000).toInt()
                    status = 1
                }
                val issuerSelfBean = this.issuerSelfBean
                // The preview opens only once the issuer profile has loaded; before that the tap
                // does nothing.
                if (issuerSelfBean?.data?.issuerAvatar != null && this.issuerSelfBean?.data?.id != null && this.issuerSelfBean?.data?.issuerName != null) {
                    val bean = IssuerTimedIncr(
                        "",
                        stopTime,
                        endCountdown,
                        fee,
                        0,
                        issuerSelfBean?.data?.issuerAvatar ?: "",
                        issuerSelfBean?.data?.id!!.toInt(),
                        issuerSelfBean?.data?.issuerName!!,
                        "",
                        addIssuePrice,
                        "0",
                        reserveTime,
                        countdownStart,
                        status,
                        0.0,
                        subLimit,
                        0,
                        0.0,
                        addIssueQuantity,
                        type
                    )
                    // The preview screen receives the built record as the "bean" extra.
                    val intent = Intent(this, SubscribeAddTimedActivity::class.java)
                    intent.putExtra("bean", bean)
                    startActivity(intent)
                }
            }
            1 -> {
                // Same profile guard as the preview; without it the tap does nothing.
                if (issuerSelfBean?.data?.issuerAvatar != null && this.issuerSelfBean?.data?.id != null && this.issuerSelfBean?.data?.issuerName != null) {
                    addIssuerTimed(
                        reserveTime,
                        stopTime,
                        fee,
                        issuerSelfBean?.data?.issuerAvatar!!,
                        issuerSelfBean?.data?.id!!,
                        issuerSelfBean?.data?.issuerName!!,
                        addIssuePrice,
                        subLimit.toDouble(),
                        addIssueQuantity.toDouble(),
                        type
                    )
                }
            }
            2 -> {
                // An edit also needs the id of the record loaded by getIssuerTimeIncrDetail.
                if (issuerTimedIncr?.id != null && issuerSelfBean?.data?.issuerAvatar != null && this.issuerSelfBean?.data?.id != null && this.issuerSelfBean?.data?.issuerName != null) {
                    editIssuerTimed(
                        reserveTime,
                        stopTime,
                        fee,
                        issuerTimedIncr?.id!!,
                        issuerSelfBean?.data?.issuerAvatar!!,
                        issuerSelfBean?.data?.id!!,
                        issuerSelfBean?.data?.issuerName!!,
                        addIssuePrice,
                        subLimit.toDouble(),
                        addIssueQuantity.toDouble(),
                        type
                    )
                }
            }
            3 -> {
                // The stored form keeps only form values and empty issuer data. Here the fee is
                // divided by 100 without BigDecimal rounding (100f widens to a Double division),
                // and refreshUI multiplies it back by 100.
                val issuerTimedTemp = IssuerTimedIncr(
                    "",
                    stopTime,
                    0,
                    (addIssueFee / 100f).toDouble(),
                    0,
                    "",
                    0,
                    "",
                    "",
                    addIssuePrice,
                    "",
                    reserveTime,
                    0,
                    0,
                    0.0,
                    subLimit,
                    0,
                    0.0,
                    addIssueQuantity,
                    type
                )
                // Stored for initView to restore on the next new issue, then the screen closes.
                SharedPreferenceUtils.saveAddTimedBean(issuerTimedTemp)
                ToastUtils.showShort(getString(R.string.save_successful))
                finish()
            }
        }
    }

    /**
     * The presenter answers through showIssuerSelfDetail on this view.
     */
    private fun issuerSelfInfo() {
        if (issuerSelfPresenter == null) {
            issuerSelfPresenter = IssuerSelfPresenter(this)
        }
        issuerSelfPresenter?.issuerSelfFromNet(this)
    }

    /**
     * Stores the profile as delivered, including null, which keeps preview, add and edit inactive.
     */
    override fun showIssuerSelfDetail(data: IssuerSelfBean?) {
        this.issuerSelfBean = data
    }

    /**
     * Fills the form from a fetched record or a stored form, locking it when status is not 0.
     */
    fun refreshUI(bean: IssuerTimedIncr) {
        this.status = bean.status ?: 0
        // A non-zero status disables every input and picker row, greys their backgrounds and hides
        // the bottom bar, leaving the form read-only.
        if (this.status != 0) {
            mViewBinding?.tvSave?.gone()
            mViewBinding?.rlScalpMode?.isEnabled = false
            mViewBinding?.rlSelectMode?.isEnabled = false

            mViewBinding?.etAddPrice?.isEnabled = false
            mViewBinding?.rlAddPrice?.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.etAddNumber?.isEnabled = false
            mViewBinding?.rlAddNumber?.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.etAddFee?.isEnabled = false
            mViewBinding?.rlAddFee?.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.etCustomDeflationSeven?.isEnabled = false
            mViewBinding?.rlCustomDeflationSeven?.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.rlCustomDeflationStartTime?.isEnabled = false
            mViewBinding?.rlCustomDeflationStartTime?.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.rlCustomDeflationStopTime?.isEnabled = false
            mViewBinding?.rlCustomDeflationStopTime?.background =
                ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)

            mViewBinding?.rlBottom?.gone()
        }

        // A missing type falls back to 1.
        this.type = bean.type ?: 1
        changeCustomPosition(this.type)

        // Each setText runs that field's watcher, which parses the formatted text again and
        // overwrites the value just assigned. For example, the price is shown with four decimals,
        // within the watcher's five-decimal limit.
        this.addIssuePrice = bean.price
        mViewBinding?.etAddPrice?.setText(NumberChangeUitls.scaleNumberStr(addIssuePrice, 4))
        this.addIssueQuantity = bean.totalSupply
        mViewBinding?.etAddNumber?.setText(addIssueQuantity.toString())
        this.addIssueFee = (bean.handlingFee ?: 0.0)
        // handlingFee is stored as a fraction; times 100 gives the percent again, so 0.05 becomes
        // 5.0 and shows as "5.00".
        addIssueFee *= 100
        mViewBinding?.etAddFee?.setText(NumberChangeUitls.scaleNumberStr(addIssueFee, 2))
        this.subLimit = bean.subscriptionLimit ?: 0
        mViewBinding?.etCustomDeflationSeven?.setText(subLimit.toString())
        // Both bounds become epoch seconds from the stored strings, so confirmTimed can check them
        // without the pickers being opened.
        start_up_one = TSDateUtils.getTimeMillis(bean.startTime.toString(), "yyyy-MM-dd HH:mm:ss") / 1000
        defaultTimeAll = start_up_one
        start_up_two = TSDateUtils.getTimeMillis(bean.endTime.toString(), "yyyy-MM-dd HH:mm:ss") / 1000
        mViewBinding?.tvCustomDeflationStartTime?.text = bean.startTime
        mViewBinding?.tvCustomDeflationStopTime?.text = bean.endTime

        // Recomputes the summary once all fields are set, with the same formula as the watchers.
        if (addIssuePrice > 0 && addIssueQuantity > 0) {
            // 手续费达到10%时发行收入全额，否则按80%计算
            if (addIssueFee >= 10.0) {
                val quantity = addIssuePrice * addIssueQuantity
                mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                val left = addIssuePrice * addIssueQuantity * 0.1 * 0.5
                mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
            } else {
                val quantity = addIssuePrice * addIssueQuantity * 0.8
                mViewBinding?.tvLeft?.text = NumberChangeUitls.scaleNumberStr(quantity, 4)
                val left = addIssuePrice * addIssueQuantity * addIssueFee / 100 * 0.5
                mViewBinding?.tvCustomDeflationRight?.text = NumberChangeUitls.scaleNumberStr(left, 4)
            }
        }
    }

    /**
     * Sends the checked form values to the view model while a loading indicator is shown. The
     * finish callback receives this activity.
     */
    private fun addIssuerTimed(
        startTime: String,
        endTime: String,
        handlingFee: Double,
        issuerAvatar: String,
        issuerId: Long,
        issuerName: String,
        price: Double,
        subscriptionLimit: Double,
        totalSupply: Double,
        type: Int
    ) {
        // The screen closes from onComplete once the save succeeded; a refusal is shown as a toast.
        launchWithLoadingAndCollect({
            mViewModel.addIssuerTimed(
                startTime,
                endTime,
                handlingFee,
                issuerAvatar,
                issuerId,
                issuerName,
                price,
                subscriptionLimit,
                totalSupply,
                type
            )
        }) {
            onSuccess = AddIssuerTimedIncrCallback
            onComplete = AddIssuerTimedFinishCallback(this@AddTimeIssueActivity)
            onFailed = AddIssuerTimedToastCallback
        }
    }

    /**
     * Same as addIssuerTimed, plus the id of the record being changed.
     */
    private fun editIssuerTimed(
        startTime: String,
        endTime: String,
        handlingFee: Double,
        id: Int,
        issuerAvatar: String,
        issuerId: Long,
        issuerName: String,
        price: Double,
        subscriptionLimit: Double,
        totalSupply: Double,
        type: Int
    ) {
        // The screen closes from onComplete once the save succeeded; a refusal is shown as a toast.
        launchWithLoadingAndCollect({
            mViewModel.editIssuerTimed(
                startTime,
                endTime,
                handlingFee,
                id,
                issuerAvatar,
                issuerId,
                issuerName,
                price,
                subscriptionLimit,
                totalSupply,
                type
            )
        }) {
            onSuccess = EditIssuerTimedIncrCallback
            onComplete = EditIssuerTimedFinishCallback(this@AddTimeIssueActivity)
            onFailed = EditIssuerTimedToastCallback
        }
    }
}
