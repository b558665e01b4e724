// Stand-in for xesam toolbox CountTimer (dev.xesam.android.toolbox.timer, not served): a count-up
// timer driven by a main-thread Handler. Every callback gets the elapsed time (millisFly) in ms,
// pauses excluded.
package dev.xesam.android.toolbox.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class CountTimer {
    private static final int IDLE = 0, RUNNING = 1, PAUSED = 2;

    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    /** Elapsed time banked before the current running stretch. */
    private long banked;
    /** Uptime when the current running stretch began. */
    private long runStart;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != RUNNING) return;
            onTick(elapsed());
            if (state == RUNNING) handler.postDelayed(this, interval);
        }
    };

    public CountTimer(long interval) {
        this.interval = interval;
    }

    private long elapsed() {
        return state == RUNNING ? banked + SystemClock.uptimeMillis() - runStart : banked;
    }

    /** Starts from zero (a running or paused count is dropped). */
    public synchronized void start() {
        handler.removeCallbacks(tick);
        banked = 0;
        runStart = SystemClock.uptimeMillis();
        state = RUNNING;
        onStart(0);
        handler.postDelayed(tick, interval);
    }

    public synchronized void pause() {
        if (state != RUNNING) return;
        banked = elapsed();
        state = PAUSED;
        handler.removeCallbacks(tick);
        onPause(banked);
    }

    public synchronized void resume() {
        if (state != PAUSED) return;
        runStart = SystemClock.uptimeMillis();
        state = RUNNING;
        onResume(banked);
        handler.postDelayed(tick, interval);
    }

    public synchronized void cancel() {
        if (state == IDLE) return;
        long fly = elapsed();
        state = IDLE;
        handler.removeCallbacks(tick);
        banked = 0;
        onCancel(fly);
    }


    public void onStart(long millisFly) {
    }

    public abstract void onTick(long millisFly);

    public void onPause(long millisFly) {
    }

    public void onResume(long millisFly) {
    }

    public void onCancel(long millisFly) {
    }
}
