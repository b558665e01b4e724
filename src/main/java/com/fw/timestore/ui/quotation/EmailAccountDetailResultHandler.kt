/*
 * Wires a ResultBuilder for the email account detail request so that a successful result goes to
 * EmailAccountDetailCallback with the same CallBack and activity.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack

internal class EmailAccountDetailResultHandler(
    private val callBack: CallBack, private val activity: QulineChartActivity
) : (ResultBuilder<ChatEmailAccountDetailsBean>) -> Unit {
    override fun invoke(it: ResultBuilder<ChatEmailAccountDetailsBean>) {
        // Only the success handler is registered here.
        it.setOnSuccess(EmailAccountDetailCallback(callBack, activity))
    }
}
