/*
 * Registers the account-detail handler as the success branch of a request result, passing the
 * caller callback and activity through.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

class TiktokActivityEmailResultCallback(private val callBack: CallBack,private val activity:TiktokActivity): (ResultBuilder<ChatEmailAccountDetailsBean>)->Unit {
    override fun invoke(result: ResultBuilder<ChatEmailAccountDetailsBean>) {
        result.setOnSuccess(TiktokActivityEmailDetailCallback(callBack, activity))
    }
}
