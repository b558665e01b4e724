/*
 * Draws a depth chart from a bid list and an ask list. setData sorts both sides outward from the
 * best price, stores the marker price and invalidates. onDraw then maps prices linearly across the
 * full width and cumulative amounts up to 90% of the height, and drawSide builds each side's step
 * line and translucent fill. Both sides share one vertical scale, so the larger side total sets
 * the height.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.fw.timestore.ui.quotation.fragment.bean.DepthData
import com.fw.timestore.ui.quotation.fragment.bean.DepthItem

/**
 * 深度图: the cumulative amount of the bids (green, left half) and of the asks (red, right half)
 * against price, drawn as filled steps. A price above 0 is marked by a vertical line.
 */
class DepthChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bids: List<DepthItem> = emptyList()
    private var asks: List<DepthItem> = emptyList()
    private var price = 0.0

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Bids are drawn from the best (highest) price down, asks from the best (lowest) price up.
     */
    fun setData(data: DepthData, price: Double) {
        bids = data.bids.sortedByDescending { it.price }
        asks = data.asks.sortedBy { it.price }
        this.price = price
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // && binds tighter than ||, so this returns when both sides are empty or when the view has
        // no size yet.
        if (bids.isEmpty() && asks.isEmpty() || width == 0 || height == 0) return
        val all = bids + asks
        val minPrice = all.minOf { it.price }
        val maxPrice = all.maxOf { it.price }
        // Worked numbers: bids totalling 6 and asks totalling 10 give maxTotal 10, so the ask side
        // reaches 90% of the height and the bids 54%; an all-zero book falls back to 1.0 to avoid
        // dividing by zero.
        val maxTotal = maxOf(bids.sumOf { it.amount }, asks.sumOf { it.amount }).takeIf { it > 0 } ?: 1.0
        // A single distinct price gives a span of 0, which is replaced by 1.0 so x stays finite.
        val span = (maxPrice - minPrice).takeIf { it > 0 } ?: 1.0
        // With prices 99 to 101 and a width of 400, price 100 maps to (1 / 2) * 400 = 200.
        val x = { p: Double -> ((p - minPrice) / span * width).toFloat() }
        val y = { total: Double -> (height - total / maxTotal * height * 0.9).toFloat() }
        drawSide(canvas, bids, x, y, Color.parseColor("#2CC597"))
        drawSide(canvas, asks, x, y, Color.parseColor("#FF4C00"))
        if (price > 0) {
            linePaint.color = Color.GRAY
            canvas.drawLine(x(price), 0f, x(price), height.toFloat(), linePaint)
        }
    }

    private fun drawSide(canvas: Canvas, items: List<DepthItem>, x: (Double) -> Float, y: (Double) -> Float, color: Int) {
        if (items.isEmpty()) return
        val line = Path()
        var total = 0.0
        // Each level adds a vertical step at its price, from the running total before it to the
        // total after it.
        line.moveTo(x(items[0].price), height.toFloat())
        for (item in items) {
            line.lineTo(x(item.price), y(total))
            total += item.amount
            line.lineTo(x(item.price), y(total))
        }
        val fill = Path(line).apply {
            lineTo(x(items.last().price), height.toFloat())
            close()
        }
        fillPaint.color = color
        // Alpha is set after color because setting the color also replaces the alpha.
        fillPaint.alpha = 60
        canvas.drawPath(fill, fillPaint)
        linePaint.color = color
        canvas.drawPath(line, linePaint)
    }
}
