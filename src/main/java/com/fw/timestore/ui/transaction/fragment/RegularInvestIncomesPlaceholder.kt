/*
 * Fallback that charts two zero-valued records dated time. It produces the same picture the
 * incomes callback draws when no income records exist at all.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomeDayBean

class RegularInvestIncomesPlaceholder(
    private val time: String,
    private val fragment: RegularInvestFragment
) : () -> Unit {
    override fun invoke() {
        val dataList = arrayListOf<AipIncomeDayBean>()
        dataList.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
        dataList.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
        fragment.showChart(dataList, time)
    }

}
