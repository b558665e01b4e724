// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): draws each line data
// set (straight or cubic, optionally filled, with circles and values) over the x/y axes with their
// grid lines and labels. A tap or a horizontal drag highlights the nearest value; the marker
// shows at every highlight. There is no zooming.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final float CUBIC_INTENSITY = 0.2f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawBorders;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final DecimalFormat labelFormat = new DecimalFormat("0.##");
    private float xMin, xMax, yMin, yMax, rightMin, rightMax;
    private float downX, downY;
    private boolean dragging;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** With drag on, a horizontal drag moves the highlight along the line. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Kept for the callers' settings; this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /**
     * Pinch zoom and double-tap zoom are only stored here; the library zooms with them.
     */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
        invalidate();
    }

    @Override
    protected boolean hasData() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) {
            if (set != null && set.getEntryCount() > 0) return true;
        }
        return false;
    }

    private void computeRanges() {
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set == null || set.getEntryCount() == 0) continue;
            minY = Math.min(minY, set.getYMin());
            maxY = Math.max(maxY, set.getYMax());
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
        }
        // Both y axes are fitted to every data set, and py scales all lines by the left axis
        // alone; the library fits each axis only to the sets bound to it and draws each set
        // against its own axis.
        float[] left = yRange(axisLeft, minY, maxY);
        yMin = left[0];
        yMax = left[1];
        float[] right = yRange(axisRight, minY, maxY);
        rightMin = right[0];
        rightMax = right[1];
    }

    /** The axis's fixed bounds, else the data's with 10 % room above and below. */
    private static float[] yRange(YAxis axis, float min, float max) {
        if (min == max) {
            min -= 1f;
            max += 1f;
        }
        float space = (max - min) * 0.1f;
        float lo = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - space;
        float hi = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + space;
        return new float[]{lo, hi};
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(YAxis axis, float min, float max) {
        paint.setTextSize(dp(axis.getTextSize()));
        float w = 0;
        for (float v : axis.computeSteps(min, max)) w = Math.max(w, paint.measureText(labelFormat.format(v)));
        return w + dp(6);
    }

    @Override
    protected void insetContent(RectF rect) {
        computeRanges();
        if (labelsShown(xAxis)) {
            float h = dp(xAxis.getTextSize()) + dp(6);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) rect.bottom -= h;
            else rect.top += h;
        }
        if (labelsShown(axisLeft)) rect.left += widestLabel(axisLeft, yMin, yMax);
        if (labelsShown(axisRight)) rect.right -= widestLabel(axisRight, rightMin, rightMax);
        // Room for the line's width at the edges.
        rect.inset(dp(2), dp(2));
    }

    private float px(float x) {
        return xMax > xMin ? content.left + (x - xMin) / (xMax - xMin) * content.width() : content.centerX();
    }

    private float py(float y) {
        float v = yMin + (y - yMin) * phaseY;
        return content.bottom - (v - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        drawAxes(canvas);
        int save = canvas.save();
        canvas.clipRect(content.left - dp(2), content.top - dp(2), content.right + dp(2), content.bottom + dp(2));
        for (ILineDataSet set : data.getDataSets()) {
            if (set != null && set.getEntryCount() > 0) drawDataSet(canvas, set);
        }
        drawHighlightLines(canvas);
        canvas.restoreToCount(save);
        for (ILineDataSet set : data.getDataSets()) {
            if (set != null && set.isDrawValuesEnabled()) drawValues(canvas, set);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
            for (float v : xAxis.computeSteps(xMin, xMax)) canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            for (float v : axisLeft.computeSteps(yMin, yMax)) {
                float y = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        // The border is grey like the axis lines and one dp wide, where the library draws it black
        // by default.
        if (drawBorders) canvas.drawRect(content, paint);

        paint.setStyle(Paint.Style.FILL);
        if (labelsShown(xAxis)) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + dp(4) + paint.getTextSize() : content.top - dp(4);
            for (float v : xAxis.computeSteps(xMin, xMax)) canvas.drawText(labelFormat.format(v), px(v), y, paint);
        }
        drawYLabels(canvas, axisLeft, yMin, yMax, content.left - dp(3), Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, rightMin, rightMax, content.right + dp(3), Paint.Align.LEFT);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float min, float max, float x, Paint.Align align) {
        if (!labelsShown(axis)) return;
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        for (float v : axis.computeSteps(min, max)) {
            float y = content.bottom - (v - min) / (max - min) * content.height();
            canvas.drawText(labelFormat.format(v), x, y + paint.getTextSize() / 3f, paint);
        }
    }

    private List<float[]> points(ILineDataSet set) {
        List<float[]> pts = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e != null) pts.add(new float[]{px(e.getX()), py(e.getY())});
        }
        return pts;
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<float[]> pts = points(set);
        path.reset();
        path.moveTo(pts.get(0)[0], pts.get(0)[1]);
        for (int i = 1; i < pts.size(); i++) {
            float[] cur = pts.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float[] prev = pts.get(i - 1);
                float[] prevPrev = pts.get(Math.max(0, i - 2));
                float[] next = pts.get(Math.min(pts.size() - 1, i + 1));
                path.cubicTo(prev[0] + (cur[0] - prevPrev[0]) * CUBIC_INTENSITY, prev[1] + (cur[1] - prevPrev[1]) * CUBIC_INTENSITY,
                        cur[0] - (next[0] - prev[0]) * CUBIC_INTENSITY, cur[1] - (next[1] - prev[1]) * CUBIC_INTENSITY,
                        cur[0], cur[1]);
            } else {
                path.lineTo(cur[0], cur[1]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill always reaches the bottom of the content area; the library's default fill
            // stops at the zero line when the data spans zero and fills toward the top when all
            // values are negative.
            fill.lineTo(pts.get(pts.size() - 1)[0], content.bottom);
            fill.lineTo(pts.get(0)[0], content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                // The fill takes the line colour; the library uses the set's own fill colour, a
                // light blue by default.
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            float r = dp(set.getCircleRadius());
            for (float[] p : pts) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], r, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], r / 2f, paint);
                }
            }
        }
    }

    private void drawValues(Canvas canvas, ILineDataSet set) {
        ValueFormatter formatter = data.getValueFormatter();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(dp(data.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e == null) continue;
            String text = formatter != null ? formatter.getFormattedValue(e.getY()) : labelFormat.format(e.getY());
            canvas.drawText(text, px(e.getX()), py(e.getY()) - dp(5), paint);
        }
    }

    private void drawHighlightLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The highlight colour is fixed here at the library's default, where the library takes
        // each data set's own highlight colour.
        paint.setColor(Color.rgb(255, 187, 115));
        paint.setStrokeWidth(dp(0.5f));
        for (Highlight h : highlights) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = entryFor(h);
            if (set == null || e == null) continue;
            float x = px(e.getX()), y = py(e.getY());
            if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    @Override
    protected Entry entryFor(Highlight h) {
        if (data == null) return null;
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        Entry e = set.getEntryForXValue(h.getX());
        return e != null && e.getX() == h.getX() ? e : null;
    }

    @Override
    protected MPPointF markerPosition(Highlight h, Entry e) {
        return new MPPointF(px(e.getX()), py(e.getY()));
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (ILineDataSet set : data.getDataSets()) {
            if (set != null && set.getLabel() != null && !set.getLabel().isEmpty()) {
                colors.add(set.getColor());
                labels.add(set.getLabel());
            }
        }
    }

    /** Highlights the value nearest to the touched x (null: none near). */
    private Highlight highlightAt(float touchX, float touchY) {
        if (content.width() <= 0) return null;
        float x = xMax > xMin ? xMin + (touchX - content.left) / content.width() * (xMax - xMin) : xMin;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (set == null) continue;
            Entry e = set.getEntryForXValue(x);
            if (e == null) continue;
            float dx = Math.abs(px(e.getX()) - touchX), dy = Math.abs(py(e.getY()) - touchY);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), i, -1);
            }
        }
        return best;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected boolean onChartTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragEnabled) return true;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.abs(event.getX() - downX) > slop && Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) highlightValues(new Highlight[]{highlightAt(event.getX(), event.getY())});
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && isHighlightPerTapEnabled()) {
                    Highlight h = highlightAt(event.getX(), event.getY());
                    boolean same = h != null && highlights.size() == 1 && highlights.get(0).getX() == h.getX()
                            && highlights.get(0).getDataSetIndex() == h.getDataSetIndex();
                    highlightValues(same ? null : new Highlight[]{h});
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return false;
    }
}
