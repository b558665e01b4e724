/*
 * Collects settings in a throwaway MyDialog through a receiver lambda, then builds and shows an
 * AlertDialog from them.
 */
package com.fw.timestore.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 确认框：MyDialog.show(context) { contentMsg = "..."; onConfirmation = { ... }; cancel = true }
 */
class MyDialog private constructor() {
    /** 提示内容 */
    var contentMsg: String = ""

    /** 点击确定后执行 */
    var onConfirmation: () -> Unit = {}

    /** 是否显示取消按钮（点击外部可关闭） */
    var cancel: Boolean = false

    companion object {
        fun show(context: Context, block: MyDialog.() -> Unit): AlertDialog {
            val dialog = MyDialog().apply(block)
            // cancel controls both back-key dismissal and whether a Cancel button appears. That
            // button has no listener, so it only closes the dialog.
            return AlertDialog.Builder(context)
                .setMessage(dialog.contentMsg)
                .setCancelable(dialog.cancel)
                .setPositiveButton(android.R.string.ok) { _, _ -> dialog.onConfirmation() }
                .apply { if (dialog.cancel) setNegativeButton(android.R.string.cancel, null) }
                .show()
        }
    }
}
