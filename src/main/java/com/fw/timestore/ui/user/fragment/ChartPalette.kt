/*
 * Builds n chart colors as ARGB ints. The first three are fixed, and each later one takes a
 * golden-angle hue step from a random start hue. Because a seeded Random drives both the start hue
 * and the saturation jitter, the same arguments always give the same colors.
 */
package com.fw.timestore.ui.user.fragment

import android.graphics.Color

import java.util.Random

/**
 * 图表配色：前几项使用预设色，其余按黄金角分布色相生成。
 */
object ChartPalette {

    private const val GOLDEN_ANGLE = 137.508f

    private val PRESET_COLORS = listOf(
        Color.parseColor("#FFD100"),
        Color.parseColor("#8DCDFE"),
        Color.parseColor("#3E9CF5"),
    )

    fun generate(
        n: Int,
        seed: Long = 42L,
        saturation: Float = 0.62f,
        value: Float = 0.92f,
    ): List<Int> {
        if (n <= 0) return emptyList()
        val rnd = Random(seed)
        val startHue = rnd.nextFloat() * 360f
        val list = mutableListOf<Int>()
        for (i in 0 until n) {
            if (i < PRESET_COLORS.size) {
                list.add(PRESET_COLORS[i])
                continue
            }
            val hue = (i * GOLDEN_ANGLE + startHue) % 360f
            // Saturation varies by up to 0.08 either side of the requested value, then is clamped
            // to the range 0.4 to 0.95.
            val s = (rnd.nextFloat() * 0.16f + saturation - 0.08f).coerceIn(0.4f, 0.95f)
            // Brightness cycles in steps of 0.13. With the default 0.92, colors 3, 4 and 5 get
            // 0.92, 0.79 and 0.66, and then the cycle repeats.
            val v = (value - ((i - PRESET_COLORS.size) % 3) * 0.13f).coerceIn(0.55f, 1f)
            list.add(Color.HSVToColor(floatArrayOf(hue, s, v)))
        }
        return list
    }
}
