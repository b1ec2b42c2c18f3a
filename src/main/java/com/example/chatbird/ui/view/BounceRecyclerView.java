/*
 * A WrapRecyclerView that turns a downward pull at the top of the list into DragListener
 * callbacks. At DOWN, if the list cannot scroll in either direction, dragging is set at once.
 * Otherwise a MOVE at the top that goes more than the touch slop downward sets dragging, is
 * intercepted and resets the reference. While dragging, onTouchEvent consumes MOVE, reports
 * positive distances and reports the release on UP or CANCEL. Other events go to the normal list
 * handling. The DragListener interface declared here is also used by the other bounce views.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.example.chatbird.util.LogUtils;

public class BounceRecyclerView extends WrapRecyclerView {

    public float touchStartY;
    public boolean dragging = false; // 是否正在拖动

    /**
     * Starts at 300 and is replaced by getHeight() in the task posted from init.
     */
    public int maxDragDistance = 300; // 最大拖动距离

    public DragListener dragListener;

    public BounceRecyclerView(Context context) {
        super(context);
        init(context);
    }


    public BounceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BounceRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        post(new Runnable() {
            @Override
            public void run() {
                maxDragDistance = getHeight();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        LogUtils.d("BounceRecyclerView", "onInterceptTouchEvent", "event:" + event, "isDragging:" + dragging);

        // canScrollVertically(-1) is false when the list cannot scroll further up, meaning it is
        // at the top.
        boolean isAtTop = !canScrollVertically(-1); // 检查是否滚动到顶部

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                dragging = false; // 初始化拖动状态

                LogUtils.d("BounceRecyclerView", isAtTop + "----->" + (!canScrollVertically(1)));

                // When the content fits and neither direction scrolls, dragging starts at DOWN.
                // MOVE events reaching onTouchEvent are then treated as a drag with no slop check.
                if ((isAtTop && !canScrollVertically(1))) {
                    dragging = true;
                }
                // 默认不拦截事件
                break;

            case MotionEvent.ACTION_MOVE:
                float currentTouchY = event.getRawY();
                float touchY = currentTouchY - touchStartY;

                LogUtils.d("BounceRecyclerView", touchY + "----->" + isAtTop);

                // At the top, a downward move beyond the touch slop intercepts. The reference
                // resets so the reported distance starts at 0.
                if (isAtTop && touchY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // For example, with touchStartY 100, a move to 130 and a slop of 24, the move
                    // is intercepted and the reference becomes 130.
                    dragging = true;
                    touchStartY = event.getRawY();
                    return true; // 如果在下拉，则拦截事件
                }
                break;
        }

        return super.onInterceptTouchEvent(event); // 否则，继续传递事件
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        LogUtils.d("BounceRecyclerView", "onTouchEvent", "event:" + event, "isDragging:" + dragging);

        if (dragging) {

            // 计算手指的移动距离
            float currentTouchY = event.getRawY();
            // The cast truncates toward zero, so a 0.8 px move counts as 0.
            int touchY = (int) (currentTouchY - touchStartY);

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // 处理拖动过程
                    if (touchY > 0) {
                        if(dragListener != null){
                            dragListener.onDrag(touchY);
                        }
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;

                    if(dragListener != null){
                        // Reports the final distance, which may be 0 or negative if the finger
                        // returned above the reference.
                        dragListener.onRelease(touchY);
                    }

                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setRecyclerViewEventListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * onDrag receives positive pixel distances from the reference point. onRelease receives the
     * last distance at UP or CANCEL, which may be 0 or negative.
     */
    public interface DragListener{
        void onDrag(float distance);

        void onRelease(float distance);
    }
}
