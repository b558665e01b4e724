// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): what every chart
// has: data, description, legend, highlights with their marker, the no-data text, the y
// animation and touch switch. Subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private String noDataText = "No chart data available.";
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float phaseY = 1f;
    private ValueAnimator animator;
    protected final List<Highlight> highlights = new ArrayList<>();
    /** Where the data is drawn, set before each drawing. */
    protected final RectF content = new RectF();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getData() {
        return data;
    }

    /** New data drops the highlights. */
    public void setData(T data) {
        this.data = data;
        highlights.clear();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The description is stored but onDraw never draws it, unlike the library, which draws its
     * text on the chart when it is enabled.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    /** Extra room around the drawing, dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** How much of its speed a flung chart keeps per frame (0: stops at once; below 1). */
    public void setDragDecelerationFrictionCoef(float coef) {
        // Clamped as in the library, but nothing in this stub reads the value, since a flung chart
        // here has no deceleration.
        this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Grows the values from 0 to their size. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Replaces the highlights (null or empty: none). */
    public void highlightValues(Highlight[] values) {
        highlights.clear();
        if (values != null) {
            for (Highlight h : values) if (h != null) highlights.add(h);
        }
        invalidate();
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    protected boolean hasData() {
        return data != null && data.getDataSetCount() > 0;
    }

    /** The entry a highlight stands for, or null. */
    protected abstract Entry entryFor(Highlight h);

    /** Where the marker of a highlight points, px. */
    protected abstract MPPointF markerPosition(Highlight h, Entry e);

    /** Shrinks the content rectangle for axis labels and the like. */
    protected void insetContent(RectF rect) {
    }

    protected abstract void drawData(Canvas canvas);

    /** Adds (colour, label) pairs for the legend. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    protected abstract boolean onChartTouch(MotionEvent event);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        List<Integer> legendColors = new ArrayList<>();
        List<String> legendLabels = new ArrayList<>();
        if (legend.isEnabled()) collectLegend(legendColors, legendLabels);
        float legendHeight = legendLabels.isEmpty() ? 0 : dp(legend.getTextSize()) + dp(8);
        content.set(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom) - legendHeight);
        insetContent(content);
        drawData(canvas);
        if (marker != null) {
            for (Highlight h : highlights) {
                Entry e = entryFor(h);
                if (e == null) continue;
                // Markers are drawn wherever the highlight points, with none of the library's
                // check that the point lies inside the content area.
                MPPointF pos = markerPosition(h, e);
                marker.refreshContent(e, h);
                marker.draw(canvas, pos.x, pos.y);
            }
        }
        if (!legendLabels.isEmpty()) {
            float size = dp(legend.getTextSize());
            float x = getPaddingLeft() + dp(4);
            float y = getHeight() - getPaddingBottom() - dp(4);
            textPaint.setTextSize(size);
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < legendLabels.size(); i++) {
                textPaint.setColor(legendColors.get(i));
                canvas.drawRect(x, y - size, x + size, y, textPaint);
                x += size + dp(4);
                textPaint.setColor(legend.getTextColor());
                canvas.drawText(legendLabels.get(i), x, y, textPaint);
                x += textPaint.measureText(legendLabels.get(i)) + dp(8);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return super.onTouchEvent(event);
        return onChartTouch(event);
    }
}
