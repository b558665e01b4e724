/*
 * Builds and shows bottom pop-ups, each from its own view binding. A show function fills the views
 * and wires buttons that mostly dismiss the pop-up before calling the listener; it then dims the
 * activity through dim and returns the shown PopupWindow so the caller can close it. The buy and
 * sell flows take two steps: showBuyTime or showSellTime, then the matching Realy confirm pop-up,
 * whose back button hands the typed value to onBack. State lives in the object's fields and in Ref
 * holders captured by the click lambdas; the fields are shared by all callers, so opening a second
 * pop-up of the same kind resets or overwrites them.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.PopAddIssuerPaySuccessBinding
import com.fw.timestore.databinding.PopAuctionMoreLayoutBinding
import com.fw.timestore.databinding.PopBlogFilterBinding
import com.fw.timestore.databinding.PopBlogFilterLayoutBinding
import com.fw.timestore.databinding.PopBuyProductTimeBinding
import com.fw.timestore.databinding.PopBuySuccessBinding
import com.fw.timestore.databinding.PopBuyTimeBinding
import com.fw.timestore.databinding.PopBuyTimeRealyBinding
import com.fw.timestore.databinding.PopInitiateAuctionBinding
import com.fw.timestore.databinding.PopLineSelectBinding
import com.fw.timestore.databinding.PopLockPositionBinding
import com.fw.timestore.databinding.PopPaySuccessBinding
import com.fw.timestore.databinding.PopPayTimeLayoutBinding
import com.fw.timestore.databinding.PopSelectTimeBinding
import com.fw.timestore.databinding.PopSellSuccessBinding
import com.fw.timestore.databinding.PopSellTimeBinding
import com.fw.timestore.databinding.PopSellTimeRealyBinding
import com.fw.timestore.databinding.PopServerInfoBinding
import com.fw.timestore.databinding.PopSetAdditionalSpeedBinding
import com.fw.timestore.databinding.PopSetFundPasswordBinding
import com.fw.timestore.databinding.PopSetIssuerPayBinding
import com.fw.timestore.databinding.PopSetPayMoenyBinding
import com.fw.timestore.databinding.PopStartPayNoMoneyBinding
import com.fw.timestore.databinding.PopTransferSuccessBinding
import com.fw.timestore.databinding.PopTrendsRuleBinding
import com.fw.timestore.databinding.PopUnlockPositionBinding
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.ui.main.adapter.HotFilterBottomSheetAdapter
import com.fw.timestore.ui.main.adapter.OnCheckBoxSelectedListener
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.adapter.ServerAdapter
import com.fw.timestore.ui.webview.WebActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The bottom pop-ups of the trade, subscribe, issue and auction screens. Each show function builds
 * its pop-up from the pop_* layout, dims the screen behind it and hands the result back through the
 * listener given; the values typed in the buy and sell pop-ups are kept in the buy_time_* and
 * sell_time_* fields for the confirm step.
 */
object BottomDialogUtils {

    //购买时间: values of the last max-buy answer, read by the confirm step
    var buy_time_volume = ""
    var buy_time_amount = ""
    /**
     * Handed on as the confirm step's price by the next button of showBuyTime, together with
     * buy_time_minVolume; no function in this object writes either, so they hold whatever was last
     * stored.
     */
    var buy_time_issuerLastPrice = ""
    var buy_time_minVolume = ""
    var buy_time_minAmount = ""
    var buy_time_maxAmount = ""
    var buy_time_maxPrice = ""
    var buy_time_number = 0.0
    // true while the next button of the buy pop-up stands for "top up"
    var buy_time_rechargeYn = false

    //卖出时间: values of the last max-sell answer
    var sell_time_volume = ""
    /**
     * Sent as the amount when the sell pop-up's next button is tapped. showSellTime does not reset
     * it, so until a new answer is stored it keeps the previous sell pop-up's value, or "" if none
     * came.
     */
    var sell_time_amount = ""
    var sell_time_issuerLastPrice = ""
    var sell_time_minAmount = ""

    // 追加速度: both fields of the pop-up hold a value
    var SetAdditionalOneYn = false
    /**
     * Both flags are set from the starting texts in showSetAdditionalSpeed; a field that starts
     * empty leaves its flag false.
     */
    var SetAdditionalTwoYn = false

    // wheels of the time pop-up
    var dayList: MutableList<String> = ArrayList()
    /**
     * initHourAndMinute replaces hourList and minuteList with new lists, while initDay clears and
     * refills dayList in place. A reference held from an earlier call keeps the old hours and
     * minutes but sees the new days.
     */
    var hourList: MutableList<String> = ArrayList()
    var minuteList: MutableList<String> = ArrayList()

    /**
     * Used both to parse start times and to format every result of parsingTime. DateTimeFormatter
     * is immutable, so one shared instance serves all calls. Input must match the pattern exactly,
     * including two-digit hours.
     */
    private val dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Both methods have empty bodies, so a caller overrides only what it needs; the success
     * pop-ups never call onCancel.
     */
    interface DialogListener {
        fun onDefine() {}
        fun onCancel() {}
    }

    interface BuyTimeListener {
        /**
         * types is "buy" or "recharge". pop is handed over still open, so the caller decides when
         * to dismiss it.
         */
        fun onDefine(pop: PopupWindow, types: String, id: Long, volume: String, amount: String, issuerLastPrice: String, minVolume: String, name: String, adver: String)
        fun onChangeSel()
    }

    interface SellTimeListener {
        /**
         * showSellTime calls this with types "sell", the typed time as volume and sell_time_amount
         * as amount, and pop still open.
         */
        fun onDefine(pop: PopupWindow, types: String, id: Long, volume: String, amount: String, issuerLastPrice: String, minAmout: String, name: String, adver: String)
        fun onChangeBuy()
    }

    interface BuyTimeRealyListener {
        /**
         * showBuyTimeRealy calls onDefine after dismissing. On back it calls onCancel and then
         * onBack with the amount.
         */
        fun onDefine(id: Long, volume: String, amount: String)
        fun onBack(value: String)
        fun onCancel()
    }

    interface SellTimeRealyListener {
        /**
         * volume and expectAmount are the confirm step's strings parsed to Double, or 0.0 when
         * they do not parse.
         */
        fun onDefine(id: Long, volume: Double, expectAmount: Double)
        fun onBack(value: String)
        fun onCancel()
    }

    interface BuyProductTimeListener {
        /**
         * number lies between showBuyProductTime's minimum and its whole-number maximum, both
         * included.
         */
        fun getNumber(number: Long)
    }

    interface SetIssuerPayLister {
        fun getNumber(number: Double, payType: String)
    }

    interface SetPayMontyLister {
        fun getNumber(number: Double, payType: String)
    }

    interface SetAdditionalSpeedLister {
        fun getNumber(price: Double, time: Double)
    }

    interface SelectLineLister {
        /**
         * type is "top" or "bottom" after a tap; otherwise it is the value first handed to
         * showSelectLine.
         */
        fun onDefine(type: String)
        fun onCancel()
    }

    interface LockPositionLineLister {
        fun onDefine()
        fun toBuy()
        fun onCancel()
    }

    interface LockPasswordListener {
        fun onDefine()
    }

    interface PayPasswordListener {
        fun onDefine(billFlowId: String)
    }

    /**
     * Only the exact string "TS" shows TS. null, "" and every other unit show the second string,
     * which is what the confirm pop-ups' default unit "" produces.
     */
    private fun unitShow(activity: Activity, unit: String?) =
        if (unit == "TS") "TS" else activity.getString(R.string.second)

    /**
     * Dims the activity while the pop-up is open; every close brings the full light back.
     */
    private fun dim(activity: Activity, popup: PopupWindow, onDismiss: (() -> Unit)? = null) {
        // getInstance is called with ?. here and at the restore, so with no instance neither the
        // dimming nor the restore happens. 0.5 halves the background's alpha.
        MyApplication.getInstance()?.setBackgroundAlpha(activity, 0.5f)
        // A PopupWindow keeps only one dismiss listener. A caller that sets its own on the
        // returned pop-up replaces this one, and the activity then stays dimmed after closing.
        popup.setOnDismissListener {
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
            onDismiss?.invoke()
        }
    }

    /**
     * A pop-up that closes on a tap outside it.
     */
    private fun showCreator(activity: Activity, view: View, onDismiss: (() -> Unit)? = null): PopupWindowCreator {
        // dim is wired before show, so even a close straight after showing restores the light.
        val popWindow = PopupWindowCreator(activity)
        popWindow.setPopView(view)
        popWindow.isOutsideTouchable = true
        // Being focusable lets fields in the pop-up take the keyboard and lets the back key close
        // it; being outside-touchable makes a tap outside dismiss it.
        popWindow.isFocusable = true
        dim(activity, popWindow, onDismiss)
        popWindow.show()
        return popWindow
    }

    /**
     * 买入时间: the amount is typed in USDT, the expected time comes from the max-buy answer.
     */
    fun showBuyTime(
        value: String, name: String, adver: String, id: Long, latest: String?, data: PositionInfoBean.Data,
        activity: MyBaseActivity<*>, listener: BuyTimeListener, unit: String
    ): PopupBuyTimeTime {
        val binding = PopBuyTimeBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupBuyTimeTime(activity)
        // Reset on each open, so a top-up state left by an earlier buy pop-up cannot turn this
        // next button into a top-up.
        buy_time_rechargeYn = false
        binding.tvName.text = name
        binding.ivAdver.setUrlCircle(adver)
        binding.tvNewPrice.text = "${activity.getString(R.string.now_price)}$latest USDT/${unitShow(activity, unit)}"
        binding.tvBalance.text = "${NumberChangeUitls.scaleNumberStr(data.availableBalance, 4)} USDT"
        binding.tvBalanceTime.text = "${NumberChangeUitls.scaleNumberStr(data.availableVolume, 4)} ${unitShow(activity, unit)}"
        // Starts disabled and grey. The text watcher, and the observer used for a handed-back
        // value, are given tvNext; this function itself never enables the button.
        binding.tvNext.isEnabled = false
        binding.tvNext.setBackgroundResource(R.drawable.shape_btn_login_grey)
        // The text is set before the watcher is added, so filling in value does not fire the
        // watcher; the request made just after asks for its figures instead.
        binding.etNumber.setText(value)
        binding.etNumber.setSelection(value.length)
        val map = HashMap<String, Any>()
        map["issuerId"] = id
        // An empty value asks with an amount of "0", which gets the starting figures.
        map["amount"] = value.ifEmpty { "0" }
        // A value handed back from the confirm step is checked again as typed input
        HttpHelper.getInstance()?.orderMaxBuy(
            map, activity,
            if (value.isEmpty()) BuyTimeInfoObserver(binding.tvTimeNum, binding.tvNewPrice, activity, unit, binding.tvOne, binding.tvTwo, binding.tvThree)
            else BuyTimeTextChangedObserver(binding.tvTimeNum, binding.tvNewPrice, activity, unit, binding.tvOne, binding.tvTwo, binding.etNumber, value, binding.tvNext, data.availableBalance, binding.tvThree)
        )
        binding.etNumber.addTextChangedListener(
            BottomDialogUtilsShowBuyTimeAmountWatcher(
                binding.etNumber, binding.tvNext, binding.tvTimeNum, binding.tvTwo, unit, activity,
                data.availableBalance, id, binding.tvNewPrice, binding.tvOne, binding.tvThree
            )
        )
        // Dismissed before onChangeSel, so whatever the listener opens is not shown over this
        // pop-up.
        binding.ivSwitchPopBuySellTime.setOnClickListener {
            popWindow.dismiss()
            listener.onChangeSel()
        }
        binding.tvNext.setOnClickListener {
            // With buy_time_rechargeYn false, "", "0", "0.00" and "abc" all give null or 0.0, and
            // the tap is ignored. With it true, every input, even an empty one, goes on as
            // "recharge".
            val input = binding.etNumber.text.toString()
            // 余额不足: the caller opens the top-up page for "recharge"
            if (!buy_time_rechargeYn && (input.toDoubleOrNull() ?: 0.0) == 0.0) return@setOnClickListener
            // volume is read from tvTimeNum's text, so it is the figure last written there, not
            // one worked out from the input here.
            listener.onDefine(
                popWindow, if (buy_time_rechargeYn) "recharge" else "buy", id, binding.tvTimeNum.text.toString(), input,
                buy_time_issuerLastPrice, buy_time_minVolume, name, adver
            )
        }
        // Same steps as showCreator, repeated here because this pop-up has its own type,
        // PopupBuyTimeTime.
        popWindow.setPopView(binding.root)
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    /**
     * 卖出时间: the time is typed, the expected USDT comes from the max-sell answer.
     */
    fun showSellTime(
        value: String, name: String, adver: String, id: Long, latest: String?, data: PositionInfoBean.Data,
        activity: MyBaseActivity<*>, listener: SellTimeListener, unit: String
    ): PopupSellTimeTime {
        val binding = PopSellTimeBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupSellTimeTime(activity)
        binding.tvName.text = name
        binding.ivAdver.setUrlCircle(adver)
        binding.tvNewPrice.text = "${activity.getString(R.string.now_price)}$latest USDT/${unitShow(activity, unit)}"
        // Unlike the buy pop-up, the first balance line shows available time and the second shows
        // USDT.
        binding.tvBalance.text = "${NumberChangeUitls.scaleNumberStr(data.availableVolume, 4)} ${unitShow(activity, unit)}"
        binding.tvBalanceTime.text = "${NumberChangeUitls.scaleNumberStr(data.availableBalance, 4)} USDT"
        binding.tvNext.isEnabled = false
        binding.tvNext.setBackgroundResource(R.drawable.shape_btn_login_grey)
        // The watcher is added before setText below, so a handed-back value fires it; showBuyTime
        // adds its watcher after setText.
        binding.etNumber.addTextChangedListener(
            SellTimeTextWatcher(
                binding.tvNext, data.availableVolume, binding.etNumber, activity, id, binding.tvTimeNum,
                binding.tvNewPrice, unit, binding.tvOne, binding.tvTwo, binding.tvThree
            )
        )
        if (value.isNotEmpty()) {
            // the watcher asks for the expected amount of the value handed back
            binding.etNumber.setText(value)
            binding.etNumber.setSelection(binding.etNumber.text.length)
        } else {
            val map = HashMap<String, Any>()
            map["issuerId"] = id
            // With no value, the first request asks with a volume of "0" to get the starting
            // figures.
            map["volume"] = "0"
            HttpHelper.getInstance()?.orderMaxSell(
                map, activity,
                BottomDialogUtilsShowSellTimeMaxSellObserver(binding.tvTimeNum, binding.tvNewPrice, activity, unit, binding.tvOne, binding.tvTwo, binding.tvThree)
            )
        }
        binding.ivSwitchPopBuySellTime.setOnClickListener {
            popWindow.dismiss()
            listener.onChangeBuy()
        }
        binding.tvNext.setOnClickListener {
            val input = binding.etNumber.text.toString()
            // "", "0" and "abc" are ignored; "1.5" passes.
            if (input.isEmpty() || (input.toDoubleOrNull() ?: 0.0) == 0.0) return@setOnClickListener
            // volume is the typed input, while the amount, price and minimum come from the
            // sell_time_* fields.
            listener.onDefine(
                popWindow, "sell", id, input, sell_time_amount,
                sell_time_issuerLastPrice, sell_time_minAmount, name, adver
            )
        }
        popWindow.setPopView(binding.root)
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    /**
     * Ticks the agreement box of a confirm pop-up and links its two 《…》 titles.
     */
    private fun bindAgreement(activity: Activity, ivAgreement: ImageView, tvArgeement: TextView, agree: Ref.BooleanRef) {
        // Flips the agree holder that the confirm button reads and swaps the tick icon to match.
        ivAgreement.setOnClickListener {
            agree.element = !agree.element
            ivAgreement.setImageResource(if (agree.element) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off)
        }
        // The first 《…》 is found with indexOf and the second with lastIndexOf, and the end index
        // adds 1 to include 》. If the string holds only one pair, both colours and both click
        // spans fall on that one title.
        val builder = SpannableStringBuilder(activity.getString(R.string.purchase_time_tips))
        builder.safeSetSpan(
            ForegroundColorSpan(activity.getColor(R.color.orange_ff4c00)), builder.indexOf("《"), builder.indexOf("》") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.safeSetSpan(
            ForegroundColorSpan(activity.getColor(R.color.orange_ff4c00)), builder.lastIndexOf("《"), builder.lastIndexOf("》") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.safeSetSpan(TextLeftClick(activity), builder.indexOf("《"), builder.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.safeSetSpan(TextRightClick(activity), builder.lastIndexOf("《"), builder.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight keeps a tapped title from showing a selection colour.
        tvArgeement.movementMethod = LinkMovementMethod.getInstance()
        tvArgeement.highlightColor = ContextCompat.getColor(activity, R.color.transparent)
        tvArgeement.text = builder
    }

    /**
     * 实时买入 confirm step: back hands the typed amount to onBack, next asks for the agreement.
     */
    fun showBuyTimeRealy(
        id: Long, adver: String, volume: String, amount: String, issuerLastPrice: String, minVolume: String,
        activity: Activity, listener: BuyTimeRealyListener, unit: String = ""
    ): PopupBuyTimeRealy {
        val binding = PopBuyTimeRealyBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupBuyTimeRealy(activity)
        // agree starts true and the icon is not set here, so the layout's starting drawable has to
        // show a ticked box to match.
        val agree = Ref.BooleanRef().apply { element = true }
        binding.ivLeftAdver.setUrlCircle(adver)
        binding.tvOne.text = "$issuerLastPrice USDT/${unitShow(activity, unit)}"
        binding.tvTwo.text = "$amount USDT"
        binding.tvNumber.text = volume
        binding.tvNumberTime.text = unitShow(activity, unit)
        binding.tvTips.text = "$minVolume ${unitShow(activity, unit)}"
        bindAgreement(activity, binding.ivAgreement, binding.tvArgeement, agree)
        // On back the order is dismiss, then onCancel, then onBack with the amount, so the
        // listener gets the amount after the pop-up has closed.
        binding.ivBack.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
            listener.onBack(amount)
        }
        // Without the tick the pop-up stays open and shows a toast; with it, the pop-up closes
        // before onDefine.
        binding.tvNext.setOnClickListener {
            if (!agree.element) {
                ToastUtils.showShort(activity, activity.getString(R.string.please_read_and_promise_to_heck))
                return@setOnClickListener
            }
            popWindow.dismiss()
            listener.onDefine(id, volume, amount)
        }
        popWindow.setPopView(binding.root)
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    /**
     * 实时卖出 confirm step.
     */
    fun showSellTimeRealy(
        id: Long, name: String, adver: String, volume: String, amount: String, issuerLastPrice: String, minAmount: String,
        activity: Activity, listener: SellTimeRealyListener, unit: String = ""
    ): PopupSellTimeRealy {
        val binding = PopSellTimeRealyBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupSellTimeRealy(activity)
        val agree = Ref.BooleanRef().apply { element = true }
        binding.tvName.text = name
        binding.ivAdver.setUrlCircle(adver)
        binding.tvOne.text = "$issuerLastPrice USDT/${unitShow(activity, unit)}"
        binding.tvTwo.text = "$amount USDT"
        binding.tvNumber.text = volume
        binding.tvNumberTime.text = unitShow(activity, unit)
        binding.tvTips.text = "$minAmount USDT"
        bindAgreement(activity, binding.ivAgreement, binding.tvArgeement, agree)
        binding.ivBack.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
            // The sell pop-up hands back the volume, the typed time, whereas the buy pop-up hands
            // back the amount.
            listener.onBack(volume)
        }
        binding.tvNext.setOnClickListener {
            if (!agree.element) {
                ToastUtils.showShort(activity, activity.getString(R.string.please_read_and_promise_to_heck))
                return@setOnClickListener
            }
            popWindow.dismiss()
            // Strings that do not parse become 0.0 rather than stopping the call.
            listener.onDefine(id, volume.toDoubleOrNull() ?: 0.0, amount.toDoubleOrNull() ?: 0.0)
        }
        popWindow.setPopView(binding.root)
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    fun showBuySuccess(activity: Activity, listener: DialogListener): PopupBuySuccess {
        val binding = PopBuySuccessBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupBuySuccess(activity)
        // Only this button reports to the listener; a tap outside closes the pop-up with no
        // listener call.
        binding.tvSelectOrder.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine()
        }
        popWindow.setPopView(binding.root)
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    fun showSellSuccess(activity: Activity, listener: DialogListener): PopupSellSuccess {
        val binding = PopSellSuccessBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupSellSuccess(activity)
        binding.tvSelectOrder.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine()
        }
        popWindow.setPopView(binding.root)
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    /**
     * 认购时长: the number is whole, at least the minimum and at most the volume of the answer.
     */
    fun showBuyProductTime(
        title: String, data: PurchaseMaxBuyBean.Data?, activity: Activity, listener: BuyProductTimeListener, unit: String = ""
    ): PopupBuyProductTime {
        val binding = PopBuyProductTimeBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupBuyProductTime(activity)
        // volume is read as a decimal and cut to a whole number, so "12.9" gives 12. A null or
        // unparsable volume gives 0, and then every input fails one of the checks below.
        val max = data?.volume?.toDoubleOrNull()?.toLong() ?: 0L
        // A missing minVolume counts as 1, and 0 or less is raised to 1. With minVolume 3 and
        // volume "12.9", inputs 3 to 12 are accepted.
        val min = (data?.minVolume ?: 1).toLong().coerceAtLeast(1)
        binding.tvTitle.text = title
        binding.tvMaxTime.text = "$max"
        binding.tvNumTime.text = unitShow(activity, unit)
        binding.tvMax.setOnClickListener {
            binding.etPhone.setText("$max")
            binding.etPhone.setSelection(binding.etPhone.text.length)
        }
        binding.tvNowBuy.setOnClickListener {
            // toLongOrNull rejects "" and "5.0", so only whole numbers reach the range checks.
            val number = binding.etPhone.text.toString().toLongOrNull()
            if (number == null || number < min) {
                ToastUtils.showShort(activity, activity.getString(R.string.please_input_quantity))
                return@setOnClickListener
            }
            if (number > max) {
                // The maximum followed by the unit text is filled into the message.
                ToastUtils.showShort(activity, activity.getString(R.string.insufficient_time_balance, "$max" + unitShow(activity, unit)))
                return@setOnClickListener
            }
            popWindow.dismiss()
            listener.getNumber(number)
        }
        popWindow.setPopView(binding.root)
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    /**
     * No fund password yet: confirm leads to setting one.
     */
    fun showSetPundPassword(activity: Activity, listener: DialogListener): PopupSetPundPaaaword {
        val binding = PopSetFundPasswordBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupSetPundPaaaword(activity)
        // Back reports onCancel. Unlike the success pop-ups, this one is not made
        // outside-touchable or focusable here.
        binding.ivBack.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
        }
        binding.tvSelectPay.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine()
        }
        popWindow.setPopView(binding.root)
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    /**
     * Balance too low: shows the amount to pay.
     */
    fun showPayNoMoney(amount: Double, activity: Activity, listener: DialogListener): PopupPayNoMoney {
        val binding = PopStartPayNoMoneyBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupPayNoMoney(activity)
        // Shows six decimals, where the other amounts show four.
        binding.tvMoney.text = "${NumberChangeUitls.scaleNumberStr(amount, 6)} USDT"
        binding.ivBack.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
        }
        binding.tvSelectPay.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine()
        }
        popWindow.setPopView(binding.root)
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    fun showPaySuccess(activity: Activity, listener: DialogListener): PopupPaySuccess {
        val binding = PopPaySuccessBinding.inflate(LayoutInflater.from(activity))
        val popWindow = PopupPaySuccess(activity)
        binding.tvSelectPay.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine()
        }
        popWindow.setPopView(binding.root)
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        dim(activity, popWindow)
        popWindow.show()
        return popWindow
    }

    fun showAddIssuerPaySuccess(activity: Activity, listener: DialogListener): PopupWindowCreator {
        val binding = PopAddIssuerPaySuccessBinding.inflate(LayoutInflater.from(activity))
        val popWindow = showCreator(activity, binding.root)
        binding.tvSelectPay.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine()
        }
        return popWindow
    }

    fun showTransferSuccess(activity: Activity, count: String, listener: DialogListener): PopupWindowCreator {
        val binding = PopTransferSuccessBinding.inflate(LayoutInflater.from(activity))
        binding.tvCount.text = count
        // defined is set before dismiss because a PopupWindow's dismiss calls its dismiss listener
        // before returning. Without it, OK would report onCancel before onDefine.
        val defined = Ref.BooleanRef()
        val popWindow = showCreator(activity, binding.root) { if (!defined.element) listener.onCancel() }
        binding.tvOk.setOnClickListener {
            defined.element = true
            popWindow.dismiss()
            listener.onDefine()
        }
        return popWindow
    }

    fun showTrendsRule(activity: Activity, listener: DialogListener): PopupWindowCreator {
        val binding = PopTrendsRuleBinding.inflate(LayoutInflater.from(activity))
        // No button is wired, so every close reports onCancel.
        return showCreator(activity, binding.root) { listener.onCancel() }
    }

    /**
     * 设置付费金额 of the issuer: two decimals at most, more than 0.
     */
    fun showSetIssuerPay(payAmount: String, payType: String, activity: Activity, listener: SetIssuerPayLister): PopupWindowCreator {
        val binding = PopSetIssuerPayBinding.inflate(LayoutInflater.from(activity))
        binding.tvPayType.text = payType
        binding.etNumber.setText(payAmount)
        binding.etNumber.setSelection(binding.etNumber.text.length)
        binding.etNumber.addTextChangedListener(SetIssuerPayTextWatcher(binding.etNumber))
        val popWindow = showCreator(activity, binding.root)
        binding.tvDefine.setOnClickListener {
            val number = binding.etNumber.text.toString().toDoubleOrNull()
            // "", "0" and "-1" are refused with a toast; "0.5" passes.
            if (number == null || number <= 0.0) {
                ToastUtils.showShort(activity, activity.getString(R.string.please_enter_payment_amount))
                return@setOnClickListener
            }
            popWindow.dismiss()
            listener.getNumber(number, payType)
        }
        return popWindow
    }

    /**
     * 设置付费金额 of a user: the currency is picked from the drop-down (USDT or DOGE).
     */
    fun showSetPayMonty(payAmount: String, payType: String, activity: Activity, listener: SetPayMontyLister): PopupWindowCreator {
        val binding = PopSetPayMoenyBinding.inflate(LayoutInflater.from(activity))
        // Holds the current currency, so the confirm lambda reads the latest pick and not the
        // payType passed in.
        val type = Ref.ObjectRef<String>().apply { element = payType }
        binding.tvPayType.text = payType
        binding.etNumber.setText(payAmount)
        binding.etNumber.setSelection(binding.etNumber.text.length)
        binding.etNumber.addTextChangedListener(SetPayMontyTextWatcher(binding.etNumber))
        // The drop-down starts hidden; tapping the top row toggles it.
        binding.cvShowyn.gone()
        binding.rlTop.setOnClickListener {
            if (binding.cvShowyn.visibility == View.VISIBLE) binding.cvShowyn.gone() else binding.cvShowyn.visible()
        }
        // The tapped view's own text becomes the currency, so the labels of tvUsdt and tvDoge are
        // the strings handed to getNumber.
        val pick = View.OnClickListener { v ->
            type.element = (v as TextView).text.toString()
            binding.tvPayType.text = type.element
            binding.cvShowyn.gone()
        }
        binding.tvUsdt.setOnClickListener(pick)
        binding.tvDoge.setOnClickListener(pick)
        val popWindow = showCreator(activity, binding.root)
        binding.tvDefine.setOnClickListener {
            val number = binding.etNumber.text.toString().toDoubleOrNull()
            if (number == null || number <= 0.0) {
                ToastUtils.showShort(activity, activity.getString(R.string.please_enter_payment_amount))
                return@setOnClickListener
            }
            popWindow.dismiss()
            listener.getNumber(number, type.element)
        }
        return popWindow
    }

    /**
     * 追加速度: price and time, four decimals each; the button is enabled once both hold a value.
     */
    fun showSetAdditionalSpeed(textOne: String, textTwo: String, activity: Activity, listener: SetAdditionalSpeedLister): PopupWindowCreator {
        val binding = PopSetAdditionalSpeedBinding.inflate(LayoutInflater.from(activity))
        binding.etPrice.setText(textOne)
        binding.etTime.setText(textTwo)
        // The flags and the button start from the texts given: with textOne "1" and textTwo "",
        // the button is disabled and light red.
        SetAdditionalOneYn = textOne.isNotEmpty()
        SetAdditionalTwoYn = textTwo.isNotEmpty()
        val ready = SetAdditionalOneYn && SetAdditionalTwoYn
        binding.tvNowBuy.isEnabled = ready
        binding.tvNowBuy.setBackgroundResource(if (ready) R.drawable.shape_btn_login_red else R.drawable.shape_btn_login_light_red)
        binding.etPrice.addTextChangedListener(SetAdditionalOneTextWatcher(binding.etPrice, binding.tvNowBuy))
        binding.etTime.addTextChangedListener(SetAdditionalTwoTextWatcher(binding.etTime, binding.tvNowBuy))
        val popWindow = showCreator(activity, binding.root)
        binding.tvNowBuy.setOnClickListener {
            val price = binding.etPrice.text.toString().toDoubleOrNull()
            val time = binding.etTime.text.toString().toDoubleOrNull()
            // A field that does not parse, such as ".", stops the tap; "1." parses as 1.0.
            if (price == null || time == null) return@setOnClickListener
            popWindow.dismiss()
            listener.getNumber(price, time)
        }
        return popWindow
    }

    /**
     * 线上 ("top") or 线下 ("bottom").
     */
    fun showSelectLine(type: String, activity: Activity, listener: SelectLineLister): PopupWindowCreator {
        val binding = PopLineSelectBinding.inflate(LayoutInflater.from(activity))
        val selected = Ref.ObjectRef<String>().apply { element = type }
        fun mark() {
            binding.tvLineTop.isSelected = selected.element == "top"
            // Any value other than "top", even "", marks the bottom option, but selected keeps
            // that value until a tap, so confirming straight away hands it back unchanged.
            binding.tvLineBottom.isSelected = selected.element != "top"
        }
        mark()
        binding.tvLineTop.setOnClickListener { selected.element = "top"; mark() }
        binding.tvLineBottom.setOnClickListener { selected.element = "bottom"; mark() }
        val popWindow = showCreator(activity, binding.root)
        binding.tvCancel.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
        }
        binding.tvDefine.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine(selected.element)
        }
        return popWindow
    }

    /**
     * 锁仓: locking needs the life-long pay amount in held time; with less, the button leads to buying.
     */
    fun showLockPosition(lifePayAmount: Double, holdVolume: Double, activity: Activity, listener: LockPositionLineLister, unit: String = ""): PopupWindowCreator {
        val binding = PopLockPositionBinding.inflate(LayoutInflater.from(activity))
        // Equal amounts count as enough: 10 held against 10 needed leads to confirm and onDefine.
        val enough = holdVolume >= lifePayAmount
        binding.tvBigTime.text = "${NumberChangeUitls.scaleNumberStr(lifePayAmount, 4)} ${unitShow(activity, unit)}"
        binding.tvHaveTime.text = "${NumberChangeUitls.scaleNumberStr(holdVolume, 4)} ${unitShow(activity, unit)}"
        if (enough) binding.llLessTime.gone() else binding.llLessTime.visible()
        binding.tvNext.text = activity.getString(if (enough) R.string.confirm else R.string.buy)
        val popWindow = showCreator(activity, binding.root)
        binding.ivBack.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
        }
        binding.tvNext.setOnClickListener {
            popWindow.dismiss()
            // The same enough flag that set the button's label chooses between onDefine and toBuy.
            if (enough) listener.onDefine() else listener.toBuy()
        }
        return popWindow
    }

    /**
     * 解锁: shows the locked amount.
     */
    fun showUnLockPosition(lockNum: Double, activity: Activity, listener: DialogListener, unit: String = ""): PopupWindowCreator {
        val binding = PopUnlockPositionBinding.inflate(LayoutInflater.from(activity))
        binding.tvBigTime.text = "${NumberChangeUitls.scaleNumberStr(lockNum, 4)} ${unitShow(activity, unit)}"
        val popWindow = showCreator(activity, binding.root)
        binding.ivBack.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
        }
        binding.tvNext.setOnClickListener {
            popWindow.dismiss()
            listener.onDefine()
        }
        return popWindow
    }

    fun showServerInfo(list: List<IssuerServiceListBean.Data>?, activity: Activity, unit: String): PopupWindowCreator {
        val binding = PopServerInfoBinding.inflate(LayoutInflater.from(activity))
        val adapter = ServerAdapter(activity, list)
        adapter.setUnit(unit)
        binding.rlServer.layoutManager = LinearLayoutManager(activity)
        binding.rlServer.adapter = adapter
        return showCreator(activity, binding.root)
    }

    /**
     * 打赏收益时间: 0 48 hours, 1 a week, 2 15 days, 3 no delay.
     */
    fun showPayTimePopWindow(type: Int, activity: Activity, onSelect: (Int) -> Unit = BottomDialogUtilsShowPayTimePopWindowNoOp): PopupWindowCreator {
        val binding = PopPayTimeLayoutBinding.inflate(LayoutInflater.from(activity))
        val rows = listOf(binding.rl48Hours, binding.rl7Days, binding.rl15Days, binding.rlNeverFree)
        val ticks = listOf(binding.ivOneEnd, binding.ivTwoEnd, binding.ivThreeEnd, binding.ivFourEnd)
        // A type outside 0 to 3, such as -1, hides every tick.
        ticks.forEachIndexed { i, tick -> if (i == type) tick.visible() else tick.gone() }
        val popWindow = showCreator(activity, binding.root)
        rows.forEachIndexed { i, row ->
            row.setOnClickListener {
                popWindow.dismiss()
                // onSelect gets the row's index, so tapping the second row gives 1.
                onSelect(i)
            }
        }
        return popWindow
    }

    /**
     * 拍卖 more menu: edit, pass in and copy the auction (AuctionTypeSelectListener's items).
     */
    fun showAuctionMorePopWindow(activity: Activity, onSelect: (Int) -> Unit = AuctionMorePopWindowCallback): PopupWindowCreator {
        val binding = PopAuctionMoreLayoutBinding.inflate(LayoutInflater.from(activity))
        // The adapter's callback is built before the pop-up exists, so it reaches the pop-up
        // through this holder; the holder is filled before the pop-up can take a tap.
        val popWindow = Ref.ObjectRef<PopupWindowCreator>()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = HotFilterBottomSheetAdapter(
            listOf(activity.getString(R.string.auction_edit), activity.getString(R.string.auction_pass_in), activity.getString(R.string.auction_copy)),
            object : OnCheckBoxSelectedListener {
                override fun onCheckBoxSelected(selectedIndex: Int) {
                    popWindow.element.dismiss()
                    // selectedIndex follows the list order above: 0 edit, 1 pass in, 2 copy.
                    onSelect(selectedIndex)
                }
            })
        popWindow.element = showCreator(activity, binding.root)
        return popWindow.element
    }

    /**
     * 发起拍卖 check: the agreement must be ticked before posting.
     */
    fun showInitiateAuction(weChatId: String?, type: Int, activity: Activity, listener: DialogListener): PopupWindowCreator {
        val binding = PopInitiateAuctionBinding.inflate(LayoutInflater.from(activity))
        // Both null and "" hide the title and the value.
        if (weChatId.isNullOrEmpty()) {
            binding.tvWatchTitle.gone()
            binding.tvWatch.gone()
        } else {
            binding.tvWatch.text = weChatId
        }
        // Only type 1 relabels the post button; any other type keeps the layout's label.
        if (type == 1) binding.tvPostAuction.text = activity.getString(R.string.auction_edit)
        val popWindow = showCreator(activity, binding.root)
        binding.ivBack.setOnClickListener {
            popWindow.dismiss()
            listener.onCancel()
        }
        binding.tvAgreement.setOnClickListener {
            // Only "en_US" picks the English page; any other language gets lang=ch.
            val url = if (SharedPreferenceUtils.language == "en_US") {
                "https://web.auction.example/#/time/pages/help/auctionAgreement?lang=en"
            } else {
                "https://web.auction.example/#/time/pages/help/auctionAgreement?lang=ch"
            }
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("title", activity.getString(R.string.auction_agreement))
            // The address already holds a query, so the dark theme is joined with &.
            intent.putExtra("url", if (UiUtils.isDarkMode()) "$url&theme=dark" else url)
            activity.startActivity(intent)
        }
        binding.tvPostAuction.setOnClickListener {
            if (!binding.cbSelect.isChecked) {
                ToastUtils.showShort(activity, activity.getString(R.string.please_read_and_promise_to_heck))
                return@setOnClickListener
            }
            popWindow.dismiss()
            listener.onDefine()
        }
        return popWindow
    }

    /**
     * 动态筛选: one of the six tabs (screen) and a month ("yyyy-MM", empty for all time).
     */
    fun showFilterBlogPopWindow(
        view: View, activity: Activity, screen: Int, filterTime: String?,
        onFilterChange: (Int, String) -> Unit = BottomDialogUtilsShowFilterBlogPopWindowNoOp
    ): PopupWindowCreator {
        val binding = PopBlogFilterLayoutBinding.inflate(LayoutInflater.from(activity))
        val tabs = listOf(binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4, binding.tvTab5, binding.tvTab6)
        // Out-of-range screens are clamped: 9 selects the sixth tab and -1 the first.
        val selected = Ref.IntRef().apply { element = screen.coerceIn(0, tabs.size - 1) }
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == selected.element
            tab.setOnClickListener { selectTab(selected, tabs, tab) }
        }
        // null shows as empty, and an empty text is what confirm hands on for all time.
        binding.tvTime.text = filterTime ?: ""
        binding.tvTime.setOnClickListener { showMonthPicker(activity, binding.tvTime, view) }
        val popWindow = showCreator(activity, binding.root)
        binding.tvConfirm.setOnClickListener {
            popWindow.dismiss()
            // The month is read from tvTime when confirm is tapped, so a pick made in the month
            // picker is included.
            onFilterChange(selected.element, binding.tvTime.text.toString())
        }
        return popWindow
    }

    private fun showMonthPicker(activity: Activity, target: TextView, anchor: View) {
        val binding = PopBlogFilterBinding.inflate(LayoutInflater.from(activity))
        val calendar = Calendar.getInstance()
        // Years run from 2020 to the current one, and the month wheel always spans 1 to 12. Both
        // start on the current year and month; Calendar.MONTH counts from 0, hence the + 1.
        binding.npYear.minValue = 2020
        binding.npYear.maxValue = calendar.get(Calendar.YEAR)
        binding.npYear.value = calendar.get(Calendar.YEAR)
        binding.npMonth.minValue = 1
        binding.npMonth.maxValue = 12
        binding.npMonth.value = calendar.get(Calendar.MONTH) + 1
        val popWindow = PopupWindowCreator(activity)
        popWindow.setPopView(binding.root)
        // One listener serves both OK and cancel, so it has to tell them apart by the view's id.
        val click = FilterBlogPickerClickListener(
            binding.npYear, binding.npMonth, Ref.ObjectRef<View>().apply { element = anchor },
            target, activity, popWindow, Ref.IntRef(), target
        )
        binding.tvOk.setOnClickListener(click)
        binding.tvCancel.setOnClickListener(click)
        // Shown without dim and without outside touch being set, over the filter pop-up that is
        // already open.
        popWindow.show()
    }

    /**
     * 开始/结束时间: a recommended offset from now (or from the start time) or a day, hour and
     * minute of the wheels; the result reads "yyyy-MM-dd HH:mm:ss".
     */
    fun showTimeSelectPop(
        activity: Activity, title: String, isStart: Boolean, startTime: String? = null,
        onSelect: (String) -> Unit = TimeSelectPopAction
    ): PopupWindowCreator {
        val binding = PopSelectTimeBinding.inflate(LayoutInflater.from(activity))
        binding.tvTitle.text = title
        // Both lists are refilled before the wheels below are given them.
        initDay(activity)
        initHourAndMinute()
        // Entries read like "3" followed by the day text; parsingTime takes the number before the
        // first space.
        val recommended = listOf(1, 3, 7).map { "$it ${activity.getString(R.string.day)}" }
        val isRecommend = Ref.BooleanRef().apply { element = true }
        // Until a wheel moves, the result is the first recommendation, one day on.
        val time = Ref.ObjectRef<String>().apply { element = parsingTime(activity, recommended[0], isStart, startTime) }
        // Index 0 is the recommended entry, so index 1, today's date, is the default day; if the
        // list is shorter, it falls back to an empty string.
        val start = Ref.ObjectRef<String>().apply { element = dayList.getOrElse(1) { "" } }
        val center = Ref.ObjectRef<String>().apply { element = "00" }
        val end = Ref.ObjectRef<String>().apply { element = "00" }
        binding.wvDay.setData(dayList)
        // The hour wheel first holds the three recommendations, not hours, and the minute wheel
        // starts hidden.
        binding.wvHour.setData(recommended)
        binding.wvMinute.setData(minuteList)
        binding.wvMinute.visibility = View.GONE
        binding.wvDay.setOnWheelChangedListener(
            TimeSelectDayListener(activity, isRecommend, binding.wvHour, recommended, binding.wvMinute, start, isStart, center, end)
        )
        binding.wvHour.setOnWheelChangedListener(TimeSelectHourListener(isRecommend, time, activity, recommended, isStart, startTime, center))
        binding.wvMinute.setOnWheelChangedListener(TimeSelectMinuteListener(end))
        val popWindow = showCreator(activity, binding.root)
        binding.ivBack.setOnClickListener { popWindow.dismiss() }
        binding.tvOk.setOnClickListener {
            // On the wheel path, a day with hour "09" and minute "30" gives that day followed by "
            // 09:30:00", with seconds always 00. That path is never empty, since it holds at least
            // " ::00", so the toast can only follow an empty recommended time.
            val result = if (isRecommend.element) time.element else "${start.element} ${center.element}:${end.element}:00"
            if (result.isEmpty()) {
                ToastUtils.showShort(
                    activity,
                    activity.getString(if (isStart) R.string.auction_please_select_start_time else R.string.auction_please_select_end_time)
                )
                return@setOnClickListener
            }
            popWindow.dismiss()
            onSelect(result)
        }
        return popWindow
    }

    /**
     * Day wheel: the recommended entry, then today and the next 29 days.
     */
    fun initDay(activity: Activity) {
        dayList.clear()
        dayList.add(activity.getString(R.string.recommended_settings))
        val today = LocalDate.now()
        // Adds 30 dates, today through today plus 29, each in LocalDate's yyyy-MM-dd form.
        for (i in 0 until 30) dayList.add(today.plusDays(i.toLong()).toString())
    }

    fun initHourAndMinute() {
        // %02d pads to two digits, so 5 becomes "05".
        hourList = (0..23).map { String.format("%02d", it) }.toMutableList()
        minuteList = (0..59).map { String.format("%02d", it) }.toMutableList()
    }

    /**
     * A recommended entry "N <day>" gives now + N days for a start time, and the start time + N
     * days for an end time; a start time that cannot be read throws DateTimeException.
     */
    fun parsingTime(activity: Activity, item: String, isStart: Boolean, startTime: String?): String {
        // The text before the first space must be a whole number, or toLong throws
        // NumberFormatException.
        val days = item.substringBefore(" ").toLong()
        // A start time, or an end time with no start time, counts from now with nanos dropped.
        // Otherwise an end time counts from the parsed start, so a start at 10:00:00 with "3 …"
        // gives 10:00:00 three days later.
        val base = if (isStart || startTime.isNullOrEmpty()) LocalDateTime.now().withNano(0)
        else LocalDateTime.parse(startTime, dateTimeFormat)
        return base.plusDays(days).format(dateTimeFormat)
    }

    private fun selectTab(selected: Ref.IntRef, tabs: List<TextView>, v: View) {
        // indexOf compares views by identity, since View keeps Object's equals; a view that is not
        // among the tabs leaves the selection as it was.
        val index = tabs.indexOf(v)
        if (index < 0) return
        selected.element = index
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    /**
     * The picked tab is stored in tabSelected and its text shown on the title.
     */
    fun handleDateTabClick(
        tabSelected: Ref.IntRef, imgCalendarDrawUp: TextView, activity: Activity, tvDate0: TextView, tvDate1: TextView,
        tvDate2: TextView, tvDate3: TextView, tvDate4: TextView, tvDate5: TextView, itemViews: Ref.ObjectRef<*>, v: View
    ) {
        val tabs = listOf(tvDate0, tvDate1, tvDate2, tvDate3, tvDate4, tvDate5)
        selectTab(tabSelected, tabs, v)
        // Reads the index after selectTab, so a click outside the tabs shows the current tab's
        // text again; tabSelected must already be 0 to 5.
        imgCalendarDrawUp.text = tabs[tabSelected.element].text
    }

    fun handleStatusTabClick(
        tabSelected: Ref.IntRef, imgCalendarDrawUp: TextView, activity: Activity, tvTab0: TextView, tvTab1: TextView,
        tvTab2: TextView, tvTab3: TextView, tvTab4: TextView, v: View
    ) {
        val tabs = listOf(tvTab0, tvTab1, tvTab2, tvTab3, tvTab4)
        selectTab(tabSelected, tabs, v)
        imgCalendarDrawUp.text = tabs[tabSelected.element].text
    }

    fun forwardFilterBlogTypeClick(
        typeSelected: Ref.IntRef, imgCalendarDrawUp: TextView, activity: Activity, tvType0: TextView, tvType1: TextView,
        tvType2: TextView, tvType3: TextView, tvType4: TextView, v: View
    ) {
        val tabs = listOf(tvType0, tvType1, tvType2, tvType3, tvType4)
        selectTab(typeSelected, tabs, v)
        imgCalendarDrawUp.text = tabs[typeSelected.element].text
    }

    /**
     * OK writes "yyyy-MM" of the pickers into etMarketplace; both buttons close the picker.
     */
    fun forwardFilterBlogPickerClick(
        mNpYear: NumberPicker, mNpMonth: NumberPicker, imgCalendarDrawUp: Ref.ObjectRef<*>, imgCalendarDrawDown: TextView,
        activity: Activity, popupWindow: PopupWindow, type: Ref.IntRef, etMarketplace: TextView, v: View
    ) {
        if (v.id == R.id.tv_ok) {
            // The month is padded to two digits, so month 3 gives "-03" after the year.
            etMarketplace.text = String.format("%d-%02d", mNpYear.value, mNpMonth.value)
            // type becomes 1 only on OK; cancel leaves both it and the text as they were.
            type.element = 1
        }
        popupWindow.dismiss()
    }

    /**
     * Flips the sort direction, hands the sort key on and closes the sort pop-up.
     */
    fun handleSortClick(
        isPopType: Ref.BooleanRef, sortImage: Ref.ObjectRef<*>, popupWindow: Ref.ObjectRef<*>, textView: Ref.ObjectRef<*>,
        otherTextView: Ref.ObjectRef<*>, flag: Boolean, rawResource: String, onSort: ((String) -> Unit)?,
        drawableUp: Ref.ObjectRef<*>, activity: Activity, v: View
    ) {
        // The holders are cast with as?, so a holder of another type is skipped without error, and
        // so is a null onSort.
        isPopType.element = !isPopType.element
        (textView.element as? TextView)?.isSelected = flag
        (otherTextView.element as? TextView)?.isSelected = !flag
        onSort?.invoke(rawResource)
        (popupWindow.element as? PopupWindow)?.dismiss()
    }

    /**
     * Marks the clicked one of the two day options.
     */
    fun handleSellTimeClick(
        activity: MyBaseActivity<*>, tvOneDay: Ref.ObjectRef<*>, listener: SellTimeListener, tvTwoDay: Ref.ObjectRef<*>,
        time: Long, startText: String, endText: String, view: View
    ) {
        (tvOneDay.element as? TextView)?.isSelected = view === tvOneDay.element
        (tvTwoDay.element as? TextView)?.isSelected = view === tvTwoDay.element
    }

    /**
     * Opens the risk-warning page. Language "en_US" selects lang=en, any other lang=ch; dark mode
     * appends &theme=dark.
     */
    class TextLeftClick(activity: Activity) : ClickableSpan() {

        /**
         * Nullable, although init always sets it from the non-null constructor argument.
         */
        private var activity: Activity? = null
        /**
         * super is not called, so the default link colour and underline are never applied. The
         * ForegroundColorSpan colour is what shows.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false //去掉下划线
        }

        override fun onClick(widget: View) {
            val i = Intent()
            val b = Bundle()
            b.putString("title",activity?.getString(R.string.risk_warning_letter))
            // Only "en_US" picks the English page; anything else gets lang=ch.
            var url = if(SharedPreferenceUtils.getLanguage() == "en_US") "https://web.exchange.example/#/time/pages/help/riskTip?lang=en" else "https://web.exchange.example/#/time/pages/help/riskTip?lang=ch"
            if(UiUtils.isDarkMode()) {
                url += "&theme=dark"
            }
            b.putString("url",url)
            i.putExtras(b)
            // setClass needs the Context, so the intent targets WebActivity only while activity is
            // set, which init ensures.
            activity?.let { i.setClass(it, WebActivity::class.java) }
            activity?.startActivity(i)
        }

        init {
            this.activity = activity
        }
    }
    /**
     * Same as TextLeftClick, but with a different title string and page path.
     */
    class TextRightClick(activity: Activity) : ClickableSpan() {

        private var activity: Activity? = null
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false //去掉下划线
        }

        override fun onClick(widget: View) {
            val i = Intent()
            val b = Bundle()
            b.putString("title",activity?.getString(R.string.caveat_emptor_letter))
            var url = if(SharedPreferenceUtils.getLanguage() == "en_US") "https://web.exchange.example/#/time/pages/help/promise?lang=en" else "https://web.exchange.example/#/time/pages/help/promise?lang=ch"
            if(UiUtils.isDarkMode()) {
                url += "&theme=dark"
            }
            b.putString("url",url)
            i.putExtras(b)
            activity?.let { i.setClass(it, WebActivity::class.java) }
            activity?.startActivity(i)
        }

        init {
            this.activity = activity
        }
    }

    /**
     * Makes a new SubscribeDisclaimerDialog on each call and returns the result of its showDialog.
     */
    fun showSubscribeDisclaimer(activity: Activity, onNext: () -> Unit = SubscribeDisclaimerAction) =
        SubscribeDisclaimerDialog().showDialog(activity, onNext)
}
