// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): hosts one
// content view with a header above it (a RefreshHeader child, else a MaterialHeader) and a small
// load-more footer below. Pulling down past the header height refreshes, pulling up at the end
// loads more (once a load-more listener is set and until setNoMoreData(true)).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private View header;
    private View content;
    private final FrameLayout footer;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMoreData;
    private int state = IDLE;
    private float offset;
    private float downY, lastY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new FrameLayout(context);
        footerProgress = new ProgressBar(context);
        footer.addView(footerProgress, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        footerText = new TextView(context);
        footerText.setText("No more data");
        footerText.setVisibility(GONE);
        footer.addView(footerText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureHeader();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == footer) return;
        if (header == null && child instanceof RefreshHeader) {
            header = child;
        } else if (content == null && child != header) {
            content = child;
        }
    }

    private void ensureHeader() {
        if (header == null) {
            addView(new MaterialHeader(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public RefreshHeader getRefreshHeader() {
        ensureHeader();
        return (RefreshHeader) header;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            getRefreshHeader().onRefreshFinish();
            animateTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        footerProgress.setVisibility(noMoreData ? GONE : VISIBLE);
        footerText.setVisibility(noMoreData ? VISIBLE : GONE);
        return this;
    }

    /** Shows the header and runs the refresh listener, as a pull would. */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE) return false;
        startRefresh();
        return true;
    }

    private void startRefresh() {
        state = REFRESHING;
        setNoMoreData(false);
        getRefreshHeader().onRefreshStart();
        animateTo(header.getMeasuredHeight());
        // With no refresh listener set, the layout stays in REFRESHING until finishRefresh is
        // called, while the library finishes such a refresh by itself after a short delay.
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        animateTo(-footer.getMeasuredHeight());
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentH = 0, contentW = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentW = child.getMeasuredWidth();
                contentH = child.getMeasuredHeight();
            } else {
                LayoutParams lp = child.getLayoutParams();
                int hSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(MeasureSpec.makeMeasureSpec(width > 0 ? width : contentW, MeasureSpec.EXACTLY), hSpec);
            }
        }
        setMeasuredDimension(resolveSize(contentW, widthMeasureSpec), resolveSize(contentH, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        if (content != null) content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (header != null) header.layout(0, -header.getMeasuredHeight(), w, 0);
        footer.layout(0, h, w, h + footer.getMeasuredHeight());
        applyOffset(offset);
    }

    private void applyOffset(float value) {
        offset = value;
        if (content != null) content.setTranslationY(value);
        if (header != null) {
            header.setTranslationY(Math.max(0, value));
            if (state == IDLE && value > 0 && header.getMeasuredHeight() > 0) {
                getRefreshHeader().onPulling(value / header.getMeasuredHeight());
            }
        }
        footer.setTranslationY(Math.min(0, value));
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private static boolean canScroll(View v, int direction) {
        if (v == null || v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScroll(g.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A downward drag is taken over only when a refresh listener is set, while the
                // library enables pull-to-refresh by default, with or without a listener.
                if (dy > touchSlop && refreshListener != null && !canScroll(content, -1)) {
                    dragging = true;
                } else if (dy < -touchSlop && loadMoreListener != null && !noMoreData && !canScroll(content, 1)) {
                    dragging = true;
                }
                lastY = ev.getY();
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float next = offset + (ev.getY() - lastY) * 0.5f;
                if (refreshListener == null) next = Math.min(0, next);
                if (loadMoreListener == null || noMoreData) next = Math.max(0, next);
                applyOffset(next);
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (header != null && offset >= header.getMeasuredHeight() && refreshListener != null) {
                    startRefresh();
                } else if (-offset >= footer.getMeasuredHeight() && loadMoreListener != null && !noMoreData) {
                    startLoadMore();
                } else {
                    animateTo(0);
                }
                return true;
        }
        return false;
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
