/*
 * Reacts to the buttons of the balance payment dialog. Paying hands the pay type to the activity's
 * password check. Topping up opens the top-up screen for one coin through the activity's result
 * launcher and then closes the open dialog.
 */
package com.fw.timestore.ui.main

import android.content.Intent

import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity

/**
 * 余额购买支付确认监听器
 * 处理支付和充值事件
 */
class BalancePayConfirmListener(
    private val activity: PopularDetailsActivity,
    private val payType: String
) : PaymentBuyDialog.OnConfirmListener {
    
    override fun onPay() {
        // Passes on the same pay type this listener was built with.
        activity.getNeedPassword(payType)
    }
    
    override fun onTopup(type: Int) {
        // Type 1 maps to USDT, 2 to USDC and 3 to DOGE. Any other value does nothing and leaves
        // the dialog open.
        when (type) {
            1 -> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "USDT")
                activity.resultLauncher.launch(intent)
                activity.dialog?.dismiss()
            }
            2 -> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "USDC")
                activity.resultLauncher.launch(intent)
                activity.dialog?.dismiss()
            }
            3 -> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "DOGE")
                activity.resultLauncher.launch(intent)
                activity.dialog?.dismiss()
            }
        }
    }
}
