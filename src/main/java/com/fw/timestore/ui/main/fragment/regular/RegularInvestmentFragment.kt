/*
 * Runs a screen for setting up a recurring stock purchase paid in USDT, with its data taken from
 * the fragment arguments. initView fills the stock header, the amount limits, the tips text and
 * the create button from aipInfoBean, then requests the USDT balance. setListener keeps the shared
 * fields mAmount, aipData, aipWeek and aipTime current from the amount field and the schedule
 * dialog. A create click validates those fields and balanceBean, confirms a fund password through
 * getEmailAccountDetail, asks for it in PayPassDialog and passes its MD5 hash to addAipPosition.
 * addAipPosition then posts an event, starts RegularInvestActivity or returns an activity result,
 * depending on container and type.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentRegularInvestmentBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.SelectRegularTimeDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.NumberChangeUitls.addCommaDots
import com.fw.timestore.utils.NumberChangeUitls.addCommaDots1
import com.fw.timestore.utils.NumberChangeUitls.scaleNumberStr
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils.formatDateTimeType5
import com.fw.timestore.widget.PayPassView

import java.util.ArrayList

/**
 * The fragment is also the click listener for the schedule, first-deduction and petty-cash views,
 * and onClick tells them apart by view id.
 */
class RegularInvestmentFragment : MyBaseFragment<FragmentRegularInvestmentBinding>(),
    View.OnClickListener {
    /**
     * Plan settings read from the arguments; initView copies its amount limits into minAmount and
     * maxAmount.
     */
    private var aipInfoBean: AipInfoBean? = null
    /**
     * A value of "create" makes addAipPosition open RegularInvestActivity instead of returning an
     * activity result.
     */
    var type: String? = null
    /**
     * A value of "fragment" makes a successful create post an EventBus message and keep this
     * screen open.
     */
    var container: String? = null
    /**
     * First entry of the plan's stocks list; it stays null when that list is empty, and the create
     * click then stops.
     */
    var stockBean: AipStockBean? = null
    /**
     * Filled by getBalanceByUnit; until it arrives, a create click returns without any message.
     */
    var balanceBean: GetBalanceByUnitBean.Data? = null
    /**
     * Set in onNext from the period label the dialog returns; a label that matches no period
     * string keeps the previous value.
     */
    private var aipData = 1//1-周 2-两周 3-月

    /**
     * These defaults apply only until initView replaces them with the plan's limits.
     */
    private var minAmount = 100
    private var maxAmount = 500000
    /**
     * Whole-number amount from etAmount; it is 0 when the field is empty or not an Int, so "100.5"
     * gives 0 and fails the minimum check.
     */
    private var mAmount = 0
    /**
     * Hour of day from the schedule dialog; 0 matches the initial 00:00 label.
     */
    private var aipTime = 0//时间
    /**
     * Weekday 1 to 7, or the 1-based position of the chosen day in R.array.month_days; 1 matches
     * the initial Monday label.
     */
    private var aipWeek = 1//星期/天


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegularInvestmentBinding {
        // attachToParent is false because the fragment machinery adds the view to the container
        // itself.
        return FragmentRegularInvestmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The argument keys must match the ones the caller puts into the bundle.
        aipInfoBean = arguments?.getSerializable("aipInfoBean") as AipInfoBean
        type = arguments?.getString("type", "")
        container = arguments?.getString("container")
        aipInfoBean?.apply {
            // The stock header is filled only when the plan has at least one stock.
            if (stocks != null && stocks.isNotEmpty()) {
                stockBean = stocks[0]
                mBinding.ivIcon.setUrlRound(stocks[0].logo, 2)
                mBinding.tv1.text = stocks[0].name
                // The price is scaled to 3 decimals, comma-grouped and prefixed with "$".
                mBinding.tv2.text =
                    "$" + addCommaDots1(
                        scaleNumberStr(
                            stocks[0].price,
                            3
                        )
                    )
                // The change is scaled to 2 decimals, and its leading sign picks the colour of
                // both the change and the price.
                val rose = addCommaDots(
                    scaleNumberStr(
                        stocks[0].fluctuation,
                        2
                    )
                )
                // A negative change paints both texts red, anything else green; if the fragment
                // has no activity, the colours stay unchanged.
                if (rose != null && rose.startsWith("-")) {
                    activity?.apply {
                        val color: Int = getColor(
                            R.color.red_ff4c00
                        )
                        mBinding.tv3.setTextColor(color)
                    }
                    activity?.apply {
                        val color: Int = getColor(
                            R.color.red_ff4c00
                        )
                        mBinding.tv2.setTextColor(color)
                    }
                } else {
                    activity?.apply {
                        val color: Int = getColor(
                            R.color.green_2cc597
                        )
                        mBinding.tv3.setTextColor(color)
                    }
                    activity?.apply {
                        val color: Int = getColor(
                            R.color.green_2cc597
                        )
                        mBinding.tv2.setTextColor(color)
                    }
                }
                // "+" is added only for values that are not negative, because those already carry
                // "-": "1.50" shows as "+1.50%" and "-0.30" as "-0.30%".
                mBinding.tv3.text =
                    (if (rose != null && rose.startsWith("-")) "" else "+") + rose + "%"

            }

            // this@RegularInvestmentFragment points at the fragment fields, while plain this is
            // the apply receiver, the bean.
            this@RegularInvestmentFragment.minAmount = this.minAmount
            this@RegularInvestmentFragment.maxAmount = this.maxAmount
            // The hint shows the allowed range, for example "100 - 500000".
            mBinding.etAmount.hint = "${minAmount.toString()} - ${maxAmount.toString()}"
            // The plan's term, followed by the localized word for years.
            mBinding.tvDuration.text = term.toString() + getString(R.string.years)
            // The minimum amount is shown as the starting amount, in USDT.
            mBinding.tvAmount.text = minAmount.toString() + "USDT"

            // The link runs from the first 《 up to and including the first 》; if 《 is at index 10
            // and 》 at 12, the span covers 10 to 13.
            val str: CharSequence = content + getString(R.string.other_refer_trading_rules)
            val builder = SpannableStringBuilder(str)
            builder.safeSetSpan(
                activity?.getColor(R.color.blue_429af1)?.let { ForegroundColorSpan(it) },
                str.indexOf("《"),
                str.indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.safeSetSpan(
                activity?.let {
                    TextClick(
                        it
                    )
                },
                str.indexOf("《"),
                str.indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvTips.text = builder

            // A null or negative petty-cash balance is shown as 0.00 USD.
            var value = if ((pettyCash?.availableAmount ?: 0.0) < 0) 0.0 else {
                pettyCash?.availableAmount ?: 0.0
            }
            mBinding.tvPettyCash.text =
                addCommaDots(
                    scaleNumberStr(
                        value, 2
                    )
                ) + " USD"

            // Once the price is at or above stopBuy, the agreement text is hidden, stopContent is
            // shown and the button is dimmed and relabelled; the click handler checks the same
            // condition again.
            stockBean?.apply {
                if (price >= aipInfoBean!!.stopBuy) {
                    mBinding.tvAgreeTips.gone()
                    mBinding.clRiskTips.visible()
                    mBinding.tvRiskContent.text = stopContent
                    mBinding.tvCreate.text = getString(R.string.cannot_create)
                    mBinding.tvCreate.alpha = 0.4f
                } else {
                    mBinding.tvAgreeTips.visible()
                    mBinding.clRiskTips.gone()
                    mBinding.tvCreate.text = getString(R.string.create_plan)
                    mBinding.tvCreate.alpha = 1f
                }
            }
        }

        // This starting label matches the defaults aipData 1, aipWeek 1 and aipTime 0.
        mBinding.tvTime.text =
            getString(R.string.every_week) + ", " + getString(R.string.monday) + ", 00:00"

        // The agreement text gets a red span over its 《…》 part, and AgreeClick opens the investor
        // notice.
        val str: CharSequence = getString(R.string.regular_agree_tips)
        val builder = SpannableStringBuilder(str)
        builder.safeSetSpan(
            activity?.getColor(R.color.red_ff4c00)?.let { ForegroundColorSpan(it) },
            str.indexOf("《"),
            str.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.safeSetSpan(
            activity?.let {
                AgreeClick(
                    it
                )
            },
            str.indexOf("《"),
            str.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding?.tvAgreeTips?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvAgreeTips?.text = builder

        // The balance this loads is what the create click compares against mAmount.
        getBalanceByUnit("USDT")
    }


    override fun setListener() {

        mBinding?.tvCreate?.setOnClickListener {
            // Repeated fast taps are dropped so that only one dialog and one request start.
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }

            // The stop-buy rule is checked again here, because the dimmed button can still be
            // tapped.
            aipInfoBean?.apply {
                if (stockBean != null && stockBean!!.price >= stopBuy) {
                    ToastUtils.showShort(getString(R.string.sip_creation_paused))
                    return@setOnClickListener
                }
            }

            // Both bounds are inclusive: with a range of 100 to 500000, 100 and 500000 pass and 99
            // fails.
            if (mAmount < minAmount || mAmount > maxAmount) {
                ToastUtils.showShort(
                    String.format(
                        getString(R.string.please_enter_greater_than_and_less_than),
                        minAmount.toString(),
                        maxAmount.toString()
                    )
                )
                return@setOnClickListener
            }

            // With no balance loaded yet, the click is ignored without a toast.
            if (balanceBean?.availableBalance == null) {
                return@setOnClickListener
            }

            balanceBean?.apply {
                // Compares the integer amount with the available balance converted to Double, for
                // example 300 against 250.0 shows insufficient balance.
                if (availableBalance != null && mAmount > availableBalance.toDouble()) {
                    ToastUtils.showShort(getString(R.string.insufficiency_balance))
                    return@setOnClickListener
                }
            }


            if (stockBean == null) {
                return@setOnClickListener
            }
            // The payment password dialog opens only after getEmailAccountDetail confirms the
            // account has a fund password.
            getEmailAccountDetail(object : CallBack {
                override fun onSuccess() {
                    val dialog = PayPassDialog(activity)
                    dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                        override fun onPassFinish(password: String) {
                            // The server receives only the MD5 hash of the password; if hashing
                            // gives null, no request is sent, but the dialog is still dismissed.
                            val md5 = Md5Utils.md5(password)
                            md5?.apply {
                                stockBean?.apply {
                                    addAipPosition(md5, this.id, this.name)
                                }
                            }
                            dialog.dismiss()
                        }

                        override fun onPayClose() {
                            dialog.dismiss()
                        }

                        // The forgot-password link opens EditFundPasswordActivity in edit mode.
                        override fun onPayForget() {
                            dialog.dismiss()
                            startActivity(
                                Intent(
                                    activity,
                                    EditFundPasswordActivity::class.java
                                ).putExtra("isEdit", true)
                            )
                        }
                    })
                }

            })
        }

        mBinding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // mAmount is reset to 0 before parsing, so clearing the field or typing a non-integer
            // makes the next create click fail the range check.
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    val amount = s.toString()
                    mAmount = 0
                    if (amount.isEmpty()) return
                    amount.toIntOrNull()?.let {
                        mAmount = it
                    }
                }
            }
        })

        // These views all go to the shared onClick.
        mBinding?.tvTime?.setOnClickListener(this)
        mBinding?.ivDown?.setOnClickListener(this)
        mBinding?.ivFirstPayTime?.setOnClickListener(this)
        mBinding.tvPettyCashName.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_time, R.id.iv_down -> {

                if (OneClickUtils.isFastClick) {
                    return
                }
                activity?.also {
                    SelectRegularTimeDialog().showDialog(
                        it,
                        object : SelectRegularTimeDialog.NextClickListener {
                            // The label is joined with full-width commas, and the weekday part is
                            // left out when the dialog returns no weekday.
                            override fun onNext(week: String, weekDay: String, hour: String) {
                                if (weekDay.isNotEmpty()) {
                                    mBinding?.tvTime?.text =
                                        week + "，" + weekDay + "，" + hour
                                } else {
                                    mBinding?.tvTime?.text = week + "，" + hour
                                }
                                // The choice is recognized by comparing with localized strings, so
                                // the dialog must return exactly these resource texts.
                                if (week == getString(R.string.every_week)) {
                                    aipData = 1
                                } else if (week == getString(R.string.every_two_weeks)) {
                                    aipData = 2
                                } else if (week == getString(R.string.every_month)) {
                                    aipData = 3
                                }
                                if (weekDay == getString(R.string.monday)) {
                                    aipWeek = 1
                                } else if (weekDay == getString(R.string.tuesday)) {
                                    aipWeek = 2
                                } else if (weekDay == getString(R.string.wednesday)) {
                                    aipWeek = 3
                                } else if (weekDay == getString(R.string.thursday)) {
                                    aipWeek = 4
                                } else if (weekDay == getString(R.string.friday)) {
                                    aipWeek = 5
                                } else if (weekDay == getString(R.string.saturday)) {
                                    aipWeek = 6
                                } else if (weekDay == getString(R.string.sunday)) {
                                    aipWeek = 7
                                } else {
                                    // A month day is found by its position in R.array.month_days
                                    // plus one, so the second entry gives 2; a label not in the
                                    // array gives indexOf -1, so aipWeek becomes 0.
                                    val month_days =
                                        resources.getStringArray(R.array.month_days)
                                    var monthList = ArrayList<String>()
                                    monthList.addAll(month_days)
                                    aipWeek = monthList.indexOf(weekDay) + 1
                                }

                                // Keeps the hour before the colon and drops one leading zero:
                                // "08:00" gives 8 and "15:00" gives 15.
                                val hourStr = hour.split(":")[0]
                                aipTime = if (hourStr.startsWith("0")) {
                                    hourStr.substring(1).toInt()
                                } else {
                                    hourStr.toInt()
                                }
                            }
                        })
                }
            }

            R.id.iv_first_pay_time -> {
                if (OneClickUtils.isFastClick) {
                    return
                }
                activity?.apply {
                    // Explains the first deduction; the listener overrides nothing, so the
                    // dialog's default handling applies.
                    DialogHelper.showSinglePointDialog2(
                        this,
                        this.getString(R.string.first_deduction_explanation),
                        this.getString(R.string.first_deduction_tips),
                        getString(R.string.well),
                        object : DialogHelper.OnClickListener {
                        })
                }
            }

            R.id.tv_petty_cash_name -> {
                activity?.apply {
                    // Shows what petty cash is; the final true is passed to the dialog as given.
                    ShowInfoDialog().showDialog(
                        this,
                        getString(R.string.what_petty_cash),
                        getString(R.string.what_petty_cash_content),
                        true
                    )
                }
            }
        }
    }


    /**
     * Calls back at once if the cached user info already says a pay password exists; otherwise it
     * fetches the account details by user id. If the account has a password it calls back; if not,
     * it shows the setup dialog, which opens EditFundPasswordActivity with the details under
     * "data". If no user info is cached, nothing happens.
     */
    private fun getEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.userInfo.data?.apply {
            if (isPayPassword == 1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect(
                    this@RegularInvestmentFragment,
                    {
                        mViewModel.getEmailAccountDetail(
                            SharedPreferenceUtils.userInfo.data?.id.toString()
                        )
                    }) {
                    onSuccess = { data: ChatEmailAccountDetailsBean? ->
                        data?.let {
                            if (it.isPayPassword) {
                                callBack.onSuccess()
                            } else {
                                activity?.apply {
                                    SetupFundPasswordDialog().showDialog(
                                        this,
                                        object : SetupFundPasswordDialog.OnConfirmListener {
                                            override fun onSetup() {
                                                val intent = Intent(
                                                    activity,
                                                    EditFundPasswordActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "data",
                                                    it
                                                )
                                                this@RegularInvestmentFragment.startActivity(intent)
                                            }

                                            override fun onDismiss() {
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the schedule fields, the amount as Double, the coin "USDT", the hashed password and
     * the stock to the view model. On success it picks one of three ways to report the next run
     * date and the formatted amount.
     */
    fun addAipPosition(pwd: String, stockId: Long, stockName: String) {

        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.addAipPosition(
                    aipData, aipTime, aipWeek, mAmount.toDouble(), "USDT",
                    pwd, stockId, stockName
                )
            }) {
            onSuccess = { bean: AipPositionBean? ->
                bean?.apply {
                    // Unless the fragment sits in a "fragment" container, the hosting activity is
                    // finished after the create.
                    if (container != "fragment") {
                        val data = Intent()
                        // For type "create", the confirmation opens RegularInvestActivity with
                        // type, date and amount before this activity finishes.
                        if (type == "create") {
                            startActivity(
                                Intent(
                                    activity,
                                    RegularInvestActivity::class.java
                                ).putExtra(
                                    "type", type
                                ).putExtra(
                                    "date", formatDateTimeType5(this.nextTime)
                                ).putExtra(
                                    "amount", (addCommaDots1(
                                        scaleNumberStr(
                                            this.amount,
                                            3
                                        )
                                    ) + " " + this.balanceCoin)
                                )
                            )
                        } else {
                            // In any other case, the caller receives RESULT_OK, with type set to
                            // "create" and the same date and amount extras.
                            data.putExtra("type", "create")
                            data.putExtra(
                                "date", formatDateTimeType5(
                                    this.nextTime
                                )
                            )
                            data.putExtra(
                                "amount", (addCommaDots1(
                                    scaleNumberStr(
                                        this.amount, 3
                                    )
                                ) + " " + this.balanceCoin)
                            )
                            activity?.setResult(Activity.RESULT_OK, data)
                        }
                        activity?.finish()
                    } else {
                        // When the fragment is embedded, the same date and amount travel in an
                        // EventBus message and the screen stays open.
                        val eventMessage = EventMessage(
                            EventCode.REGULAR_INVEST_PAGE, "create", formatDateTimeType5(
                                this.nextTime
                            ), (addCommaDots1(
                                scaleNumberStr(
                                    this.amount, 3
                                )
                            ) + " " + this.balanceCoin)
                        )
                        EventBusUtils.post(eventMessage)
                    }
                }
            }
        }
    }

    /**
     * Stores the result even when it is null, which keeps the create click disabled; the label is
     * cleared when the available balance is null.
     */
    private fun getBalanceByUnit(type: String) {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getBalanceByUnit(type)
            }) {
            onSuccess = { data: GetBalanceByUnitBean.Data? ->
                balanceBean = data
                data?.let {
                    // The available balance is shown with 3 decimals and comma grouping.
                    mBinding?.tvAvailableAmount?.text =
                        if (data.availableBalance == null) null else addCommaDots1(
                            scaleNumberStr(
                                data.availableBalance.toDouble(),
                                3
                            )
                        )
                }
            }
        }
    }


    /**
     * Span over the 《…》 part of the plan tips that opens RegularTradeRulesActivity from the
     * activity it was given.
     */
    private class TextClick(
        activity: Activity
    ) : ClickableSpan() {
        private var activity: Activity? = activity

        override fun onClick(widget: View) {
            activity?.apply {
                startActivity(
                    Intent(
                        activity as Context,
                        RegularTradeRulesActivity::class.java
                    )
                )
            }
        }

        /**
         * Only the underline is removed; the colour comes from the ForegroundColorSpan set over
         * the same range.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }


    /**
     * Span over the 《…》 part of the agreement text that opens InvestorRightsNoticeActivity.
     */
    private class AgreeClick(
        activity: Activity
    ) : ClickableSpan() {
        private var activity: Activity? = activity

        override fun onClick(widget: View) {
            activity?.apply {
                startActivity(
                    Intent(
                        activity as Context,
                        InvestorRightsNoticeActivity::class.java
                    )
                )
            }

        }

        /**
         * Removes the underline so that the red ForegroundColorSpan alone marks the link.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
