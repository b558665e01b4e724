/*
 * When a dismiss animation ends, hides both the animated view and its containing view, then lets
 * the window draw a transparent status bar; start and repeat events are ignored.
 */
package com.fw.timestore.ui.main

import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import com.fw.timestore.R
import com.fw.timestore.utils.gone

class DismissAnimationListener(
    private val view: View,
    private val totalView: View,
    private val activity: PopularDetailsActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.gone()
        totalView.gone()
        // Without this flag, the statusBarColor set next would not be drawn.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = activity.getColor(R.color.transparent)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
