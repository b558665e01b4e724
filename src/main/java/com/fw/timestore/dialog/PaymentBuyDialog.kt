/*
 * Builds and shows a bottom-sheet payment dialog that displays a price, the payer's balance in the
 * chosen currency, and a confirm button whose action depends on whether that balance covers the
 * price. showDialog binds the layout in one pass, in this order: unit label from payIndex, price
 * from type and payIndex, balance check, tips text that reads the price and unit already written,
 * and click handlers. The confirm handler decides what to do from the button's current text, so
 * the text set during the balance check selects between paying and topping up through
 * OnConfirmListener. The bound dialog is kept in a field so dismiss() can close it later.
 */
package com.fw.timestore.dialog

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
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * Holds one BottomDialog at a time. Each showDialog call builds a new dialog and, once its view
 * binds, overwrites btDialog, so dismiss() acts on whichever dialog bound last.
 */
class PaymentBuyDialog {

    /**
     * Callbacks for the confirm button. onPay runs when the button reads confirm_payment or
     * lock_confirmation. onTopup runs when the balance is short and receives 0 for the seconds or
     * TS purchase, or 1, 2 or 3 mapped from the balance's coinName (USDT, USDC, DOGE).
     */
    interface OnConfirmListener {
        fun onPay()
        /**
         * The type argument is 0 for the seconds or TS purchase, 1 when coinName is "USDT", 2 for
         * "USDC" and 3 for "DOGE". This follows coinName, not payIndex, so payIndex 1 with
         * coinName USDC sends 2.
         */
        fun onTopup(type: Int)
    }

    /**
     * Assigned only inside onBind, so it stays null until the custom view has been bound, and
     * dismiss() does nothing before then.
     */
    private var btDialog: BottomDialog? = null
    /**
     * Set to the context passed to showDialog when the view binds.
     */
    private var mContext: FragmentActivity? = null

    /**
     * type selects the price source and the tips: "0", "1" and "2" read ruleBean, "3" reads
     * ruleBean and relabels the dialog for locking, and "4" reads cashRankBean.setting. payIndex
     * selects the currency: 0 seconds or TS, 1 USDC, 2 USDT, 3 DOGE. unit equal to "TS" swaps the
     * seconds wording for TS wording; any other value, including the default empty string, keeps
     * the seconds strings. Returns the dialog after show() has been called on it.
     */
    fun showDialog(
        context: FragmentActivity,
        type: String,
        payIndex: Int,
        infoBean: PositionInfoBean?,
        unitBean: GetBalanceByUnitBean.Data?,
        ruleBean: PaymentRuleBean?,
        cashRankBean: CashRankBean?,
        listener: OnConfirmListener,
        unit: String = ""
    ): BottomDialog {
        // The custom view is bound inside onBind rather than here, so every view lookup and text
        // choice below runs when DialogX binds the layout, after show().
        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_payment_buy) {
            // All the when blocks below run in sequence on the same views. Later blocks can
            // overwrite earlier text (the balance check may replace the button text set for type
            // "3"), and the tips block reads tvNumber and tvNumberUnit, so the blocks must keep
            // this order.
            override fun onBind(dialog: BottomDialog, view: View) {
                // Qualified with this@PaymentBuyDialog because inside the OnBindView object an
                // unqualified name could resolve to a member of that object; this stores the
                // dialog on the outer class for dismiss().
                this@PaymentBuyDialog.btDialog = dialog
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

                // Sets the unit label beside the price. Only payIndex 0 depends on unit, for
                // example "TS" gives "TS" and "" gives the second string. A payIndex outside 0 to
                // 3 leaves the label as the layout defines it.
                when (payIndex) {
                    0 -> {
                        tvNumberUnit.setText(if (unit == "TS") {
                            "TS"
                        } else {
                            context.getString(R.string.second)
                        })


                    }

                    1 -> {
                        tvNumberUnit.setText("USDC")


                    }

                    2 -> {
                        tvNumberUnit.setText("USDT")

                    }

                    3 -> {
                        tvNumberUnit.setText("DOGE")
                    }
                }

                // Fills the price. For each chain, a null bean or field makes let return null and
                // setText(null), which leaves the price view empty. Any other value is turned into
                // a Double, scaled to 2 places by scaleNumberStr, then passed through
                // stringToIntegerStr. A type outside "0" to "4" leaves the price untouched.
                when (type) {
                    "0" -> {
                        // Types "0", "1" and "2" use the same mapping: payIndex 0 reads
                        // secondsAmount, 1 and 2 both read stableAmount, and 3 reads dogeAmount.
                        // The types differ only in the tips chosen further down.
                        when (payIndex) {
                            0 -> {
                                tvNumber.setText(
                                    ruleBean?.secondsAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )


                            }

                            // USDC uses the shared stableAmount, the same field as USDT under
                            // index 2.
                            1 -> {
                                tvNumber.setText(
                                    ruleBean?.stableAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )


                            }

                            2 -> {
                                tvNumber.setText(
                                    ruleBean?.stableAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )


                            }

                            3 -> {
                                tvNumber.setText(
                                    ruleBean?.dogeAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )
                            }
                        }
                    }

                    "1" -> {
                        // Same price mapping as type "0". The monthly tip later quotes whatever
                        // this writes into tvNumber.
                        when (payIndex) {
                            0 -> {
                                tvNumber.setText(
                                    ruleBean?.secondsAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )


                            }

                            1 -> {
                                tvNumber.setText(
                                    ruleBean?.stableAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )


                            }

                            2 -> {
                                tvNumber.setText(
                                    ruleBean?.stableAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )

                            }

                            3 -> {
                                tvNumber.setText(
                                    ruleBean?.dogeAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )
                            }
                        }


                    }

                    "2" -> {
                        // Same price mapping as type "0". The yearly tip later quotes this value.
                        when (payIndex) {
                            0 -> {
                                tvNumber.setText(
                                    ruleBean?.secondsAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )


                            }

                            1 -> {
                                tvNumber.setText(
                                    ruleBean?.stableAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )


                            }

                            2 -> {
                                tvNumber.setText(
                                    ruleBean?.stableAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )

                            }

                            3 -> {
                                tvNumber.setText(
                                    ruleBean?.dogeAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                                )
                            }
                        }


                    }

                    "3" -> {

                        // Under type "3" only payIndex 0 sets a price. Indices 1 to 3 skip it, so
                        // the lifelong tip later quotes whatever tvNumber already holds.
                        if (payIndex == 0) {
                            tvNumber.setText(
                                ruleBean?.secondsAmount?.toDouble()?.let { StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(it, 2)) }

                            )


                        }
                        // The title and button are set for every payIndex under type "3". The
                        // balance block that follows runs afterwards and replaces
                        // lock_confirmation with a purchase or top-up label when the balance is
                        // short.
                        tvDialogTitle.setText(context.getString(R.string.lock_position))
                        btnConfirm.setText(context.getString(R.string.lock_confirmation))

                    }

                    "4" -> {
                        // Type "4" takes its amounts from cashRankBean.setting once-amounts
                        // instead of ruleBean. Only payIndex 0 to 3 are handled here.
                        when (payIndex) {
                            // Seconds price for a one-time payment. The balance check for type "4"
                            // compares against this same onceSecondsAmount.
                            0 -> {
                                tvNumber.setText(
                                    cashRankBean?.setting?.onceSecondsAmount?.toDouble()?.let {
                                        StringUtils.stringToIntegerStr(
                                            NumberChangeUitls.scaleNumberStr(it, 2)
                                        )
                                    }
                                )

                            }

                            // USDC and USDT (index 2) both read onceStableAmount, as the balance
                            // check for those indices does.
                            1 -> {
                                tvNumber.setText(
                                    cashRankBean?.setting?.onceStableAmount?.toDouble()?.let {
                                        StringUtils.stringToIntegerStr(
                                            NumberChangeUitls.scaleNumberStr(it, 2)
                                        )
                                    }
                                )

                            }

                            2 -> {
                                tvNumber.setText(
                                    cashRankBean?.setting?.onceStableAmount?.toDouble()?.let {
                                        StringUtils.stringToIntegerStr(
                                            NumberChangeUitls.scaleNumberStr(it, 2)
                                        )
                                    }
                                )

                            }

                            // DOGE reads onceDogeAmount, the same field the DOGE balance check
                            // uses.
                            3 -> {
                                tvNumber.setText(
                                    cashRankBean?.setting?.onceDogeAmount?.toDouble()?.let {
                                        StringUtils.stringToIntegerStr(
                                            NumberChangeUitls.scaleNumberStr(it, 2)
                                        )
                                    }
                                )
                            }


                        }
                    }

                }

                // Balance check. payIndex 0 reads infoBean.data.holdVolume, and 1 to 3 read
                // unitBean.availableBalance. Each is compared with the same price field that was
                // used above for that type. If the balance or the price is null, neither the
                // balance text nor the button is changed. When price <= balance, the available
                // text is shown. Otherwise, red insufficient text is shown and the button is
                // switched to a purchase or top-up label, which the click handler then acts on.
                when (payIndex) {
                    0 -> {
                        // 秒
                        if (type == "4") {

                            // For example, holdVolume 30 and onceSecondsAmount 60 give 60 > 30, so
                            // the insufficient branch runs. With holdVolume 60 the comparison 60
                            // <= 60 holds and the available text is shown, so an exact match
                            // counts as enough.
                            infoBean?.data?.holdVolume?.toDouble()?.let { availableBalance ->
                                cashRankBean?.setting?.onceSecondsAmount?.toDouble()?.let { onceSecondsAmount ->
                                    if (onceSecondsAmount <= availableBalance) {
                                        // amount_available takes two format arguments: the
                                        // formatted balance, then the unit word (TS or the seconds
                                        // string).
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                if (unit == "TS") {
                                                    "TS"
                                                } else {
                                                    context.getString(R.string.chat_red_envelopes_send_send_second)
                                                }
                                            )
                                        )
                                    } else {
                                        // Unlike the available text, the insufficient string gets
                                        // a single argument, the formatted balance with the unit
                                        // appended directly and no separator. The string resource
                                        // itself is picked by unit: the TS variant or the time
                                        // variant.
                                        val unitText = String.format(
                                            context.getString(
                                                if (unit == "TS") R.string.insufficient_ts_balance else R.string.insufficient_time_balance
                                            ),
                                            StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)) + if (unit == "TS") {
                                                "TS"
                                            } else {
                                                context.getString(R.string.chat_red_envelopes_send_send_second)
                                            }
                                        )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        // The red span always covers characters 0 up to 10,
                                        // whatever the formatted text or the locale. If the string
                                        // resource or its translation changes, a different part of
                                        // the text turns red.
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            10, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )

                                        tvBalance.setText(spannableString)
                                        // This text is what the click handler compares against to
                                        // call onTopup(0). The same unit test picks the label here
                                        // and there, so both must choose the same resource.
                                        btnConfirm.setText(
                                            context.getString(
                                                if (unit == "TS") R.string.purchase_ts else R.string.purchase_time
                                            )
                                        )
                                    }
                                }
                            }

                        } else {
                            // Every type other than "4", including "3", checks against
                            // ruleBean.secondsAmount. For type "3" with payIndex 0 this is also
                            // the displayed price.
                            infoBean?.data?.holdVolume?.toDouble()?.let { availableBalance ->
                                ruleBean?.secondsAmount?.toDouble()?.let { secondsAmount ->
                                    if (secondsAmount <= availableBalance) {
                                        // Same two-argument format as the type "4" branch, with
                                        // the balance scaled to 2 places before
                                        // stringToIntegerStr.
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                if (unit == "TS") {
                                                    "TS"
                                                } else {
                                                    context.getString(R.string.chat_red_envelopes_send_send_second)
                                                }
                                            )
                                        )
                                    } else {
                                        // If unit is "TS", this is insufficient_ts_balance with
                                        // the balance followed by "TS". Otherwise it is
                                        // insufficient_time_balance with the balance followed by
                                        // the seconds string.
                                        val unitText = String.format(
                                            context.getString(
                                                if (unit == "TS") R.string.insufficient_ts_balance else R.string.insufficient_time_balance
                                            ),
                                            StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)) + if (unit == "TS") {
                                                "TS"
                                            } else {
                                                context.getString(R.string.chat_red_envelopes_send_send_second)
                                            }
                                        )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        // Same fixed red range of characters 0 to 10 as the type
                                        // "4" seconds branch.
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            10, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )

                                        tvBalance.setText(spannableString)
                                        // Switches the confirm action from paying to buying
                                        // seconds or TS. Under type "3" this replaces
                                        // lock_confirmation.
                                        btnConfirm.setText(
                                            context.getString(
                                                if (unit == "TS") R.string.purchase_ts else R.string.purchase_time
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // USDC balance check. The balance comes from unitBean, and the unit word shown
                    // is unitBean.coinName, not the hard-coded "USDC" label set on tvNumberUnit.
                    1 -> {
                        // usdc
                        if (type == "4") {
                            // Type "4" compares onceStableAmount against the unit balance. For
                            // example, a balance of 5 and a price of 8 give 8 > 5, so the top-up
                            // branch runs.
                            unitBean?.availableBalance?.toDouble()?.let { availableBalance ->
                                cashRankBean?.setting?.onceStableAmount?.toDouble()?.let { onceStableAmount ->
                                    if (onceStableAmount <= availableBalance) {
                                        // If coinName is null, the second format argument is null
                                        // and %s renders it as "null".
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                unitBean?.coinName
                                            )
                                        )
                                    } else {
                                        // Kotlin's String.plus appends "null" when coinName is
                                        // null, so the text then ends in "null" instead of a coin
                                        // name.
                                        val unitText =
                                            String.format(
                                                context.getString(R.string.insufficient_balance),
                                                StringUtils.stringToIntegerStr(
                                                    NumberChangeUitls.scaleNumberStr(
                                                        availableBalance,
                                                        2
                                                    )
                                                ) + unitBean?.coinName
                                            )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        // The currency branches colour a fixed range of 0 to 8
                                        // characters red, shorter than the 0 to 10 used in the
                                        // seconds branches, because they format a different string
                                        // resource.
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            8, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        tvBalance.setText(spannableString)
                                        // The click handler maps this label to onTopup through
                                        // coinName, so a balance whose coinName is missing or
                                        // unexpected leads to no callback.
                                        btnConfirm.setText(context.getString(R.string.top_up_immediately))
                                    }
                                }
                            }
                        } else {
                            // Outside type "4", USDC checks against ruleBean.stableAmount, the
                            // same field used for its displayed price.
                            unitBean?.availableBalance?.toDouble()?.let { availableBalance ->
                                ruleBean?.stableAmount?.toDouble()?.let { stableAmount ->
                                    if (stableAmount <= availableBalance) {
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                unitBean?.coinName
                                            )
                                        )
                                    } else {
                                        val unitText =
                                            String.format(
                                                context.getString(R.string.insufficient_balance),
                                                StringUtils.stringToIntegerStr(
                                                    NumberChangeUitls.scaleNumberStr(
                                                        availableBalance,
                                                        2
                                                    )
                                                ) + unitBean?.coinName
                                            )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            8, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        tvBalance.setText(spannableString)
                                        btnConfirm.setText(context.getString(R.string.top_up_immediately))
                                    }
                                }
                            }
                        }

                    }

                    // USDT check, identical in flow to USDC and reading the same stable price
                    // fields. Only the coinName carried by unitBean tells the two apart in the
                    // click handler.
                    2 -> {
                        // usdt
                        if (type == "4") {

                            // For type "4", onceStableAmount is compared with the USDT balance.
                            unitBean?.availableBalance?.toDouble()?.let { availableBalance ->
                                cashRankBean?.setting?.onceStableAmount?.toDouble()?.let { onceStableAmount ->
                                    if (onceStableAmount <= availableBalance) {
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                unitBean?.coinName
                                            )
                                        )
                                    } else {
                                        // Insufficient text is the formatted balance followed
                                        // directly by coinName.
                                        val unitText =
                                            String.format(
                                                context.getString(R.string.insufficient_balance),
                                                StringUtils.stringToIntegerStr(
                                                    NumberChangeUitls.scaleNumberStr(
                                                        availableBalance,
                                                        2
                                                    )
                                                ) + unitBean?.coinName
                                            )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        // Fixed red range of 0 to 8 characters, as in the other
                                        // currency branches.
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            8, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        tvBalance.setText(spannableString)
                                        // Sets the label that triggers the top-up path on click.
                                        btnConfirm.setText(context.getString(R.string.top_up_immediately))
                                    }
                                }
                            }
                        } else {
                            // Outside type "4", USDT compares ruleBean.stableAmount against the
                            // balance.
                            unitBean?.availableBalance?.toDouble()?.let { availableBalance ->
                                ruleBean?.stableAmount?.toDouble()?.let { stableAmount ->
                                    if (stableAmount <= availableBalance) {
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                unitBean?.coinName
                                            )
                                        )
                                    } else {
                                        val unitText =
                                            String.format(
                                                context.getString(R.string.insufficient_balance),
                                                StringUtils.stringToIntegerStr(
                                                    NumberChangeUitls.scaleNumberStr(
                                                        availableBalance,
                                                        2
                                                    )
                                                ) + unitBean?.coinName
                                            )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            8, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        tvBalance.setText(spannableString)
                                        btnConfirm.setText(context.getString(R.string.top_up_immediately))
                                    }
                                }
                            }
                        }
                    }

                    // DOGE check, reading the DOGE-specific price fields: onceDogeAmount for type
                    // "4", dogeAmount otherwise.
                    3 -> {
                        // doge
                        if (type == "4") {
                            // For type "4", the check is onceDogeAmount <= availableBalance.
                            unitBean?.availableBalance?.toDouble()?.let { availableBalance ->
                                cashRankBean?.setting?.onceDogeAmount?.toDouble()?.let { onceDogeAmount ->
                                    if (onceDogeAmount <= availableBalance) {
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                unitBean?.coinName
                                            )
                                        )
                                    } else {
                                        // Same single-argument insufficient string with coinName
                                        // appended.
                                        val unitText =
                                            String.format(
                                                context.getString(R.string.insufficient_balance),
                                                StringUtils.stringToIntegerStr(
                                                    NumberChangeUitls.scaleNumberStr(
                                                        availableBalance,
                                                        2
                                                    )
                                                ) + unitBean?.coinName
                                            )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        // Same 0 to 8 red range.
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            8, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        tvBalance.setText(spannableString)
                                        btnConfirm.setText(context.getString(R.string.top_up_immediately))
                                    }
                                }
                            }
                        } else {
                            // Outside type "4", DOGE compares ruleBean.dogeAmount against the
                            // balance.
                            unitBean?.availableBalance?.toDouble()?.let { availableBalance ->
                                ruleBean?.dogeAmount?.toDouble()?.let { dogeAmount ->
                                    if (dogeAmount <= availableBalance) {
                                        tvBalance.setText(
                                            String.format(
                                                context.getString(R.string.amount_available),
                                                StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(availableBalance, 2)),
                                                unitBean?.coinName
                                            )
                                        )
                                    } else {
                                        val unitText =
                                            String.format(
                                                context.getString(R.string.insufficient_balance),
                                                StringUtils.stringToIntegerStr(
                                                    NumberChangeUitls.scaleNumberStr(
                                                        availableBalance,
                                                        2
                                                    )
                                                ) + unitBean?.coinName
                                            )
                                        // 创建SpannableString
                                        val spannableString = SpannableString(unitText)
                                        // Same 0 to 8 red range.
                                        spannableString.safeSetSpan(
                                            ForegroundColorSpan(Color.RED),
                                            0, // 起始位置
                                            8, // 结束位置（不包括该位置）
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        tvBalance.setText(spannableString)
                                        // A DOGE balance leads to onTopup(3) on click only if its
                                        // coinName is exactly "DOGE".
                                        btnConfirm.setText(context.getString(R.string.top_up_immediately))
                                    }
                                }
                            }
                        }
                    }
                }
                // Tips are built from tvNumber.text and tvNumberUnit.text as already displayed, so
                // this block must run after the price and unit blocks. Type "0" and unknown types
                // leave the tips container as the layout defines it.
                when (type) {
                    "0" -> {}
                    "1" -> {
                        // Shows the tips container and fills the first line with the monthly tip,
                        // for example the formatted price and "USDC" as its two arguments.
                        llTips.visible()
                        tvTipsOne.setText(
                            String.format(
                                context.getString(R.string.time_details_pay_month_tip),
                                tvNumber.text,
                                tvNumberUnit.text
                            )
                        )

                    }

                    "2" -> {
                        // Same as type "1" but with the yearly tip string.
                        llTips.visible()
                        tvTipsOne.setText(
                            String.format(
                                context.getString(R.string.time_details_pay_year_tip),
                                tvNumber.text,
                                tvNumberUnit.text
                            )
                        )

                    }

                    "3" -> {
                        // Type "3" uses the second tip line only. It hides the first, shows the
                        // second, and picks the TS or time lifelong wording from unit.
                        llTips.visible()
                        tvTipsOne.gone()
                        tvTipsTwo.visible()
                        tvTipsTwo.setText(
                            String.format(
                                context.getString(
                                    if (unit == "TS") R.string.ts_details_pay_lifelong_tip else R.string.time_details_pay_lifelong_tip
                                ),
                                tvNumber.text,
                                tvNumberUnit.text
                            )
                        )

                    }

                    "4" -> {
                        // Type "4" uses a fixed tip with no format arguments, so the price does
                        // not appear in it.
                        llTips.visible()
                        tvTipsOne.setText(context.getString(R.string.hold_position_once_payment_tips))
                    }
                }

                // The back icon closes the dialog through dismiss(), which checks that it is still
                // showing.
                ivBack.setOnClickListener {
                    dismiss()
                }

                // The action is chosen by comparing the button's visible text with string
                // resources, in this order: pay or lock, then seconds or TS purchase, then
                // currency top-up. Text that matches none of these does nothing. Changing any of
                // these strings or labels changes which branch runs.
                btnConfirm.setOnClickListener {
                    // confirm_payment is never set in this file, so this branch only matches if
                    // the button already shows that text. lock_confirmation comes from type "3"
                    // when the balance check did not replace it.
                    if (btnConfirm.text.toString() == context.getString(R.string.confirm_payment) || btnConfirm.text.toString() == context.getString(R.string.lock_confirmation)) {
                        listener.onPay()
                    } else if (btnConfirm.text.toString() == context.getString(
                            if (unit == "TS") R.string.purchase_ts else R.string.purchase_time
                        )
                    ) {
                        // 0 marks the seconds or TS purchase. The unit test must pick the same
                        // resource that was used when the label was set.
                        listener.onTopup(0)
                    } else if (btnConfirm.text.toString() == context.getString(R.string.top_up_immediately)) {
                        // The top-up type comes from the balance's coinName, not from payIndex:
                        // "USDT" gives 1, "USDC" gives 2, "DOGE" gives 3. Any other or null
                        // coinName matches no branch, so no callback fires.
                        when (unitBean?.coinName) {
                            "USDT" -> {
                                listener.onTopup(1)
                            }

                            "USDC" -> {
                                listener.onTopup(2)
                            }

                            "DOGE" -> {
                                listener.onTopup(3)
                            }
                        }
                    }
                }
            }
        }).show()
    }

    /**
     * Closes the stored dialog only if it exists and reports isShow. Before onBind has run, or
     * after the dialog has closed, this does nothing.
     */
    fun dismiss() {
        if (btDialog != null && btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }

}
