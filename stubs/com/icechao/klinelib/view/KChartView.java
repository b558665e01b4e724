// Stand-in for KlineLib (com.icechao.klinelib, not served): a candle chart (or close-price line)
// with a volume panel, price and time labels and the last-price line. It is dragged and pinched
// along the time axis, a long press selects a candle (crosshair, values box, listener), and a
// drag past either end reports the slide once released. Technical indicators (MACD and others)
// are not drawn.
package com.icechao.klinelib.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import com.icechao.klinelib.adapter.KLineChartAdapter;
import com.icechao.klinelib.callback.OnSelectedChangedListener;
import com.icechao.klinelib.callback.SlidListener;
import com.icechao.klinelib.formatter.IDateTimeFormatter;
import com.icechao.klinelib.formatter.ValueFormatter;
import com.icechao.klinelib.model.KLineEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KChartView extends FrameLayout implements KLineChartAdapter.DataListener {
    /** klineState: a close-price line. */
    public static final int STATE_TIME_LINE = 4102;
    /** klineState: candles. */
    public static final int STATE_CANDLE = 4103;

    private static final int UP_COLOR = 0xFF2CC597;
    private static final int DOWN_COLOR = 0xFFFF4700;

    private KLineChartAdapter<?> adapter;
    private IDateTimeFormatter dateTimeFormatter;
    private ValueFormatter mainValueFormatter = v -> String.format(Locale.getDefault(), "%.2f", v);
    private ValueFormatter volFormatter = v -> String.format(Locale.getDefault(), "%.2f", v);
    private OnSelectedChangedListener selectedListener;
    private SlidListener slidListener;
    private View loadingView;
    private int klineState = STATE_CANDLE;
    private int selectedPointColor = Color.GRAY;
    private int yLabelBackgroundColor = Color.TRANSPARENT;
    private boolean yLabelBackground;
    private int priceBoxColor = Color.DKGRAY;
    private float priceLabelMarginRight;
    private boolean priceLabelClickable;
    private String unit = "";
    private float scaleXMax = 2f, scaleXMin = 0.5f, scale = 1f;
    private int overScrollRange;
    /** Scroll from the newest candle, px (positive: older candles come into view). */
    private float offset;
    private int selectedIndex = -1;
    private boolean longPressing;
    private ValueAnimator springBack;
    // Settings kept for the callers; this chart draws filled candles, no MACD, and computes the
    // price range from the visible candles.
    private int candleHollow, macdHollow, maxMinCalcModel;
    private boolean animLoadData, betterX;

    /** The price at the top of the main panel and the price range it shows (set while drawing). */
    private float drawTop, drawRange = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF mainRect = new RectF(), volRect = new RectF(), priceBox = new RectF();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (longPressing) {
                    select(indexAt(e2.getX()));
                } else if (!scaleGestures.isInProgress()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    scrollOffset(offset - dx);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressing = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                select(indexAt(e.getX()));
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (priceLabelClickable && priceBox.contains(e.getX(), e.getY())) {
                    offset = 0;
                }
                hideSelectData();
                invalidate();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(scaleXMin, Math.min(scaleXMax, scale * detector.getScaleFactor()));
                scrollOffset(offset);
                return true;
            }
        });
    }

    public KChartView setAdapter(KLineChartAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterDataListener(this);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataListener(this);
        offset = 0;
        selectedIndex = -1;
        invalidate();
        return this;
    }

    @Override
    public void onDataChanged(boolean scrollToNewest) {
        if (scrollToNewest) offset = 0;
        if (selectedIndex >= count()) selectedIndex = -1;
        scrollOffset(offset);
    }

    public KChartView setDateTimeFormatter(IDateTimeFormatter formatter) {
        this.dateTimeFormatter = formatter;
        invalidate();
        return this;
    }

    public KChartView setMainValueFormatter(ValueFormatter formatter) {
        this.mainValueFormatter = formatter;
        invalidate();
        return this;
    }

    public KChartView setVolFormatter(ValueFormatter formatter) {
        this.volFormatter = formatter;
        invalidate();
        return this;
    }

    public KChartView setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.selectedListener = listener;
        return this;
    }

    public KChartView setSlidListener(SlidListener listener) {
        this.slidListener = listener;
        return this;
    }

    /** STATE_TIME_LINE or STATE_CANDLE. */
    public KChartView setKlineState(int state) {
        this.klineState = state;
        invalidate();
        return this;
    }

    public KChartView setSelectedPointColor(int color) {
        this.selectedPointColor = color;
        return this;
    }

    public KChartView setYLabelBackgroundColor(int color, boolean enabled) {
        this.yLabelBackgroundColor = color;
        this.yLabelBackground = enabled;
        invalidate();
        return this;
    }

    public KChartView setPriceLabelInLineBoxBackgroundColor(int color) {
        this.priceBoxColor = color;
        invalidate();
        return this;
    }

    /** px between the last-price label and the right edge. */
    public KChartView setPriceLabelInLineMarginRight(float margin) {
        this.priceLabelMarginRight = margin;
        invalidate();
        return this;
    }

    /** A tap on the last-price label scrolls to the newest candle. */
    public KChartView setPriceLabelInLineClickable(boolean clickable) {
        this.priceLabelClickable = clickable;
        return this;
    }

    /** Shown after the volume. */
    public KChartView setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
        return this;
    }

    public KChartView setScaleXMax(float max) {
        this.scaleXMax = max;
        return this;
    }

    public KChartView setScaleXMin(float min) {
        this.scaleXMin = min;
        return this;
    }

    /** How far (px) the chart may be dragged past either end. */
    public KChartView setOverScrollRange(int range) {
        this.overScrollRange = Math.max(0, range);
        return this;
    }

    public KChartView setMaxMinCalcModel(int model) {
        this.maxMinCalcModel = model;
        return this;
    }

    public KChartView setCandleHollow(int hollow) {
        this.candleHollow = hollow;
        return this;
    }

    public KChartView setMacdHollow(int hollow) {
        this.macdHollow = hollow;
        return this;
    }

    public KChartView setAnimLoadData(boolean anim) {
        this.animLoadData = anim;
        return this;
    }

    public KChartView setBetterX(boolean betterX) {
        this.betterX = betterX;
        return this;
    }

    /** The view shown over the chart by showLoading (centred). */
    public KChartView setLoadingView(View view) {
        if (loadingView != null) removeView(loadingView);
        loadingView = view;
        if (view != null) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return this;
    }

    public KChartView showLoading() {
        if (loadingView != null) loadingView.setVisibility(VISIBLE);
        return this;
    }

    public KChartView hideLoading() {
        if (loadingView != null) loadingView.setVisibility(GONE);
        return this;
    }

    public KChartView hideSelectData() {
        longPressing = false;
        if (selectedIndex != -1) {
            selectedIndex = -1;
            invalidate();
        }
        return this;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private KLineEntity item(int i) {
        return (KLineEntity) adapter.getDataSource().get(i);
    }

    private float itemWidth() {
        return dp(8) * scale;
    }

    private float maxOffset() {
        return Math.max(0f, count() * itemWidth() - getWidth());
    }

    private void scrollOffset(float value) {
        offset = Math.max(-overScrollRange, Math.min(maxOffset() + overScrollRange, value));
        invalidate();
    }

    /** Centre x of candle i. */
    private float xOf(int i) {
        return getWidth() - (count() - 1 - i + 0.5f) * itemWidth() + offset;
    }

    private int indexAt(float x) {
        int i = Math.round(count() - 1 - (getWidth() + offset - x) / itemWidth() + 0.5f);
        return Math.max(0, Math.min(count() - 1, i));
    }

    private void select(int index) {
        if (count() == 0 || index == selectedIndex) return;
        selectedIndex = index;
        invalidate();
        if (selectedListener != null) {
            KLineEntity e = item(index);
            selectedListener.onSelectedChanged(this, index, new float[]{e.getOpenPrice(), e.getHighPrice(),
                    e.getLowPrice(), e.getClosePrice(), e.getVolume()});
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            longPressing = false;
            releaseOverScroll();
        }
        return true;
    }

    /** After a drag past either end: tells the slide listener and springs back. */
    private void releaseOverScroll() {
        float target = Math.max(0f, Math.min(maxOffset(), offset));
        if (target == offset) return;
        if (slidListener != null) {
            if (offset < target) slidListener.onSlidLeft();
            else slidListener.onSlidRight();
        }
        if (springBack != null) springBack.cancel();
        springBack = ValueAnimator.ofFloat(offset, target);
        springBack.setDuration(200);
        springBack.addUpdateListener(a -> {
            offset = (Float) a.getAnimatedValue();
            invalidate();
        });
        springBack.start();
    }

    private String formatDate(long date) {
        if (dateTimeFormatter != null) return dateTimeFormatter.format(date);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(date));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = dp(10);
        paint.setTextSize(textSize);
        float dateHeight = textSize + dp(8);
        mainRect.set(0, dp(16), getWidth(), getHeight() * 0.72f);
        volRect.set(0, mainRect.bottom + dateHeight + textSize, getWidth(), getHeight() - dp(2));

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0x22888888);
        for (int i = 0; i <= 4; i++) {
            float y = mainRect.top + mainRect.height() * i / 4f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        canvas.drawLine(0, volRect.top, getWidth(), volRect.top, paint);
        int n = count();
        if (n == 0) return;

        int first = Math.max(0, indexAt(0) - 1), last = Math.min(n - 1, indexAt(getWidth()) + 1);
        boolean line = klineState == STATE_TIME_LINE;
        float max = -Float.MAX_VALUE, min = Float.MAX_VALUE, volMax = 0;
        for (int i = first; i <= last; i++) {
            KLineEntity e = item(i);
            max = Math.max(max, line ? e.getClosePrice() : e.getHighPrice());
            min = Math.min(min, line ? e.getClosePrice() : e.getLowPrice());
            volMax = Math.max(volMax, e.getVolume());
        }
        if (max == min) {
            max += 1;
            min -= 1;
        }
        drawTop = max;
        float range = max - min;
        drawRange = range;

        paint.setStrokeWidth(Math.max(1f, dp(1)));
        float candle = itemWidth() * 0.75f;
        path.reset();
        for (int i = first; i <= last; i++) {
            KLineEntity e = item(i);
            float x = xOf(i);
            boolean up = e.getClosePrice() >= e.getOpenPrice();
            paint.setColor(up ? UP_COLOR : DOWN_COLOR);
            if (line) {
                if (i == first) path.moveTo(x, yOf(e.getClosePrice()));
                else path.lineTo(x, yOf(e.getClosePrice()));
            } else {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(x, yOf(e.getHighPrice()), x, yOf(e.getLowPrice()), paint);
                paint.setStyle(Paint.Style.FILL);
                float y1 = yOf(Math.max(e.getOpenPrice(), e.getClosePrice()));
                float y2 = Math.max(y1 + 1, yOf(Math.min(e.getOpenPrice(), e.getClosePrice())));
                canvas.drawRect(x - candle / 2, y1, x + candle / 2, y2, paint);
            }
            if (volMax > 0) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x - candle / 2, volRect.bottom - e.getVolume() / volMax * volRect.height(), x + candle / 2, volRect.bottom, paint);
            }
        }
        if (line) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF3E9CF5);
            canvas.drawPath(path, paint);
        }

        // Price labels on the right.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            float y = mainRect.top + mainRect.height() * i / 4f;
            String text = mainValueFormatter.format(max - range * i / 4f);
            if (yLabelBackground) {
                paint.setColor(yLabelBackgroundColor);
                canvas.drawRect(getWidth() - paint.measureText(text) - dp(4), y - textSize, getWidth(), y + dp(2), paint);
            }
            paint.setColor(Color.GRAY);
            canvas.drawText(text, getWidth() - dp(2), y - dp(1), paint);
        }
        // Times under the candles.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        int step = Math.max(1, (last - first) / 4);
        for (int i = first; i <= last; i += step) {
            float x = xOf(i);
            if (x < dp(30) || x > getWidth() - dp(30)) continue;
            canvas.drawText(formatDate(item(i).getDate()), x, mainRect.bottom + dateHeight - dp(3), paint);
        }
        // Volume of the selected (else the newest) candle.
        KLineEntity shown = item(selectedIndex >= 0 ? selectedIndex : n - 1);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("VOL:" + volFormatter.format(shown.getVolume()) + (unit.isEmpty() ? "" : " " + unit),
                dp(2), volRect.top - dp(3), paint);

        drawLastPrice(canvas, item(n - 1).getClosePrice(), yOf(item(n - 1).getClosePrice()), textSize);
        if (selectedIndex >= 0) drawSelection(canvas, item(selectedIndex), xOf(selectedIndex), yOf(item(selectedIndex).getClosePrice()), textSize);
    }

    private float yOf(float value) {
        return mainRect.top + (drawTop - value) / drawRange * mainRect.height();
    }

    private void drawLastPrice(Canvas canvas, float price, float y, float textSize) {
        priceBox.setEmpty();
        if (y < mainRect.top || y > mainRect.bottom) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setPathEffect(new DashPathEffect(new float[]{dp(4), dp(3)}, 0));
        canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setPathEffect(null);
        String text = mainValueFormatter.format(price);
        float w = paint.measureText(text) + dp(8);
        float right = getWidth() - priceLabelMarginRight;
        priceBox.set(right - w, y - textSize / 2 - dp(4), right, y + textSize / 2 + dp(4));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(priceBoxColor);
        canvas.drawRoundRect(priceBox, dp(2), dp(2), paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, priceBox.centerX(), y + textSize / 3, paint);
    }

    private void drawSelection(Canvas canvas, KLineEntity e, float x, float y, float textSize) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(selectedPointColor);
        canvas.drawLine(x, mainRect.top, x, volRect.bottom, paint);
        canvas.drawLine(0, y, getWidth(), y, paint);
        String[] rows = {formatDate(e.getDate()),
                "O " + mainValueFormatter.format(e.getOpenPrice()),
                "H " + mainValueFormatter.format(e.getHighPrice()),
                "L " + mainValueFormatter.format(e.getLowPrice()),
                "C " + mainValueFormatter.format(e.getClosePrice()),
                "V " + volFormatter.format(e.getVolume())};
        float w = 0;
        for (String r : rows) w = Math.max(w, paint.measureText(r));
        float left = x > getWidth() / 2f ? dp(4) : getWidth() - w - dp(12);
        RectF box = new RectF(left, mainRect.top, left + w + dp(8), mainRect.top + rows.length * (textSize + dp(3)) + dp(6));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xCC222222);
        canvas.drawRect(box, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < rows.length; i++) {
            canvas.drawText(rows[i], box.left + dp(4), box.top + dp(3) + (i + 1) * (textSize + dp(3)) - dp(3), paint);
        }
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }
}
