// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): the chart's
// description, which carries no text here (nothing sets one), so only its switch remains.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
