/*
 * Handles both choices of the fund password setup dialog, and each brings back timeRewardDialog,
 * which was hidden before that dialog opened.
 */
package com.fw.timestore.ui.main

import android.content.Intent

import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity

/**
 * 邮箱设置密码监听器
 */
class EmailSetupPasswordListener(
    private val activity: PopularDetailsActivity,
    private val bean: ChatEmailAccountDetailsBean
) : SetupFundPasswordDialog.OnConfirmListener {
    
    override fun onSetup() {
        // Opens the password editing screen with the account details as the "data" extra. It then
        // reshows timeRewardDialog at once, without waiting for a result.
        val intent = Intent(activity, EditFundPasswordActivity::class.java)
        intent.putExtra("data", bean)
        activity.startActivity(intent)
        activity.timeRewardDialog?.show()
    }

    override fun onDismiss() {
        activity.timeRewardDialog?.show()
    }
}
