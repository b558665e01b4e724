package com.fw.timestore.ui.quotation

/**
 * Ignores its result argument and makes the activity fetch the appointment details again.
 */
class IssuerCancelRefreshHandler(
    private val activity: AppointmentDetailsActivity
) : (Any?) -> Unit {

    override fun invoke(resultBean: Any?) {
        activity.getAppointmentDetails()
    }
}
