// Stand-in for VoiceWaveView (me.xfans.lib.voicewaveview, not served): a row of rounded bars
// (header, body, footer heights in percent of the view height). While started, the body bars
// shift by one place every `duration` ms, so the wave moves.
package me.xfans.lib.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VoiceWaveView extends View {
    private final List<Integer> headers = new ArrayList<>();
    private final List<Integer> bodies = new ArrayList<>();
    private final List<Integer> footers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WaveMode waveMode = WaveMode.UP_DOWN;
    private float lineWidth = 20f;
    private float lineSpace = 10f;
    private long duration = 200;
    private int showGravity = Gravity.LEFT | Gravity.BOTTOM;
    private int shift;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            shift++;
            invalidate();
            postDelayed(this, duration);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLUE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWaveMode(WaveMode waveMode) {
        this.waveMode = waveMode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = Math.max(16, duration);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setShowGravity(int gravity) {
        this.showGravity = gravity;
        invalidate();
    }

    public void addHeader(int percent) {
        headers.add(percent);
        invalidate();
    }

    public void addBody(int percent) {
        bodies.add(percent);
        invalidate();
    }

    public void addFooter(int percent) {
        footers.add(percent);
        invalidate();
    }

    public void start() {
        if (running) return;
        running = true;
        postDelayed(step, duration);
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Integer> bars = new ArrayList<>(headers);
        int n = bodies.size();
        for (int i = 0; i < n; i++) {
            bars.add(bodies.get((i + shift) % n));
        }
        bars.addAll(footers);
        if (bars.isEmpty()) return;

        float total = bars.size() * lineWidth + (bars.size() - 1) * lineSpace;
        float avail = getWidth() - getPaddingLeft() - getPaddingRight();
        float left;
        switch (Gravity.getAbsoluteGravity(showGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                left = getPaddingLeft() + (avail - total) / 2f;
                break;
            case Gravity.RIGHT:
                left = getPaddingLeft() + avail - total;
                break;
            default:
                left = getPaddingLeft();
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerY = getPaddingTop() + height / 2f;
        paint.setStrokeWidth(lineWidth);
        float half = lineWidth / 2f;
        for (int i = 0; i < bars.size(); i++) {
            float x = left + i * (lineWidth + lineSpace) + half;
            float h = Math.max(0, Math.min(100, bars.get(i))) / 100f * (height - lineWidth);
            if (waveMode == WaveMode.UP_DOWN) {
                canvas.drawLine(x, centerY - h / 2f, x, centerY + h / 2f, paint);
            }
        }
    }
}
