/*
 * Draws a pie chart from parallel lists of sweep angles in degrees and fill colours. setValue
 * copies both lists into internal ones and invalidates, so later changes to the caller's lists
 * have no effect. onDraw lays the wedges end to end clockwise, starting at 0°, which is 3 o'clock.
 * The radius is half the smaller side, so the pie touches the shorter edges.
 */
package com.fw.timestore.ui.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PointCircleView: View {
    private var radius=0
    private val angleList= mutableListOf<Float>()
    private val colorList= mutableListOf<Int>()

    private var circleBounds: RectF?=null
    private var paintCircle: Paint?=null
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
    private fun init(){
        circleBounds= RectF()
        paintCircle=Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style=Paint.Style.FILL
        }
    }
    /**
     * colorList must have at least as many entries as angleList, because onDraw looks up a colour
     * by each angle's index.
     */
    fun setValue(angleList: List<Float>, colorList: List<Int>){
        this.angleList.clear()
        this.angleList.addAll(angleList)
        this.colorList.clear()
        this.colorList.addAll(colorList)
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        radius = Math.min(width, height)/2
        val centerX = width / 2
        val centerY = height / 2
        circleBounds?.set(
            (centerX - radius).toFloat(),
            (centerY - radius).toFloat(),
            (centerX + radius).toFloat(),
            (centerY + radius).toFloat()
        )
        // Each wedge starts where the previous one ended. For example, angles [90, 270] give a
        // wedge from 0° to 90° and another from 90° to 360°.
        var startAngle=0f
        if(angleList.isNotEmpty()){
            for (it in angleList.indices){
                paintCircle?.color = colorList[it]
                if(circleBounds!=null&& paintCircle!=null) {
                    // The wedge is drawn with its edges joined to the centre, so each entry
                    // appears as a slice rather than an arc.
                    canvas.drawArc(circleBounds!!,startAngle,angleList[it],true,paintCircle!!)
                    startAngle+= angleList[it]
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }
}
