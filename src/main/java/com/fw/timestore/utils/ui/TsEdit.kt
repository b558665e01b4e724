/*
 * Returns true only for trimmed input with at most one dot and no leading zero except "0." that
 * parses to at least 1: "1.5" passes, while "0.5", "01" and "1.2.3" fail.
 */
package com.fw.timestore.utils.ui

import android.widget.EditText

fun EditText.isInputGreaterThanOne(): Boolean {
    val singleInputStr = this.text.toString().trim()

    if (singleInputStr.isEmpty()) {
        return false
    }
    var pointCount = 0
    for (i in singleInputStr.indices) {
        if (singleInputStr[i] == '.') pointCount += 1;
    }
    if (pointCount > 1) return false

    // 检查是否有前导零
    if (singleInputStr.startsWith("0") && singleInputStr.length > 1 && !singleInputStr.startsWith("0.")) {
        // 如果有前导零，则认为这是非法输入
        return false
    }

    // 尝试将输入转换为 Double，并检查范围
    return try {
        // Text that still fails to parse, such as letters, returns false.
        val singleValue = this.text.toString().toDouble()
        (singleValue >= 1)
    } catch (e: NumberFormatException) {
        // 如果输入不是有效的数字，则返回 false
        false
    }
}
