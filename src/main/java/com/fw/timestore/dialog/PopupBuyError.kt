/*
 * Shows a screen-wide popup at the bottom of the activity's content view, displaying whatever view
 * setPopView supplies. The init block fixes the width to the display width and looks up the
 * content view. setPopView measures the content for its height and disables focus and
 * outside-touch dismissal, so it must precede show. show toggles between opening and closing.
 */
package com.fw.timestore.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

 class PopupBuyError(context: Activity):PopupWindow() {

    private var parentView: View

    private var activity : Activity = context

    private var screenWidth : Int

    private var inAnim: ObjectAnimator ?= null
    init {

        isFocusable = true

        screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width


        width = screenWidth

        // Anchor for showAtLocation. The negative of its measured height is the vertical offset
        // used in show.
        parentView = context.window.decorView.findViewById(android.R.id.content)

    }

    fun setPopView(view: View) {
        view!!.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        contentView = view
        // Height is the content's unconstrained measured height, so the popup wraps its content
        // vertically.
        height = view.measuredHeight
        isOutsideTouchable = false //点击外部不隐藏
        isFocusable = false //设置不许获取焦点

    }
       fun show() {
        if (!isShowing) {
            //展示
            update()
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            showAtLocation(parentView, Gravity.BOTTOM, 0, -parentView.measuredHeight)

        } else {
            dismiss()//隐藏
        }
    }

    /**
     * Guarded so that calling it while already hidden does nothing.
     */
    override fun dismiss() {
        if (isShowing){
            super.dismiss()
        }
    }


}
