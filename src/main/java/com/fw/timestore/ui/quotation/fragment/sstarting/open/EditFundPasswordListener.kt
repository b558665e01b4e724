/*
 * Bottom-sheet listener whose confirm action opens EditFundPasswordActivity from
 * SubscribeActivity.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.content.Intent
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity

class EditFundPasswordListener(val activity: SubscribeActivity) : BottomDialogUtils.DialogListener {
    override fun onDefine() {
        val intent = Intent(activity, EditFundPasswordActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Cancelling takes no further action here, so the user stays on the current screen without
     * editing the password.
     */
    override fun onCancel() {
    }
}
