/*
 * Draws a circular track with a progress arc that animates toward each requested value. Every
 * setProgress cancels the running animation and starts from the value currently drawn, so calls in
 * quick succession stay continuous.
 */
package com.fw.timestore.utils.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 启动页的圆形进度：setProgress 以动画走到目标值（0..100），stopProgress 停止动画
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val stroke = 4 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#33FF4C00")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF4C00")
    }
    private val oval = RectF()

    fun setProgress(target: Int) {
        animator?.cancel()
        // The target is clamped first; for example, setProgress(150) while at 40 animates from 40
        // to 100 over 500 ms.
        animator = ValueAnimator.ofFloat(progress, target.coerceIn(0, 100).toFloat()).apply {
            duration = 500
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopProgress() {
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle is shrunk by the stroke width so the centered stroke is not clipped. A 100x80
        // view with an 8 px stroke gets a 72 px circle, inset 14 px and 4 px.
        val size = minOf(width, height) - stroke
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Starts at the top and sweeps clockwise; progress 25 covers 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
