package com.fw.timestore.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

/**
 * The menu that pops up at the touch point of a list row: below the finger for the upper half of
 * the visible rows, above it for the lower half.
 */
class ChatPopView(private val activity: Activity) {

    private var popupWindow: PopupWindow? = null
    private var dismissListener: (() -> Unit)? = null

    fun initView(view: View, width: Int, height: Int) {
        popupWindow = PopupWindow(view, width, height, true).apply {
            isOutsideTouchable = true
            setOnDismissListener { dismissListener?.invoke() }
        }
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * visibleRows is the index of the last visible row and row the index of the touched one, both
     * counted from the first visible row.
     */
    fun showView(anchor: View, visibleRows: Int, row: Int, itemHeight: Int, x: Int, y: Int) {
        val popup = popupWindow ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val above = row * 2 > visibleRows
        val top = if (above) y - popup.height else y
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, top.coerceAtLeast(0))
    }

    fun hideView() {
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
    }
}
