/*
 * Sets up a ResultBuilder for an issuer-members request: success goes to IssuerMembersSuccess with
 * the user id and activity, and errors are only logged along with the user id.
 */
package com.fw.timestore.ui.chat.activity

import android.util.Log
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.IssuerMemberBean

class IssuerMembersCallback(
    private val userId: String,
    private val activity: ChatActivity
) : (ResultBuilder<Map<String, IssuerMemberBean>>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<Map<String, IssuerMemberBean>>) {
        resultBuilder.setOnSuccess(IssuerMembersSuccess(userId, activity))
        // Errors show nothing on screen and appear only in the log.
        resultBuilder.setOnError { error ->
            Log.e("IssuerMembersCallback", "Issuer members request failed for $userId: $error")
        }
    }
}
