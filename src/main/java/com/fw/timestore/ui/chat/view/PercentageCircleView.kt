/*
 * Draws a filled pie wedge that grows clockwise from 12 o'clock, inside a stroked outer ring of
 * the same colour. setPercentage stores a fraction and invalidates, and onDraw recomputes all
 * geometry from the current size. The wedge radius is inset by twice ringWidth and the ring by
 * once ringWidth, which leaves a gap between them. For example, in a 100-wide view with ringWidth
 * 6, the wedge radius is 50-12=38 and the ring radius is 50-6=44. The ring's stroke then covers 41
 * to 47.
 */
package com.fw.timestore.ui.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.utils.toPx

class PercentageCircleView : View {
    private var ringWidth = 2.toPx()
    private var circleBounds: RectF?=null
    private var paintCircle: Paint?=null
    private var paint: Paint?=null
    private var percentage=0f
    private var outerRadius = 0

    private var radius=0
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        paintCircle=Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color=getContext().getColor(R.color.green_4FB3A0)
            style=Paint.Style.FILL
        }
        circleBounds= RectF()
        paint=Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color=getContext().getColor(R.color.green_4FB3A0)
            style=Paint.Style.STROKE
            strokeWidth = ringWidth.toFloat()
        }
    }
    /**
     * Takes a fraction where 1f is a full circle, and no clamping is done.
     */
    fun setPercentage(percentage: Float){
        this.percentage=percentage
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        radius = Math.min(width, height)/2-(ringWidth*2).toInt()
        val centerX = width / 2
        val centerY = height / 2
        circleBounds?.set(
            (centerX - radius).toFloat(),
            (centerY - radius).toFloat(),
            (centerX + radius).toFloat(),
            (centerY + radius).toFloat()
        )
        if(circleBounds!=null&& paintCircle!=null)
            // The sweep is 360 times the fraction, starting at -90°, which is the top. For
            // example, 0.25 gives a 90° wedge ending at 3 o'clock.
            canvas.drawArc(circleBounds!!,-90f, 360f*percentage,true,paintCircle!!)
        outerRadius = Math.min(width, height)/2-ringWidth.toInt()
        //画底部大圆圈
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), outerRadius.toFloat(), paint!!)
    }

    /**
     * With getDefaultSize, both wrap_content and match_parent take the size offered by the parent.
     * Only an unspecified spec falls back to the suggested minimum.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }
}
