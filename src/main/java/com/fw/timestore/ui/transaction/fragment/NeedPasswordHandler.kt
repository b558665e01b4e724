/*
 * Sets the owner's needPwd flag by serialising the response to JSON and reading its integer
 * "payNeed", then runs the optional callback.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

/** 是否需要支付密码回调：更新 needPwd，若传入 CallBack 则调用 onSuccess() */
internal class NeedPasswordHandler(
    private val owner: CashTransactionFragment,
    private val callBack: CallBack?
) : (Any?) -> Unit {
    override fun invoke(needPassword: Any?) {
        // A null response or a JSON error counts as payNeed 0, which makes needPwd true; any other
        // value makes it false.
        val payNeed = if (needPassword != null) {
            try {
                JSONObject(needPassword.toJson()).getInt("payNeed")
            } catch (e: JSONException) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
        owner.needPwd = payNeed == 0
        callBack?.onSuccess()
    }
}
