/*
 * Shows a popup anchored to the activity's content view, with a width and position chosen by the
 * caller. The constructor presets the display width, which setPopView then replaces with cusWidth.
 * setPopView also takes the height from an unconstrained measure of the content view. show(x, y)
 * acts as a toggle: it opens the popup at the given offsets when hidden and closes it when open.
 * dismiss does nothing while the popup is hidden.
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

class PopupWindowCusLocationCreator(context: Activity) : PopupWindow() {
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

    fun setPopView(view: View,cusWidth:Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        this.contentView = view
        setWidth(cusWidth)
        setHeight(view.measuredHeight)
        isOutsideTouchable=false
        isFocusable=false
    }

    fun show(x:Int,y:Int) {
        if (!isShowing) {
            update()
            val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // With top and horizontal-center gravity, x shifts the popup from the horizontal
            // center and y moves it down from the top.
            this.showAtLocation(parentView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, x, y)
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
