/*
 * Presents a supplied view in a popup as wide as the display, at the bottom of the activity's
 * content area. setPopView fixes the content and the height from the view's natural measurement,
 * and it must be called first. show then opens the popup when hidden and closes it when visible.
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

class PopupInputPay : PopupWindow {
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
            // The anchor is the content view found in the constructor. Its measuredHeight is 0
            // until it has been laid out, and in that case the offset is 0.
            showAtLocation(parentView,Gravity.BOTTOM,0,-parentView.measuredHeight)
        }else{
            dismiss()
        }
    }
    override fun dismiss() {
        if (isShowing)
            super.dismiss()
    }
}
