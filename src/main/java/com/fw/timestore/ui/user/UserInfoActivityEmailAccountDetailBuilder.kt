/*
 * Sets up the account-details request so that success checks whether a fund password exists. If
 * isPayPassword is set, the caller's CallBack continues. Otherwise a SetupFundPasswordDialog
 * offers to open EditFundPasswordActivity. A null bean produces no action, and only the success
 * handler is installed here.
 */
package com.fw.timestore.ui.user

import android.content.Intent

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity

class UserInfoActivityEmailAccountDetailBuilder(private val callBack: CallBack, val activity: UserInfoActivity) : (ResultBuilder<ChatEmailAccountDetailsBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<ChatEmailAccountDetailsBean>) {
        builder.setOnSuccess { bean ->
            bean?.let {
                // callBack.onSuccess is reached only on this branch; the setup path never calls
                // it, so the caller's follow-up does not run until the request is made again.
                if (bean.isPayPassword) {
                    callBack.onSuccess()
                } else {
                    SetupFundPasswordDialog().showDialog(
                        activity,
                        object : SetupFundPasswordDialog.OnConfirmListener {
                            override fun onSetup() {
                                val intent = Intent(activity, EditFundPasswordActivity::class.java)
                                // The whole bean is handed to the password screen as a Serializable
                                // extra.
                                intent.putExtra("data", bean)
                                activity.startActivity(intent)
                            }
                        })
                }
            }
        }
    }

}
