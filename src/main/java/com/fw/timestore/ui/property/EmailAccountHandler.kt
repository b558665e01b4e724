/*
 * Gates an action on the account having an email. With no email, a confirmation dialog offers
 * binding through EmailBindClickListener; otherwise the supplied CallBack runs.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack

class EmailAccountHandler(
    private val fragment: PropertyFragment,
    private val callBack: CallBack
) : (ChatEmailAccountDetailsBean?) -> Unit {
    override fun invoke(bean: ChatEmailAccountDetailsBean?) {
        // A null bean, a null email and an empty email all count as unbound.
        if (bean?.email.isNullOrEmpty()) {
            // A detached fragment has no activity, so no dialog appears and callBack is not run
            // either.
            fragment.activity?.let {
                DialogHelper.showConfirmationDialog(
                    fragment.getString(R.string.account_security_tips_content),
                    EmailBindClickListener(it, fragment),
                    fragment.getString(R.string.account_security_tips),
                    fragment.getString(R.string.bind_email_immediately)
                )

            }
        } else {
            // This runs only when an email exists, so whatever the CallBack does stays behind the
            // email check.
            callBack.onSuccess()
        }
    }
}
