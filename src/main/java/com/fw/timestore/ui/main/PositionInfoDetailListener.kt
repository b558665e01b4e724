/*
 * Handles the confirm and top-up buttons of PaymentBuyDialog for OpenMemberShipActivity. onPay
 * branches on positionInfo.data.need. When it is 0, it opens PayPassDialog to collect a password.
 * When it is 1, it pays at once with an empty password through the activity. onTopup opens either
 * the chart screen or a top-up screen for a chosen coin and then dismisses the activity's dialog.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.bean.PositionInfoBean

class PositionInfoDetailListener(private val positionInfo: PositionInfoBean?, private val activity: OpenMemberShipActivity, private val type: String) : PaymentBuyDialog.OnConfirmListener {
    override fun onPay() {
        // If any link in this chain is null, or need is neither 0 nor 1, nothing happens.
        if (positionInfo != null && positionInfo.data != null && positionInfo.data!!.need != null) {
            val need = positionInfo.data!!.need
            when (need) {
                0 -> {
                    val payPassDialog = PayPassDialog(activity)

                    // MemberPayPassClickListener gets the same type and activity, so the payment
                    // goes on after the password is entered.
                    payPassDialog.payViewPass.setPayClickListener(MemberPayPassClickListener(payPassDialog,type,activity))
                }

                1 -> {
                    if (type=="3"){
                        // Type "3" is routed to memberPositionPay, and every other type to
                        // portfolioPayment.
                        activity.memberPositionPay("", type!!)
                    }else {
                        activity.portfolioPayment("", type!!)
                    }

                }
            }
        }
    }

    override fun onTopup(type: Int) {
        // This parameter type is the button index and hides the constructor's String type inside
        // this method.
        when (type) {
            0 -> {
                val intent = Intent(this@PositionInfoDetailListener.activity, QulineChartActivity::class.java)
                // This needs activity.userBean and its issuerId to be set; issuerId is turned into
                // a Long "id" extra with toLong.
                intent.putExtra("id", activity.userBean!!.issuerId!!.toLong())
                activity.startActivity(intent)
                activity.dialog?.dismiss()
            }

            1 -> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                // Cases 1, 2 and 3 differ only in the "coin" extra: USDT, USDC and DOGE.
                intent.putExtra("coin", "USDT")
                activity.startActivity(intent)
                activity.dialog?.dismiss()
            }

            2 -> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "USDC")
                activity.startActivity(intent)
                activity.dialog?.dismiss()
            }

            3 -> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "DOGE")
                activity.startActivity(intent)
                activity.dialog?.dismiss()
            }
        }
    }
}
