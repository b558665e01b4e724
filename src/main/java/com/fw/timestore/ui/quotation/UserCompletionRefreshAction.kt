package com.fw.timestore.ui.quotation

/**
 * Refresh callback that has the activity request the appointment details again.
 */
class UserCompletionRefreshAction(
    private val activity: AppointmentDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.getAppointmentDetails()
    }
}
