/*
 * A RelativeLayout that takes over the touch stream once the Unity side reports that a scroll has
 * started. On each MOVE seen in onInterceptTouchEvent it reads the shared scroll event from
 * UnityPlayerHolder. If that event's state is START, it records the raw Y, sets dragging and
 * intercepts. Later events then reach onTouchEvent, which consumes MOVE and, on UP or CANCEL,
 * clears dragging and stores a STOP event with value 0. The drag distance it computes is only
 * logged.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.example.chatbird.util.LogUtils;
import com.unity3d.player.ScrollState;
import com.unity3d.player.UnityPlayerHolder;
import com.unity3d.player.UnityScrollEvent;

public class BounceFrameView extends RelativeLayout {
    public float touchStartY;
    public boolean dragging = false; // 是否正在拖动

    public BounceFrameView(Context context) {
        super(context);
        init(context);
    }

    public BounceFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BounceFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Logs every event passing through, including those that are not intercepted.
        LogUtils.d("BounceFrameView", "onInterceptTouchEvent", "event:"+event);
        // Unity 侧开始滚动时，拦截事件并开始处理拖动逻辑
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            UnityScrollEvent event1 = UnityPlayerHolder.getUnityScrollEvent();
            if(event1 != null){
                // Only a non-null event in the START state causes interception. Any other state
                // lets the event go to the children.
                if(event1.getState() == ScrollState.START){
                    touchStartY = event.getRawY();
                    dragging = true;
                    LogUtils.d("BounceFrameView", "initialTouchY:"+touchStartY);
                    // Returning true makes the framework send CANCEL to the child that had the
                    // gesture and deliver later events to this view's onTouchEvent.
                    return true; // 拦截事件，开始处理拖动
                }
            }
        }
        return super.onInterceptTouchEvent(event); // 否则，继续传递事件
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.d("BounceFrameView", "onTouchEvent", "event:"+event);
        if (dragging) {

            // 计算手指的移动距离
            float currentTouchY = event.getRawY();
            // Distance from the point where interception started. It is used only in the log line
            // below.
            float touchY = currentTouchY - touchStartY;

            LogUtils.d("BounceFrameView", "onTouchEvent", "distance:"+(int)touchY);


            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // 处理拖动过程
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;

                    // Publishes a STOP event with value 0 through UnityPlayerHolder when the
                    // finger lifts or the gesture is cancelled.
                    UnityPlayerHolder.setUnityScrollEvent(new UnityScrollEvent(0f,ScrollState.STOP));

                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setViewEventListener(ViewEventListener viewEventListener) {
    }

    public interface ViewEventListener {

    }
}
