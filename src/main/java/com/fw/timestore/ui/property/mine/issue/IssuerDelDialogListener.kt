/*
 * Calls the activity's issuerDel only when the center dialog is confirmed; cancelling takes no
 * action.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.dialog.CenterDialogUtils

class IssuerDelDialogListener(private val activity: MyIssueActivity):
    CenterDialogUtils.CenterDialogListener {
        override fun onComplete() {
            activity.issuerDel()
        }

        override fun onCancel() {

        }

}
