/*
 * Handles the three pay-password dialog actions. A finished entry is hashed and sent to
 * portfolioPayment with payType, close only dismisses, and forget opens the fund-password editor.
 * Every path dismisses the dialog.
 */
package com.fw.timestore.ui.main

import android.content.Intent

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

/**
 * 支付密码点击监听器
 * 处理支付密码输入事件
 */
class PopularDetailsPayPassClickListener(
    private val dialog: PayPassDialog,
    private val activity: PopularDetailsActivity,
    private val payType: String
) : PayPassView.OnPayClickListener {
    
    override fun onPassFinish(password: String) {
        val passwordMd5 = Md5Utils.md5(password)
        // If md5 returns null, no payment is attempted, but the dialog still closes.
        if (passwordMd5 != null) {
            activity.portfolioPayment(passwordMd5, payType)
        }
        dialog.dismiss()
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(Intent(activity, EditFundPasswordActivity::class.java).putExtra("isEdit", true))
    }
}
