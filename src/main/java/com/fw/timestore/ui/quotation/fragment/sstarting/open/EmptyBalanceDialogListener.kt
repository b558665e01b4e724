/*
 * Bottom-sheet listener that does nothing on either button, leaving any handling to
 * BottomDialogUtils itself.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.BottomDialogUtils

class EmptyBalanceDialogListener : BottomDialogUtils.DialogListener {
    override fun onCancel() {
    }

    override fun onDefine() {
    }
}
