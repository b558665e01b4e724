/*
 * Checks the account details before a fund-password action. When the account already has a payment
 * password, the caller proceeds through the callback. Otherwise a setup dialog is offered, and it
 * opens the fund password editor with the details attached.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack

class EmailAccountDetailResultHandler(
    private val callBack: CallBack,
    private val activity: PositionListActivity
) : (ResultBuilder<ChatEmailAccountDetailsBean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<ChatEmailAccountDetailsBean>) {
        // A null bean does nothing, so neither the callback nor the setup dialog runs.
        resultBuilder.setOnSuccess { bean ->
            if (bean != null) {
                val isPayPassword = bean.isPayPassword
                if (isPayPassword) {
                    callBack.onSuccess()
                } else {
                    SetupFundPasswordDialog().showDialog(
                        activity,
                        object : SetupFundPasswordDialog.OnConfirmListener {
                            override fun onSetup() {
                                val intent = Intent(activity, EditFundPasswordActivity::class.java)
                                // The editor receives the whole details bean under "data".
                                intent.putExtra("data", bean)
                                activity.startActivity(intent)
                            }
                        })
                }
            }

        }
    }
}
