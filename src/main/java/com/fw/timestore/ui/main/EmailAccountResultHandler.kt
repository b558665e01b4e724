/*
 * Configures the email account details request so that only its success result is handled, by
 * EmailAccountDetailHandler with the same callback and activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

internal class EmailAccountResultHandler(
    private val callBack: CallBack,
    private val activity: OpenMemberShipActivity
) : (ResultBuilder<ChatEmailAccountDetailsBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<ChatEmailAccountDetailsBean>) {
        builder.onSuccess = EmailAccountDetailHandler(callBack, activity)
    }
}
