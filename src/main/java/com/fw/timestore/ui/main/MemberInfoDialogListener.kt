/*
 * Click listener for the membership info dialog; confirming does nothing, and cancel and dismiss
 * keep the interface's default behavior.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.DialogHelper
import com.kongzue.dialogx.interfaces.BaseDialog

internal class MemberInfoDialogListener : DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {

    }

    override fun onCancelClick(dialog: BaseDialog) {
        super.onCancelClick(dialog)
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
