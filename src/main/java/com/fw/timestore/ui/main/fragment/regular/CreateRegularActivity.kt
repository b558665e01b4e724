/*
 * Collects the settings for a recurring stock purchase plan and submits them. The plan passed in
 * the intent as "aipInfoBean" supplies the stock quote, the amount limits, the term and the tip
 * text. A USDT balance request fills balanceBean. The amount field keeps mAmount current, and the
 * schedule dialog sets aipData, aipWeek and aipTime. Creating a plan runs four steps in order: the
 * range and balance checks, the fund-password check in getEmailAccountDetail, the PIN dialog, and
 * then addAipPosition, which returns the next run date and amount to the caller.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityCreateRegularBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SelectRegularTimeDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.setUrl
import com.fw.timestore.widget.PayPassView

/**
 * Handles clicks on the schedule row, its arrow and the first-deduction info icon through onClick.
 * The back and create buttons use their own lambdas.
 */
class CreateRegularActivity : MyBaseActivity<ActivityCreateRegularBinding>(), View.OnClickListener {


    override fun getViewBinding(): ActivityCreateRegularBinding {
        return ActivityCreateRegularBinding.inflate(layoutInflater)
    }

    /**
     * Holds the first entry of the plan's stocks list. It is null when that list is empty, and
     * then the create button does nothing.
     */
    var stockBean: AipStockBean? = null
    /**
     * Whole-number amount typed by the user. It is 0 while the field is empty or not a valid Int.
     */
    private var mAmount: Int = 0
    /**
     * Result of getBalanceByUnit. It stays null until that request succeeds, and the create button
     * silently returns while it is null.
     */
    var balanceBean: GetBalanceByUnitBean.Data? = null
    /**
     * Defaults only; initView replaces both limits with the plan's minAmount and maxAmount.
     */
    private var minAmount: Int = 100
    private var maxAmount: Int = 500000

    //1每周、2两周一期、3每月
    private var aipData: Int = 1

    //1周一、2周二、3周三、4周四、5周五、6周六、7周日和aipData对应
    private var aipWeek: Int = 1

    /**
     * Hour of day taken from the schedule dialog. The value 0 matches the default "00:00" shown by
     * initView.
     */
    private var aipTime: Int = 0
    private var aipInfoBean: AipInfoBean? = null

    /**
     * Fills the screen from the intent's plan, builds the two tappable tip texts and starts the
     * balance request.
     */
    override fun initView() {
        aipInfoBean = intent.getSerializableExtra("aipInfoBean") as AipInfoBean
        if (!aipInfoBean?.stocks.isNullOrEmpty()) {
            stockBean = aipInfoBean?.stocks!![0]
            stockBean?.let { stockBean ->
                mViewBinding?.ivIcon?.setUrl(stockBean.logo)
                mViewBinding?.tv1?.text = stockBean.name
                mViewBinding?.tv2?.text =
                    "$" + NumberChangeUitls.addCommaDots1(
                        NumberChangeUitls.scaleNumberStr(
                            stockBean.price, 3
                        )
                    )
                // The sign is read from the formatted text, so the colour and the "+" prefix
                // follow what is actually displayed.
                val replaceColorTip =
                    NumberChangeUitls.addCommaDots(
                        NumberChangeUitls.scaleNumberStr(
                            stockBean.fluctuation, 2
                        )
                    )
                var isBeginWithLess = false
                if (replaceColorTip?.startsWith("-") == true) {
                    isBeginWithLess = true
                    mViewBinding?.tv3?.setTextColor(getColor(R.color.red_ff4c00))
                    mViewBinding?.tv2?.setTextColor(getColor(R.color.red_ff4c00))
                } else {
                    isBeginWithLess = false
                    mViewBinding?.tv3?.setTextColor(getColor(R.color.green_2cc597))
                    mViewBinding?.tv2?.setTextColor(getColor(R.color.green_2cc597))
                }
                // A formatted value of 1.50 is shown as "+1.50%". A value of -0.80 already carries
                // its sign and is shown as "-0.80%".
                mViewBinding?.tv3?.text = (if (isBeginWithLess) "" else "+") + replaceColorTip + "%"

            }
        }
        aipInfoBean?.let { aipInfoBean ->
            minAmount = aipInfoBean.minAmount
            maxAmount = aipInfoBean.maxAmount
            // The hint shows the allowed range, for example "100 - 500000", and the create button
            // checks against the same bounds.
            mViewBinding?.etAmount?.hint =
                aipInfoBean.minAmount.toString() + " - " + aipInfoBean.maxAmount.toString()
            mViewBinding?.tvDuration?.text = aipInfoBean.term.toString() + getString(R.string.years)
            mViewBinding?.tvAmount?.text = aipInfoBean.minAmount.toString() + "USDT"
            // The plan's own content is joined with the trading-rules reference, so the 《》 pair
            // searched for below can come from either part.
            val parentContent: SpannableStringBuilder = SpannableStringBuilder(
                aipInfoBean.content + getString(R.string.other_refer_trading_rules)
            )
            val colorSpanBlue = ForegroundColorSpan(getColor(R.color.blue_429af1))
            // The span runs from the first 《 to the first 》. The +1 makes the closing bracket part
            // of the coloured, tappable range.
            parentContent.safeSetSpan(
                colorSpanBlue,
                parentContent.indexOf("《"),
                parentContent.indexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            parentContent.safeSetSpan(
                TextClick(
                    this
                ),
                parentContent.indexOf("《"),
                parentContent.indexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, taps on the TextView would never reach the
            // ClickableSpan.
            mViewBinding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
            mViewBinding?.tvTips?.text = parentContent
        }

        // This default label matches the initial field values: aipData 1 (weekly), aipWeek 1
        // (Monday) and aipTime 0.
        mViewBinding?.tvTime?.text =
            getString(R.string.every_week) + ", " + getString(R.string.monday) + ", 00:00"

        val parentContent2: SpannableStringBuilder = SpannableStringBuilder(
            getString(
                R.string.regular_agree_tips
            )
        )
        val colorSpanBlue2 = ForegroundColorSpan(getColor(R.color.red_ff4c00))
        parentContent2.safeSetSpan(
            colorSpanBlue2,
            parentContent2.indexOf("《"),
            parentContent2.indexOf("》") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        parentContent2.safeSetSpan(
            AgreeClick(
                this
            ),
            parentContent2.indexOf("《"),
            parentContent2.indexOf("》") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding?.tvAgreeTips?.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding?.tvAgreeTips?.text = parentContent2

        // The balance is fetched last. The create button cannot proceed until this request has
        // stored balanceBean.
        getBalanceByUnit("USDT")
    }

    /**
     * Opens the investor rights notice when its span is tapped. updateDrawState does not call
     * super, so the link colour and underline are not applied and the ForegroundColorSpan colour
     * stays visible.
     */
    private class AgreeClick(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, InvestorRightsNoticeActivity::class.java)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Same pattern as AgreeClick, but opens the regular trade rules screen from the plan tip text.
     */
    private class TextClick(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, RegularTradeRulesActivity::class.java)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
        mViewBinding?.tvCreate?.setOnClickListener {
            // Taps for which OneClickUtils.isFastClick is true are dropped before any validation.
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            // Both bounds are inclusive. With limits 100 and 500000, an amount of 100 passes while
            // 99 or an empty field, which gives 0, shows the range toast.
            if (mAmount >= minAmount && mAmount <= maxAmount) {
                if (balanceBean == null) {
                    return@setOnClickListener
                }
                // When the balance has no availableBalance, the tap does nothing: no toast and no
                // request.
                if (balanceBean!!.availableBalance != null) {
                    if (mAmount > balanceBean!!.availableBalance!!) {
                        ToastUtils.showShort(getString(R.string.insufficiency_balance))
                        return@setOnClickListener
                    }
                    stockBean?.let {
                        // The PIN dialog is shown only after getEmailAccountDetail confirms that a
                        // fund password exists.
                        getEmailAccountDetail(object : CallBack {
                            override fun onSuccess() {
                                val payPassDialog = PayPassDialog(this@CreateRegularActivity)
                                payPassDialog.payViewPass.setPayClickListener(object :
                                    PayPassView.OnPayClickListener {
                                    override fun onPassFinish(password: String) {
                                        // The plan is submitted only when Md5Utils.md5 returns
                                        // non-null text and stockBean is present. The dialog is
                                        // dismissed in every case.
                                        Md5Utils.md5(password)?.let { it1 ->
                                            stockBean?.let { it2 ->
                                                addAipPosition(
                                                    it1,
                                                    it2.id,
                                                    it2.name
                                                )
                                            }
                                        }
                                        payPassDialog.dismiss()
                                    }

                                    override fun onPayClose() {
                                        payPassDialog.dismiss()
                                    }

                                    // The user is sent to the fund password screen in edit mode,
                                    // and the current attempt is abandoned.
                                    override fun onPayForget() {
                                        payPassDialog.dismiss()
                                        startActivity(
                                            Intent(
                                                this@CreateRegularActivity,
                                                EditFundPasswordActivity::class.java
                                            ).putExtra("isEdit", true)
                                        )
                                    }
                                })
                            }

                        })
                    }
                }
            } else {
                ToastUtils.showShort(
                    String.format(
                        getString(R.string.please_enter_greater_than_and_less_than),
                        minAmount.toString(), maxAmount.toString()
                    )
                )
            }
        }
        mViewBinding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The field is re-parsed on every change. For example, "250" gives 250, while "12a" or
            // a number beyond Int range gives 0 through toIntOrNull.
            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    val str = editable.toString()
                    mAmount = 0
                    if (str.isNotEmpty()) {
                        mAmount = str.toIntOrNull() ?: 0
                    }
                }
            }

        })
        mViewBinding?.tvTime?.setOnClickListener(this)
        mViewBinding?.ivDown?.setOnClickListener(this)
        mViewBinding?.ivFirstPayTime?.setOnClickListener(this)
    }

    /**
     * The schedule dialog reports its choice as display strings. These are mapped back to the
     * numeric codes that addAipPosition sends.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_time, R.id.iv_down -> {
                if (OneClickUtils.isFastClick) {
                    return
                }
                SelectRegularTimeDialog().showDialog(
                    this,
                    object : SelectRegularTimeDialog.NextClickListener {
                        override fun onNext(
                            week: String,
                            weekDay: String,
                            hour: String
                        ) {
                            // An empty weekDay drops the middle part of the label. The label uses
                            // a full-width comma as its separator.
                            if (weekDay.isNotEmpty()) {
                                mViewBinding?.tvTime?.text = "$week，$weekDay，$hour"
                            } else {
                                mViewBinding?.tvTime?.text = "$week，$hour"
                            }
                            // Labels are compared with the localized strings. A label that matches
                            // none of them leaves aipData unchanged.
                            when (week) {
                                getString(R.string.every_week) -> {
                                    aipData = 1
                                }

                                getString(R.string.every_two_weeks) -> {
                                    aipData = 2
                                }

                                getString(R.string.every_month) -> {
                                    aipData = 3
                                }
                            }
                            // Weekday names are matched first. Any other text is treated as a day
                            // of the month.
                            when (weekDay) {
                                getString(R.string.monday) -> {
                                    aipWeek = 1
                                }

                                getString(R.string.tuesday) -> {
                                    aipWeek = 2
                                }

                                getString(R.string.wednesday) -> {
                                    aipWeek = 3
                                }

                                getString(R.string.thursday) -> {
                                    aipWeek = 4
                                }

                                getString(R.string.friday) -> {
                                    aipWeek = 5
                                }

                                getString(R.string.saturday) -> {
                                    aipWeek = 6
                                }

                                getString(R.string.sunday) -> {
                                    aipWeek = 7
                                }

                                else -> {
                                    // The position in month_days plus one is used. The third entry
                                    // gives 3, and text not found in the array gives -1 + 1 = 0.
                                    aipWeek =
                                        resources.getStringArray(R.array.month_days).toList()
                                            .indexOf(weekDay) + 1
                                }
                            }
                            //00:00
                            var strTime = hour.split(":")[0]
                            // Only the part before the first colon is used. "09:00" becomes "09",
                            // then 9; "14:30" becomes 14.
                            aipTime = if (strTime.startsWith("0")) {
                                strTime.substring(1).toInt()
                            } else {
                                strTime.toInt()
                            }
                        }

                    })
            }
            // Shows a one-button explanation dialog. Its listener overrides nothing, so the button
            // has no extra action.
            R.id.iv_first_pay_time -> {
                DialogHelper.showSinglePointDialog2(
                    context = this,
                    title = getString(R.string.first_deduction_explanation),
                    content = getString(R.string.first_deduction_tips),
                    btnStr = getString(R.string.well), listener = object :
                        DialogHelper.OnClickListener {
                    }
                )
            }
        }
    }


    /**
     * Calls callBack.onSuccess only when a fund password exists. The cached user flag
     * isPayPassword == 1 is trusted without a request. Otherwise the server is asked, and if it
     * also reports none, the setup dialog is offered and onSuccess is not called. If no user info
     * is cached, nothing happens at all.
     */
    private fun getEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.userInfo.data?.let { data ->
            var isPayPassword: Boolean = false
            isPayPassword = data.isPayPassword == 1
            if (isPayPassword) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect(this, block = {
                    mViewModel.getEmailAccountDetail(
                        SharedPreferenceUtils.userInfo.data?.id.toString()
                    )
                }) {
                    onSuccess { it ->
                        it?.let { data ->
                            if (data.isPayPassword) {
                                callBack.onSuccess()
                            } else {
                                // Choosing setup opens the fund password screen with the fetched
                                // account detail as the "data" extra.
                                SetupFundPasswordDialog().showDialog(
                                    context = this@CreateRegularActivity,
                                    listener = object : SetupFundPasswordDialog.OnConfirmListener {
                                        override fun onSetup() {
                                            startActivity(
                                                Intent(
                                                    this@CreateRegularActivity,
                                                    EditFundPasswordActivity::class.java
                                                ).putExtra("data", it)
                                            )
                                        }

                                        override fun onDismiss() {
                                        }

                                    })
                            }
                        }
                    }
                    onFailed { code, errorMsg ->
                        errorMsg?.let { it1 ->
                            ToastUtils.showShort(it1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the schedule codes, the typed amount as a Double, the USDT coin, the password text and
     * the stock. A non-null result sets RESULT_OK with "date" and "amount" extras and closes the
     * screen. A null result leaves the screen open, and a failure shows the server message.
     */
    fun addAipPosition(pwd: String, stockId: Long, stockName: String) {
        launchWithLoadingAndCollect(this, block = {
            mViewModel.addAipPosition(
                aipData,
                aipTime,
                aipWeek,
                mAmount.toDouble(),
                "USDT",
                pwd,
                stockId,
                stockName
            )
        }) {
            onSuccess { data ->
                data?.let { data ->
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(
                            "date",
                            UiUtils.formatDateTimeType5(data.nextTime)
                        )
                        // The amount extra is the result amount, formatted to 3 places with
                        // thousands separators, followed by a space and the result's balanceCoin.
                        putExtra(
                            "amount",
                            NumberChangeUitls.addCommaDots1(
                                NumberChangeUitls.scaleNumberStr(data.amount, 3)
                            ) + " " + data.balanceCoin
                        )
                    })
                    finish()
                }
            }
            onComplete { }

            onFailed { code, errorMsg ->
                errorMsg?.let { it1 ->
                    ToastUtils.showShort(it1)
                }
            }
        }
    }

    /**
     * Stores the balance even when it is null, which keeps the create button inert. It shows
     * availableBalance formatted to 3 places, or clears the label when that value is null.
     */
    private fun getBalanceByUnit(type: String) {
        launchWithLoadingAndCollect(this, block = {
            mViewModel.getBalanceByUnit(type)
        }) {
            onSuccess { it ->
                balanceBean = it
                it?.let {
                    mViewBinding?.tvAvailableAmount?.text =
                        if (it.availableBalance != null) NumberChangeUitls.addCommaDots1(
                            NumberChangeUitls.scaleNumberStr(
                                it.availableBalance,
                                3
                            )
                        ) else null
                }

            }
            // On failure, balanceBean keeps its earlier value and only the server message is
            // shown.
            onFailed { code, errorMsg ->
                errorMsg?.let { it1 ->
                    ToastUtils.showShort(it1)
                }
            }
        }
    }
}
