/*
 * Hooks the email account detail response to a success handler carrying the callback; no failure
 * or empty handler is set here.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

class EmailAccountDetailResultBlock(
    private val activity: PopularDetailsActivity,
    private val callBack: CallBack
) : (ResultBuilder<ChatEmailAccountDetailsBean>) -> Unit {

    override fun invoke(p1: ResultBuilder<ChatEmailAccountDetailsBean>) {
        p1.setOnSuccess(EmailAccountDetailSuccessHandler(activity, callBack))
    }
}
