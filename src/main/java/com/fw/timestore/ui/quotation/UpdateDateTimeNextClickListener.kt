package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.SelectDateTimeDialog

class UpdateDateTimeNextClickListener(
    private val activity: AppointmentDetailsActivity
) : SelectDateTimeDialog.NextClickListener {

    override fun onNext(dateTime: String) {
        // Only the date changes; the place is left empty
        activity.bean?.let { detailsBean ->
            activity.issuerUpdateDatePlace(detailsBean.appointmentId, "", dateTime)
        }
    }
}
