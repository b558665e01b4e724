/*
 * Closes the activity's pending dialog, then shows an OperationResultDialog for the payment type.
 * The title and text come from successTitle and msg in the result's JSON form. A null result or
 * unparsable JSON leaves both texts empty, and the result dialog still appears.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.utils.toJson

import org.json.JSONException
import org.json.JSONObject

class UserInfoActivityMemberPayResultHandler(val activity: UserInfoActivity, private val type: String) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        activity.dialog?.dismiss()
        var title = ""
        var msg = ""
        if (any != null) {
            try {
                val json = JSONObject(any.toJson())
                title = json.optString("successTitle")
                msg = json.optString("msg")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        OperationResultDialog().showDialog(activity, type, title, msg)
    }

}
