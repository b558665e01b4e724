/*
 * Shows a bottom-sheet purchase confirmation that displays a price, the user's balance and plan
 * tips, then sends the confirm tap to a caller-supplied listener. showDialog builds a DialogX
 * BottomDialog whose binding callback fills the inflated layout, choosing among three price
 * sources: a MainPopularRecordsBean, an issuer-style rule when ruleBean.ipo is 1, or a plain
 * payment rule. It compares the shown amount against either a coin balance or a held volume. When
 * funds fall short it rewrites the confirm button's label, and the click handler later decides
 * what to do by reading that label back. The bound dialog is kept in a field so dismiss() can
 * close it later.
 */
package com.fw.timestore.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * Each instance tracks the most recently bound dialog, so one instance should back one visible
 * dialog at a time.
 */
class TimeDetailsBuyDialog {

    /**
     * Assigned inside onBind rather than at build time, so it stays null until the custom view has
     * been bound, and dismiss() does nothing before then.
     */
    private var btDialog: BottomDialog? = null



    /**
     * The confirm button calls exactly one of these methods per tap, or none. Which one depends on
     * the label the button shows at that moment.
     */
    interface OnConfirmListener {
        fun onPay()
        fun onTopup(type: Int)//0 购买时间  1 购买USDT 2购买DOGE
    }

    /**
     * Set to the activity passed to the latest showDialog call once its view binds.
     */
    private var mContext: FragmentActivity?=null

    /**
     * payType selects the plan: "0" once, "1" monthly, "2" yearly, "3" lifetime. Only the two
     * issuer-style branches handle "3". A unit of "TS" swaps the seconds labels and templates for
     * TS ones. Returns the dialog that has already been shown.
     */
    fun showDialog(
        context: FragmentActivity,
        bean: MainPopularRecordsBean?,
        payType: String,
        infoBean: PositionInfoBean?,
        unitBean: GetBalanceByUnitBean.Data?,
        listener: OnConfirmListener,
        ruleBean: UserPaymentRuleBean.Data?=null,
        unit:String=""
    ): BottomDialog{

        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_time_details_buy) {
                @SuppressLint("SetTextI18n")
                override fun onBind(dialog: BottomDialog, view: View) {
                    // Captured here so that dismiss(), called from the back button or by the
                    // caller, closes this exact dialog.
                    btDialog = dialog
                    mContext = context

                    val tvDialogTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
                    val ivBack = view.findViewById<ImageView>(R.id.iv_back)
                    val tvNumber = view.findViewById<TextView>(R.id.tv_number)
                    val tvNumberUnit = view.findViewById<TextView>(R.id.tv_number_unit)
                    val tvBalance = view.findViewById<TextView>(R.id.tv_balance)
                    val llTips = view.findViewById<LinearLayout>(R.id.ll_tips)
                    val tvTipsOne = view.findViewById<TextView>(R.id.tv_tips_one)
                    val tvTipsTwo = view.findViewById<TextView>(R.id.tv_tips_two)
                    val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)


                    // 数据初始化和绑定
                    if (bean != null){
                        // Non-issuer records take their price and coin unit from userPaymentRuleVO
                        // and check it against the coin balance in unitBean. Issuer records, in
                        // the else branch, check against the held volume in infoBean.
                        if (bean.ipo != 1){
                            when (payType){
                                "0" ->{
                                    tvNumber.text = StringUtils.stringToIntegerStr(bean?.userPaymentRuleVO?.oncePayAmount) //一次购买
                                    tvNumberUnit.text = bean?.userPaymentRuleVO?.oncePayType
                                }
                                "1" ->{
                                    tvNumber.text = StringUtils.stringToIntegerStr(bean?.userPaymentRuleVO?.monthPayAmount) //包月
                                    tvNumberUnit.text = bean?.userPaymentRuleVO?.monthPayType
                                }
                                "2" ->{
                                    tvNumber.text = StringUtils.stringToIntegerStr(bean?.userPaymentRuleVO?.yearPayAmount)  //包年
                                    tvNumberUnit.text = bean?.userPaymentRuleVO?.yearPayType
                                }
                            }

                            // If unitBean or its availableBalance is null, the balance line and
                            // the button label are left as inflated.
                            unitBean?.availableBalance?.let { availableBalance ->
                                val balance = availableBalance.toDouble()
                                // Parses the amount back from the view. For example, "100" against
                                // a balance of 250.5 takes the available branch, while "300" takes
                                // the shortfall branch.
                                if (tvNumber.text.toString().toDouble() <= balance){
                                    // The balance is passed with scale 2 here, while the shortfall
                                    // message below and the ruleBean branch use scale 4.
                                    tvBalance.text = String.format(
                                        context.getString(R.string.amount_available),
                                        NumberChangeUitls.scaleNumberStr(balance,2),
                                        unitBean?.coinName
                                    )
                                }
                                else{ //余额不足
                                    // The scaled balance and coinName are concatenated into one
                                    // argument, so the template receives a single value.
                                    val formattedRuleStr = String.format(context.getString(R.string.insufficient_balance), NumberChangeUitls.scaleNumberStr(balance,4)+unitBean?.coinName)
                                    val spannableString = SpannableString(formattedRuleStr as CharSequence)

                                    // 设置前一段颜色为红色
                                    val redColor = ForegroundColorSpan(Color.RED)
                                    // Colors the first 8 characters of the message red. This is a
                                    // fixed offset, so it tracks the length of the translated
                                    // template's leading phrase only by convention.
                                    spannableString.safeSetSpan(redColor, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    tvBalance.text = spannableString

                                    // This label is what sends the confirm tap to onTopup with a
                                    // coin code at the top_up_immediately check.
                                    btnConfirm.text = context.getString(R.string.top_up_immediately)
                                }
                            }
                        }
                        else{

                            // Issuer prices are shown in TS or seconds regardless of payType,
                            // instead of a per-plan unit type.
                            tvNumberUnit.text = if (unit == "TS") "TS" else context.getString(R.string.second)
                            when (payType){
                                "0" ->{
                                    tvNumber.text = StringUtils.stringToIntegerStr(bean.issuerPaymentRuleVO?.oncePayAmount) //一次购买
                                }
                                "1" ->{
                                    tvNumber.text = StringUtils.stringToIntegerStr(bean.issuerPaymentRuleVO?.monthPayAmount) //包月
                                }
                                "2" ->{
                                    tvNumber.text = StringUtils.stringToIntegerStr(bean.issuerPaymentRuleVO?.yearPayAmount)  //包年
                                }
                                "3" ->{
                                    tvNumber.text = StringUtils.stringToIntegerStr(bean.issuerPaymentRuleVO?.lifePayAmount)  //永久
                                    // The title and label are set before the balance check, so a
                                    // shortfall below overwrites this lock_confirmation label with
                                    // a purchase label.
                                    tvDialogTitle.text = context.getString(R.string.lock_position)
                                    btnConfirm.text = context.getString(R.string.lock_confirmation)
                                }
                            }

                            // A missing infoBean.data.holdVolume counts as 0.0 here, as in the
                            // else branch.
                            if ( tvNumber.text.isNotEmpty() && (tvNumber.text.toString().toDouble()  <=  (infoBean?.data?.holdVolume ?: 0.0))){
                                // holdVolume is passed unscaled here, unlike the shortfall
                                // message, which scales it to 4 places. The unit string also comes
                                // from a different resource than tvNumberUnit.
                                tvBalance.text = String.format(
                                    context.getString(R.string.amount_available),
                                    infoBean?.data?.holdVolume,
                                    if (unit == "TS") "TS" else context.getString(R.string.chat_red_envelopes_send_send_second)
                                )
                            }
                            else{ //余额不足

                                // 构建字符串
                                val ruleStr =
                                    if (unit == "TS") context.getString(R.string.insufficient_ts_balance)  else context.getString(R.string.insufficient_time_balance)
                                val formattedRuleStr = String.format(ruleStr, NumberChangeUitls.scaleNumberStr(infoBean?.data?.holdVolume?:0.0,4)+ if (unit == "TS") "TS" else context.getString(R.string.chat_red_envelopes_send_send_second))
                                val spannableString = SpannableString(formattedRuleStr as CharSequence)

                                // 设置前一段颜色为红色
                                val redColor = ForegroundColorSpan(Color.RED)
                                // Colors the first 10 characters red here, not 8 as in the
                                // coin-balance messages.
                                spannableString.safeSetSpan(redColor, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tvBalance.text = spannableString

                                // The click handler recomputes this same unit-dependent string to
                                // route to onTopup(0), so both expressions must stay in sync.
                                btnConfirm.text = if (unit == "TS") context.getString(R.string.purchase_ts) else context.getString(R.string.purchase_time)
                            }
                        }



                    }else if (ruleBean?.ipo ==1){

                        // Mirrors the issuer branch for callers that pass only a rule. There is no
                        // "0" case here, so the once price is not shown on this path.
                        tvNumberUnit.text =  if (unit == "TS") "TS" else context.getString(R.string.second)
                        when (payType){
                            "1" ->{
                                tvNumber.text = StringUtils.stringToIntegerStr(ruleBean?.monthPayAmount) //包月
                            }
                            "2" ->{
                                tvNumber.text = StringUtils.stringToIntegerStr(ruleBean?.yearPayAmount)  //包年
                            }
                            "3" ->{
                                tvNumber.text = StringUtils.stringToIntegerStr(ruleBean?.lifePayAmount)  //永久
                                tvDialogTitle.text = context.getString(R.string.lock_position)
                                btnConfirm.text = context.getString(R.string.lock_confirmation)
                            }
                        }

                        if ( tvNumber.text.isNotEmpty() &&  (tvNumber.text.toString().toDouble()  <=  (infoBean?.data?.holdVolume ?: 0.0))){
                            tvBalance.text = String.format(
                                context.getString(R.string.amount_available),
                                infoBean?.data?.holdVolume,
                                if (unit == "TS") "TS" else context.getString(R.string.chat_red_envelopes_send_send_second)
                            )
                        }else{ //余额不足

                            // 构建字符串
                            val ruleStr =
                                if (unit == "TS") context.getString(R.string.insufficient_ts_balance)  else context.getString(R.string.insufficient_time_balance)
                            val formattedRuleStr = String.format(ruleStr, NumberChangeUitls.scaleNumberStr(infoBean?.data?.holdVolume?:0.0,4)+ if (unit == "TS") "TS" else context.getString(R.string.chat_red_envelopes_send_send_second))
                            val spannableString = SpannableString(formattedRuleStr as CharSequence)

                            // 设置前一段颜色为红色
                            val redColor = ForegroundColorSpan(Color.RED)
                            spannableString.safeSetSpan(redColor, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tvBalance.text = spannableString

                            btnConfirm.text = if (unit == "TS") context.getString(R.string.purchase_ts) else context.getString(R.string.purchase_time)
                        }
                    }
                    else{
                        // A plain rule without a bean uses per-plan unit types and the coin
                        // balance, just like the non-issuer bean branch.
                        when (payType){
                            "0" ->{
                                tvNumber.text = StringUtils.stringToIntegerStr(ruleBean?.oncePayAmount) //一次购买
                                tvNumberUnit.text = ruleBean?.oncePayType
                            }
                            "1" ->{
                                tvNumber.text = StringUtils.stringToIntegerStr(ruleBean?.monthPayAmount) //包月
                                tvNumberUnit.text = ruleBean?.monthPayType
                            }
                            "2" ->{
                                tvNumber.text = StringUtils.stringToIntegerStr(ruleBean?.yearPayAmount)  //包年
                                tvNumberUnit.text = ruleBean?.yearPayType
                            }
                        }

                        unitBean?.availableBalance?.let { availableBalance ->
                            val balance = availableBalance.toDouble()
                            // An empty amount skips parsing and is treated as a shortfall, so the
                            // button becomes top_up_immediately.
                            if ((    tvNumber.text.isNotEmpty()    ) &&(tvNumber.text.toString().toDouble() <= balance )){
                                tvBalance.text = String.format(
                                    context.getString(R.string.amount_available),
                                    NumberChangeUitls.scaleNumberStr(balance,4),
                                    unitBean?.coinName
                                )
                            }
                            else{ //余额不足
                                val formattedRuleStr = String.format(context.getString(R.string.insufficient_balance), NumberChangeUitls.scaleNumberStr(balance,4)+unitBean?.coinName)
                                val spannableString = SpannableString(formattedRuleStr as CharSequence)

                                // 设置前一段颜色为红色
                                val redColor = ForegroundColorSpan(Color.RED)
                                spannableString.safeSetSpan(redColor, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tvBalance.text = spannableString

                                btnConfirm.text = context.getString(R.string.top_up_immediately)
                            }
                        }
                    }

                    // Runs after the branches above because it formats the tip from the text
                    // already written into tvNumber and tvNumberUnit. For "0", llTips is left as
                    // inflated.
                    when (payType){
                        "0" -> {

                        }
                        "1" ->{

                            llTips.visible()
                            val formattedRuleStr1 = String.format(context.getString(R.string.time_details_pay_month_tip),tvNumber.text ,tvNumberUnit.text)
                            tvTipsOne.text = formattedRuleStr1
                        }
                        "2" ->{
                            llTips.visible()
                            val formattedRuleStr1 = String.format(context.getString(R.string.time_details_pay_year_tip),tvNumber.text ,tvNumberUnit.text)
                            tvTipsOne.text = formattedRuleStr1
                        }
                        "3" ->{
                            // The lifetime plan uses the second tip view instead of the first and
                            // picks a TS or time template by unit.
                            llTips.visible()
                            tvTipsOne.gone()
                            tvTipsTwo.visible()


                            val formattedRuleStr1 = String.format( if (unit == "TS") context.getString(R.string.ts_details_pay_lifelong_tip) else context.getString(R.string.time_details_pay_lifelong_tip),tvNumber.text ,tvNumberUnit.text)
                            tvTipsTwo.text = formattedRuleStr1
                        }
                    }


                    // The back icon only closes the dialog and notifies no listener.
                    ivBack.setOnClickListener {
                        dismiss()
                    }
                    // Dispatches on the label currently shown rather than on a stored state.
                    // Changing any of these strings or labels above changes which callback fires.
                    btnConfirm.setOnClickListener {
                        // Both confirm_payment and lock_confirmation lead to onPay, so locking a
                        // lifetime plan goes through the same callback as paying.
                        if (btnConfirm.text.toString() == context.getString(R.string.confirm_payment) || btnConfirm.text.toString() == context.getString(R.string.lock_confirmation)){ //确认支付
                            listener.onPay()
                        }else if(btnConfirm.text.toString() == (if (unit == "TS") context.getString(R.string.purchase_ts) else context.getString(R.string.purchase_time))){  // 去购买时间
                            listener.onTopup(0) //0 购买时间  1 购买USDT 2购买DOGE
                        }else if(btnConfirm.text.toString() == context.getString(R.string.top_up_immediately)){
                            if (unitBean?.coinName == "USDT"){  // 购买usdt
                                listener.onTopup(1) //0 购买时间  1 购买USDT 2购买DOGE
                            }else if (unitBean?.coinName == "DOGE"){   //购买ＤＯＧＥ
                                listener.onTopup(2) //0 购买时间  1 购买USDT 2购买DOGE
                            }
                        }
                    }

                }
            })
            .show()
        return dialog
    }

    /**
     * Closes the dialog only if one has been bound and is still showing. Otherwise the call has no
     * effect, so it can be called repeatedly.
     */
    fun dismiss() {
        if (btDialog != null &&  btDialog!!.isShow){
            btDialog?.dismiss()
        }
    }

}
