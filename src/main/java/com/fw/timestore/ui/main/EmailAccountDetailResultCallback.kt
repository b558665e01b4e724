/*
 * Registers only a success handler on the email account request, passing on the callback to run
 * once a pay password is known to exist.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

/**
 * 邮箱账户详情结果回调
 */
class EmailAccountDetailResultCallback(
    private val callBack: CallBack,
    private val activity: PopularDetailsActivity
) : (ResultBuilder<ChatEmailAccountDetailsBean>) -> Unit {
    
    override fun invoke(builder: ResultBuilder<ChatEmailAccountDetailsBean>) {
        builder.setOnSuccess(EmailAccountDetailSuccessCallback(callBack, activity))
    }
}
