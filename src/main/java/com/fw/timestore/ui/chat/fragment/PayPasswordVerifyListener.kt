/*
 * Answers the mobile verification dialog. A code request stores the type and calls sendSms with
 * true; a confirm sends the envelope with fragment.smsData and the entered code.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.dialog.MobileVerifyDialog

internal class PayPasswordVerifyListener(private val fragment: RedEnvelopesSendFragment, private val psw: String) :
    MobileVerifyDialog.OnVerifyListener {
    override fun onShowCheckFigure(type: Int) {
        fragment.mType = type
        fragment.sendSms(psw, true)
    }

    override fun onConfirm(type: Int, code: String) {
        // Types 0 and 1 take the same path; any other type does nothing.
        when (type) {
            0 -> {
                fragment.showLoading()
                fragment.sendRedEnvelope(fragment.smsData, code)
            }
            1 -> {
                fragment.showLoading()
                fragment.sendRedEnvelope(fragment.smsData, code)
            }
        }
    }
}
