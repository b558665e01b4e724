/*
 * Shows a supplied view in a popup as wide as the display, anchored to the bottom of the
 * activity's content area. setPopView must run before show to set the content and height. show
 * toggles, displaying a hidden popup and dismissing a visible one, without checking the activity's
 * state.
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

class PopupBuyTimeRealy : PopupWindow {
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
        // The natural-size measurement sets the height: a view measuring 250 pixels tall gives a
        // 250-pixel popup. This step also clears the focusable flag set in the constructor.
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
        if (isShowing)
            super.dismiss()
    }
}
