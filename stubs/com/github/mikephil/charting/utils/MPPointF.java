// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): a point or offset in px.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
