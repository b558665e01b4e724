// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): turns a value into the text drawn for it.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
