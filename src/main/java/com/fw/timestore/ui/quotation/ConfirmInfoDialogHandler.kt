/*
 * Given confirm info, shows a ConfirmAppointmentDialog wired to a
 * ConfirmAppointmentItemClickListener. A null bean shows nothing, so no confirm flow starts.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.ConfirmAppointmentDialog
import com.fw.timestore.ui.quotation.bean.ConfirmInfoBean

class ConfirmInfoDialogHandler(
    private val activity: AppointmentDetailsActivity
) : (ConfirmInfoBean?) -> Unit {

    override fun invoke(bean: ConfirmInfoBean?) {
        if (bean != null) {
            val confirmDialog = ConfirmAppointmentDialog()
            confirmDialog.showDialog(
                activity,
                bean,
                ConfirmAppointmentItemClickListener(activity, bean)
            )
        }
    }
}
