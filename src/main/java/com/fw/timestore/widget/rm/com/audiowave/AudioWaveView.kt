/*
 * Draws one vertical bar per byte of scaledData, colored as played up to progress, and turns
 * touches into progress changes reported through OnProgressListener. The progress setter clamps
 * and redraws, so touch handling and outside callers both go through it.
 */
package com.fw.timestore.widget.rm.com.audiowave

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 语音波形进度条：按 scaledData 画竖条，已播放部分高亮；启用时可拖动改变进度（0..100）
 */
class AudioWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var scaledData: ByteArray = ByteArray(0)
    private var listener: OnProgressListener? = null
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF4C00") }

    /** 播放进度 0..100 */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    fun setScaledData(data: ByteArray) {
        scaledData = data
        invalidate()
    }

    fun setOnProgressListener(listener: OnProgressListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws nothing until data is set and the view has a width.
        if (scaledData.isEmpty() || width == 0) return
        val chunk = width.toFloat() / scaledData.size
        val played = width * progress / 100f
        val centerY = height / 2f
        for (i in scaledData.indices) {
            val left = i * chunk
            // Bar height scales with the byte's magnitude, floored at 10 percent. For example, -64
            // fills half of each side, and 0 still shows a short bar.
            val half = (abs(scaledData[i].toInt()) / 128f).coerceIn(0.1f, 1f) * centerY
            // A width of 200 with 50 bytes gives 4 px slots. At progress 30, bars whose slot
            // starts before 60 px are highlighted, which is the first 15.
            canvas.drawRect(left + chunk * 0.2f, centerY - half, left + chunk * 0.8f, centerY + half,
                if (left < played) progressPaint else wavePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        val value = (event.x / width * 100f).coerceIn(0f, 100f)
        when (event.action) {
            // Down only reports the start; progress moves from the first move or the release.
            MotionEvent.ACTION_DOWN -> listener?.onStartTracking(value)
            MotionEvent.ACTION_MOVE -> {
                progress = value
                listener?.onProgressChanged(value, true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                progress = value
                listener?.onProgressChanged(value, true)
                listener?.onStopTracking(value)
            }
        }
        return true
    }
}
