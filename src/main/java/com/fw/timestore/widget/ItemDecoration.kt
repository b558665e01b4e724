/*
 * Reserves space under every list row and paints that space in one color.
 */
package com.fw.timestore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分隔：每行下方留 height dp 的间隔，并用 colorRes 的颜色填充
 */
class ItemDecoration @JvmOverloads constructor(
    context: Context?,
    height: Float = 1f,
    colorRes: Int = android.R.color.transparent
) : RecyclerView.ItemDecoration() {

    /**
     * Converts dp to px and truncates, so 0.5 dp at density 3 gives 1 px. A null context uses
     * density 1 and color int 0.
     */
    private val dividerHeight = (height * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()
    private val paint = Paint().apply {
        color = if (context != null) ContextCompat.getColor(context, colorRes) else 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last row also gets the gap, because every item is given a bottom offset.
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Draws from each visible child's bottom edge, filling the space reserved in
            // getItemOffsets.
            val top = child.bottom.toFloat()
            c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + dividerHeight, paint)
        }
    }
}
