/*
 * Closes the activity's open dialog after a member position payment, reads a success title and
 * message from the JSON form of the result, and shows them in an operation result dialog for the
 * given type.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

class MemberPositionPayCallback(
    private val activity: QulineChartActivity,
    private val type: String
) : (Any?) -> Unit {

    override fun invoke(info: Any?) {
        activity.dialog?.dismiss()
        var successTitle = ""
        var msg = ""
        try {
            if (info != null) {
                val json = JSONObject(info.toJson())
                successTitle = json.optString("successTitle")
                msg = json.optString("msg")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This runs even when info is null or its JSON fails to parse, and then shows an empty
        // title and message.
        OperationResultDialog().showDialog(activity, type, successTitle, msg)
    }
}
