/*
 * Extends SwipeRecyclerView with the same pull-at-top tracking as the scroll view, plus a rule
 * that hands mostly horizontal moves to the children. onInterceptTouchEvent sets bouncing and the
 * reference point; while bouncing, onTouchEvent consumes each event and reports the Y offset from
 * that reference to the listener on moves and on release. A downward move at the top marks
 * bouncing without returning true, so whether later events reach onTouchEvent depends on the
 * parent class's own intercept result.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.chatbird.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BounceSwipeRecyclerView extends SwipeRecyclerView {


    public RecyclerViewEventListener recyclerViewEventListener;
    public float downRawY; //手指按下时的Y值
    public float downRawX; //手指按下时的X值
    public boolean bouncing;
    /**
     * Holds 300 until the runnable posted from the constructors replaces it with the view's
     * height.
     */
    public int viewHeight = 300;
    public BounceSwipeRecyclerView(Context context) {
        super(context);
        initHeightTracking(context);
    }

    public BounceSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeightTracking(context);
    }

    public BounceSwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeightTracking(context);
    }

    {
        // Instance initializer; it runs before the body of each constructor.
        bouncing = false;
    }

    public void initHeightTracking(Context c) {
        // post defers the read past construction, so getHeight() is taken once the view has a
        // size.
        this.post(new Runnable() {
            @Override
            public void run() {
                // 在View完成布局后记录高度
                viewHeight = getHeight();

            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        boolean isTop = !canScrollVertically(-1);

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = e.getRawX();
                downRawY = e.getRawY();
                bouncing = false;
                // A list whose content fits in both directions is treated as bouncing from the
                // down event on.
                if (isTop && !canScrollVertically(1)) {
                    bouncing = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX = e.getRawX() - downRawX;
                float diffY = e.getRawY() - downRawY;
                LogUtils.d("BounceSwipeRecyclerView", "左右滑动 diffX>" + diffX);
                // 如果左右滑动距离大于上下
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Moving the reference on each horizontal step makes the next comparison use
                    // only the latest step, e.g. dx 30 against dy 10 since the last point.
                    downRawX = e.getRawX();
                    downRawY = e.getRawY();
                    // 返回false，不拦截该事件
                    return false;
                }
                // At the top, a downward move marks bouncing and moves the reference there, so the
                // first reported offset starts near zero.
                if (isTop) {
                    if (diffY> 0) {
                        bouncing = true;
                        downRawY = e.getRawY();
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }


    // Reports bounce offsets to the listener while bouncing
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (bouncing) {

            // offset from the last recorded touch Y
            int offset = (int) (ev.getRawY() - downRawY);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    // Bounce ended
                    bouncing = false;
                    if (recyclerViewEventListener != null) {
                        // Release reports the final offset, which may be zero or negative.
                        recyclerViewEventListener.onScrollRelease(offset);
                    }

                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Offsets are whole pixels cast to float; moves at or above the reference are
                    // consumed silently.
                    if (offset > 0) {
                        if (recyclerViewEventListener != null) {
                            recyclerViewEventListener.onOverscroll(offset);
                        }
                    }
                    return true;
                default:
                    break;
            }
        }

        return super.onTouchEvent(ev);
    }


    public interface RecyclerViewEventListener {
        void onOverscroll(float moveX);

        void onScrollRelease(float moveX);
    }

    public void setRecyclerViewEventListener(RecyclerViewEventListener recyclerViewEventListener) {
        this.recyclerViewEventListener = recyclerViewEventListener;
    }

}
