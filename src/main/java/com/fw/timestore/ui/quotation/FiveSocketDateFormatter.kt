/*
 * Labels chart time axis dates as month and day, so 7 March becomes "03-07".
 */
package com.fw.timestore.ui.quotation

import com.icechao.klinelib.formatter.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date

class FiveSocketDateFormatter : DateFormatter() {
    override fun format(date: Date): String {
        // A new SimpleDateFormat is built on each call and uses the default locale and time zone.
        return SimpleDateFormat("MM-dd").format(date)
    }
}
