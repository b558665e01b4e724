/*
 * Acts on the loaded account details. With a pay password set, the waiting callback runs. Without
 * one, timeRewardDialog is hidden and a fund password setup dialog is shown instead.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

/**
 * 邮箱账户详情成功回调
 */
class EmailAccountDetailSuccessCallback(
    private val callBack: CallBack,
    private val activity: PopularDetailsActivity
) : (ChatEmailAccountDetailsBean?) -> Unit {
    
    override fun invoke(bean: ChatEmailAccountDetailsBean?) {
        // A null bean does nothing, so the callback never runs.
        bean?.let { model ->
            if (model.isPayPassword) {
                callBack.onSuccess()
            } else {
                activity.timeRewardDialog?.dismiss()
                SetupFundPasswordDialog().showDialog(activity, EmailSetupPasswordListener(activity, model))
            }
        }
    }
}
