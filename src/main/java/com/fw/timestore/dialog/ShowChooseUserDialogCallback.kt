package com.fw.timestore.dialog

import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback

class ShowChooseUserDialogCallback(private val onDismissed: () -> Unit = {}) : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
    /**
     * Answers true to every slide-close of the bottom dialog, so it does not close by sliding; every
     * other close runs onDismissed.
     */
    override fun onSlideClose(dialog: BottomDialog?):Boolean {
        return true
    }

    override fun onDismiss(dialog: BottomDialog) {
        onDismissed()
    }
}
