/*
 * Enlarges a view's tappable area by expandTouchWidth pixels on every side by installing a
 * TouchDelegate on its parent.
 */
package com.fw.timestore.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object ExpandTouchDelegate {
    fun setTouchDelegate(view: View, expandTouchWidth: Int) {
        val layout = view.parent as View
        // Posted so the hit rect is read after layout. A 40x40 rect expanded by 10 becomes 60x60.
        // This replaces any delegate the parent already has.
        layout.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= expandTouchWidth
            rect.bottom += expandTouchWidth
            rect.left -= expandTouchWidth
            rect.right += expandTouchWidth
            layout.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
