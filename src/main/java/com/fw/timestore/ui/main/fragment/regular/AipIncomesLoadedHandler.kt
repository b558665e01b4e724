/*
 * Collects income records page by page into the activity's shared allRecords list, which grows
 * across calls. While a response fills a whole page, it asks the activity for the next page
 * starting after the last record's id. A short or empty page ends the chain: it appends an
 * all-zero entry dated time, draws the chart and sets firstRequest. A null bean does nothing.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomeDayBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomesBean

/**
 * AIP收益记录加载完成回调处理器
 */
internal class AipIncomesLoadedHandler(
    private val activity: RegularInvestActivity,
    private val time: String,
    private val positionId: Long
) : (AipIncomesBean?) -> Unit {
    
    override fun invoke(bean: AipIncomesBean?) {
        bean?.let {
            if (it.records != null && it.records!!.isNotEmpty()) {
                // A page smaller than pageSize is the last one. For example, with pageSize 20 and
                // 7 records, the 7 are appended, the zero entry is added and the chart is drawn.
                if (it.records!!.size < activity.pageInfo.pageSize) {
                    activity.allRecords.addAll(it.records!!)
                    activity.allRecords.add(
                        AipIncomeDayBean(
                            0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0
                        )
                    )
                    activity.showChart(activity.allRecords, time)
                    activity.firstRequest = true
                } else {
                    activity.allRecords.addAll(it.records!!)
                    // A full page, such as 20 of 20, leads to the next request. If the data ends
                    // exactly on a page boundary, that next response is empty and is handled by
                    // the else branch below.
                    activity.getAipPositionIncomes(it.records!!.last().id, positionId, time)
                }
            } else {
                if (activity.allRecords.isNotEmpty()) {
                    activity.allRecords.add(
                        AipIncomeDayBean(
                            0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0
                        )
                    )
                    activity.showChart(activity.allRecords, time)
                    activity.firstRequest = true
                } else {
                    // Nothing was loaded at all, so the chart gets two zero entries. allRecords
                    // and firstRequest are left unchanged.
                    val emptyChartData = ArrayList<AipIncomeDayBean>().apply {
                        add(
                            AipIncomeDayBean(
                                0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0
                            )
                        )
                        add(
                            AipIncomeDayBean(
                                0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0
                            )
                        )
                    }
                    activity.showChart(emptyChartData, time)
                }
            }
        }
    }
}
