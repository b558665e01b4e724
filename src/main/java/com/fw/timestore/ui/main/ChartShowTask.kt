/*
 * Holds an entry list so that run() draws it with the activity's current colorType.
 */
package com.fw.timestore.ui.main

import com.github.mikephil.charting.data.Entry

/**
 * 在主线程协程中展示 K 线图。
 */
class ChartShowTask(private val activity: PublicTrendsActivity, private val list: List<Entry>) {
    fun run() {
        activity.showChart(list, activity.colorType)
    }
}
