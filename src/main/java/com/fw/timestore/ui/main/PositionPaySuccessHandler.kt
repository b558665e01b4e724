/*
 * Handles a successful position payment. It closes the activity's dialog, asks for the square
 * details again, and then opens an OperationResultDialog for the pay type. The dialog's title and
 * message come from the response.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

/**
 * 持仓支付成功处理
 */
class PositionPaySuccessHandler(
    private val activity: PopularDetailsActivity,
    private val type: String
) : (kotlin.Any?) -> Unit {
    
    override fun invoke(data: kotlin.Any?) {
        activity.dialog?.dismiss()
        activity.requestSquareDetails(activity.id)
        var title = ""
        var msg = ""
        // The data is serialised to JSON and read back as an object. Null data or a JSONException
        // leaves the title and message empty, and the dialog still opens. Missing keys also give
        // empty strings through optString.
        data?.let {
            try {
                val json = JSONObject(it.toJson())
                title = json.optString("successTitle")
                msg = json.optString("msg")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        OperationResultDialog().showDialog(
            activity,
            type,
            title,
            msg
        )
    }
}
