/*
 * Reports soft-keyboard show and hide by comparing the content view's height with the window's
 * visible display frame on each global layout pass. Constructing the object registers it at once,
 * and removeListener must be called to detach it. The callback fires only on transitions, not on
 * every layout.
 */
package com.fw.timestore.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardChangeListener(
    private val activity: Activity,
    private val listener: OnKeyboardChangeListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var isKeyboardVisible = false
    private var keyboardHeight = 0
    private var screenHeight = 0

    interface OnKeyboardChangeListener {
        fun onKeyboardChange(isVisible: Boolean, keyboardHeight: Int)
    }

    init {
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // This baseline is read here, or on the first layout pass that finds it still zero,
        // and reused for every later layout pass.
        screenHeight = contentView.height
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
        // The content view may still have zero height when constructed before its first layout, so
        // the baseline is filled in lazily here.
        if (screenHeight == 0) {
            screenHeight = contentView.height
        }
        contentView.getWindowVisibleDisplayFrame(rect)
        // Example: baseline 2000 and visible 1200 gives a gap of 800, which exceeds 2000 / 3 =
        // 666, so the keyboard counts as shown with height 800.
        val visibleHeight = rect.height()

        // 键盘高度 = 屏幕高度 - 可见区域高度
        if (screenHeight - visibleHeight > screenHeight / 3) {
            // 键盘已弹出
            if (!isKeyboardVisible) {
                isKeyboardVisible = true
                // The height is captured once per show; changes while the keyboard stays up are
                // not reported.
                keyboardHeight = screenHeight - visibleHeight
                listener.onKeyboardChange(true, keyboardHeight)
            }
        } else {
            // 键盘已隐藏
            if (isKeyboardVisible) {
                isKeyboardVisible = false
                // Hiding always reports a height of 0.
                listener.onKeyboardChange(false, 0)
            }
        }
    }

    fun removeListener() {
        activity.window.decorView.findViewById<View>(android.R.id.content)
            .viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
