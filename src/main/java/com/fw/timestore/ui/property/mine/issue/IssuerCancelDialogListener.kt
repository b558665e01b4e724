/*
 * Calls the activity's issuerCancel when the center dialog is confirmed; cancelling the dialog
 * does nothing.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.dialog.CenterDialogUtils

class IssuerCancelDialogListener(private val activity: MyIssueActivity):
    CenterDialogUtils.CenterDialogListener {
        override fun onComplete() {
            activity.issuerCancel()
        }

        override fun onCancel() {

        }

}
