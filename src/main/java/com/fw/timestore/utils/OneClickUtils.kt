/*
 * Reports whether the same call site asked again within 500 ms, keeping the last time for each
 * call site in a map.
 */
package com.fw.timestore.utils

import java.util.HashMap

object OneClickUtils {
    private val records: MutableMap<String, Long> = HashMap()

    val isFastClick: Boolean
        get() {
            // 防止内存泄漏，如果多次都没有点击的地方（不进入此方法），那么map会变得很大
            if (records.size > 300) {
                records.clear()
            }
            // Index 1 of the stack trace is the getter's caller, so file name plus line number
            // keys each call site separately.
            val callerElement: StackTraceElement = Throwable().getStackTrace()[1]
            val key: String = callerElement.getFileName() + callerElement.getLineNumber()

            val lastClickTime: Long = records.get(key) ?: 0

            val currtTime = System.currentTimeMillis()
            records[key] = currtTime

            // A first call has no record, so the gap is the whole clock value and the result is
            // false. Clicks at 1000 and 1300 ms make the second return true. The time is stored
            // even when the result is true, so taps every 400 ms keep returning true.
            return 1 <= currtTime - lastClickTime && currtTime - lastClickTime < 500
        }
}
