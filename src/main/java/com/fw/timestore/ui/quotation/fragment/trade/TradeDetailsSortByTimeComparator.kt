/*
 * Orders chart points in ascending order by their time field, for sorts that take a Comparator.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import com.fw.timestore.ui.quotation.fragment.bean.LightWChartBean
import java.util.Comparator

class TradeDetailsSortByTimeComparator : Comparator<LightWChartBean> {
    override fun compare(o1: LightWChartBean, o2: LightWChartBean): Int {
        return compareValues(o1.time, o2.time)
    }
}
