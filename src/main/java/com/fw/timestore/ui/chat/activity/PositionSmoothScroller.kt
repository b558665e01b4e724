package com.fw.timestore.ui.chat.activity

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlin.math.abs

// 文件作用: Custom smooth scroller for scrolling to specific position
class PositionSmoothScroller(
    private val activity: ChatActivity,
    private val position: Int
) : LinearSmoothScroller(activity) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        val mLayoutManager = activity.linearLayoutManager
        val start = mLayoutManager?.findFirstVisibleItemPosition() // 当前第一个可见项的位置。
        val gap = abs(position - start!!).coerceAtLeast(1) // 计算目标位置与当前可见项之间的间隔。
        val baseDuration = 5 // 基础滚动时长
        // 计算滚动速度
        // 100.0 是参考距离，表示滚动一定距离的参考值。
        // gap 是目标位置与当前位置之间的项数差 所以总距离与间隔成正比。 gap 越大，总距离越大，滚动速度越快。
        // baseDuration 是基础滚动时长，通常用来控制滚动的平滑度。
        val calculatedFactor = (100.0f / gap) * baseDuration
        // 如果参数 displayMetrics 非 null，则执行函数并返回一个 Float 类型的结果（即计算得到的速度因子）。
        // 如果 displayMetrics 为 null，则返回 null。
        val displayDensityFactor = displayMetrics?.run {
            densityDpi.toFloat()
        }
        // Returns milliseconds per pixel: gap 10 at 440 dpi gives (100 / 10) * 5 / 440 ≈ 0.11, so
        // a farther target scrolls faster per pixel.
        return calculatedFactor / displayDensityFactor!!
    }

    // 使用 LinearSmoothScroller。这个滚动器允许你定义滚动效果的速度和方式
    override fun getVerticalSnapPreference(): Int { // 垂直方向对齐到起始位置
        // The target item settles at the top edge of the list rather than the nearest edge.
        return SNAP_TO_START
    }
}
