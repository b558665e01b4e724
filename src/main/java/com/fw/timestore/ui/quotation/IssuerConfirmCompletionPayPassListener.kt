/*
 * Handles the password pad while an issuer confirms completion. The password's MD5 hash and the
 * bean's appointment id go to issuerConfirmCompletionAppointment. Closing dismisses. Forgetting
 * dismisses, then opens EditFundPasswordActivity in edit mode.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.quotation.bean.AppointmentDetailsBean
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class IssuerConfirmCompletionPayPassListener(
    private val dialog: PayPassDialog,
    private val activity: AppointmentDetailsActivity,
    private val bean: AppointmentDetailsBean
) : PayPassView.OnPayClickListener {

    override fun onPassFinish(password: String) {
        val s = Md5Utils.md5(password)
        // A null hash skips the request, but the dialog is still dismissed.
        if (s != null) {
            activity.issuerConfirmCompletionAppointment(bean.appointmentId, s)
        }
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(
            Intent(activity, EditFundPasswordActivity::class.java)
                .putExtra("isEdit", true)
        )
    }
}
