// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// three linked wheels (year-month-day or hour-minute-second) side by side. Each wheel offers only
// the values that keep the whole choice inside [start, end]; picking one refreshes the wheels to
// its right and then reports the choice.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseWheelLayout extends LinearLayout {
    protected final WheelView[] wheels = new WheelView[3];
    private int[] start, end;
    protected final int[] value = new int[3];

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            final int field = i;
            WheelView wheel = new WheelView(context);
            wheel.setFormatter(item -> field == 0 && !twoDigitFirstField()
                    ? String.valueOf(item) : String.format(Locale.ROOT, "%02d", (Integer) item));
            wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
                @Override
                public void onWheelScrolled(WheelView view, int offset) {
                }

                @Override
                public void onWheelSelected(WheelView view, int position) {
                    value[field] = (Integer) view.getData().get(position);
                    refresh(field + 1);
                    onSelected(value[0], value[1], value[2]);
                }

                @Override
                public void onWheelScrollStateChanged(WheelView view, int state) {
                }

                @Override
                public void onWheelLoopFinished(WheelView view) {
                }
            });
            wheels[i] = wheel;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** The smallest value of a field when the fields before it leave it unbounded. */
    protected abstract int minOf(int field);

    /** The largest value of a field when the fields before it leave it unbounded. */
    protected abstract int maxOf(int field, int[] value);

    protected abstract boolean twoDigitFirstField();

    protected abstract void onSelected(int v0, int v1, int v2);

    protected void setRangeValues(int[] start, int[] end, int[] selected) {
        this.start = start;
        this.end = end;
        int[] chosen = selected == null ? start : selected;
        if (compare(chosen, start) < 0) chosen = start;
        if (compare(chosen, end) > 0) chosen = end;
        System.arraycopy(chosen, 0, value, 0, 3);
        refresh(0);
    }

    /** Rebuilds the wheels from `from` on, keeping each value when it is still allowed. */
    private void refresh(int from) {
        if (start == null) return;
        for (int f = from; f < 3; f++) {
            boolean atStart = true, atEnd = true;
            for (int p = 0; p < f; p++) {
                atStart &= value[p] == start[p];
                atEnd &= value[p] == end[p];
            }
            int lo = atStart ? start[f] : minOf(f);
            int hi = atEnd ? end[f] : maxOf(f, value);
            value[f] = Math.max(lo, Math.min(hi, value[f]));
            List<Integer> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) items.add(v);
            wheels[f].setData(items);
            wheels[f].setDefaultPosition(value[f] - lo);
        }
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        }
        return 0;
    }
}
