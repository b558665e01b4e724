// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview, not served): a
// vertical wheel of text items. It is dragged and flung, settles on the nearest item and then
// reports it through OnWheelChangedListener.onWheelSelected. setDefaultPosition only moves it.
package com.github.gzuliyujiang.wheelview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = 0xFF888888;
    private int selectedTextColor = Color.BLACK;
    private float textSize;
    private float itemSpaceMultiplier = 2.2f;
    /**
     * Fixed at five here; the library's setVisibleItemCount has no counterpart in this stub.
     */
    private int visibleItemCount = 5;
    private int currentPosition;
    /** Scroll distance from item 0's centre to the wheel centre, in px. */
    private float scrollY;
    private int scrollState = SCROLL_STATE_IDLE;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private final int minFling, maxFling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(0xFFE0E0E0);
        indicatorPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        scroller.forceFinished(true);
        setScrollState(SCROLL_STATE_IDLE);
        moveTo(0);
        requestLayout();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        scroller.forceFinished(true);
        moveTo(position);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    public OnWheelChangedListener getOnWheelChangedListener() {
        return onWheelChangedListener;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** px */
    public void setTextSize(float px) {
        this.textSize = px;
        requestLayout();
    }

    /** Row height as a multiple of the text size. */
    public void setItemSpaceMultiplier(float multiplier) {
        this.itemSpaceMultiplier = multiplier;
        requestLayout();
    }

    public String formatItem(int position) {
        Object item = data.get(position);
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    private void moveTo(int position) {
        currentPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(data.size() - 1, position));
        scrollY = currentPosition * itemHeight();
        invalidate();
    }

    protected float itemHeight() {
        return textSize * itemSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < data.size(); i++) {
            widest = Math.max(widest, paint.measureText(formatItem(i)));
        }
        int w = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + (int) textSize;
        int h = (int) Math.ceil(itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ih = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The two indicator lines are always drawn, with no switch to turn them off as the library
        // offers.
        canvas.drawLine(0, centerY - ih / 2f, getWidth(), centerY - ih / 2f, indicatorPaint);
        canvas.drawLine(0, centerY + ih / 2f, getWidth(), centerY + ih / 2f, indicatorPaint);
        if (data.isEmpty() || ih <= 0) return;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, (int) Math.floor((scrollY - centerY) / ih) - 1);
        int last = Math.min(data.size() - 1, (int) Math.ceil((scrollY + centerY) / ih) + 1);
        // Items are drawn flat and fade with distance; the library's curved and cyclic modes are
        // absent here.
        for (int i = first; i <= last; i++) {
            float y = centerY + i * ih - scrollY;
            float distance = Math.abs(y - centerY);
            boolean selected = distance < ih / 2f;
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setAlpha(Math.max(40, (int) (255 * (1f - Math.min(1f, distance / (centerY + ih))))));
            canvas.drawText(formatItem(i), centerX, y + baselineShift, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float max = (data.size() - 1) * itemHeight();
                if (Math.abs(vy) > minFling) {
                    scroller.fling(0, Math.round(scrollY), 0, Math.round(-vy), 0, 0, 0, Math.round(max));
                    // End exactly on an item.
                    int end = Math.round(Math.round(scroller.getFinalY() / itemHeight()) * itemHeight());
                    scroller.setFinalY(Math.max(0, Math.min(Math.round(max), end)));
                } else {
                    int target = Math.round(Math.round(scrollY / itemHeight()) * itemHeight());
                    scroller.startScroll(0, Math.round(scrollY), 0, target - Math.round(scrollY), 200);
                }
                setScrollState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
                return true;
        }
        return false;
    }

    private void scrollBy(float dy) {
        float max = (data.size() - 1) * itemHeight();
        scrollY = Math.max(-itemHeight(), Math.min(max + itemHeight(), scrollY + dy));
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrolled(this, Math.round(scrollY - currentPosition * itemHeight()));
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SCROLLING) return;
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.getCurrY() - scrollY);
            postInvalidateOnAnimation();
        } else {
            settle();
        }
    }

    private void settle() {
        int position = Math.max(0, Math.min(data.size() - 1, Math.round(scrollY / itemHeight())));
        boolean changed = position != currentPosition;
        moveTo(position);
        setScrollState(SCROLL_STATE_IDLE);
        if (changed && onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(this, position);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (onWheelChangedListener != null) onWheelChangedListener.onWheelScrollStateChanged(this, state);
    }
}
