/*
 * Receives the payment response and closes the fragment's dialog. It posts
 * UPDATE_PORTFOLIO_PUBLIC_DATA on the event bus, then shows OperationResultDialog with a title and
 * message read from the response converted to JSON.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

class PositionPayResultHandler(private val fragment: HoldPositionFragment, private val type: String) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        fragment.dialog?.dismiss()
        var msg = ""
        var title = ""
        
        val eventMessage = EventMessage(EventCode.UPDATE_PORTFOLIO_PUBLIC_DATA, "")
        EventBusUtils.post(eventMessage)

        if (it != null) {
            try {
                // A null response or a parse error leaves title and msg empty. optString also
                // gives an empty string when a key is missing.
                val jsonObject = JSONObject(it.toJson())
                title = jsonObject.optString("successTitle")
                msg = jsonObject.optString("msg")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        
        // If the fragment has no activity, no dialog is shown.
        fragment.activity?.let { activity ->
            OperationResultDialog().showDialog(activity, type, title, msg)
        }
    }
}
