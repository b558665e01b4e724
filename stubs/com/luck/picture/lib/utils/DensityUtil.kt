// Stand-in for PictureSelector's Kotlin API (not served): dp to px.
package com.luck.picture.lib.utils

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
