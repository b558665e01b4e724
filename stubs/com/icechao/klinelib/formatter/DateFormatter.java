// Stand-in for KlineLib (com.icechao.klinelib, not served): a time formatter that works on a Date (the candle time in ms).
package com.icechao.klinelib.formatter;

import java.util.Date;

public abstract class DateFormatter implements IDateTimeFormatter {
    public abstract String format(Date date);

    @Override
    public String format(long date) {
        return format(new Date(date));
    }
}
