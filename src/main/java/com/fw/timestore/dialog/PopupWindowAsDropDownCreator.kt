/*
 * Shows a supplied view in a popup as wide as the display, dropped down below an anchor view given
 * to the constructor. Unlike the bottom-anchored popups, the caller passes the height to
 * setPopView, which must run before show. show opens the popup when hidden and dismisses it when
 * visible.
 */
package com.fw.timestore.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

class PopupWindowAsDropDownCreator : PopupWindow {
    private var inAnim:ObjectAnimator? = null
    private val screenWidth:Int
    private val activity:Activity
    private val parentView:View
    private var cusView:View
    constructor(context: Activity, view: ViewGroup):super(){
        isFocusable = true
        activity=context
        cusView = view
        screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        width = screenWidth
        parentView=context.window.decorView.findViewById(android.R.id.content)
    }
    fun setPopView(view:View,height:Int){
        view.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),height)
        contentView=view
        // The popup height is exactly the caller's value, so passing 600 gives a 600-pixel popup
        // whatever the view's content.
        this.height=height
        isOutsideTouchable=false
        isFocusable = false
    }
    fun show(){
        if (!this.isShowing) {
            update()
            View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            showAsDropDown(cusView)
        }else{
            dismiss()
        }
    }
    override fun dismiss() {
        if (isShowing)
            super.dismiss()
    }
}
