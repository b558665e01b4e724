package com.fw.timestore.ui.quotation

/**
 * Refresh callback that makes the activity fetch the appointment details again.
 */
class IssuerCancelRefreshAction(
    private val activity: AppointmentDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.getAppointmentDetails()
    }
}
