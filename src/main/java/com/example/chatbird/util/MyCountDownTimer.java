/*
 * Wraps Android's CountDownTimer with start, pause, resume and cancel, and adds a looping mode.
 * With totalTime it counts down once, ticking every interval. Without totalTime each round lasts
 * interval, ticks every 1000 ms and restarts itself from onFinish. pause cancels and drops the
 * inner timer and resume builds a new one, so a resumed countdown runs the full totalTime again
 * rather than the time that was left.
 */
package com.example.chatbird.util;

import android.os.CountDownTimer;

public class MyCountDownTimer {
    private CountDownTimer countDownTimer;
    private TimerListener timerListener;
    private long interval;
    private long totalTime;

    private boolean isPaused, isStarted;
    /**
     * Chooses one-shot or looping mode; only the constructors set it.
     */
    private boolean hasTotalTime;

    public MyCountDownTimer(long totalTime,long interval, TimerListener timerListener) {
        this.totalTime = totalTime;
        this.interval = interval;
        this.timerListener = timerListener;
        this.hasTotalTime = true;
        this.isPaused = false;
        this.isStarted = false;
        initCountDownTimer();
    }

    public MyCountDownTimer(long interval, TimerListener timerListener) {
        this.interval = interval;
        this.timerListener = timerListener;
        this.hasTotalTime = false;
        this.isPaused = false;
        this.isStarted = false;
        initCountDownTimer();
    }

    private void initCountDownTimer() {
        // In looping mode interval is the round length: interval 5000 gives ticks about every
        // second and onFinish every 5 s.
        countDownTimer = hasTotalTime ? createCountDownTimer(totalTime, interval) : createCountDownTimer(interval, 1000);
    }

    private CountDownTimer createCountDownTimer(long millisInFuture, long countDownInterval) {
        return new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timerListener != null) {
                    timerListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (timerListener != null) {
                    timerListener.onFinish();
                }
                // 无总时长时循环计时
                if (!hasTotalTime) {
                    // This start() is the inner CountDownTimer's own method, not this class's, so
                    // it skips the isStarted guard and leaves the flags as they are while looping.
                    start();
                }
            }
        };
    }

    public interface TimerListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

    public void start() {
        // Stops a second start from restarting a running timer. After cancel the inner timer is
        // null, so start does nothing until resume rebuilds it.
        if (isStarted) {
            return;
        }
        if (countDownTimer!=null){
            countDownTimer.start();
            isPaused = false;
            isStarted = true;
        }
    }

    public void pause() {
        // 倒计时正在运行的时候才能暂停
        if (isStarted && !isPaused) {
            // cancel() drops the inner timer and clears isStarted; setting isPaused afterwards is
            // what lets resume rebuild it.
            cancel();
            isPaused = true;
        }
    }

    public void resume() {
        if (isPaused) {
            initCountDownTimer();
            start();
        }
    }

    /**
     * A cancel from the running state leaves isPaused false, so afterwards neither resume nor
     * start runs this instance again.
     */
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isStarted = false;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isStarted() {
        return isStarted;
    }
}
