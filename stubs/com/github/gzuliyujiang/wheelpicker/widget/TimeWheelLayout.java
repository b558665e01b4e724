// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// hour, minute and second wheels limited to a time range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * Only 24-hour hour-minute-second wheels; the library also offers a 12-hour mode with an AM/PM
 * wheel.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    private OnTimeSelectedListener onTimeSelectedListener;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Limits the wheels to [startValue, endValue] and shows defaultValue (clamped into it). */
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        // Null bounds fail here; the library substitutes defaults.
        setRangeValues(toArray(startValue), toArray(endValue), defaultValue == null ? null : toArray(defaultValue));
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.onTimeSelectedListener = listener;
    }

    private static int[] toArray(TimeEntity t) {
        return new int[]{t.getHour(), t.getMinute(), t.getSecond()};
    }

    @Override
    protected int minOf(int field) {
        return 0;
    }

    @Override
    protected int maxOf(int field, int[] value) {
        return 59;
    }

    @Override
    protected boolean twoDigitFirstField() {
        return true;
    }

    @Override
    protected void onSelected(int hour, int minute, int second) {
        if (onTimeSelectedListener != null) onTimeSelectedListener.onTimeSelected(hour, minute, second);
    }
}
