/*
 * Finishes a hide animation: when it ends, both views are hidden and, if asked, the window's
 * status bar is made transparent again.
 */
package com.fw.timestore.ui.main

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import com.fw.timestore.R
import com.fw.timestore.utils.gone

class TiktokActivityDismissListener(private val view: View,private val totalView: View,private val isEditBg: Boolean,private val activity: TiktokActivity): Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.gone()
        totalView.gone()
        // The system-bar flag must be set for the status bar color to take effect; this only runs
        // when isEditBg is true.
        if (isEditBg) {
            val window: Window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(activity.getColor(R.color.transparent))
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
