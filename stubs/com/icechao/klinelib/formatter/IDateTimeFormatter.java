// Stand-in for KlineLib (com.icechao.klinelib, not served): the text of a candle time on the x axis and in the selection box.
package com.icechao.klinelib.formatter;

public interface IDateTimeFormatter {
    String format(long date);
}
