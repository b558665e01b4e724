package com.fw.timestore.dialog

import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback

class ShowChooseUserDialogCallback : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
    /**
     * Answers true to every slide-scroll event of the bottom dialog.
     */
    override fun onSlideScroll():Boolean {
        return true
    }
}
