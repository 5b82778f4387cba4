/*
 * Wraps Android's CountDownTimer behind chained setters: duration, interval and the two delegates
 * are stored first, and start reads them to build a fresh CountDownTimer whose callbacks forward
 * to the delegates. Duration and interval must therefore be set before start; changing them later
 * only takes effect on the next start. cancel stops and drops the running timer.
 */
package com.telrelin.base.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，链式设置时长、间隔和回调后start
 */
public class FCountDownTimer {

    private long millisInFuture;
    private long countDownInterval;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    private CountDownTimer countDownTimer;

    /**
     * A new timer on every call, so several countdowns run independently.
     */
    public static FCountDownTimer getCountDownTimer() {
        return new FCountDownTimer();
    }

    public FCountDownTimer setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public FCountDownTimer setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public FCountDownTimer setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public FCountDownTimer setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    /**
     * Starts from the full duration; a countdown still running is cancelled first.
     */
    public void start() {
        // Cancelling the old timer first keeps two timers from driving the same delegates.
        cancel();
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Delegates are read at callback time, so one set or replaced after start is still
                // used, and a null one just skips the callback.
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时，不回调onFinish
     */
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes a repeated cancel, or the one inside start, a no-op.
            countDownTimer = null;
        }
    }

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }
}
