/*
 * When the confirm dialog's next step supplies a date-time and place, opens a PayPassDialog. Its
 * pad listener carries those values and the confirm info bean into the issuer's confirm request.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.ConfirmAppointmentDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.quotation.bean.ConfirmInfoBean

class ConfirmAppointmentItemClickListener(
    private val activity: AppointmentDetailsActivity,
    private val bean: ConfirmInfoBean
) : ConfirmAppointmentDialog.OnItemClickListener {

    override fun onNext(dateTime: String, place: String) {
        val dialog = PayPassDialog(activity)
        dialog.payViewPass.setPayClickListener(
            ConfirmAppointmentPayPassListener(dialog, activity, place, dateTime, bean)
        )
    }
}
