/*
 * Extends NestedScrollView to report a downward pull made while the content sits at its top.
 * onInterceptTouchEvent decides from the down and move events when a pull starts, sets
 * overscrolling and records the reference Y. While the pull lasts, onTouchEvent consumes every
 * event and passes the offset from that reference to the listener on each move and once more on
 * release. Both methods share lastRawY and overscrolling, so the intercept step has to run first
 * for offsets to start from the right point.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class BounceScrollView extends NestedScrollView {


    /**
     * Receives pull offsets; when null, offsets are still computed but go nowhere.
     */
    public ScrollEventListener scrollEventListener;
    /**
     * Screen Y used as the zero point for offsets; set on down and again when a pull is
     * intercepted.
     */
    public float lastRawY;
    public boolean overscrolling = false;
    public BounceScrollView(Context context) {
        super(context);
        init(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context c) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // True when the view cannot scroll further up, that is, when the content is at its top.
        boolean isTop = !canScrollVertically(-1);

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = e.getRawY();
                overscrolling = false;
                // Content that fits with no scrolling in either direction counts as overscrolling
                // from the first touch.
                if (isTop && !canScrollVertically(1)) {
                    overscrolling = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastRawY;
                // At the top, a finger moving down starts a pull: returning true takes the rest of
                // the gesture from the children, and resetting lastRawY makes offsets start at
                // zero here.
                if (isTop&&deltaY >0){
                        overscrolling = true;
                    lastRawY = e.getRawY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    // Reports overscroll offsets to the listener while overscrolling
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Example: a pull intercepted at raw Y 500 and moved to 580 gives onOverscroll(80);
        // lifting at 560 gives onScrollRelease(60).
        if (overscrolling) {

            // offset from the last recorded touch Y
            int offset = (int) (ev.getRawY() - lastRawY);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    // Overscroll ended
                    overscrolling = false;
                    // Release is reported for any offset, including zero or a negative one if the
                    // finger went back above the reference.
                    if (scrollEventListener != null) {
                        scrollEventListener.onScrollRelease(offset);
                    }

                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Moves at or above the reference are consumed without a report, so the view
                    // does not scroll during a pull.
                    if (offset > 0) {
                        if (scrollEventListener != null) {
                            scrollEventListener.onOverscroll(offset);
                        }
                    }
                    return true;
                default:
                    break;
            }
        }

        return super.onTouchEvent(ev);
    }


    public interface ScrollEventListener {
        void onOverscroll(float moveX);

        void onScrollRelease(float moveX);
    }

    public void setScrollEventListener(ScrollEventListener scrollEventListener) {
        this.scrollEventListener = scrollEventListener;
    }
}
