/*
 * Places plain text on the system clipboard.
 */
package com.fw.timestore.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /**
     * 复制文本到剪贴板
     */
    fun copyTextToClipboard(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is copied as an empty string instead of being skipped.
        manager.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
    }
}
