// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// year, month and day wheels limited to a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout {
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        super(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Limits the wheels to [startValue, endValue] and shows defaultValue (clamped into it). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        // A null startValue or endValue fails in toArray here, where the library falls back to
        // default bounds instead.
        setRangeValues(toArray(startValue), toArray(endValue), defaultValue == null ? null : toArray(defaultValue));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    private static int[] toArray(DateEntity d) {
        return new int[]{d.getYear(), d.getMonth(), d.getDay()};
    }

    @Override
    protected int minOf(int field) {
        return 1;
    }

    @Override
    protected int maxOf(int field, int[] value) {
        if (field == 1) return 12;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected boolean twoDigitFirstField() {
        return false;
    }

    @Override
    protected void onSelected(int year, int month, int day) {
        if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(year, month, day);
    }
}
