/*
 * Calls the activity's getTwitterRender when the center dialog is confirmed; cancelling the dialog
 * does nothing.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.dialog.CenterDialogUtils

class OnClickTwitterDialogListener(private val activity: MyIssueActivity):
    CenterDialogUtils.CenterDialogListener {
    override fun onComplete() {
        activity.getTwitterRender()
    }

    override fun onCancel() {

    }

}
