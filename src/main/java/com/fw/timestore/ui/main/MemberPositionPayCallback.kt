/*
 * Handles a successful membership payment for OpenMemberShipActivity. It first dismisses the
 * activity's dialog. If the setResult flag is on, it returns RESULT_OK with postId under "id" and
 * finishes. Otherwise it serializes the result and reads a title and message from it, which
 * OperationResultDialog then shows with the given type.
 */
package com.fw.timestore.ui.main

import android.app.Activity
import android.content.Intent
import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

internal class MemberPositionPayCallback(
    private val activity: OpenMemberShipActivity,
    private val type: String
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        activity.dialog?.dismiss()
        if (activity.setResult) {
            val intent = Intent()
            intent.putExtra("id", activity.postId)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            var title = ""
            var desc = ""
            try {
                it?.also {
                    // If the toJson output is not a JSON object, the constructor throws and the
                    // outer catch logs it. The dialog still opens, with an empty title and
                    // description, and a null result leads to the same.
                    val obj = JSONObject(it.toJson())
                    // optString returns an empty string when the key is absent, so a missing field
                    // never fails here.
                    title = obj.optString("successTitle")
                    try {
                        desc = obj.optString("msg")
                    } catch (e: JSONException) {
                        e.printStackTrace();
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace();
            }
            OperationResultDialog().showDialog(activity, type, title, desc)
        }
    }
}
