/*
 * Builds a title bar in code. It has a back icon at the start, a title centered over the whole
 * bar, and an overflow icon at the end that stays hidden until setShowRightIcon(true).
 */
package com.fw.timestore.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * 页面标题栏：左侧返回（关闭当前页面），中间标题，右侧可选的更多按钮
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rightView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_menu_overflow_material)
        scaleType = ImageView.ScaleType.CENTER
        visibility = GONE
    }

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        gravity = Gravity.CENTER
    }

    init {
        // Both icons get 48 dp square touch areas, for example 144 px at density 3.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            // Finishes the host only when the view's context is itself an Activity; with a wrapped
            // context the tap does nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightView, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setShowRightIcon(show: Boolean) {
        rightView.visibility = if (show) VISIBLE else GONE
    }

    /**
     * The listener goes on the right icon, which must be made visible with setShowRightIcon before
     * it can be tapped.
     */
    fun setOnClickNextButtonListener(listener: OnClickListener) {
        rightView.setOnClickListener(listener)
    }
}
