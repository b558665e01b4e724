/*
 * Displays a supplied view in a popup spanning the display width, anchored to the bottom of the
 * activity's content view. Callers set the view with setPopView before calling show. show then
 * alternates, opening a hidden popup and closing one that is already visible.
 */
package com.fw.timestore.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.view.WindowManager
import android.widget.PopupWindow

class PopupConfirmOrder : PopupWindow {
    private var inAnim:ObjectAnimator? = null
    private val screenWidth:Int
    private val activity:Activity
    private val parentView:View
    constructor(context: Activity):super(){
        isFocusable = true
        activity=context
        screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        width = screenWidth
        parentView=context.window.decorView.findViewById(android.R.id.content)
    }
    fun setPopView(view:View){
        // Measuring with no constraints yields the view's natural height, which sizes the popup.
        // This step also replaces the constructor's focusable setting with false.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        contentView=view
        height=view.measuredHeight
        isOutsideTouchable=false
        isFocusable = false
    }
    fun show(){
        if (!this.isShowing) {
            update()
            View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            showAtLocation(parentView,Gravity.BOTTOM,0,-parentView.measuredHeight)
        }else{
            dismiss()
        }
    }
    override fun dismiss() {
        // Guarding on isShowing makes extra dismiss calls do nothing.
        if (isShowing)
            super.dismiss()
    }
}
