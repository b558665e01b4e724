/*
 * Shows a supplied view in a popup as wide as the display, anchored to the bottom of the
 * activity's content area. setPopView must run before show, because it supplies the content and
 * the height. show then toggles: it displays a hidden popup and dismisses a visible one.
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

class PopupBuySuccess : PopupWindow {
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
        // UNSPECIFIED specs give the view's natural size, so a view measuring 300 pixels tall
        // yields a 300-pixel popup.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        contentView=view
        height=view.measuredHeight
        isOutsideTouchable=false
        isFocusable = false
    }
    fun show(){
        try {
            // A finishing or destroyed activity falls through to dismiss, and any exception raised
            // while showing is caught and ignored.
            if (!this.isShowing && !activity.isDestroyed && !activity.isFinishing) {
                update()
                View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                showAtLocation(parentView, Gravity.BOTTOM, 0, -parentView.measuredHeight)
            } else {
                dismiss()
            }
        }catch (e:Exception){}
    }
    override fun dismiss() {
        if (isShowing)
            super.dismiss()
    }
}
