/*
 * Handles the password pad while an issuer confirms an appointment. The hash, the chosen place and
 * date-time, and the info bean's weChatId go to issuerConfirmAppointment. Closing and forgetting
 * follow the same dismiss and fund-password route as the other pad listeners.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.quotation.bean.ConfirmInfoBean
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class ConfirmAppointmentPayPassListener(
    private val dialog: PayPassDialog,
    private val activity: AppointmentDetailsActivity,
    private val place: String,
    private val dateTime: String,
    private val bean: ConfirmInfoBean
) : PayPassView.OnPayClickListener {

    override fun onPassFinish(password: String) {
        // The fund password is sent as its MD5 digest
        val s = Md5Utils.md5(password)
        if (s != null) {
            // The appointment id is read from the activity's current bean at submit time. If no
            // details are loaded, nothing is sent, though the dialog still closes.
            activity.bean?.let { detailsBean ->
                activity.issuerConfirmAppointment(
                    detailsBean.appointmentId,
                    place,
                    dateTime,
                    s,
                    bean.weChatId
                )
            }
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
