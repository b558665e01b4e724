/*
 * Pages through position incomes, adding each page to fragment.allRecords, which the caller must
 * clear before the first request. A full page asks for the next page using the last record's id as
 * the cursor. A short or empty page ends the paging: a zero-valued record dated time is appended
 * and the accumulated list is charted. A null bean stops the chain with no chart drawn.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomeDayBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomesBean

class RegularInvestIncomesLoaded(
    private val fragment: RegularInvestFragment,
    private val time: String,
    private val positionId: Long
) : (AipIncomesBean?) -> Unit {
    override fun invoke(bean: AipIncomesBean?) {
        bean?.let {
            if (!it.records.isNullOrEmpty()) {
                // Example: with pageSize 20, a page of 7 records ends the paging, while a page of
                // exactly 20 requests another page.
                if (it.records.size < fragment.pageInfo.pageSize) { //没数据，或数据不足一页了
                    fragment.allRecords.addAll(it.records)
                    fragment.allRecords.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
                    fragment.showChart(fragment.allRecords, time)
                } else { //数据还有，从数据尾拿id进行查询
                    fragment.allRecords.addAll(it.records)
                    fragment.getAipPositionIncomes(it.records.last().id, positionId, time)
                }
            } else { //什么都没取到
                if (fragment.allRecords.isNotEmpty()) { //如果数据不为空，那就加最后一个，给集合
                    fragment.allRecords.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
                    fragment.showChart(fragment.allRecords, time)
                } else {
                    // When nothing was ever loaded, two zero records are charted so the chart
                    // still gets two points.
                    val dataList = arrayListOf<AipIncomeDayBean>()
                    dataList.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
                    dataList.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
                    fragment.showChart(dataList, time)
                }
            }
        }
    }

}
