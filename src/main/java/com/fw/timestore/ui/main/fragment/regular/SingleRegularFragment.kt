/*
 * Shows one stock from an investment plan, takes a whole-number amount, and submits a single
 * purchase once the amount, the balance and the fund password all check out. initView reads the
 * plan from the fragment arguments and fills the stock header, the limits and the two tip texts.
 * It then starts the balance request. setListener wires the confirm button to this chain: stop-buy
 * check, then range check, then balance check, then getEmailAccountDetail, then the password
 * dialog, then aipPositionBuyNow. After the request completes, that last step either posts an
 * event or leaves the host activity. The text watcher writes mAmount and the balance request
 * writes balanceBean, and the click handler reads both.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSingleRegularBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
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
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.PayPassView

/**
 * Also acts as the click listener for the first-pay-time icon and the petty-cash label, which are
 * handled in onClick.
 */
class SingleRegularFragment : MyBaseFragment<FragmentSingleRegularBinding>(), View.OnClickListener {
    /**
     * Supplies the amount limits, the stop-buy price and the tip texts; it is set only in
     * initView.
     */
    private var aipInfoBean: AipInfoBean? = null
    /**
     * Only the first stock of the plan is shown and bought; it stays null when the plan has no
     * stocks, and then the confirm button does nothing.
     */
    var stockBean: AipStockBean? = null
    var type: String? = null
    var isFirst: Boolean = false
    /**
     * Always a whole number, because afterTextChanged sets it to 0 for empty or non-integer input
     * such as "100.5", and 0 then fails the range check whenever minAmount is above 0.
     */
    private var mAmount: Int = 0
    /**
     * A value of "fragment" means the page is embedded and signals by event after a purchase; any
     * other value means it closes its activity.
     */
    var container: String? = null
    /**
     * Stays null until getBalanceByUnit succeeds, and while it is null a confirm click returns
     * without any message.
     */
    var balanceBean: GetBalanceByUnitBean.Data? = null
    /**
     * These defaults apply only if initView never reaches the plan; otherwise they are overwritten
     * from aipInfoBean.
     */
    private var minAmount: Int = 100
    private var maxAmount: Int = 500000
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSingleRegularBinding {
        return FragmentSingleRegularBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // The non-null cast requires callers to pass an AipInfoBean under "aipInfoBean"; if the
        // argument is missing, the cast throws before anything is shown.
        aipInfoBean = arguments?.getSerializable("aipInfoBean") as AipInfoBean
        type = arguments?.getString("type", "")
        container = arguments?.getString("container")
        // When "first" is missing it counts as false, and that decides later whether the activity
        // is finished.
        isFirst = arguments?.getBoolean("first") == true
        aipInfoBean?.let { aipInfoBean ->
            if (!aipInfoBean.stocks.isNullOrEmpty()) {
                stockBean = aipInfoBean.stocks[0]
                mBinding!!.ivIcon.setUrlRound(aipInfoBean.stocks[0].logo, 2)
                mBinding?.tv1?.text = aipInfoBean.stocks[0].name
                // The price is scaled to 3 decimals, commas are added and "$" goes in front.
                mBinding?.tv2?.text = "$" + NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(aipInfoBean.stocks[0].price, 3))
                val tv3 = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(aipInfoBean.stocks[0].fluctuation, 2))
                // The sign is read from the formatted text: a leading "-" turns price and change
                // red, anything else turns them green and adds "+". For example, -1.234 gives
                // "-1.23%" in red and 0.5 gives "+0.50%".
                val tv3Boolean = tv3?.startsWith("-") == true
                val color = activity?.getColor(
                    if (tv3Boolean) R.color.red_ff4c00 else R.color.green_2cc597
                )
                color?.let {
                    mBinding?.tv3?.setTextColor(it)
                    mBinding?.tv2?.setTextColor(it)
                }
                mBinding?.tv3?.text = "${if (tv3Boolean) "" else "+"}${tv3}%"
            }
            // The confirm handler checks the entered amount against these two values, both ends
            // inclusive.
            minAmount = aipInfoBean.minAmount
            maxAmount = aipInfoBean.maxAmount
            mBinding?.etAmount?.hint = "${aipInfoBean.minAmount} - ${aipInfoBean.maxAmount}"
            mBinding?.tvDuration?.text = aipInfoBean.term.toString() + getString(R.string.years)
            mBinding?.tvAmount?.text = aipInfoBean.minAmount.toString() + "USDT"
            // The part between 《 and 》 is coloured and opens the trading rules
            val str = "${aipInfoBean.content}${getString(R.string.other_refer_trading_rules)}"
            val spannable = SpannableStringBuilder(str)
            val aClass = activity?.getColor(R.color.blue_429af1)?.let { ForegroundColorSpan(it) }
            val index =
                str.indexOf("《")
            // Adding 1 puts the closing bracket inside the span. For "ab《rules》", index is 2 and
            // index2 is 9, so the span covers both brackets and the word between them.
            val index2 = str.indexOf("》") + 1
            spannable.safeSetSpan(
                aClass,
                index,
                index2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val textClick = activity?.let { TextClick(it) }
            spannable.safeSetSpan(
                textClick,
                index,
                index2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the
            // TextClick span would never fire.
            mBinding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
            mBinding?.tvTips?.text = spannable
            val availableAmount =
                aipInfoBean.pettyCash?.availableAmount?.let { if (it < 0) 0.0 else it } ?: 0.0

            mBinding!!.tvPettyCash.text = "${
                NumberChangeUitls.addCommaDots(
                    NumberChangeUitls.scaleNumberStr(
                        availableAmount,  2
                    )
                )
            } USD"

            // When the price has reached stopBuy, the button is only dimmed and relabelled, not
            // disabled, so the click handler repeats this check and shows a toast instead. Nothing
            // is toggled when the plan has no stock.
            stockBean?.let { stockBean ->
                if (stockBean.price >= aipInfoBean.stopBuy) {
                    mBinding!!.tvAgreeTips.gone()
                    mBinding!!.clRiskTips.visible()
                    mBinding!!.tvRiskContent.text = aipInfoBean.stopContent
                    mBinding!!.tvCreate.text = getString(R.string.cannot_regular)
                    mBinding!!.tvCreate.alpha = 0.4f
                } else {
                    mBinding!!.tvAgreeTips.visible()
                    mBinding!!.clRiskTips.gone()
                    mBinding!!.tvCreate.text = getString(R.string.confirm_regular)
                    mBinding!!.tvCreate.alpha = 1f
                }
            }


        }
        // The agreement line uses the same bracket-span pattern as the trading-rules line, but in
        // red and linked to the investor notice.
        val agreeTips = getString(R.string.regular_agree_tips)
        val spannable = SpannableStringBuilder(agreeTips)
        val aClass = activity?.getColor(R.color.red_ff4c00)?.let { ForegroundColorSpan(it) }
        val index =
            agreeTips.indexOf("《")
        val index2 = agreeTips.indexOf("》") + 1
        spannable.safeSetSpan(
            aClass,
            index,
            index2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val textClick = activity?.let { AgreeClick(it) }
        spannable.safeSetSpan(
            textClick, index, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding?.tvAgreeTips?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvAgreeTips?.text = spannable
        // The balance loads asynchronously, so confirm clicks made before it arrives are ignored
        // silently.
        getBalanceByUnit("USDT")
    }


    override fun setListener() {

        mBinding?.tvCreate?.setOnClickListener {
            // Rapid repeated taps are dropped so that one tap cannot open several password
            // dialogs.
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            aipInfoBean?.let { aipInfoBean ->
                stockBean?.let { stockBean ->
                    if (stockBean.price >= aipInfoBean.stopBuy) {
                        ToastUtils.showShort(getString(R.string.sip_creation_paused))
                        return@setOnClickListener
                    }
                }
            }
            // The range is inclusive. With limits of 100 and 500000, both 100 and 500000 pass,
            // while 99 or an empty field shows the range toast.
            if (mAmount in minAmount..maxAmount) {

            } else {
                ToastUtils.showShort(
                    String.format(
                        getString(R.string.please_enter_greater_than_and_less_than), minAmount.toString(), maxAmount.toString()
                    )
                )
                return@setOnClickListener
            }
            if (balanceBean?.availableBalance != null) {
                // The integer amount is compared with the decimal balance, so an amount equal to
                // the balance is accepted.
                if (mAmount > balanceBean!!.availableBalance!!) {
                    ToastUtils.showShort(getString(R.string.insufficiency_balance))
                    return@setOnClickListener
                }
            } else {
                return@setOnClickListener
            }
            if (stockBean != null) {
                // The callback runs only if a fund password exists; otherwise the user has to set
                // one up and tap confirm again.
                getEmailAccountDetail(object : CallBack {
                    override fun onSuccess() {
                        val dialog = PayPassDialog(activity)
                        dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                            override fun onPassFinish(passContent: String) {
                                // Only the MD5 hash of the entered password is passed on to the
                                // purchase request.
                                val md5 = Md5Utils.md5(passContent)
                                md5?.let {
                                    stockBean?.let { it1 ->
                                        aipPositionBuyNow(it, it1.id, it1.name)
                                    }
                                }
                                // The dialog closes as soon as the request starts, whatever its
                                // outcome.
                                dialog.dismiss()
                            }

                            override fun onPayClose() {
                                dialog.dismiss()
                            }

                            // Opens the password screen in edit mode so that a forgotten fund
                            // password can be reset.
                            override fun onPayForget() {
                                dialog.dismiss()
                                startActivity(
                                    Intent(activity, EditFundPasswordActivity::class.java).putExtra(
                                        "isEdit", true
                                    )
                                )
                            }
                        })
                    }
                })
            }


        }
        mBinding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { e ->
                    mAmount = 0
                    val string = e.toString()
                    if (string.isEmpty()) return
                    val toIntOrNull = string.toIntOrNull()
                    toIntOrNull?.let {
                        mAmount = it
                    }
                }
            }

        })
        mBinding?.ivFirstPayTime?.setOnClickListener(this)
        mBinding!!.tvPettyCashName.setOnClickListener(this)
    }

    /**
     * Underlining is turned off, so the colour span is the only visual sign that the text is a
     * link.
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

    private class TextClick(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, RegularTradeRulesActivity::class.java)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Cached user info with isPayPassword equal to 1 skips the network call. With no cached user
     * data the method returns, the callback never runs and the confirm tap has no effect.
     */
    private fun getEmailAccountDetail(callBack: CallBack) {
        val data = SharedPreferenceUtils.getUserInfo().data ?: return
        if (data.isPayPassword == 1) {
            callBack.onSuccess()
            return
        }
        launchWithLoadingAndCollect(this,
            {
                mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
            }) {
            setOnSuccess {
                it?.let { bean ->
                    if (bean.isPayPassword) {
                        // Unlike the cached check, the server flag here is a Boolean; true
                        // continues straight to the password dialog.
                        callBack.onSuccess()
                    } else {
                        // No fund password yet: offer to set one up
                        activity?.let { it1 ->
                            SetupFundPasswordDialog().showDialog(it1, object : SetupFundPasswordDialog.OnConfirmListener {
                                override fun onSetup() {
                                    // The fetched account bean goes to the password screen under
                                    // "data"; afterwards the user must start the purchase again.
                                    val intent = Intent(activity, EditFundPasswordActivity::class.java)
                                    intent.putExtra("data", bean)
                                    startActivity(intent)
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

    /**
     * The amount is read from mAmount when the request runs, not when the dialog opened, and it is
     * always sent in USDT.
     */
    private fun aipPositionBuyNow(pwd: String, stockId: Long, stockName: String) {
        launchWithLoadingAndCollect(this,
            {
                mViewModel.aipPositionBuyNow(
                    0,
                    0,
                    0,
                    mAmount.toDouble(),
                    "USDT",
                    pwd,
                    stockId,
                    stockName
                )
            }) {
            setOnSuccess {

            }
            // setOnSuccess is empty, so every follow-up action happens here, and only when the
            // completion flag is false.
            setOnComplete {
                if (!it) {
                    when (container) {
                        "fragment" -> {
                            // Tells listeners that a "single" plan was created. The activity is
                            // kept open only when this page is the first one shown.
                            val eventMessage = EventMessage<Any>(EventCode.REGULAR_INVEST_PAGE, "single")
                            EventBusUtils.post(eventMessage)
                            if (!isFirst) activity?.finish()
                        }

                        else -> {
                            val intent = Intent()
                            when (type) {
                                "create" -> {
                                    // A new RegularInvestActivity is started with type "single",
                                    // and the current activity is then finished below.
                                    val intent = Intent(activity, RegularInvestActivity::class.java)
                                    intent.putExtra("type", "single")
                                    startActivity(intent)
                                }

                                else -> {
                                    intent.putExtra("type", "single")
                                    // Returns RESULT_OK with type "single" to whatever screen
                                    // started this activity for a result.
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                }
                            }
                            activity?.finish()

                        }
                    }
                }

            }
        }
    }

    private fun getBalanceByUnit(type: String) {
        launchWithLoadingAndCollect(this, {
            mViewModel.getBalanceByUnit(type)
        }) {
            setOnSuccess {

                // The result is stored even when it is null, which keeps the confirm button inert
                // until a balance is actually known.
                balanceBean = it
                if (it != null) {
                    mBinding?.let { binding ->
                        binding.tvAvailableAmount.text =
                            it.availableBalance?.let { it1 -> NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(it1, 3)) }
                    }
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_first_pay_time -> {
                if (OneClickUtils.isFastClick) {
                    return
                }
                activity?.let {
                    // Only explains the first-pay-time rule; the listener has no overrides, so
                    // dismissing the dialog triggers nothing.
                    DialogHelper.showSinglePointDialog2(
                        it,
                        it.getString(R.string.regular_time),
                        it.getString(R.string.regular_time_tips),
                        getString(R.string.well),
                        object : DialogHelper.OnClickListener {}
                    )
                }


            }

            R.id.tv_petty_cash_name -> {
                activity?.let {
                    // The final true argument is passed through to ShowInfoDialog unchanged.
                    ShowInfoDialog().showDialog(
                        it, getString(
                            R.string.what_petty_cash
                        ), getString(R.string.what_petty_cash_content), true
                    )
                }

            }
        }
    }
}
