/*
 * Routes the SMS response string. With isNeedCode it becomes smsData and the verify dialog's timer
 * starts; otherwise it is passed to sendRedEnvelope.
 */
package com.fw.timestore.ui.chat.fragment

internal class SendSmsResultHandler(private val isNeedCode: Boolean, private val fragment: RedEnvelopesSendFragment) :
    (String?) -> Unit {
    override fun invoke(s: String?) {
        if (isNeedCode) {
            fragment.run {
                smsData = s!!
                mobileVerifyDialog?.startTimer()
            }
        } else {
            fragment.run {
                sendRedEnvelope(s!!)
            }
        }
    }
}
