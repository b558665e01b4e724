/*
 * Connects the three callbacks of a pay-password check request to handler objects. The handlers
 * share the same dialog, fragment and entered password.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.CheckPayPasswordBean

internal class CheckPayPasswordResultBlock(
    private val dialog: PayPassDialog, private val fragment: RedEnvelopesSendFragment, private val psw: String
) : (ResultBuilder<CheckPayPasswordBean>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<CheckPayPasswordBean>) {
        // The success handler gets the password so that it can go on to the SMS step or to mobile
        // verification.
        resultBuilder.setOnSuccess(CheckPayPasswordSuccessHandler(dialog, fragment, psw))

        resultBuilder.setOnFailed(PayPasswordFailureHandler(fragment))

        resultBuilder.setOnComplete(PayPasswordCompleteHandler(fragment))
    }
}
