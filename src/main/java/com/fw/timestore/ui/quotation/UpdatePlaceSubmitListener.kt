/*
 * Turns a place submitted from UpdatePlaceDialog into an issuerUpdateDatePlace call. It uses the
 * appointment id of the bean given at construction, not the activity's current bean.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.UpdatePlaceDialog
import com.fw.timestore.ui.quotation.bean.AppointmentDetailsBean

class UpdatePlaceSubmitListener(
    private val activity: AppointmentDetailsActivity,
    private val bean: AppointmentDetailsBean
) : UpdatePlaceDialog.OnUpdateSubmitListener {

    override fun onSend(place: String) {
        // Only the place changes; the date is left empty
        activity.issuerUpdateDatePlace(bean.appointmentId, place, "")
    }
}
