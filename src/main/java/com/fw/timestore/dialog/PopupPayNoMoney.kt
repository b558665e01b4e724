/*
 * Places a supplied view in a popup as wide as the display, positioned at the bottom of the
 * activity's content area. The constructor sets the width and the anchor. setPopView sets the
 * content and height and must come before show, which toggles the popup between visible and
 * dismissed.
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

class PopupPayNoMoney : PopupWindow {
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
        // With outside touch and focus both off, the popup does not take focus and does not react
        // to touches outside it.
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
        if (isShowing)
            super.dismiss()
    }
}
