/*
 * Shows a bottom sheet asking the user to pay a fixed 1000 TS. It checks the price against the
 * first available balance in the given assets bean. A short balance gets a message with the amount
 * in red and an "earn" button; otherwise the sheet shows the usable balance and a "confirm
 * payment" button. The button's label alone decides whether onPay or onEarn is called. The
 * BottomDialog is stored when its view is bound, so dismiss() only has an effect after showDialog
 * has shown it.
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
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.fw.timestore.utils.safeSetSpan
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class DataBroadcastPayDialog {

    /**
     * Set only inside onBind, so it stays null until the custom view is bound, and dismiss() does
     * nothing before then.
     */
    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null

    @SuppressLint("StringFormatInvalid")
    fun showDialog(
        context: FragmentActivity,
        bean: ChatTotalAssetsBean?,
        listener: OnConfirmListener
    ): BottomDialog {
        val dialog =
            BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg)).setCustomView(object :
                OnBindView<BottomDialog>(R.layout.dialog_data_broadcast_buy) {
                @SuppressLint("StringFormatMatches")
                override fun onBind(dialog: BottomDialog, view: View) {
                    btDialog = dialog
                    mContext = context
                    val tvTitle: TextView = view.findViewById(R.id.tv_dialog_title)
                    val ivBack: ImageView = view.findViewById(uni.UNIB925A73.R.id.iv_back)
                    val tvNumber: TextView = view.findViewById(R.id.tv_number)
                    val tvNumberUnit: TextView = view.findViewById(R.id.tv_number_unit)
                    val tvBalance: TextView = view.findViewById(uni.UNIB925A73.R.id.tv_balance)
                    val btnConfirm: Button = view.findViewById(R.id.btn_confirm)

                    // The price is kept only as this text, and the test below parses it back to
                    // 1000.0, so changing it changes the threshold.
                    tvNumber.text = "1000"
                    tvNumberUnit.text = "TS"

                    // With a null bean, the balance text and button label stay as set in the
                    // layout; a click then acts only if that label equals one of the two strings
                    // checked below.
                    bean?.let {
                        val number =
                            if (bean.pointsAccount.myBalanceList[0].availableBalance.length > 0) {
                                bean.pointsAccount.myBalanceList[0].availableBalance.toDouble()
                            } else {
                                0.0
                            }
                        // The balance must be strictly lower to count as short: 250.0 takes this
                        // branch, and exactly 1000.0 counts as enough.
                        if (number < tvNumber.text.toString().toDouble()) {
                            val showDataUnsufficient = context.getString(R.string.insufficient_balance)
                            val amount = "${number}${"TS"}"
                            val txt = java.lang.String.format(
                                showDataUnsufficient,
                                amount
                            )
                            // Red covers the balance amount within the final string, after the TS
                            // prefix. A balance of 250.0, for example, is passed to the format as
                            // "250.0TS".
                            val sb = SpannableString("TS${txt}")
                            // The search starts at index 2 to skip the "TS" prefix. If the
                            // formatted text does not contain the amount, start is -1 and no
                            // colour is applied.
                            val start = sb.indexOf(amount, 2)
                            if (start >= 0) {
                                safeSetSpan(
                                    sb,
                                    ForegroundColorSpan(Color.RED),
                                    start,
                                    start + amount.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            tvBalance.text = sb
                            // This label is what the click handler later matches to call onEarn.
                            btnConfirm.text = context.getString(R.string.earn_ts)
                        } else {
                            // The usable-balance string is formatted with two arguments, the
                            // balance as text and the unit "TS".
                            val showDataUsufficient = context.getString(R.string.usable_ts)
                            val txt = java.lang.String.format(
                                showDataUsufficient,
                                number.toString(),
                                "TS"
                            )
                            tvBalance.text = txt
                            btnConfirm.text = context.getString(R.string.confirm_payment)
                        }
                    }

                    ivBack.setOnClickListener { dismiss() }

                    // The branch is chosen by comparing the label with the two strings set above,
                    // so the two strings must stay different. Either branch calls the listener
                    // before closing the sheet.
                    btnConfirm.setOnClickListener {
                        if (btnConfirm.text.toString() == context.getString(R.string.confirm_payment)) {
                            listener.onPay()
                            dismiss()
                        } else if (btnConfirm.text.toString() == context.getString(R.string.earn_ts)) {
                            listener.onEarn()
                            dismiss()
                        }
                    }
                }
            }).show()
        return dialog
    }

    fun dismiss() {
        btDialog?.let {
            // isShow is checked so that closing a sheet that is not showing does nothing.
            if (it.isShow) btDialog?.dismiss()
        }
    }

    /**
     * onPay is called when the balance covers the price, and onEarn when it is short.
     */
    interface OnConfirmListener {
        fun onPay()
        fun onEarn()
    }
}
