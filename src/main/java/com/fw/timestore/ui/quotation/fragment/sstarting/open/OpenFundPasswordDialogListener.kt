/*
 * Bottom-dialog listener that opens the fund password editing page from the subscribe page on
 * confirm; cancel does nothing.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.content.Intent
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity

/**
 * 设置资金密码弹框回调方法实现类
 */
class OpenFundPasswordDialogListener(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) : BottomDialogUtils.DialogListener {
    /**
     * The subscribe page is not finished here, so it stays in the back stack beneath the editing
     * page.
     */
    override fun onDefine() {

        // 跳转到设置资金密码页面
        val intent = Intent(activity, EditFundPasswordActivity::class.java)
        activity.startActivity(intent)

    }

    override fun onCancel() {
    }

}
