/*
 * Plain view that counts rapid clicks. Each click cancels a pending reset and, unless the count
 * has passed the threshold, schedules a reset to zero 600 ms later. The sixth click in a chain
 * calls onTriggered, which only logs, and sets the count back to zero.
 */
package com.example.chatbird.ui.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.chatbird.util.LogUtils;

public class TestArea extends View {

    public final int clickThreshold = 5;
    public final int resetDelayMs = 600;
    public int clickCount = 0;
    /**
     * Posted by every click that does not trigger, so a pause longer than resetDelayMs forgets the
     * earlier taps.
     */
    public final Runnable resetTask = () -> clickCount = 0;

    public TestArea(Context context) {
        super(context);

        setupClickListener();
    }

    public TestArea(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setupClickListener();
    }

    public TestArea(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupClickListener();
    }

    public final void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                // 重置上一次的倒计时
                removeCallbacks(resetTask);
                // With a threshold of 5, taps 1 to 5 each reschedule the reset, and a sixth tap
                // within 600 ms of the fifth triggers.
                if (clickCount > clickThreshold) {
                    onTriggered();
                    clickCount = 0;
                } else {
                    // 延迟倒计时
                    postDelayed(resetTask, resetDelayMs);
                }
            }
        });
    }

    public final void onTriggered() {
        LogUtils.d("TestArea", "trigger !!");
    }

    public void setListener(OnTestAreaListener listener) {

    }

    public interface OnTestAreaListener {

    }
}
