/*
 * Shows a caller-supplied view as a drop-down under an anchor, with a caller-chosen width. The
 * init block starts the popup focusable and screen-wide. setPopView then measures the content,
 * fixes the width and height, and turns off focus and outside-touch dismissal, so it must run
 * before show. show toggles: it opens the popup below the anchor if hidden and closes it
 * otherwise.
 */
package com.fw.timestore.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

 class PopupAsDropDownCreator(context: Activity):PopupWindow() {

    private var parentView: View

    private var activity : Activity = context

    private var screenWidth : Int

    private var inAnim: ObjectAnimator ?= null
    init {


        isFocusable = true

        screenWidth = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width


        width = screenWidth
        parentView = context.window.decorView.findViewById(android.R.id.content)

    }

    fun setPopView(view: View, cusWidth: Int) {
        // Both specs are unspecified, so measuredHeight becomes the view's natural height, which
        // is then used as the window height.
        view!!.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        contentView = view
        // Replaces the screen width set in init.
        width = cusWidth
        height = view.measuredHeight
        isOutsideTouchable = false //点击外部不隐藏
        isFocusable = false //设置不许获取焦点

    }
       fun show(view: View, x: Int, y: Int) {
        if (!isShowing) {
            //展示
            update()
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            showAsDropDown(view,x,y)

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
