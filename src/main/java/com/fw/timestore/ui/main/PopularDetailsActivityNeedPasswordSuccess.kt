/*
 * Reads the payNeed flag from a successful response and then takes one of two paths: it builds a
 * password dialog, or it pays directly through the activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

/**
 * 根据是否需要交易密码决定支付流程
 */
internal class PopularDetailsActivityNeedPasswordSuccess(
    private val activity: PopularDetailsActivity,
    private val type: String
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null response or a JSON parsing error both give 0, so either failure leads to the
        // password-dialog path.
        val payNeed = p1?.let {
            try {
                JSONObject(it.toJson()).getInt("payNeed")
            } catch (e: JSONException) {
                e.printStackTrace()
                0
            }
        } ?: 0
        when (payNeed) {
            0 -> {
                // The dialog's pay click listener carries the dialog, the activity and the type,
                // so the payment can continue once a password is entered.
                val dialog = PayPassDialog(activity)
                dialog.payViewPass.setPayClickListener(
                    PopularDetailsPayPassClickListener(
                        dialog,
                        activity,
                        type
                    )
                )
            }

            // With payNeed 1 the payment goes ahead with an empty password; any value other than 0
            // or 1 does nothing.
            1 -> {
                activity.portfolioPayment("", type)
            }
        }
    }
}
