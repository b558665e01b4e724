/*
 * Detects the soft keyboard on each layout pass and stores its state on the activity, clearing
 * focus only when the keyboard changes from shown to hidden.
 */
package com.fw.timestore.ui.property.mine

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(private val rootView: View,private val activity:OpenPositionActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        // For example, a root height of 2000 and a frame bottom of 1500 give 500, which is above
        // 300, so the keyboard counts as shown.
        val isKeyboardVisible = keypadHeight > screenHeight * 0.15 // 当键盘高度超过屏幕高度的15%时，认为键盘已弹出

        if (isKeyboardVisible != activity.isKeyBoardVisible) {
            activity.isKeyBoardVisible = isKeyboardVisible
            if (!activity.isKeyBoardVisible){
                activity.removeFocus()
            }
        }
    }
}
