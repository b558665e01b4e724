package com.fw.timestore.ui.quotation

/**
 * Refresh callback that asks the activity to load the appointment details again.
 */
class IssuerConfirmRefreshAction(
    private val activity: AppointmentDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.getAppointmentDetails()
    }
}
