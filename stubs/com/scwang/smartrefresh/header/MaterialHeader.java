// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh.header, not
// served): a white disc with the Material progress arc, which grows with the pull and spins while
// refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {
    private final CircularProgressDrawable progress;
    private final Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        progress.setCallback(this);
        disc.setColor(Color.WHITE);
        disc.setShadowLayer(dp(2), 0, dp(1), 0x40000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        progress.setColorSchemeColors(colors);
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), dp(64));
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == progress || super.verifyDrawable(who);
    }

    @Override
    public void onPulling(float percent) {
        this.percent = Math.min(1f, percent);
        if (!progress.isRunning()) {
            progress.setArrowEnabled(true);
            progress.setArrowScale(this.percent);
            progress.setStartEndTrim(0f, 0.8f * this.percent);
            progress.setProgressRotation(0.5f * this.percent);
        }
        invalidate();
    }

    @Override
    public void onRefreshStart() {
        percent = 1f;
        progress.setArrowEnabled(false);
        progress.start();
        invalidate();
    }

    @Override
    public void onRefreshFinish() {
        progress.stop();
        percent = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        progress.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (percent <= 0f) return;
        float r = dp(20) * Math.max(0.3f, percent);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, r, disc);
        int half = Math.round(r * 0.8f);
        progress.setCenterRadius(half * 0.7f);
        progress.setStrokeWidth(Math.max(1f, half * 0.2f));
        progress.setBounds(Math.round(cx - half), Math.round(cy - half), Math.round(cx + half), Math.round(cy + half));
        progress.draw(canvas);
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
