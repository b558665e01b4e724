/*
 * Shorthand that forwards clipboard copying to ClipboardUtils, null handling included.
 */
package com.fw.timestore.utils

import android.content.Context

object CommonUtil {
    /** 复制文本到剪贴板 */
    fun copyStrToCp(context: Context, text: String?) = ClipboardUtils.copyTextToClipboard(context, text)
}
