/*
 * A RelativeLayout that claims every gesture at DOWN and sorts it into a tap or a drag. Once
 * movement from the DOWN point passes 10 px on either axis, the gesture is a drag and the click is
 * cancelled. Upward moves during a drag are reported through onDrag as negative distances. UP ends
 * a gesture with onClick if it never became a drag, or with onRelease if it did. CANCEL only ends
 * a drag. The listener is set through setRecyclerViewEventListener.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.chatbird.util.LogUtils;

public class BounceRelativeView extends RelativeLayout {
    public float touchStartX;
    public float touchStartY;
    public boolean dragging = false; // 是否正在拖动
    /**
     * True from DOWN until movement passes 10 px or the gesture ends. It decides whether UP counts
     * as a click.
     */
    public boolean isPerformClick = false; // 是否执行点击事件

    public int maxDragDistance = 300; // 最大拖动距离

    public BounceRelativeListener dragListener;


    public BounceRelativeView(Context context) {
        super(context);
        init(context);
    }

    public BounceRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BounceRelativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.d("BounceRelativeView", "onInterceptTouchEvent: action=" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getRawY();
                touchStartX = ev.getRawX();
                dragging = false; // 初始化拖动状态
                isPerformClick = true; // 重置点击状态
                // Intercepting at DOWN sends this and every later event of the gesture to
                // onTouchEvent, so children never receive touches.
                return true;
            default:
                return super.onInterceptTouchEvent(ev);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The cast runs on every event and requires an attached parent whose layout params are
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((View) getParent()).getLayoutParams();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:

                float diffY = event.getRawY() - touchStartY; // 计算Y轴滑动距离
                float diffX = event.getRawX() - touchStartX;
                // The 10 px threshold is measured from the DOWN point, which is not reset. For
                // example, diffX 12 with diffY 3 starts a drag, and once set, dragging stays true
                // until UP or CANCEL.
                if (Math.abs(diffY) > 10 || Math.abs(diffX) > 10) { // 如果滑动超出一定范围
                    dragging = true; // 开始拖动
                    isPerformClick = false; // 禁止点击事件
                }

                // Only upward movement is reported, e.g. a start at 500 and a current Y of 420
                // gives onDrag(-80). Downward movement is consumed with no callback.
                if (dragging && (int) diffY < 0) { // 处理上滑
                    if (dragListener != null) {
                        dragListener.onDrag((int) diffY);
                    }
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // UP and CANCEL both end the gesture. One lifted by UP that never passed the
                // slop calls onClick.
                if (isPerformClick && event.getAction() == MotionEvent.ACTION_UP && dragListener != null) {
                    // 调用点击事件回调
                    dragListener.onClick();
                } else if (dragging) {
                    if (dragListener != null) {
                        // The release distance is recomputed from the current raw Y, so it can be
                        // positive even though onDrag only ever received negative values.
                        dragListener.onRelease((int) (event.getRawY() - touchStartY));
                    }
                }
                // 重置状态
                dragging = false;
                // After a CANCEL that came before the slop was passed, neither callback fires.
                // Both flags are cleared here for the next DOWN.
                isPerformClick = false;
                return true;
            // Because onInterceptTouchEvent returns true for DOWN, that same DOWN is then
            // delivered here and repeats the reset. Returning true keeps the rest of the gesture
            // coming to this method.
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                touchStartX = event.getRawX();
                dragging = false; // 初始化拖动状态
                isPerformClick = true; // 重置点击状态
                return true;
            default:
                return super.onTouchEvent(event);
        }

    }

    public void setRecyclerViewEventListener(BounceRelativeListener recyclerListener) {
        this.dragListener = recyclerListener;
    }

    // 创建一个接口回调
    public interface BounceRelativeListener {
        void onDrag(float distance);
        void onRelease(float distance);
        void onClick(); // 点击事件

    }

}
