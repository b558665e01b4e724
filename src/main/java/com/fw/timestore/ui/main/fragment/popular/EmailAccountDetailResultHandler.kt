package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack

internal class EmailAccountDetailResultHandler(
    private val callBack: CallBack,
    private val fragment: PopularFragment
) : (ResultBuilder<ChatEmailAccountDetailsBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<ChatEmailAccountDetailsBean>) {
        // Only onSuccess is registered here; this block sets no error handler.
        builder.setOnSuccess(EmailAccountDetailHandler(callBack, fragment))
    }
}
