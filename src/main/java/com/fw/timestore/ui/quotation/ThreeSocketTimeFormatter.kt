/*
 * Labels chart time axis dates through the kline library's shared DateUtil.HHMMTimeFormat
 * instance.
 */
package com.fw.timestore.ui.quotation

import com.icechao.klinelib.formatter.DateFormatter
import com.icechao.klinelib.utils.DateUtil
import java.util.Date

class ThreeSocketTimeFormatter : DateFormatter() {
    override fun format(date: Date): String {
        // The formatter object is shared, not created per call.
        return DateUtil.HHMMTimeFormat.format(date)
    }
}
