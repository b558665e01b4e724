/*
 * Lets the user edit an existing recurring investment plan: its schedule, its amount and the stock
 * it is bound to. initView fills the schedule and amount from the plan passed in the intent, or
 * getAipInfo fetches the plan from the server when none is passed. initView also starts getAipInfo
 * for stock, limits and rules, and getBalanceByUnit for the USDT balance. The time dialog and the
 * amount watcher keep aipData, aipWeek, aipTime and mAmount current. The update button checks the
 * range and balance, makes sure a fund password exists, then sends the MD5 of the entered password
 * through editAipPosition. On success, editAipPosition returns the next date and amount to the
 * caller and finishes the screen.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityUpdateRegularBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SelectRegularTimeDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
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
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.toJson
import com.fw.timestore.widget.PayPassView
import org.json.JSONException
import org.json.JSONObject

class UpdateRegularActivity : MyBaseActivity<ActivityUpdateRegularBinding>(), View.OnClickListener {

    /**
     * Holds the last non-null response of getAipInfo.
     */
    private var aipInfoBean: AipInfoBean? = null

    /**
     * First stock from getAipInfo; the update and password flows do nothing while it is still
     * null.
     */
    private var stockBean: AipStockBean? = null


    /**
     * Plan handed in through the "positionBean" extra; when it is null, getAipInfo loads the plan
     * with getAipPositionInfo instead.
     */
    private var aipPositionBean: AipPositionBean?=null
    /**
     * Frequency code as mapped by the when blocks below: 1 every week, 2 every two weeks, 3 every
     * month.
     */
    private var aipData: Int = 1//投资频率
    /**
     * For frequency 1 or 2 this is 1 to 7, Monday to Sunday; for frequency 3 it is a 1-based
     * position in the month_days array.
     */
    private var aipWeek: Int = 1//投资周几或者几号
    /**
     * Hour only; minutes are always shown as ":00" and are dropped when parsed from the dialog.
     */
    private var aipTime: Int = 0//投资时间
    /**
     * Whole-number amount kept in step with etAmount by the TextWatcher; it is 0 when the field is
     * empty or not an integer.
     */
    private var mAmount: Int = 0//投资金额
    /**
     * Null until getBalanceByUnit succeeds; the update click returns silently while it is null.
     */
    private var balanceBean: GetBalanceByUnitBean.Data? = null

    /**
     * Id of the plan being edited; editAipPosition is only called when it is above 0.
     */
    private var regularId: Long = 0

    /**
     * Defaults until getAipInfo replaces both limits; the update click checks mAmount against them
     * inclusively.
     */
    private var minAmount: Int = 100
    private var maxAmount: Int = 500000
    override fun getViewBinding(): ActivityUpdateRegularBinding =
        ActivityUpdateRegularBinding.inflate(layoutInflater)


    /**
     * Rebuilds the schedule label from the passed-in plan. A 0 frequency or day becomes 1. For
     * example, aipData 3, aipWeek 15 and aipTime 9 give the every_month text, then month_days[14],
     * then "09:00", joined by full-width commas.
     */
    override fun initView() {
        // The safe cast yields null when the extra is missing or of another type, which skips the
        // whole block.
        aipPositionBean = intent.getSerializableExtra("positionBean") as? AipPositionBean
        aipPositionBean?.let {
            regularId = it.id
            var timeStr = ""
            aipData = if (it.aipData == 0) 1 else it.aipData
            aipWeek = if (it.aipWeek == 0) 1 else it.aipWeek
            aipTime = it.aipTime


            // A frequency outside 1 to 3 leaves timeStr empty at this point.
            when (aipData) {
                1 -> {
                    timeStr = getString(R.string.every_week) + "，"
                }

                2 -> {
                    timeStr = getString(R.string.every_two_weeks) + "，"
                }

                3 -> {
                    timeStr = getString(R.string.every_month) + "，"
                }
            }


            // Monthly plans read month_days at aipWeek - 1, so day 1 is element 0; onClick
            // reverses this with indexOf + 1.
            if (aipData == 3) {
                val liststring = resources.getStringArray(R.array.month_days).toList()
                timeStr += liststring[aipWeek - 1] + "，"
            } else {
                when (aipWeek) {
                    1 -> {
                        timeStr += getString(R.string.monday) + "，"
                    }

                    2 -> {
                        timeStr += getString(R.string.tuesday) + "，"
                    }

                    3 -> {
                        timeStr += getString(R.string.wednesday) + "，"
                    }

                    4 -> {
                        timeStr += getString(R.string.thursday) + "，"
                    }

                    5 -> {
                        timeStr += getString(R.string.friday) + "，"
                    }

                    6 -> {
                        timeStr += getString(R.string.saturday) + "，"
                    }

                    7 -> {
                        timeStr += getString(R.string.sunday) + "，"
                    }
                }


            }

            // Pads single-digit hours to two digits: 7 becomes "07:00" and 14 becomes "14:00".
            timeStr += if (aipTime < 10) "0$aipTime:00" else "$aipTime:00"
            mViewBinding?.tvTime?.setText(timeStr)
            // mAmount is set directly as well as through etAmount, so it holds the plan amount
            // whether or not the watcher is attached yet.
            mAmount = it.amount.toInt()
            mViewBinding?.etAmount?.setText(it.amount.toInt().toString())
        }

        // The update click needs both of these results, stockBean and balanceBean, before it can
        // go on.
        getAipInfo()
        getBalanceByUnit("USDT")
    }

    override fun setListener() {

        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }

        mViewBinding?.tvUpdate?.setOnClickListener {
            // Drops repeated taps that come too quickly, so two edit requests are not started.
            if (OneClickUtils.isFastClick) return@setOnClickListener
            // The bounds are inclusive: with limits 100 and 500000, 99 is rejected and 100 passes.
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

            // Without a loaded balance, the click ends here with no message.
            var balance = balanceBean ?: return@setOnClickListener

            val availableBalance = balance.availableBalance
            // When the server gives no available balance, the balance check is skipped.
            if (availableBalance != null && mAmount > availableBalance) {
                ToastUtils.showShort(getString(R.string.insufficiency_balance))
                return@setOnClickListener
            }


            // getEmailAccountDetail calls onSuccess only once a fund password is known to exist;
            // the password dialog opens only then.
            stockBean?.let { it1 ->
                getEmailAccountDetail(object : CallBack {
                    override fun onSuccess() {
                        val dialog = PayPassDialog(this@UpdateRegularActivity)
                        dialog.payViewPass.setPayClickListener(object :
                            PayPassView.OnPayClickListener {
                            override fun onPassFinish(passContent: String) {
                                // The MD5 hash of the digits is sent, never the raw password.
                                val password = Md5Utils.md5(passContent)
                                //得到密码后就可以传入网络请求
                                password?.let {

                                    stockBean?.let {

                                        // A plan id of 0 means no plan is loaded, so no request is
                                        // sent.
                                        if (regularId > 0) {
                                            editAipPosition(password, it.id, it.name)
                                        }

                                    }

                                }

                                // The dialog closes after entry whether or not the request was
                                // started.
                                dialog.dismiss()
                            }

                            override fun onPayClose() {
                                dialog.dismiss()
                            }

                            // Forgetting the password opens EditFundPasswordActivity with "isEdit"
                            // set to true.
                            override fun onPayForget() {
                                // 忘记交易密码
                                dialog.dismiss()
                                startActivity(
                                    Intent(
                                        this@UpdateRegularActivity,
                                        EditFundPasswordActivity::class.java
                                    ).putExtra("isEdit", true)
                                )

                            }

                        })


                    }


                })

            }

        }

        mViewBinding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any empty text or text that toIntOrNull rejects sets mAmount to 0, which the range
            // check then rejects. Examples are "12.5" or a number too large for Int.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val newStr = it.toString()
                    mAmount = 0
                    if (newStr.isNotEmpty()) {
                        mAmount = newStr.toIntOrNull() ?: 0
                    }
                }
            }

        })

        // These four views are handled in onClick by their ids.
        mViewBinding?.tvTime?.setOnClickListener(this)
        mViewBinding?.ivDown?.setOnClickListener(this)
        mViewBinding?.ivFirstPayTime?.setOnClickListener(this)
        mViewBinding?.tvPettyCashName?.setOnClickListener(this)


    }


    /**
     * Routes taps on the time row, its arrow, the first-deduction info icon and the petty-cash
     * label.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_time, R.id.iv_down -> {
                if (OneClickUtils.isFastClick) return
                SelectRegularTimeDialog().showDialog(
                    this,
                    object : SelectRegularTimeDialog.NextClickListener {
                        // The dialog returns display strings, which are turned back into codes by
                        // comparing them with the same string resources. For example, every_week,
                        // monday and "08:00" give aipData 1, aipWeek 1 and aipTime 8.
                        override fun onNext(week: String, weekDay: String, hour: String) {

                            // An empty weekDay leaves the day out of the label.
                            if (weekDay.isNotEmpty()) {
                                mViewBinding?.tvTime?.setText("$week，$weekDay，$hour")
                            } else {
                                mViewBinding?.tvTime?.setText("$week，$hour")
                            }


                            // A week string that matches none of the three resources keeps the
                            // previous aipData.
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
                                // Any weekDay that is not a weekday name is looked up in
                                // month_days. indexOf is 0-based, so + 1 gives the 1-based day; an
                                // empty or unlisted value gives -1 + 1 = 0.
                                val liststring = resources.getStringArray(R.array.month_days).toList()
                                aipWeek = liststring.indexOf(weekDay) + 1
                            }

                            // Expects "HH:mm" and keeps only the part before the colon.
                            val time = hour.split(":")
                            // Strips one leading zero before parsing: "08" becomes 8 and "00"
                            // becomes "0", which is 0.
                            aipTime = if (time[0].startsWith("0")) {//处理01，02，03
                                var tm = time[0]
                                tm = tm.substring(1)
                                tm.toInt()
                            } else {
                                time[0].toInt()
                            }

                        }
                    })
            }

            // Shows a one-button explanation of the first deduction; the listener overrides
            // nothing, so the button only closes the dialog.
            R.id.iv_first_pay_time -> {
                DialogHelper.showSinglePointDialog2(
                    this,
                    getString(R.string.first_deduction_explanation),
                    getString(R.string.first_deduction_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {

                    }
                )
            }

            // Shows the petty-cash explanation dialog.
            R.id.tv_petty_cash_name -> {
                val dialog = ShowInfoDialog()
                dialog.showDialog(
                    this, getString(R.string.what_petty_cash),
                    getString(R.string.what_petty_cash_content), true
                )
            }

        }
    }


    /**
     * Calls callBack.onSuccess only when a fund password exists. A cached isPayPassword of 1
     * passes at once; otherwise the server is asked by user id. When the server says none is set,
     * a setup dialog opens EditFundPasswordActivity with the response as "data", and the callback
     * is not called, so the user must tap update again. With no cached user data, nothing happens.
     */
    private fun getEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.getUserInfo().data?.let {
            if (it.isPayPassword == 1) {
                callBack.onSuccess()
                return
            } else {
                launchWithLoadingAndCollect(
                    this,
                    {
                        mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                    },
                    {
                        onSuccess = {
                            it?.let {
                                // The server response uses a Boolean flag, while the cached user
                                // info uses the Int value 1.
                                if (it.isPayPassword) {
                                    callBack.onSuccess()
                                    return@let

                                } else {
                                    SetupFundPasswordDialog().showDialog(
                                        this@UpdateRegularActivity,
                                        object : SetupFundPasswordDialog.OnConfirmListener {
                                            override fun onSetup() {
                                                val intent = Intent(
                                                    this@UpdateRegularActivity,
                                                    EditFundPasswordActivity::class.java
                                                )
                                                intent.putExtra("data", it)
                                                startActivity(intent)
                                            }

                                            override fun onDismiss() {

                                            }

                                        })

                                }
                            }
                        }
                    }
                )

            }
        }

    }

    /**
     * Asks the server whether a password is needed. payNeed stays 0, which shows the password
     * dialog, when the response is null or has no integer "payNeed". A value of 1 edits with an
     * empty password, and any other value does nothing.
     */
    private fun getNeedPassword() {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getNeedPassword()
            },
            {
                onSuccess = {
                    var payNeed = 0
                    it?.let {
                        try {
                            // Serializes the response back to JSON to read "payNeed"; a missing
                            // key or a non-int value raises JSONException, which leaves payNeed at
                            // 0.
                            val jsonObject = JSONObject(it.toJson())
                            payNeed = jsonObject.getInt("payNeed")
                        } catch (e: JSONException) {
                            e.printStackTrace() // 处理 JSON 解析异常
                        }
                    }
                    if (payNeed == 0) {
                        //需要输入资金密码
                        val dialog = PayPassDialog(this@UpdateRegularActivity)
                        dialog.payViewPass.setPayClickListener(object :
                            PayPassView.OnPayClickListener {
                            override fun onPassFinish(passContent: String) {
                                val password = Md5Utils.md5(passContent)
                                //得到密码后就可以传入网络请求
                                password?.let {

                                    stockBean?.let {

                                        // Same guard as the update click: no plan id, no request.
                                        if (regularId > 0) {
                                            editAipPosition(password, it.id, it.name)
                                        }

                                    }

                                }

                                dialog.dismiss()
                            }

                            override fun onPayClose() {
                                dialog.dismiss()
                            }

                            override fun onPayForget() {
                                // 忘记交易密码
                                dialog.dismiss()
                                startActivity(
                                    Intent(
                                        this@UpdateRegularActivity,
                                        EditFundPasswordActivity::class.java
                                    ).putExtra("isEdit", true)
                                )

                            }

                        })
                    } else if (payNeed == 1) {
                        //不需要输入资金密码
                        stockBean?.let {

                            if (regularId > 0) {
                                // An empty string goes in place of the password hash when none is
                                // required.
                                editAipPosition("", it.id, it.name)
                            }

                        }
                    }


                }
                // Failures only show the server message, if there is one.
                onFailed = { code, message ->
                    message?.let {
                        ToastUtils.showShort(it)
                    }

                }
            }
        )
    }

    /**
     * Sends the current schedule codes, the amount as a Double, the plan id, the password hash (or
     * an empty string) and the stock. On a non-null success it returns "date" and "amount" with
     * RESULT_OK and finishes; on failure it shows a toast and the screen stays open.
     */
    fun editAipPosition(pwd: String, stockId: Long, stockName: String) {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.editAipPosition(
                    aipData, aipTime, aipWeek, mAmount.toDouble(),
                    regularId, pwd, stockId, stockName
                )
            },
            {
                onSuccess = {
                    it?.let {
                        val intent = Intent()
                        intent.putExtra("date", UiUtils.formatDateTimeType5(it.nextTime))
                        // The amount is scaled to 3 decimal places, comma-grouped, then followed
                        // by a space and the coin name.
                        intent.putExtra("amount",NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(it.amount,3))+" "+it.balanceCoin)
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }
                }
                onComplete = {

                }
                onFailed = { code, message ->
                    message?.let {
                        ToastUtils.showShort(it)
                    }

                }
            }
        )
    }

    /**
     * Loads the balance for the given unit. It stores the result in balanceBean, even when that
     * result is null, so a null response keeps the update button blocked.
     */
    private fun getBalanceByUnit(type: String) {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getBalanceByUnit(type)
            },
            {
                onSuccess = {
                    balanceBean = it
                    it?.let {
                        // A null availableBalance passes null to setText, which clears the label.
                        mViewBinding?.tvAvailableAmount?.setText(
                            it.availableBalance?.let { availableBalance ->
                                NumberChangeUitls.formatWithCommasStr(
                                    NumberChangeUitls.scaleNumberStr(
                                        availableBalance,
                                        3
                                    )
                                )
                            }
                        )
                    }
                }
                onFailed = { code, message ->
                    message?.let {
                        ToastUtils.showShort(it)
                    }

                }
            }
        )

    }

    /**
     * Fetches the plan for a stock when none was passed in, then fills the same fields as
     * initView. Parts of this label are joined with ASCII commas rather than full-width ones.
     */
    fun getAipPositionInfo(stockId: Long) {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getAipPositionInfo(stockId)
            },
            {
                onSuccess = {
                    it?.let {
                        regularId = it.id
                        var timeStr = ""
                        // Zero codes default to 1, as in initView.
                        aipData = if (it.aipData == 0) 1 else it.aipData
                        aipWeek = if (it.aipWeek == 0) 1 else it.aipWeek
                        aipTime = it.aipTime
                        when (aipData) {
                            1 -> {
                                timeStr = getString(R.string.every_week) + ","
                            }

                            2 -> {
                                timeStr = getString(R.string.every_two_weeks) + ","
                            }

                            3 -> {
                                timeStr = getString(R.string.every_month) + ","
                            }
                        }



                        if (aipData == 3) {
                            val liststring = resources.getStringArray(R.array.month_days).toList()
                            timeStr += liststring[aipWeek - 1] + ","
                        } else {
                            when (it.aipWeek) {
                                1 -> {
                                    timeStr += getString(R.string.monday) + ","
                                }

                                2 -> {
                                    timeStr += getString(R.string.tuesday) + ","
                                }

                                3 -> {
                                    timeStr += getString(R.string.wednesday) + ","
                                }

                                4 -> {
                                    timeStr += getString(R.string.thursday) + ","
                                }

                                5 -> {
                                    timeStr += getString(R.string.friday) + ","
                                }

                                6 -> {
                                    timeStr += getString(R.string.saturday) + ","
                                }

                                7 -> {
                                    timeStr += getString(R.string.sunday) + ","
                                }
                            }
                        }

                        timeStr += if (aipTime < 10) "0$aipTime:00" else "$aipTime:00"
                        mViewBinding?.tvTime?.setText(timeStr)
                        mAmount = it.amount.toInt()
                        mViewBinding?.etAmount?.setText(it.amount.toInt().toString())
                    }
                }
                // No plan for this stock: the fields keep their defaults, and regularId stays 0,
                // so no edit can be sent.
                onDataEmpty = {

                }
                onFailed = { code, message ->
                    message?.let {
                        ToastUtils.showShort(it)
                    }

                }
            }
        )

    }


    /**
     * Loads the plan settings. The first stock fills the header and stockBean. The server limits
     * replace minAmount and maxAmount. The rules text gets a blue, clickable range. The petty-cash
     * balance is shown, and the plan is fetched when none came in the intent.
     */
    private fun getAipInfo() {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getAipInfo()
            },
            {
                onSuccess = {
                    it?.let {
                        aipInfoBean = it

                        // With no stocks, stockBean stays null and the header is left unfilled.
                        if (it.stocks.isNotEmpty()) {
                            stockBean = it.stocks[0]
                            mViewBinding?.ivIcon?.let { it1 -> it1.setUrlRound(it.stocks[0].logo, 2) }
                            mViewBinding?.tv1?.setText(it.stocks[0].name)
                            mViewBinding?.tv2?.setText(
                                "$" + NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(it.stocks[0].price, 3))
                            )

                            // Change scaled to 2 places. A leading "-" turns both price and change
                            // red; anything else is green and gets a "+" prefix, so "1.25" shows
                            // "+1.25%" and "-0.40" shows "-0.40%".
                            val fluctuation = NumberChangeUitls.addCommaDots(
                                NumberChangeUitls.scaleNumberStr(it.stocks[0].fluctuation, 2))
                            if (fluctuation!= null && fluctuation.startsWith("-")) {
                                mViewBinding?.tv3?.setTextColor(getColor(R.color.red_ff4c00))
                                mViewBinding?.tv2?.setTextColor(getColor(R.color.red_ff4c00))
                            }else {
                                mViewBinding?.tv3?.setTextColor(getColor(R.color.green_2cc597))
                                mViewBinding?.tv2?.setTextColor(getColor(R.color.green_2cc597))
                            }
                            mViewBinding?.tv3?.setText(
                                (if (fluctuation != null && fluctuation.startsWith("-")) {
                                    ""
                                } else {
                                    "+"
                                }) + fluctuation + "%"
                            )
                        }

                        // These limits drive the update-click range check and the "min - max"
                        // hint.
                        minAmount = it.minAmount
                        maxAmount = it.maxAmount

                        mViewBinding?.etAmount?.setHint(it.minAmount.toString() + " - " + it.maxAmount.toString())
                        mViewBinding?.tvDuration?.setText(it.term.toString() + getString(R.string.years))
                        // The minimum is shown with "USDT" appended and no space.
                        mViewBinding?.tvAmount?.setText(it.minAmount.toString() + "USDT")

                        // The server content is followed by the trading-rules suffix. Both spans
                        // cover the first "《" to the first "》"; the + 1 is needed because a span
                        // end is exclusive, so the closing bracket is included.
                        val spannableStringBuilder =
                            SpannableStringBuilder(it.content + getString(R.string.other_refer_trading_rules))
                        val bule = ForegroundColorSpan(getColor(R.color.blue_429af1))
                        spannableStringBuilder.safeSetSpan(
                            bule,
                            spannableStringBuilder.indexOf("《"),
                            spannableStringBuilder.indexOf("》") + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringBuilder.safeSetSpan(
                            TextClick(this@UpdateRegularActivity),
                            spannableStringBuilder.indexOf("《"),
                            spannableStringBuilder.indexOf("》") + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Without LinkMovementMethod, the ClickableSpan gets no taps.
                        mViewBinding?.tvTips?.setMovementMethod(LinkMovementMethod.getInstance())
                        mViewBinding?.tvTips?.setText(spannableStringBuilder)

                        // Only fetches the plan when none came in the intent, so a passed-in plan
                        // is not overwritten.
                        if (aipPositionBean == null) {
                            getAipPositionInfo(it.stocks[0].id)
                        }

                        // A missing petty-cash amount counts as 0, and negative values are raised
                        // to 0, so -5.2 shows as 0.
                        mViewBinding?.tvPettyCash?.setText(
                            NumberChangeUitls.addCommaDots(
                                NumberChangeUitls.scaleNumberStr(
                                    (it.pettyCash?.availableAmount ?: 0.0).coerceAtLeast(0.0), 2
                                )
                            ) + " " + "USD"
                        )

                    }
                }

                onFailed = { code, message ->
                    message?.let {
                        ToastUtils.showShort(it)
                    }

                }
            }
        )


    }

    /**
     * Span that opens RegularTradeRulesActivity from the given activity. updateDrawState does not
     * call super, so only the underline is turned off, and the blue comes from the separate
     * ForegroundColorSpan.
     */
    class TextClick(private var activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            //到详情页面
            val intent = Intent(activity, RegularTradeRulesActivity::class.java)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
}
