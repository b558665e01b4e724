/*
 * Responds to the purchase dialog's buttons: paying asks the fragment whether a password is needed
 * for the pay type, and top-up opens the top-up screen for the chosen coin and closes the dialog.
 */
package com.fw.timestore.ui.user.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity

class TopUpPaymentListener(
    private val fragment: HoldPositionFragment,
    private val payType: String,
    private val activity: FragmentActivity
) :
    PaymentBuyDialog.OnConfirmListener {
    override fun onPay() {
        fragment.getNeedPassword(payType)
    }

    override fun onTopup(type: Int) {
        // Type 1 opens the screen with coin USDT and 2 with USDC; any other type does nothing and
        // leaves the dialog open.
        when (type) {
            //充值币种类型 1usdt 2usdc
            1 -> {
                fragment.startActivity(
                    Intent(
                        activity,
                        UserTopUpActivity::class.java
                    ).putExtra("coin", "USDT")
                )
                fragment.dialog?.dismiss()
            }

            2 -> {
                fragment.startActivity(
                    Intent(
                        activity,
                        UserTopUpActivity::class.java
                    ).putExtra("coin", "USDC")
                )
                fragment.dialog?.dismiss()
            }

        }
    }
}
