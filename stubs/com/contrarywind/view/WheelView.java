// Stand-in for contrarywind's WheelView (com.contrarywind.view, not served), the wheel that
// Android-PickerView's layouts hold. It reuses the AndroidPicker WheelView stand-in for drawing
// and scrolling and adds the label shown after each item.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.github.gzuliyujiang.wheelview.widget.WheelView {
    private String label = "";
    private boolean twoDigits;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(item -> (twoDigits && item instanceof Integer
                ? String.format(java.util.Locale.ROOT, "%02d", (Integer) item) : String.valueOf(item)) + label);
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        requestLayout();
        invalidate();
    }

    /** Numbers below 10 get a leading zero (months, days, times). */
    public void setTwoDigits(boolean twoDigits) {
        this.twoDigits = twoDigits;
        invalidate();
    }
}
