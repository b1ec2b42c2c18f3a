/*
 * A LinearLayout that detects a downward pull and reports it without moving itself. A DOWN records
 * the raw Y and makes the view clickable. A MOVE more than the touch slop below that point is
 * intercepted and the reference resets. onTouchEvent then sends positive distances to onDrag and
 * the final distance to onRelease. maxDragDistance is updated to the view's height after
 * construction through post.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.example.chatbird.util.LogUtils;

public class BounceLinearView extends LinearLayout {
    public float touchStartY;
    public boolean dragging = false; // 是否正在拖动

    /**
     * Starts at 300 and is replaced by getHeight() in the task posted from init.
     */
    public int maxDragDistance = 300; // 最大拖动距离


    public BounceRecyclerView.DragListener recyclerListener;

    public BounceLinearView(Context context) {
        super(context);
        init(context);
    }

    public BounceLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BounceLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.d("BounceRelativeView", "onInterceptTouchEvent: action=" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getRawY();
                dragging = false; // 初始化拖动状态
                // Being clickable lets the inherited onTouchEvent accept DOWN when no child does,
                // so later MOVE events still arrive here.
                setClickable(true);

                return false;

            case MotionEvent.ACTION_MOVE:
                float diffY = ev.getRawY() - touchStartY;
                // A downward step beyond the touch slop starts interception.
                if (diffY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    // Moving the reference to the interception point makes the reported distance
                    // start near 0 instead of jumping by the slop.
                    touchStartY = ev.getRawY();
                    return true; // 如果在下拉，则拦截事件
                }
        }
        return super.onInterceptTouchEvent(ev); // 否则，继续传递事件
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        LogUtils.d("BounceRelativeView", "onTouchEvent: action=" + event.getAction() + "---->" + dragging); //如果没有拖动那么 dragging一直是false

           // Negative when the finger is above the reference, zero at it. The cast truncates, e.g.
           // 12.7 becomes 12.
           int touchY = (int) (event.getRawY() - touchStartY);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                LogUtils.d("KDSNVSLVSDVSD", "" + touchY);
                // Only downward distances are reported. Upward or zero moves are still consumed,
                // but no callback fires.
                if (touchY > 0) {
                    LogUtils.d("KDSNVSLVSDVSD", "大于0");

                    if (recyclerListener != null) {
                        LogUtils.d("KDSNVSLVSDVSD", "dragDistance" );
                        recyclerListener.onDrag(touchY);
                    }else{
                        LogUtils.d("KDSNVSLVSDVSD", "recyListener 为空" );
                    }
                }
                return true; // 拦截事件，开始处理拖动

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                dragging = false;
                if (recyclerListener != null) {
                    // Reports the last distance even when it is 0 or negative.
                    recyclerListener.onRelease(touchY);
                }
                // Reset on release; the next intercepted DOWN sets it back to true.
                setClickable(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setRecyclerViewEventListener(BounceRecyclerView.DragListener recyclerListener) {
        this.recyclerListener = recyclerListener;
    }
}
