/*
 * Recycler view that gates its fading edges with flags and uses touch events to close popups. On a
 * finger lift, dispatchTouchEvent clears a long-press flag, dismisses the shared
 * ChatSmallPopuWindow, or posts PUSH_BOTTOM_CLOSE. Any move that reaches onTouchEvent also posts
 * PUSH_BOTTOM_CLOSE. A post happens only when the bus's current type differs, so a stream of moves
 * does not post again and again.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.example.chatbird.util.ChatSmallPopuWindow;

import event.EventBus;
import event.EventType;

public class ChatRecyclerView extends WrapRecyclerView {
    public boolean topEdgeEffectEnabled = false;
    public boolean bottomEdgeEffectEnabled = false;

    public ChatRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context c) {

    }

    //控制顶部边缘渐隐效果
    public void setTopEdgeEffectEnabled(boolean enable) {
        topEdgeEffectEnabled = enable;
    }

    public void setBottomEdgeEffectEnabled(boolean enable) {
        bottomEdgeEffectEnabled = enable;
    }

    /**
     * Enables vertical fading edges but sets only the top flag, so the bottom stays unfaded unless
     * setBottomEdgeEffectEnabled(true) is also called.
     */
    public void setMessageEdgeEffectEnabled(boolean enable) {
        setTopEdgeEffectEnabled(enable);
       setVerticalFadingEdgeEnabled(enable);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Returning 0 removes this edge's fade even while vertical fading edges are on.
        if (bottomEdgeEffectEnabled) {
            return super.getBottomFadingEdgeStrength();
        }
        return 0;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        if (topEdgeEffectEnabled) {
            return super.getTopFadingEdgeStrength();
        }
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The lift that ends a long press clears the flag and passes through, leaving any
            // popup it opened on screen.
            if (ChatSmallPopuWindow.getInstance().isLongCLick()) {
                ChatSmallPopuWindow.getInstance().setLongCLick(false);
                return super.dispatchTouchEvent(event);
            }
            if (ChatSmallPopuWindow.getInstance() != null) {
                // A lift with a popup open dismisses it and posts nothing; only a lift with no
                // popup open posts the close event.
                if (ChatSmallPopuWindow.getInstance().isShowPopuWindow()) {
                    ChatSmallPopuWindow.getInstance().getPvHelper().getPopupWindow().dismiss();
                } else {
                    if (EventBus.getInstance().getCurrentType() != EventType.PUSH_BOTTOM_CLOSE) {
                        EventBus.getInstance().post(EventType.PUSH_BOTTOM_CLOSE);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (EventBus.getInstance().getCurrentType() != EventType.PUSH_BOTTOM_CLOSE) {
                EventBus.getInstance().post(EventType.PUSH_BOTTOM_CLOSE);
            }
        }
        return super.onTouchEvent(e);
    }
}
