package com.fw.timestore.ui.quotation

/**
 * Refresh callback that has the activity fetch the appointment details once more.
 */
class IssuerUpdateDatePlaceRefreshAction(
    private val activity: AppointmentDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.getAppointmentDetails()
    }
}
