/*
 * Shows a supplied view in a bottom-anchored popup as wide as the display, with its window
 * animation taken from a style resource. setPopView must come before show, as it sets the content,
 * height and animation. show displays a hidden popup and dismisses a visible one.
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
import com.fw.timestore.R

class PopupBuyTimeTime : PopupWindow {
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
        // The view's unconstrained measured height becomes the popup height, so a view 400 pixels
        // tall yields a 400-pixel popup.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        contentView=view
        height=view.measuredHeight
        isOutsideTouchable=false
        isFocusable = false
        animationStyle=R.style.PopupAnimation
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
    /**
     * Only a showing popup is passed to the base dismiss, so repeated calls do nothing.
     */
    override fun dismiss() {
        if (isShowing)
            super.dismiss()
    }
}
