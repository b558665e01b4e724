// Stand-in for PictureSelector's Kotlin API (not served): its log helper.
package com.luck.picture.lib.utils

import android.util.Log

object SelectorLogUtils {
    @JvmStatic
    fun info(message: String) {
        Log.i("PictureSelector", message)
    }
}
