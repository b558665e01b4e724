/*
 * A HorizontalScrollView that also watches its touch stream with a GestureDetector.
 * dispatchTouchEvent feeds each event to the detector before normal dispatch, and the detector's
 * listener hands single taps to onSingleTapUp, which returns false unless overridden.
 */
package com.example.table_group_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll container of a table; single taps reach onSingleTapUp, which subclasses
 * override.
 */
public class TableScrollView extends HorizontalScrollView {

    private final GestureDetector gestureDetector;

    public TableScrollView(Context context) {
        this(context, null);
    }

    public TableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return TableScrollView.this.onSingleTapUp(e);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before children or scrolling handle it, and its result is
        // ignored, so tap detection never changes what dispatch returns.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The return value goes back only to the GestureDetector, whose result is discarded in
     * dispatchTouchEvent.
     */
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
