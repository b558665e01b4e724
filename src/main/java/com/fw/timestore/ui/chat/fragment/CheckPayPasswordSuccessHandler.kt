/*
 * Handles a successful pay-password check. It closes the password dialog, then either calls the
 * fragment's sendSms or shows a mobile verification dialog.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.dialog.MobileVerifyDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.chat.bean.CheckPayPasswordBean

internal class CheckPayPasswordSuccessHandler(
    private val dialog: PayPassDialog, private val fragment: RedEnvelopesSendFragment, private val psw: String
) : (CheckPayPasswordBean?) -> Unit {
    override fun invoke(bean: CheckPayPasswordBean?) {
        dialog.dismiss()
        // A null bean, or one whose smsCode is false, takes the dialog branch.
        if (bean != null && bean.smsCode) {
            fragment.run { sendSms(psw, false) }
        } else {
            fragment.dismissLoading()
            // Stored on the fragment so that SendSmsResultHandler can start its timer. It is shown
            // only when fragment.bean and activity are non-null.
            fragment.mobileVerifyDialog = MobileVerifyDialog()
            fragment.bean?.let { accountBean ->
                fragment.activity?.let { activity ->
                    fragment.mobileVerifyDialog?.showDialog(
                        activity,
                        accountBean,
                        PayPasswordVerifyListener(fragment, psw)
                    )
                }
            }

        }
    }
}
