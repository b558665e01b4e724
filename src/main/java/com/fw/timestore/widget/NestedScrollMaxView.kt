/*
 * A NestedScrollView whose measured height is capped by setMaxHeight; taller content scrolls
 * inside it.
 */
package com.fw.timestore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 分享页的内容滚动区域：高度不超过 setMaxHeight 给的像素数（0 表示不限），内容更高时在区域内滚动
 */
class NestedScrollMaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var maxHeight = 0

    fun setMaxHeight(px: Int) {
        maxHeight = px
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cap replaces the parent's height spec rather than combining with it. For example, a
        // cap of 400 turns 1200 px of content into a 400 px view.
        val spec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
