/*
 * Maps a touch on a TextView to the ClickableSpan under the finger and fires that span on release.
 * When a span is hit it consumes both the down and the up event. Other actions, and touches that
 * miss every span, go to LinkMovementMethod's own handling.
 */
package com.fw.timestore.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()

                // Touch coordinates are relative to the view, so the padding held in
                // scrollX/scrollY is subtracted and the view's scroll offset added to reach layout
                // coordinates.
                val scrollX = widget.totalPaddingLeft
                val scrollY = widget.totalPaddingTop
                val mX = x - scrollX
                val mY = y - scrollY
                val actualX = mX + widget.scrollX
                val actualY = mY + widget.scrollY
                val layout = widget.layout
                val line: Int = layout.getLineForVertical(actualY)
                val offsetForHor: Int = layout.getOffsetForHorizontal(line, actualX.toFloat())
                // A zero-length range at the offset returns the spans covering that character; if
                // several overlap, only the first is used.
                val spans: Array<ClickableSpan> =
                    buffer.getSpans(offsetForHor, offsetForHor, ClickableSpan::class.java)

                if (spans.isNotEmpty()) {
                    // Down is consumed without clicking so the view keeps receiving the gesture,
                    // and onClick fires once, on up.
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        spans[0].onClick(widget)
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event )
    }

}
