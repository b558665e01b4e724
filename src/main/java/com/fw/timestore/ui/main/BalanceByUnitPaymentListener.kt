/*
 * Handles the payment dialog's actions: paying moves on to the activity's password check for the
 * plan type, while a top-up choice opens the top-up screen for one coin and closes the dialog
 * stored on the activity.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity

internal class BalanceByUnitPaymentListener(
    private val activity: OpenMemberShipActivity,
    private val type: String
) : PaymentBuyDialog.OnConfirmListener {


    override fun onPay() {
        // Uses the stored plan type string, not a coin code.
        activity.getNeedPassword(type)
    }

    override fun onTopup(type: Int) {
        // This parameter shadows the plan type field; codes 1, 2 and 3 select USDT, USDC and DOGE,
        // and any other code does nothing.
        when (type) {
            1 -> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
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
