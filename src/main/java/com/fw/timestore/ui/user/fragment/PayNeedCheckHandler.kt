/*
 * Chooses how the purchase continues from the response's payNeed value: 0 prepares a pay-password
 * dialog whose listener completes the payment, and 1 pays straight away with an empty password.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

internal class PayNeedCheckHandler(private val fragment: HoldPositionFragment, private val payType: String) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Null input, bad JSON or a missing payNeed count as 0; values besides 0 and 1 do nothing.
        val payNeed = if (it != null) {
            try {
                JSONObject(it.toJson()).getInt("payNeed")
            } catch (e: JSONException) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
        if (payNeed == 0) {
            // 0 显示弹窗
            val dialog = PayPassDialog(fragment.activity)
            dialog.payViewPass.setPayClickListener(PayPassClickListener(dialog, fragment, payType))
        } else if (payNeed == 1) {
            // 1 直接购买
            fragment.portfolioPayment("", payType)
        }
    }
}
