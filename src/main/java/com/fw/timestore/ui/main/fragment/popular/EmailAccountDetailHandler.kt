package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack

internal class EmailAccountDetailHandler(
    private val callBack: CallBack,
    private val fragment: PopularFragment
) : (ChatEmailAccountDetailsBean?) -> Unit {
    override fun invoke(bean: ChatEmailAccountDetailsBean?) {
        if (bean == null) return
        if (bean.isPayPassword) {
            callBack.onSuccess()
        } else {
            // The reward dialog is hidden while the setup dialog shows, and
            // EmailAccountSetupListener shows it again on both of its outcomes.
            fragment.timeRewardDialog?.dismiss()
            // With no attached activity nothing is shown, and the callback is not called on this
            // path either.
            fragment.activity?.let { activity ->
                val dialog = SetupFundPasswordDialog()
                dialog.showDialog(activity, EmailAccountSetupListener(activity, bean, fragment))
            }
        }
    }
}
