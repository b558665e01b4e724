package com.fw.timestore.ui.quotation

/**
 * Refresh callback that reloads the appointment details through the activity.
 */
class IssuerConfirmCompletionRefreshAction(
    private val activity: AppointmentDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.getAppointmentDetails()
    }
}
