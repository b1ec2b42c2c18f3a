package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an
 * ImageView that reports taps on the image to its OnPhotoTapListener (and then to its click
 * listener). Pinch zoom and panning are not reproduced.
 */
public class PhotoView extends ImageView {

    private final GestureDetector mGestureDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF bounds = getDisplayRect();
                if (bounds == null || !bounds.contains(e.getX(), e.getY())) {
                    return performTap(0.5f, 0.5f, false);
                }
                return performTap((e.getX() - bounds.left) / bounds.width(), (e.getY() - bounds.top) / bounds.height(), true);
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /** The image's area on screen, or null while there is no image. */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    /** Touches go to the tap detector only, so that a tap is reported once. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /** A click without a touch position (keyboard, accessibility) counts as a tap in the middle. */
    @Override
    public boolean performClick() {
        return performTap(0.5f, 0.5f, true);
    }

    private boolean performTap(float x, float y, boolean onPhoto) {
        if (onPhoto && mPhotoTapListener != null) {
            mPhotoTapListener.onPhotoTap(this, x, y);
        }
        return super.performClick();
    }
}
