/*
 * Countdown driven by one Runnable that re-posts itself on a main-looper Handler. start fixes the
 * stop time on the elapsedRealtime clock, and each run reports the time left and schedules the
 * next.
 */
package com.galraro.comm;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main looper: onTick every interval, then onFinish.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // If cancel is called from inside onTick, there is nothing to remove yet, because the
            // re-post happens after onTick returns. This flag stops that re-posted run.
            if (cancelled) {
                return;
            }
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                // The wait is never longer than the time left, so the last wait ends at the stop
                // time. With 200 left and an interval of 300, it waits 200, and the next run calls
                // onFinish.
                handler.postDelayed(this, Math.min(left, countDownInterval));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final CountDownTimer start() {
        cancelled = false;
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        // Removing first keeps a restart from running two tick chains at once.
        handler.removeCallbacks(tick);
        handler.post(tick);
        return this;
    }

    public final void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
