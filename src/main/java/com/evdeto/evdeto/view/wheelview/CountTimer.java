package com.evdeto.evdeto.view.wheelview;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer that ticks on the main thread every interval until it is cancelled, and can be paused
 * and resumed. The times given to the callbacks are the running time in milliseconds (the time
 * spent paused is not counted); onStart gets the wall-clock start time.
 */
public abstract class CountTimer {

    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;

    private final long interval;
    /**
     * All callbacks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = STATE_IDLE;
    private long elapsed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_RUNNING) {
                return;
            }
            // Time counts in whole intervals, not by the clock. Three ticks at 1000 ms report 3000
            // even if they ran late.
            elapsed += interval;
            // The next tick is queued first, so a callback that pauses or cancels still wins.
            handler.postDelayed(this, interval);
            onTick(elapsed);
        }
    };

    /** @param interval milliseconds between two ticks */
    public CountTimer(long interval) {
        this.interval = interval;
    }

    /** 0 = not started or cancelled, 1 = running, 2 = paused. */
    public int getState() {
        return state;
    }

    /** Starts from zero; does nothing while running or paused. */
    public void start() {
        if (state != STATE_IDLE) {
            return;
        }
        // A start after cancel counts from zero again.
        elapsed = 0;
        state = STATE_RUNNING;
        onStart(System.currentTimeMillis());
        handler.postDelayed(tick, interval);
    }

    public void pause() {
        if (state != STATE_RUNNING) {
            return;
        }
        // Time since the last tick is dropped. Resume waits a full interval, so only whole
        // intervals are ever counted.
        handler.removeCallbacks(tick);
        state = STATE_PAUSED;
        onPause(elapsed);
    }

    public void resume() {
        if (state != STATE_PAUSED) {
            return;
        }
        // The state is running before onResume, so getState() inside the callback already reports
        // 1.
        state = STATE_RUNNING;
        onResume(elapsed);
        handler.postDelayed(tick, interval);
    }

    public void cancel() {
        if (state == STATE_IDLE) {
            return;
        }
        handler.removeCallbacks(tick);
        state = STATE_IDLE;
        // onCancel gets the time counted so far, after the state is back to idle.
        onCancel(elapsed);
    }

    public abstract void onStart(long startTime);

    public abstract void onTick(long time);

    public abstract void onPause(long time);

    public abstract void onResume(long time);

    public abstract void onCancel(long time);
}
