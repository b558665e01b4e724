// Stand-in for PictureSelector's Kotlin API (not served): duration text.
package com.luck.picture.lib.utils

import java.util.Locale

object DateUtils {
    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. */
    @JvmStatic
    fun formatDurationTime(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
