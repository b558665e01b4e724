/*
 * Turns a fetched unit balance into the time-purchase dialog for the activity's current bean, with
 * top-up and payment actions routed back to the activity.
 */
package com.fw.timestore.ui.main

import androidx.fragment.app.FragmentActivity
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean

class TiktokActivityBalanceCallback(private val activity: TiktokActivity): (GetBalanceByUnitBean.Data?)->Unit {
    override fun invoke(info: GetBalanceByUnitBean.Data?) {
        // Kept on the activity so the top-up listener can dismiss it later.
        activity.dialog = TimeDetailsBuyDialog().showDialog(
            activity as FragmentActivity,
            activity.bean?.toMainPopularRecordsBean(),
            "0",
            null,
            info,
            TiktokActivityBalanceTopupListener(activity)
        )
    }

}
