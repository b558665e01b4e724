/*
 * Chooses how to pay for a post based on a response object: the object is serialized to JSON and
 * its payNeed field is read. A value of 0 opens a pay-password dialog wired to a click listener,
 * and 1 calls readPostPay directly with an empty first argument and the stored type.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

class PayPasswordCallback(private val activity: TiktokActivity, private val type: String) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // Stays 0 when the response is null or has no integer payNeed (the JSONException is
        // caught), so those cases open the dialog.
        var payNeed = 0
        it?.let {
            try {
                payNeed = JSONObject(it.toJson()).getInt("payNeed")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Any other payNeed value does nothing.
        when (payNeed) {
            0 -> {
                val dialog = PayPassDialog(activity)
                dialog.payViewPass.setPayClickListener(TiktokActivityPayPassClickListener(dialog, activity))
            }
            1 -> {
                activity.readPostPay("", type)
            }
        }
    }
}
