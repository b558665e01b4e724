// Stand-in for KlineLib (com.icechao.klinelib, not served): the text of a price or volume.
package com.icechao.klinelib.formatter;

public interface ValueFormatter {
    String format(double value);
}
