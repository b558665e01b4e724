package com.fw.timestore.ui.main.fragment.popular

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Status bar colours of the host activity: white icons give the light-icon bar, any other icon
 * colour the dark-icon one; a non-null bar colour also paints the bar.
 */
object SetBarColorHelper {
    fun setBarColorEx(activity: Activity?, iconColor: Int, barColor: Int?) {
        val window = activity?.window ?: return
        barColor?.let { window.statusBarColor = it }
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            iconColor != Color.WHITE
    }
}
