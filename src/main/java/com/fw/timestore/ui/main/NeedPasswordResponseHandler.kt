/*
 * Reads from a response whether a payment password is needed, then either opens the password
 * dialog or pays at once.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

internal class NeedPasswordResponseHandler(
    private val activity: OpenMemberShipActivity,
    private val type: String
) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        // Stays 0, which asks for the password, when the response is null, cannot be parsed or
        // lacks payNeed.
        var payNeed = 0
        if (res != null) {
            try {
                val resObject = JSONObject(res.toJson())
                payNeed = resObject.getInt("payNeed")
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }
        // A payNeed other than 0 or 1 does nothing; 1 pays with an empty password.
        when (payNeed) {
            0 -> {
                //需要输入支付密码
                val dialog = PayPassDialog(activity)
                dialog.payViewPass.setPayClickListener(PayPassClickListener(dialog, activity, type))
            }
            1 -> {
                //立即支付
                activity.portfolioPayment("", type)
            }
        }
    }
}
