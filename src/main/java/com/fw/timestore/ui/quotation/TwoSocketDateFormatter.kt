/*
 * Formats chart dates as hour and minute only, using DateUtil.HHMMTimeFormat.
 */
package com.fw.timestore.ui.quotation

import com.icechao.klinelib.formatter.DateFormatter
import com.icechao.klinelib.utils.DateUtil
import java.util.Date

class TwoSocketDateFormatter : DateFormatter() {
    override fun format(date: Date): String {
        return DateUtil.HHMMTimeFormat.format(date)
    }
}
