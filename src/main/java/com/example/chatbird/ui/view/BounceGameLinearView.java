/*
 * A LinearLayout that can be pulled downward and springs back. A vertical downward move past the
 * touch slop is intercepted, and the parent's top margin then follows the finger, clamped to this
 * view's height. On release the margin animates back to 0 over 300 ms. Any move with more than 1
 * px of horizontal motion resets the X reference and skips the pull check for that event. Drag and
 * release distances go to a BounceRecyclerView.DragListener. The parent's layout params must be
 * MarginLayoutParams.
 */
package com.example.chatbird.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.chatbird.util.LogUtils;

public class BounceGameLinearView extends LinearLayout {
    public float touchStartY;
    public float touchStartX;
    public boolean dragging = false; // 是否正在拖动

    /**
     * Used as the clamp for the top margin. The initial 300 applies until the posted task in init
     * replaces it with this view's height.
     */
    public int maxDragDistance = 300; // 最大拖动距离


    public BounceRecyclerView.DragListener recyclerListener;

    public BounceGameLinearView(Context context) {
        super(context);
        init(context);
    }

    public BounceGameLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BounceGameLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // getHeight() is 0 during construction, so reading it is deferred with post.
        post(new Runnable() {
            @Override
            public void run() {
                maxDragDistance = getHeight();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.d("BounceGameLinearView", "onInterceptTouchEvent: action=" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getRawY();
                touchStartX = ev.getRawX();
                dragging = false; // 初始化拖动状态

                // Making the view clickable lets the inherited onTouchEvent accept DOWN when no
                // child does, so later MOVE events still reach this view.
                setClickable(true);

                return false;

            case MotionEvent.ACTION_MOVE:
                LogUtils.d("BounceGameLinearView", "RawY"+ev.getRawY()+">initialTouchY>" + touchStartY);
                float diffX = ev.getRawX() - touchStartX;
                LogUtils.d("BounceGameLinearView", "左右滑动 diffX>" + diffX);
                // Each horizontal step over 1 px moves the X reference, so diffX is measured per
                // event. For example, a step of (3, 20) px is skipped even though it points mostly
                // down.
                if (Math.abs(diffX) > 1) {
                    LogUtils.d("BounceGameLinearView", "左右滑动 diffX 大于1 不传导onTouchEvent>" + diffX);
                    touchStartX = ev.getRawX();
                } else {
                    float diffY = ev.getRawY() - touchStartY;
                    // Touch slop is in pixels, e.g. with a slop of 24, a diffY of 30 starts the
                    // pull.
                    if (diffY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        dragging = true;
                        LogUtils.d("BounceGameLinearView", "向下拉 diffY>" + diffY);
                        // Resetting the reference makes the distance seen in onTouchEvent start
                        // from 0 at the point of interception.
                        touchStartY = ev.getRawY();
                        return true; // 如果在下拉，则拦截事件
                    }
                }
        }
        return super.onInterceptTouchEvent(ev); // 否则，继续传递事件
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        LogUtils.d("BounceGameLinearView", "onTouchEvent: action=" + event.getAction()+"---->"+dragging); //如果没有拖动那么 dragging一直是false

        // The cast requires an attached parent whose layout params are MarginLayoutParams.
        // Changing the parent's margin moves this view together with the parent.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((View) getParent()).getLayoutParams();
        // The distance is measured from touchStartY, set either at DOWN or at interception. It is
        // truncated to int.
        int touchY = (int) (event.getRawY() - touchStartY);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                LogUtils.d("BounceGameLinearView", "" + touchY);
                if (touchY > 0) {
                    LogUtils.d("BounceGameLinearView", "大于0");
                    // Clamped margin, e.g. touchY 500 with a height of 400 gives 400. When touchY
                    // is 0 or below, the margin stays where the last move left it.
                    params.topMargin = Math.min(touchY, maxDragDistance);
                    requestLayout();

                    if (recyclerListener != null) {
                        LogUtils.d("BounceGameLinearView", "dragDistance" );
                        // The listener receives the unclamped distance, 500 in the example above.
                        recyclerListener.onDrag(touchY);
                    }else{
                        LogUtils.d("BounceGameLinearView", "recyListener 为空" );
                    }
                }
                return true; // 拦截事件，开始处理拖动


            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Animates from the current margin down to 0, writing each frame's value back into
                // the parent's params and requesting layout.
                ValueAnimator animator = ValueAnimator.ofInt(params.topMargin, 0);
                animator.addUpdateListener(animation -> {
                    params.topMargin = (int) animation.getAnimatedValue();
                    requestLayout();
                });
                animator.setDuration(300); // 回弹动画的时长
                animator.start(); // 启动动画

                dragging = false;
                if (recyclerListener != null) {
                    // Reports the last computed distance, unclamped, which can be 0 or negative if
                    // the finger ended above the start.
                    recyclerListener.onRelease(touchY);
                }
                // Clickable again only on the next intercepted DOWN, which resets it to true.
                setClickable(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setRecyclerViewEventListener(BounceRecyclerView.DragListener recyclerListener) {
        this.recyclerListener = recyclerListener;
    }

}
