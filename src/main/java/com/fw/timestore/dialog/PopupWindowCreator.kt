/*
 * Shows a popup as wide as the display, anchored to the activity's content view. The constructor
 * fixes the width and finds the anchor. setPopView then supplies the content and takes its height
 * from an unconstrained measure, so it has to run before show. show acts as a toggle: it opens the
 * popup at the bottom when hidden and closes it when open. dismiss ignores calls while the popup
 * is hidden.
 */
package com.fw.timestore.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow

class PopupWindowCreator(context: Activity) : PopupWindow() {
    private var inAnim: ObjectAnimator? = null
    private val activity: Activity
    private val screenWidth: Int
    private val parentView: View
    init {
        isFocusable=true
        activity=context
        screenWidth = context.getSystemService(Context.WINDOW_SERVICE).run {
            this as WindowManager
        }.defaultDisplay.width //获取屏幕宽
        this.setWidth(screenWidth)
        parentView = context.window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT)
    }

    fun setPopView(view: View) {
        // Both specs are UNSPECIFIED, so measuredHeight is the view's natural height, and that
        // becomes the popup height.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        this.contentView = view
        setHeight(view.measuredHeight)
        isOutsideTouchable=false
        isFocusable=false
    }

    fun show() {
        if (!isShowing) {
            update()
            val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            this.showAtLocation(parentView, Gravity.BOTTOM, 0, -parentView.measuredHeight)
        } else {
            dismiss()
        }
    }

    override fun dismiss() {
        if (this.isShowing) {
            super.dismiss()
        }
    }
}
