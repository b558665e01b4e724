/*
 * Handles confirmation of the membership notice dialog.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.DialogHelper

internal class MemberInfoClickListener : DialogHelper.OnClickListener {
    /**
     * The leaveText argument is not read.
     */
    override fun onConfirmClick(leaveText: String) {
    }
}
