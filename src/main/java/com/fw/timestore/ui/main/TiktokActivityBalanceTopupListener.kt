/*
 * Routes buy-dialog actions: top-up types open the top-up screen, and payment asks the activity
 * for its password step.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity

class TiktokActivityBalanceTopupListener(private val activity: TiktokActivity): TimeDetailsBuyDialog.OnConfirmListener {
    override fun onTopup(type: Int) {
        when(type){
            // Types 1 and 2 act alike; any other type is ignored and the dialog stays open.
            1,2->{
                Intent(activity, UserTopUpActivity::class.java).apply {
                    activity.startActivity(this)
                    activity.dialog?.dismiss()
                }
            }
        }
    }

    override fun onPay() {
        activity.getNeedPassword("0")
    }

}
