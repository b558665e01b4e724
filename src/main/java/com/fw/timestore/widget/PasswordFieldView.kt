/*
 * Draws a row of six outlined rounded boxes plus one filled dot per entry in the password list.
 * Boxes are drawn first, then dots on top. setPassword replaces the list and requests a redraw.
 * All sizes are fixed pixel values, not scaled by density.
 */
package com.fw.timestore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fw.timestore.R

class PasswordFieldView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {
    private var rRectMargin = 48f
    private var rRectW = 96f
    private var rRectH = 96f
    private var rRoundRadius = 8f
    private var circleRadius = 10f

    /**
     * Only the size of this list matters for drawing; its strings are never shown.
     */
    private var pws: ArrayList<String> = ArrayList()
    private var rRectPaint: Paint
    private var pwCirclePaint: Paint
    init {
        rRectPaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 2f
            style = Paint.Style.STROKE
            color = context.getColor(R.color.grey_ebebeb)
        }
        pwCirclePaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 20f
            style = Paint.Style.FILL
            color = context.getColor(R.color.black)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRoundRect(canvas)
        drawPwPoint(canvas)
    }

    //绘制圆点
    private fun drawPwPoint(canvas: Canvas) {
        val size = pws.size
        repeat(size) { index ->
            val centerX = rRectW * (index + 0.5f) + rRectMargin * index
            canvas.drawCircle(
                centerX,
                rRectH / 2,
                circleRadius,
                pwCirclePaint
            )
        }
    }

    //绘制六个圆角矩形
    private fun drawRoundRect(canvas: Canvas) {
        repeat(6) { index ->
            val rectF = RectF(
                rRectW * index + rRectMargin * index + 2f,
                2f,
                rRectW * index + rRectMargin * index + rRectW,
                rRectH + 2
            )
            canvas.drawRoundRect(
                rectF,
                rRoundRadius,
                rRoundRadius,
                rRectPaint
            )
        }
    }

    //刷新密码圆点
    fun setPassword(pws: ArrayList<String>) {
        // The caller's list is kept by reference, so later changes to it show on the next redraw.
        this.pws = pws
        invalidate()
    }
}
