/*
 * Responds when the user agrees to set up a fund password. It opens EditFundPasswordActivity with
 * the account details that were fetched.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import java.io.Serializable

internal class SetupFundPasswordListener(
    private val activity: QulineChartActivity,
    private val detail: ChatEmailAccountDetailsBean
) : SetupFundPasswordDialog.OnConfirmListener {

    override fun onSetup() {
        with(activity) {
            val setupFundPasswordIntent = Intent(this, EditFundPasswordActivity::class.java)
            // The cast needs the bean to implement Serializable; otherwise it throws
            // ClassCastException at this point.
            setupFundPasswordIntent.putExtra("data", detail as Serializable)
            // Uses resultLauncher so the outcome comes back to the chart activity.
            resultLauncher.launch(setupFundPasswordIntent)
        }
    }
}
