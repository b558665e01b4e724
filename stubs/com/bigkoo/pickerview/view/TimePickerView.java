// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a bottom dialog holding
// the caller's layout with six linked wheels (year to second). Each wheel offers only values that
// keep the date inside the range; returnData() hands the chosen date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};

    private final PickerOptions options;
    private final View root;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] start = new int[6], end = new int[6], value = new int[6];
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(options.layoutRes, null, false);
            findWheels(root);
        } else {
            root = defaultLayout(context);
        }
        root.setBackgroundColor(options.bgColor);
        if (options.customListener != null) options.customListener.customLayout(root);

        Calendar now = Calendar.getInstance();
        Calendar s = options.startDate, e = options.endDate;
        // Without a range, the stub spans a hundred years either side of now; the library's wheels
        // default to the years 1900 to 2100.
        fill(start, s != null ? s : yearsFrom(now, -100));
        fill(end, e != null ? e : yearsFrom(now, 100));
        fill(value, options.date != null ? options.date : now);
        if (compare(value, start) < 0) System.arraycopy(start, 0, value, 0, 6);
        if (compare(value, end) > 0) System.arraycopy(end, 0, value, 0, 6);

        for (int i = 0; i < 6; i++) {
            final int field = i;
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setLabel(options.labels[i]);
            wheel.setTwoDigits(i > 0);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent, context.getResources().getDisplayMetrics()));
            wheel.setItemSpaceMultiplier(1f + options.lineSpacingMultiplier);
            wheel.setSelectedTextColor(options.textColorCenter);
            wheel.setTextColor(options.textColorOut);
            wheel.setIndicatorColor(options.dividerColor);
            wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
                @Override
                public void onWheelScrolled(com.github.gzuliyujiang.wheelview.widget.WheelView view, int offset) {
                }

                @Override
                public void onWheelSelected(com.github.gzuliyujiang.wheelview.widget.WheelView view, int position) {
                    value[field] = (Integer) view.getData().get(position);
                    refresh(field + 1);
                }

                @Override
                public void onWheelScrollStateChanged(com.github.gzuliyujiang.wheelview.widget.WheelView view, int state) {
                }

                @Override
                public void onWheelLoopFinished(com.github.gzuliyujiang.wheelview.widget.WheelView view) {
                }
            });
        }
        refresh(0);
    }

    public void show() {
        if (dialog == null) {
            // The stub opens a platform Dialog pinned to the bottom of the window. The library by
            // default adds its view to the activity's decor view and opens a dialog only when
            // asked to.
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        // The stub passes the picker's root view as the listener's View, while the library passes
        // the view that was clicked to confirm.
        options.timeSelectListener.onTimeSelect(c.getTime(), root);
    }

    private void findWheels(View layout) {
        Context context = layout.getContext();
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
            View v = id != 0 ? layout.findViewById(id) : null;
            if (v instanceof WheelView) wheels[i] = (WheelView) v;
        }
        if (wheels[0] == null) {
            // No such ids: take the layout's wheels in order.
            List<WheelView> found = new ArrayList<>();
            collect(layout, found);
            for (int i = 0; i < Math.min(6, found.size()); i++) wheels[i] = found.get(i);
        }
    }

    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private View defaultLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setGravity(Gravity.END);
        ok.setPadding(40, 30, 40, 30);
        ok.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        layout.addView(ok);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        layout.addView(row);
        return layout;
    }

    /** Rebuilds the wheels from `from` on, keeping each value when the range still allows it. */
    private void refresh(int from) {
        for (int f = from; f < 6; f++) {
            boolean atStart = true, atEnd = true;
            for (int p = 0; p < f; p++) {
                atStart &= value[p] == start[p];
                atEnd &= value[p] == end[p];
            }
            int lo = atStart ? start[f] : MIN[f];
            int hi = atEnd ? end[f] : maxOf(f);
            value[f] = Math.max(lo, Math.min(hi, value[f]));
            if (wheels[f] == null) continue;
            List<Integer> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) items.add(v);
            wheels[f].setData(items);
            wheels[f].setDefaultPosition(value[f] - lo);
        }
    }

    private int maxOf(int field) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value[0], value[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static Calendar yearsFrom(Calendar base, int years) {
        Calendar c = (Calendar) base.clone();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private static void fill(int[] out, Calendar c) {
        out[0] = c.get(Calendar.YEAR);
        out[1] = c.get(Calendar.MONTH) + 1;
        out[2] = c.get(Calendar.DAY_OF_MONTH);
        out[3] = c.get(Calendar.HOUR_OF_DAY);
        out[4] = c.get(Calendar.MINUTE);
        out[5] = c.get(Calendar.SECOND);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        }
        return 0;
    }
}
