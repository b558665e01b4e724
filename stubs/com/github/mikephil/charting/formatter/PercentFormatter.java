// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): a value shown as a percentage with one decimal ("12.5 %").
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
