/*
 * After the completion dialog's next step, opens a PayPassDialog and gives its pad a
 * CompletionPayPassListener with the same dialog, activity and bean, so the entered password
 * completes this appointment.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.AppointmentCompletedDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.quotation.bean.AppointmentDetailsBean

class CompletionNextClickListener(
    private val activity: AppointmentDetailsActivity,
    private val bean: AppointmentDetailsBean
) : AppointmentCompletedDialog.NextClickListener {

    override fun onNext() {
        val dialog = PayPassDialog(activity)
        dialog.payViewPass.setPayClickListener(
            CompletionPayPassListener(dialog, activity, bean)
        )
    }
}
