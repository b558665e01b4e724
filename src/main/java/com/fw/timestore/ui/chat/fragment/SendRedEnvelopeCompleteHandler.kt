/*
 * Whether or not sending succeeded, hides loading and clears the stored SMS data.
 */
package com.fw.timestore.ui.chat.fragment

internal class SendRedEnvelopeCompleteHandler(private val fragment: RedEnvelopesSendFragment) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        fragment.run {
            dismissLoading()
            smsData = ""
        }
    }
}
