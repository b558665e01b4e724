/*
 * Shows a bottom sheet that summarizes a purchase order (price, volume, pay amount and fee) and
 * only lets the user pay after an agreement check and a minimum-amount check. showDialog formats
 * the nullable bean fields and builds agreement text whose first and last 《…》 pairs are coloured
 * and clickable. It also wires the buttons to a ConfirmOrderListener. The checkbox state is kept
 * in the agreeConfirmYn field, which showDialog does not reset, so it carries over between shows
 * on the same instance. Paying does not close the sheet; closing it after getResult is left to the
 * listener or to dismiss.
 */
package com.fw.timestore.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.ToastUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ConfirmOrderDialog {
    private var mContext: FragmentActivity? = null
    private var btDialog: BottomDialog? = null
    /**
     * Starts as agreed, and each tap on the checkbox icon flips it.
     */
    private var agreeConfirmYn = true
    /**
     * A unit of "TS" labels price and volume in TS. Any other value, including the empty default,
     * uses the localized seconds string.
     */
    fun showDialog(context: FragmentActivity,bean:PurchaseConfirmOrderBean.Data?, listener: ConfirmOrderListener,unit:String = ""): BottomDialog {
        var dialog: BottomDialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.pop_confirm_order) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context

                    var tvOne = v.findViewById<TextView>(R.id.tv_one)
                    var tvTwo = v.findViewById<TextView>(R.id.tv_two)
                    var tvThree = v.findViewById<TextView>(R.id.tv_three)
                    var tvFour = v.findViewById<TextView>(R.id.tv_four)
                    var ivBack = v.findViewById<ImageView>(R.id.iv_back)
                    var tvPay = v.findViewById<TextView>(R.id.tv_select_pay)
                    var tvCharge = v.findViewById<TextView>(R.id.tv_charge)

                    // With unit "TS", the text becomes the formatted price followed by " USDT/TS".
                    // A null bean or price sets the text to null, leaving the view empty.
                    tvOne?.text = bean?.price?.let { NumberChangeUitls.scaleNumberStr(it,6) + " USDT/${if (unit=="TS") "TS" else context.getString(R.string.second)}" }
                    tvTwo?.text = bean?.volume?.let { "$it ${if (unit=="TS") "TS" else context.getString(R.string.second)}" }
                    tvThree?.text = bean?.payAmount?.let { NumberChangeUitls.scaleNumberStr(it,6) + " USDT" }
                    tvFour?.text = bean?.feeAmount?.let { NumberChangeUitls.scaleNumberStr(it,6) + " USDT" }

                    var tvArgeement = v.findViewById<TextView>(R.id.tv_argeement)
                    var ivAgreeMent = v.findViewById<ImageView>(R.id.iv_agreement)
                    ivAgreeMent?.setOnClickListener {
                        // The icon is swapped to match the new state, so the image shows the
                        // flag's value after the first tap.
                        agreeConfirmYn = !agreeConfirmYn
                        if (agreeConfirmYn){
                            ivAgreeMent?.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_checkbox_on))
                        }else{
                            ivAgreeMent?.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_checkbox_off))
                        }
                    }

                    // The first pair is found with indexOf and the second with lastIndexOf. If the
                    // string holds only one pair, both spans cover the same range. Each span ends
                    // at the index of 》, so the opening bracket is styled and the closing one is
                    // not.
                    val builder = SpannableStringBuilder(context.getString(R.string.purchase_time_tips))
                    builder.safeSetSpan(
                        ForegroundColorSpan(context.getColor(R.color.orange_ff4c00)), builder.indexOf("《"), builder.indexOf("》"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    builder.safeSetSpan(
                        ForegroundColorSpan(context.getColor(R.color.orange_ff4c00)), builder.lastIndexOf("《"), builder.lastIndexOf("》"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // LinkMovementMethod lets the clickable spans receive taps, and the
                    // transparent highlight hides the tap highlight.
                    tvArgeement?.movementMethod = LinkMovementMethod.getInstance()
                    tvArgeement?.highlightColor = ContextCompat.getColor(context, R.color.transparent)

                    // The first 《…》 pair gets TextLeftClick and the last pair gets TextRightClick,
                    // using the same ranges as the colour spans.
                    builder.safeSetSpan(
                        BottomDialogUtils.TextLeftClick(context),
                        builder.indexOf("《"),
                        builder.indexOf("》"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    builder.safeSetSpan(
                        BottomDialogUtils.TextRightClick(context),
                        builder.lastIndexOf("《"),
                        builder.lastIndexOf("》"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    tvArgeement?.text = builder
                    tvCharge?.setOnClickListener{
                        listener.onShowTips()
                    }

                    // Closes the sheet first, then tells the listener the order was cancelled.
                    ivBack?.setOnClickListener {
                        dismiss()
                        listener.onCancel()
                    }
                    tvPay?.setOnClickListener {
                        // The agreement is checked before the amount, so only one toast appears
                        // per tap.
                        if (!agreeConfirmYn){
                            ToastUtils.showShort(context, context.getString(R.string.please_read_and_promise_to_heck))
                            return@setOnClickListener
                        }
                        // A payAmount of 0.5 is rejected with a toast, while 1 passes. A null
                        // payAmount skips this check.
                        if (bean?.payAmount!=null && bean.payAmount!!<1){
                            ToastUtils.showToastShort(context, context.getString(R.string.minimum_order_amount_is_one_u))
                            return@setOnClickListener
                        }
                        // The bean may be null here, and the sheet stays open.
                        listener.getResult(bean)
                    }
                }
            }).show()
        return dialog
    }

    fun dismiss() {
        if (btDialog?.isShow == true)
            btDialog?.dismiss()
    }
    interface ConfirmOrderListener {
        fun getResult(bean: PurchaseConfirmOrderBean.Data?)
        /**
         * Has an empty default body, so implementers may leave it out.
         */
        fun onShowTips() {}
        fun onCancel()
    }
}
