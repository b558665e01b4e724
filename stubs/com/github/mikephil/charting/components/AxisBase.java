// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): an axis: its line, grid lines, labels and (optionally fixed) range.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private float axisMinimum, axisMaximum;
    private boolean customMin, customMax;
    private int labelCount = 6;

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    /** dp */
    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    /** The smallest step between grid lines / labels. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Fixes the bottom of the range (otherwise it follows the data). */
    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
        this.customMin = true;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Fixes the top of the range (otherwise it follows the data). */
    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
        this.customMax = true;
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    /**
     * The values at which grid lines and labels go: about labelCount steps over [min, max], each a
     * round number and no smaller than the granularity (when set).
     */
    public float[] computeSteps(float min, float max) {
        float range = max - min;
        if (!(range > 0) || Float.isInfinite(range)) return new float[]{min};
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double interval = Math.ceil(raw / magnitude) * magnitude;
        if (granularityEnabled && interval < granularity) interval = granularity;
        double first = Math.ceil(min / interval) * interval;
        int n = 0;
        for (double v = first; v <= max + 1e-6 * range; v += interval) n++;
        float[] steps = new float[n];
        for (int i = 0; i < n; i++) steps[i] = (float) (first + i * interval);
        return steps;
    }
}
