// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): draws the slices of
// its one data set from rotationAngle on (colours cycled, optional hole, entry labels and values,
// the highlighted slice moved out). A tap highlights a slice; a drag turns the pie and a fling
// slows down by the friction coefficient.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;
import java.util.Locale;

/**
 * Draws one pie data set as slices in entry order, starting at rotationAngle and advancing by each
 * entry's share of the summed values. It then paints the hole and, in a second pass that repeats
 * the same angle walk, draws each slice's label and value at the middle of its arc. drawData
 * stores the radius that sliceAt and markerPosition later read, so taps and marker placement
 * follow the last drawn frame. A tap that is not a drag selects the slice under the finger, or
 * clears the selection when it lands on empty space or on the only highlighted slice. A drag past
 * the touch slop turns the pie, and on release the fling runnable keeps turning it each animation
 * frame, scaling the speed by the friction coefficient until it falls below one degree per second.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float radius;
    private float downX, downY, lastAngle, angularVelocity;
    private long lastMoveTime;
    private boolean rotating;

    private final Runnable fling = new Runnable() {
        @Override
        public void run() {
            angularVelocity *= getDragDecelerationFrictionCoef();
            if (Math.abs(angularVelocity) < 1f) return;
            setRotationAngle(rotationAngle + angularVelocity / 60f);
            postOnAnimation(this);
        }
    };

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    /** No centre text is ever set here, so there is nothing for this to show. */
    public void setDrawCenterText(boolean enabled) {
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Where the first slice starts, degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
        invalidate();
    }

    /** dp */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getDataSet() != null && data.getDataSet().getEntryCount() > 0;
    }

    private float shift() {
        return dp(data.getDataSet().getSelectionShift());
    }

    private boolean isHighlighted(int index) {
        for (Highlight h : highlights) if ((int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift());
        float cx = content.centerX(), cy = content.centerY();
        float holeRadius = drawHole ? radius * 0.5f : 0f;
        float gap = dp(set.getSliceSpace());
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e == null) continue;
            float sweep = total > 0 ? Math.abs(e.getValue()) / total * 360f * phaseY : 0f;
            float gapAngle = radius > 0 && sweep > 0 ? Math.min(sweep / 2f, (float) Math.toDegrees(gap / radius)) : 0f;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0, dy = 0;
            if (isHighlighted(i)) {
                dx = (float) Math.cos(mid) * shift();
                dy = (float) Math.sin(mid) * shift();
            }
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setColor(set.getColor(i));
            if (sweep >= 360f && gapAngle == 0f) canvas.drawOval(oval, paint);
            else canvas.drawArc(oval, angle + gapAngle / 2f, sweep - gapAngle, true, paint);
            angle += sweep;
        }
        // Only the hole is drawn here, at half the radius, whereas MPAndroidChart by default also
        // draws a translucent circle slightly larger than the hole around it.
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }
        drawTexts(canvas, set, total, holeRadius);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float total, float holeRadius) {
        ValueFormatter formatter = data.getValueFormatter();
        float angle = rotationAngle;
        float r = (radius + holeRadius) / 2f + (drawHole ? 0f : radius * 0.2f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e == null) continue;
            float sweep = total > 0 ? Math.abs(e.getValue()) / total * 360f * phaseY : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = content.centerX() + (float) Math.cos(mid) * r;
            float y = content.centerY() + (float) Math.sin(mid) * r;
            boolean label = drawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty();
            if (label) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), x, y, paint);
            }
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total > 0 ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                String text = formatter != null ? formatter.getFormattedValue(value) : String.format(Locale.getDefault(), "%.1f", value);
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                canvas.drawText(text, x, label ? y + paint.getTextSize() * 1.2f : y, paint);
            }
            angle += sweep;
        }
    }

    @Override
    protected Entry entryFor(Highlight h) {
        if (!hasData()) return null;
        int i = (int) h.getX();
        PieDataSet set = data.getDataSet();
        return i >= 0 && i < set.getEntryCount() ? set.getEntryForIndex(i) : null;
    }

    @Override
    protected MPPointF markerPosition(Highlight h, Entry e) {
        float total = data.getYValueSum();
        PieDataSet set = data.getDataSet();
        float angle = rotationAngle;
        for (int i = 0; i < (int) h.getX(); i++) {
            PieEntry p = set.getEntryForIndex(i);
            if (p != null && total > 0) angle += Math.abs(p.getValue()) / total * 360f * phaseY;
        }
        float sweep = total > 0 ? Math.abs(e.getY()) / total * 360f * phaseY : 0f;
        double mid = Math.toRadians(angle + sweep / 2f);
        return new MPPointF(content.centerX() + (float) Math.cos(mid) * radius * 0.75f,
                content.centerY() + (float) Math.sin(mid) * radius * 0.75f);
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e != null && e.getLabel() != null && !e.getLabel().isEmpty()) {
                colors.add(set.getColor(i));
                labels.add(e.getLabel());
            }
        }
    }

    private float angleOf(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - content.centerY(), x - content.centerX()));
    }

    /** The index of the slice under (x, y), or -1. */
    private int sliceAt(float x, float y) {
        float distance = (float) Math.hypot(x - content.centerX(), y - content.centerY());
        if (distance > radius || (drawHole && distance < radius * 0.5f)) return -1;
        float total = data.getYValueSum();
        if (total <= 0) return -1;
        float a = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float acc = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e == null) continue;
            acc += Math.abs(e.getValue()) / total * 360f * phaseY;
            if (a < acc) return i;
        }
        return -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected boolean onChartTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(fling);
                downX = event.getX();
                downY = event.getY();
                lastAngle = angleOf(downX, downY);
                lastMoveTime = event.getEventTime();
                angularVelocity = 0;
                rotating = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!rotationEnabled) return true;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!rotating && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    rotating = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (rotating) {
                    float a = angleOf(event.getX(), event.getY());
                    float delta = ((a - lastAngle + 540f) % 360f) - 180f;
                    long dt = Math.max(1, event.getEventTime() - lastMoveTime);
                    angularVelocity = delta / dt * 1000f;
                    lastAngle = a;
                    lastMoveTime = event.getEventTime();
                    setRotationAngle(rotationAngle + delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (rotating) {
                    postOnAnimation(fling);
                } else if (isHighlightPerTapEnabled()) {
                    int i = sliceAt(event.getX(), event.getY());
                    boolean same = i >= 0 && isHighlighted(i) && highlights.size() == 1;
                    highlightValues(i < 0 || same ? null : new Highlight[]{new Highlight(i, 0, -1)});
                }
                rotating = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                return true;
        }
        return false;
    }
}
