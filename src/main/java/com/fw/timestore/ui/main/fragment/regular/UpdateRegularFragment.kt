/*
 * Drives the screen for creating or editing a recurring stock purchase plan. On start, initView
 * reads a position from the arguments and shows its schedule and amount. It then starts
 * getAipInfo, which loads the plan limits, the first stock and the tip text, and getBalanceByUnit,
 * which loads the USDT balance. getAipInfo calls getAipPositionInfo only when no position came in
 * through the arguments. The fields aipData, aipWeek, aipTime and mAmount are written by initView,
 * the amount watcher, the time picker and getAipPositionInfo, and editAipPosition reads them when
 * the request is sent. On submit, the amount is checked, a payment password is collected and the
 * plan is sent. The result goes back either as an activity result or as an EventBus message,
 * depending on the container argument.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.app.Activity
import android.content.Intent
import android.os.Build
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
import androidx.annotation.RequiresApi
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentUpdateRegularBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SelectRegularTimeDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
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
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.PayPassView
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for every view registered in setListener, so onClick dispatches on
 * the view id.
 */
class UpdateRegularFragment : MyBaseFragment<FragmentUpdateRegularBinding>(), View.OnClickListener {

    /**
     * These defaults hold only until getAipInfo replaces them with the server limits. The range
     * check in onClick is inclusive, so with these values 100 and 500000 pass while 99 and 500001
     * fail.
     */
    private var minAmount = 100
    private var maxAmount = 500000

    private var aipData = 1//开通时间 1:每周 2：每两周 3：每月
    private var aipWeek = 1// 1：周一 2：周二 3：周三 4：周四 5：周五 6：周六 7：周日
    private var aipTime = 0//24小时制,只传整点数,例如10:00就是传10

    /**
     * Set from the "positionBean" argument or by getAipPositionInfo. An aipData of 0 on this bean
     * means no plan exists yet. That selects the create buttons here and the "create" result type
     * in editAipPosition.
     */
    private var aipPositionBean: AipPositionBean? = null
    private var aipInfoBean: AipInfoBean? = null
    /**
     * Holds the first stock returned by getAipInfo. While it is null, tapping update or create
     * passes validation but does nothing.
     */
    private var stockBean: AipStockBean? = null
    /**
     * Holds the whole-number amount from the input field. It is 0 whenever the text is empty or
     * not an integer, so those inputs fail the minimum check.
     */
    private var mAmount = 0
    /**
     * The plan id from the position. editAipPosition is only called when this is greater than
     * zero.
     */
    private var regularId = 0L
    /**
     * Stays null until the balance request succeeds, and submit returns silently while it is null.
     */
    private var balanceBean: GetBalanceByUnitBean.Data? = null

    /**
     * When this equals "fragment", editAipPosition reports through EventBus. Any other value,
     * including null, returns an activity result instead.
     */
    private var container:String? = null

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?):FragmentUpdateRegularBinding {
        return FragmentUpdateRegularBinding.inflate(inflater,viewGroup,false)
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // The cast is to a nullable type, so a missing argument yields null and the whole let
        // block below is skipped. The fields then keep their defaults until getAipPositionInfo
        // fills them.
        aipPositionBean = arguments?.getSerializable("positionBean") as AipPositionBean?
        container  = arguments?.getString("container")
        aipPositionBean?.let {
            regularId = it.id
            // A zero frequency or day from the server is mapped to 1, so a plan that does not
            // exist yet shows and submits as weekly on Monday. An hour of 0 is kept and shows as
            // 00:00.
            aipData = if (it.aipData == 0) 1 else it.aipData
            aipWeek = if (it.aipWeek == 0) 1 else it.aipWeek
            aipTime = it.aipTime

            var time = ""
            // Builds the schedule label with full-width commas. For example, aipData 3, aipWeek 5
            // and aipTime 9 give the every-month string, then the fifth entry of month_days, then
            // "09:00".
            when(aipData){
                1 ->{time = getString(R.string.every_week) + "，"}
                2 ->{time = getString(R.string.every_two_weeks) + "，"}
                3 ->{time = getString(R.string.every_month) + "，"}
            }
            // For monthly plans, aipWeek is a 1-based index into month_days, so it must lie
            // between 1 and the array size.
            if(aipData == 3){
                val arrs = resources.getStringArray(R.array.month_days)
                val arr = arrs.toList()
                time += arr[aipWeek-1] + "，"
            }else{
                when(aipWeek){
                    1 ->{time += getString(R.string.monday) + "，"}
                    2 ->{time += getString(R.string.tuesday) + "，"}
                    3 ->{time += getString(R.string.wednesday) + "，"}
                    4 ->{time += getString(R.string.thursday) + "，"}
                    5 ->{time += getString(R.string.friday) + "，"}
                    6 ->{time += getString(R.string.saturday) + "，"}
                    7 ->{time += getString(R.string.sunday) + "，"}
                }
            }

            // Pads single-digit hours to two digits, so 7 becomes "07:00" and 14 becomes "14:00".
            time += if(aipTime < 10) "0${aipTime}:00" else "${aipTime}:00"
            mBinding?.tvTime?.text = time
            // Tests the raw server value, not the mapped aipData. A nonzero value means an
            // existing plan: the update button shows, and the amount is truncated to Int (250.9
            // becomes 250) and set both in mAmount and in the field.
            if (it.aipData != 0) {
                mBinding.tvUpdate.visible()
                mBinding.tvAgreeTips.gone()
                mBinding.tvCreate.gone()
                mAmount = it.amount.toInt()
                mBinding.etAmount.setText(it.amount.toInt().toString())
            } else {
                mBinding.tvUpdate.gone()
                mBinding.tvAgreeTips.visible()
                mBinding.tvCreate.visible()
            }
        }

        // In the agreement tip, the span runs from the first 《 through the first 》, both marks
        // included. It gets a color and a click that opens InvestorRightsNoticeActivity.
        val spanStr = SpannableStringBuilder(getString(R.string.regular_agree_tips))
        //设置文本颜色
        val colorSpan2: ForegroundColorSpan? =
            activity?.getColor(R.color.red_ff4c00)?.let { ForegroundColorSpan(it) }
        spanStr.safeSetSpan(
            colorSpan2,
            spanStr.indexOf("《"),
            spanStr.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanStr.safeSetSpan(
            activity?.let { AgreeClick(it) },
            spanStr.indexOf("《"),
            spanStr.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        mBinding.tvAgreeTips.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreeTips.text = spanStr


        // Both requests start at the same time and may finish in either order. Submit stays
        // blocked until the balance has arrived and the stock has been set.
        getAipInfo()
        getBalanceByUnit("USDT")
    }

    override fun setListener() {
        mBinding.tvUpdate.setOnClickListener(this)
        mBinding.tvCreate.setOnClickListener(this)
        mBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // mAmount is reset to 0 before parsing. Empty text, text such as "12a", and numbers
            // beyond the Int range all leave it at 0.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val str = s.toString()
                    mAmount = 0
                    if (str.isEmpty()) {
                        return
                    }
                    str.toIntOrNull()?.let {
                        mAmount = it
                    }

                }
            }
        })
        // The schedule text and the arrow next to it open the same time picker.
        mBinding?.tvTime?.setOnClickListener(this)
        mBinding?.ivDown?.setOnClickListener(this)
        mBinding?.ivFirstPayTime?.setOnClickListener(this)
        mBinding.tvPettyCashName.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_update, R.id.tv_create -> {
                // Ignores a tap that comes too soon after the previous one, so the password dialog
                // is not opened twice.
                if (OneClickUtils.isFastClick) {
                    return
                }
                // The error text takes the minimum and maximum as strings through String.format.
                if (mAmount < minAmount || mAmount > maxAmount) {
                    val string = getString(R.string.please_enter_greater_than_and_less_than)
                    val toast = String.format(string, minAmount.toString(), maxAmount.toString())
                    ToastUtils.showShort(toast)
                    return
                }
                if (balanceBean == null) {
                    return
                }
                // When the balance object exists but has no availableBalance, the balance check is
                // skipped.
                val availableBalance = balanceBean?.availableBalance
                if (availableBalance != null && mAmount > availableBalance) {
                    ToastUtils.showShort(getString(R.string.insufficiency_balance))
                    return
                }

                // getEmailAccountDetail makes sure a payment password exists. Only then does
                // PayPassDialog ask for it, and the digest from Md5Utils.md5 is sent as the
                // password.
                stockBean?.let {
                    getEmailAccountDetail(object : CallBack{
                        override fun onSuccess() {
                            val dialog = PayPassDialog(activity)
                            dialog.payViewPass.setPayClickListener(object :
                                PayPassView.OnPayClickListener {
                                override fun onPassFinish(password: String) {
                                    val mdPas = Md5Utils.md5(password)
                                    // A null digest, a missing stock or a regularId of 0 sends
                                    // nothing, but the dialog is still dismissed.
                                    mdPas?.let {
                                        stockBean?.let {
                                            if (regularId > 0L) {
                                                editAipPosition(mdPas, it.id,it.name)
                                            }
                                        }
                                    }
                                    dialog.dismiss()
                                }

                                override fun onPayClose() {
                                    dialog.dismiss()
                                }

                                // Forgot-password closes the dialog and opens
                                // EditFundPasswordActivity with isEdit set to true.
                                override fun onPayForget() {
                                    dialog.dismiss()
                                    startActivity(
                                        Intent(
                                            activity,
                                            EditFundPasswordActivity::class.java
                                        )
                                            .putExtra("isEdit", true)
                                    )
                                }
                            })
                        }
                    })
                }
            }
            R.id.tv_time, R.id.iv_down -> {
                if (OneClickUtils.isFastClick) {
                    return
                }
                activity?.let {
                    // The picker returns display strings, which are mapped back to codes by
                    // comparing them with the same resources the labels use.
                    SelectRegularTimeDialog().showDialog(
                        it,
                        object :SelectRegularTimeDialog.NextClickListener {
                            override fun onNext(week: String, weekDay: String, hour: String) {
                                // An empty weekDay gives a two-part label, such as the frequency
                                // followed by "10:00".
                                if(weekDay.isNotEmpty()){
                                    mBinding?.tvTime?.text = "${week}，${weekDay}，${hour}"
                                }else{
                                    mBinding?.tvTime?.text = "${week}，${hour}"
                                }

                                // A frequency string that matches none of the three resources
                                // leaves aipData at its previous value.
                                if(week == getString(R.string.every_week)){
                                    aipData = 1
                                }else if(week == getString(R.string.every_two_weeks)){
                                    aipData = 2
                                }else if(week == getString(R.string.every_month)){
                                    aipData = 3
                                }

                                // Weekday names give 1 to 7. Any other string is looked up in
                                // month_days and its position plus one is used. A string found in
                                // neither gives indexOf -1, so aipWeek becomes 0.
                                when(weekDay){
                                    getString(R.string.monday)->{
                                        aipWeek = 1
                                    }
                                    getString(R.string.tuesday)->{
                                        aipWeek = 2
                                    }
                                    getString(R.string.wednesday)->{
                                        aipWeek = 3
                                    }
                                    getString(R.string.thursday)->{
                                        aipWeek = 4
                                    }
                                    getString(R.string.friday)->{
                                        aipWeek = 5
                                    }
                                    getString(R.string.saturday)->{
                                        aipWeek = 6
                                    }
                                    getString(R.string.sunday)->{
                                        aipWeek = 7
                                    }
                                    else ->{
                                        val arrs = resources.getStringArray(R.array.month_days)
                                        val arr = arrs.toList()
                                        aipWeek = arr.indexOf(weekDay) + 1
                                    }
                                }

                                // Reads the hour before the colon. "09:00" drops the leading zero
                                // to 9, and "14:00" gives 14.
                                val arr = hour.split(":")
                                var result = 0
                                if(arr[0].startsWith("0")){
                                    result = arr[0].substring(1).toInt()
                                }else{
                                    result = arr[0].toInt()
                                }
                                aipTime = result

                            }
                        })
                }
            }
            R.id.iv_first_pay_time -> {
                activity?.let {
                    // Shows the first-deduction explanation with a single button. The listener
                    // object is empty, so the button has no extra handling.
                    DialogHelper.showSinglePointDialog2(
                        it,
                        getString(R.string.first_deduction_explanation),
                        getString(R.string.first_deduction_tips),
                        getString(R.string.well),
                        object:DialogHelper.OnClickListener{

                        }
                    )
                }

            }
            R.id.tv_petty_cash_name->{
                activity?.let {
                    // Shows the petty cash explanation. The last argument is passed as true.
                    ShowInfoDialog().showDialog(it, getString(R.string.what_petty_cash), getString(R.string.what_petty_cash_content),true)
                }
            }
        }
    }

    /**
     * Calls back at once when the cached user info has isPayPassword equal to 1. Otherwise it
     * fetches the account detail. If no payment password exists, it offers
     * SetupFundPasswordDialog, which opens EditFundPasswordActivity with the detail under "data",
     * and the callback is not called. When the cached user data is null, nothing happens at all.
     */
    private fun getEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.getUserInfo().data?.let { userData ->
            if (userData.isPayPassword == 1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect({
                    // The user id is read from the cache again and turned into a string for the
                    // request.
                    mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                }) {
                    setOnSuccess { bean ->
                        if (bean != null) {
                            if (!bean.isPayPassword) {
                                activity?.let {
                                    SetupFundPasswordDialog().showDialog(
                                        it,
                                        object : SetupFundPasswordDialog.OnConfirmListener {
                                            override fun onSetup() {
                                                startActivity(
                                                    Intent(
                                                        activity,
                                                        EditFundPasswordActivity::class.java
                                                    ).putExtra("data", bean)
                                                )
                                            }

                                            override fun onDismiss() {

                                            }


                                        })
                                }

                            }else{
                                callBack.onSuccess()
                            }

                        }
                    }
                }
            }
        }
    }

    private fun getNeedPassword() {
        launchWithLoadingAndCollect({
            mViewModel.getNeedPassword()
        }) {
            setOnSuccess {
                var result = 0
                try {
                    if(it != null){
                        result = JSONObject(it.toJson()).getInt("payNeed")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (result == 0) {
                    val dialog = PayPassDialog(activity)
                    dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                        override fun onPassFinish(password: String) {
                            val mdPas = Md5Utils.md5(password)
                            mdPas?.let {
                                stockBean?.let {
                                    if (regularId > 0L) {
                                        editAipPosition(mdPas, it.id,it.name)
                                    }
                                }
                            }
                            dialog.dismiss()
                        }

                        override fun onPayClose() {
                            dialog.dismiss()
                        }

                        override fun onPayForget() {
                            dialog.dismiss()
                            startActivity(
                                Intent(
                                    activity,
                                    EditFundPasswordActivity::class.java
                                )
                                    .putExtra("isEdit", true)
                            )
                        }
                    })
                } else if (result == 1) {
                    stockBean?.let {
                        if (regularId > 0L) {
                            editAipPosition("", it.id,it.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current schedule fields, the amount as a Double, the plan id, the password and the
     * chosen stock. The result is used only when the response body is not null.
     */
    fun editAipPosition(pwd: String, stockId: Long,stockName:String) {
        launchWithLoadingAndCollect({
            mViewModel.editAipPosition(
                aipData,aipTime,aipWeek, mAmount.toDouble(),regularId, pwd, stockId
                ,stockName
            )
        }) {
            setOnSuccess {
                if (it != null) {
                    var type = "update"
                    val intent = Intent()
                    // "create" is chosen only when the position originally had aipData 0. When
                    // aipPositionBean is null, the comparison is false and the type stays
                    // "update".
                    if(aipPositionBean?.aipData == 0){
                        type = "create"
                    }
                    // Both paths carry the same three values: the type, the next run time from
                    // formatDateTimeType5, and the amount scaled to 3 decimals with separators and
                    // the coin name added. Both paths finish the activity.
                    if(container != "fragment"){
                        intent.putExtra("type", type)
                        intent.putExtra("date", UiUtils.formatDateTimeType5(it.nextTime))
                        // The amount comes from the response, not from mAmount, so the summary
                        // shows what the server stored.
                        intent.putExtra("amount", NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(it.amount,3)) + " " + it.balanceCoin)
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }else{
                        val eventMessage = EventMessage(
                            EventCode.REGULAR_INVEST_PAGE,
                            type,
                            UiUtils.formatDateTimeType5(it.nextTime),
                            NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(it.amount,3)) + " " + it.balanceCoin
                        )
                        EventBusUtils.post(eventMessage)
                        activity?.finish()
                    }
                }
            }
        }
    }


    /**
     * Stores the response even when it is null, which keeps submit blocked. A null
     * availableBalance sets the label text to null, which leaves it empty.
     */
    private fun getBalanceByUnit(type: String) {
        launchWithLoadingAndCollect({
            mViewModel.getBalanceByUnit(type)
        }) {
            setOnSuccess {
                balanceBean = it
                if(it != null){
                    mBinding?.tvAvailableAmount?.text = it.availableBalance?.let { balance ->
                        NumberChangeUitls.formatWithCommasStr(
                            NumberChangeUitls.scaleNumberStr(
                                balance,
                                3
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Repeats the schedule and mode logic of initView for a position fetched by stock id. Its
     * label uses ASCII commas, while initView uses full-width ones.
     */
    fun getAipPositionInfo(stockId: Long) {
        launchWithLoadingAndCollect({
            mViewModel.getAipPositionInfo(stockId)
        }) {
            setOnSuccess {
                if (it != null) {
                    // Replacing aipPositionBean here also changes the create or update type that
                    // editAipPosition later reports.
                    aipPositionBean = it
                    regularId = it.id
                    aipData = if (it.aipData == 0) 1 else it.aipData
                    aipWeek = if (it.aipWeek == 0) 1 else it.aipWeek
                    aipTime = it.aipTime

                    var time = ""
                    when(aipData){
                        1 ->{time = getString(R.string.every_week) + ","}
                        2 ->{time = getString(R.string.every_two_weeks) + ","}
                        3 ->{time = getString(R.string.every_month) + ","}
                    }
                    if(aipData == 3){
                        val arrs = resources.getStringArray(R.array.month_days)
                        val arr = arrs.toList()
                        time += arr[aipWeek-1] + ","
                    }else{
                        when(aipWeek){
                            1 ->{time += getString(R.string.monday) + ","}
                            2 ->{time += getString(R.string.tuesday) + ","}
                            3 ->{time += getString(R.string.wednesday) + ","}
                            4 ->{time += getString(R.string.thursday) + ","}
                            5 ->{time += getString(R.string.friday) + ","}
                            6 ->{time += getString(R.string.saturday) + ","}
                            7 ->{time += getString(R.string.sunday) + ","}
                        }
                    }

                    time += if(aipTime < 10) "0${aipTime}:00" else "${aipTime}:00"
                    mBinding?.tvTime?.text = time
                    if (it.aipData != 0) {
                        mBinding.tvUpdate.visible()
                        mBinding.tvAgreeTips.gone()
                        mBinding.tvCreate.gone()
                        mAmount = it.amount.toInt()
                        mBinding.etAmount.setText(it.amount.toInt().toString())
                    } else {
                        mBinding.tvUpdate.gone()
                        mBinding.tvAgreeTips.visible()
                        mBinding.tvCreate.visible()
                    }
                }
            }
        }
    }

    /**
     * Loads the plan settings. The first stock becomes the one the plan buys, the limits replace
     * the defaults, and the trading-rules tip becomes clickable.
     */
    private fun getAipInfo() {
        launchWithLoadingAndCollect({
            mViewModel.getAipInfo()
        }) {
            setOnSuccess {
                if (it != null) {
                    aipInfoBean = it
                    it.stocks?.let {
                        if (it.isNotEmpty()) {
                            stockBean = it[0]
                            mBinding.ivIcon.setUrlRound(it[0].logo, 2)
                            mBinding?.tv1?.text = it[0].name
                            mBinding?.tv2?.text = "$" + NumberChangeUitls.addCommaDots1(
                                NumberChangeUitls.scaleNumberStr(
                                    it[0].price,
                                    3
                                )
                            )
                            // The color depends on the formatted fluctuation text. For example,
                            // "-1.23" turns the price and change red and shows "-1.23%", while
                            // "0.50" turns them green and shows "+0.50%".
                            var rose =
                                NumberChangeUitls.addCommaDots(
                                    NumberChangeUitls.scaleNumberStr(
                                        it[0].fluctuation,
                                        2
                                    )
                                )
                            if (rose?.startsWith("-") == true) {
                                activity?.let {
                                    mBinding?.tv3?.setTextColor(it.getColor(R.color.red_ff4c00))
                                }
                                activity?.let {
                                    mBinding?.tv2?.setTextColor(it.getColor(R.color.red_ff4c00))
                                }
                            } else {
                                activity?.let {
                                    mBinding?.tv3?.setTextColor(it.getColor(R.color.green_2cc597))
                                }
                                activity?.let {
                                    mBinding?.tv2?.setTextColor(it.getColor(R.color.green_2cc597))
                                }
                            }
                            mBinding?.tv3?.text = "${if (rose?.startsWith("-") == true) "" else "+"}${rose}%"
                        }
                    }
                    // From here on, the range check in onClick uses these server limits. The input
                    // hint shows them as "min - max".
                    minAmount = it.minAmount
                    maxAmount = it.maxAmount
                    mBinding?.etAmount?.hint = "${it.minAmount} - ${it.maxAmount}"
                    mBinding?.tvDuration?.text = "${it.term}${getString(R.string.years)}"
                    mBinding?.tvAmount?.text = "${it.minAmount}USDT"
                    // The span covers the first 《…》 pair in the joined text, so a pair inside the
                    // server content would be chosen before one in the appended rules string. The
                    // click opens RegularTradeRulesActivity.
                    val spanStr = SpannableStringBuilder(it.content + getString(R.string.other_refer_trading_rules))
                    //设置文本颜色
                    val colorSpan2: ForegroundColorSpan? = activity?.getColor(R.color.blue_429af1)?.let {
                        ForegroundColorSpan(it)
                    }
                    spanStr.safeSetSpan(colorSpan2, spanStr.indexOf("《"), spanStr.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    spanStr.safeSetSpan(activity?.let { it1 -> TextClick(it1) },
                        spanStr.indexOf("《"), spanStr.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    mBinding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
                    mBinding?.tvTips?.text = spanStr

                    // Fetches a position only when none came through the arguments, and only when
                    // at least one stock exists.
                    if(aipPositionBean == null){
                        it.stocks?.firstOrNull()?.let { first -> getAipPositionInfo(first.id) }
                    }

                    // A missing petty cash amount shows as zero, and a negative one is clamped to
                    // zero. So -5.0 is shown as 0 scaled to 2 decimals, followed by "USD".
                    var pettyCash = 0.0
                    var availableAmount = it.pettyCash?.availableAmount
                    if(availableAmount == null){
                        pettyCash = 0.0
                    }else{
                        if(availableAmount < 0.0){
                            availableAmount = 0.0
                        }
                        pettyCash = availableAmount
                    }
                    mBinding.tvPettyCash.text = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(pettyCash,2)) + " USD"

                }
            }
        }
    }

    /**
     * A clickable span that keeps a reference to the activity that created it, and it draws
     * without an underline.
     */
    class TextClick(private val activity: Activity) : ClickableSpan() {

        override fun onClick(widget: View) {
            val intent = Intent(activity, RegularTradeRulesActivity::class.java)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * A private span that opens InvestorRightsNoticeActivity, also drawn without an underline.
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

}
