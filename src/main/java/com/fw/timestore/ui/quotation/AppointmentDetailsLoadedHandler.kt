/*
 * Stores the loaded details on the activity and switches two labels to TS wording when isTsUid
 * accepts the issuer uid. It then calls refreshView, which runs after the bean is set so the
 * redraw sees the new details.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.R
import com.fw.timestore.ui.quotation.bean.AppointmentDetailsBean
import com.fw.timestore.utils.UiUtils

class AppointmentDetailsLoadedHandler(
    private val activity: AppointmentDetailsActivity
) : (AppointmentDetailsBean?) -> Unit {

    override fun invoke(bean: AppointmentDetailsBean?) {
        activity.bean = bean
        // Appointments issued by a TS account use different labels
        if (UiUtils.isTsUid(bean?.issuerUid.toString())) {
            activity.mViewBinding?.tv1?.text =
                activity.getString(R.string.ts_payment)
            activity.mViewBinding?.tv2?.text =
                activity.getString(R.string.ts_market_value)
        }
        activity.refreshView()
    }
}
