// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): the colour keys of the labelled data sets, drawn under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
