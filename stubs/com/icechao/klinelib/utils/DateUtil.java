// Stand-in for KlineLib (com.icechao.klinelib, not served): shared date formats.
package com.icechao.klinelib.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
    public static final SimpleDateFormat HHMMTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
}
