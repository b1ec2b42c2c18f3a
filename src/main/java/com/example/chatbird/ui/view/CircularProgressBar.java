/*
 * Draws a progress ring with an optional pointer image riding the end of the arc. The constructor
 * reads thickness, two colors and two images from XML attributes and scales each image to 15dp
 * square. setProgress stores a clamped 0–100 value and invalidates, and onDraw turns that value
 * into an arc sweep and a pointer position. At zero the whole ring is stroked in the normal color
 * and the normal image replaces the progress image.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.chatbird.R;
import com.example.chatbird.util.UiUtils;

// 自定义进度条
public class CircularProgressBar extends View {
    private float progress;
    private Paint strokePaint;
    private Paint fillPaint;
    private Bitmap progressBitmap;
    private Bitmap normalBitmap;
    private int progressColor;
    private int normalColor;
    private ColorFilter progressColorFilter;
    private ColorFilter normalColorFilter;
    private final int bitmapWidth;
    private final int bitmapHeight;

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BitmapFactory.Options options = new BitmapFactory.Options();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        bitmapWidth = UiUtils.dpToPx(getContext(), 15);
        bitmapHeight = UiUtils.dpToPx(getContext(), 15);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);
        try {
            // When the attribute is absent, the fallback 5 is taken as pixels rather than dp; the
            // colors fall back to transparent.
            float strokeWidth = typedArray.getDimension(R.styleable.CircularProgressBar_progressBarThickness, 5);
            progressColor = typedArray.getColor(R.styleable.CircularProgressBar_progressBarColor, Color.TRANSPARENT);
            normalColor = typedArray.getColor(R.styleable.CircularProgressBar_progressBarNormalColor, Color.TRANSPARENT);
            progressColorFilter = new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC);
            normalColorFilter = new PorterDuffColorFilter(normalColor, PorterDuff.Mode.SRC);
            int imageResId = typedArray.getResourceId(R.styleable.CircularProgressBar_progressBarImage, 0);
            int normalImageResId = typedArray.getResourceId(R.styleable.CircularProgressBar_progressBarNormalImage, 0);
            progressBitmap = decodeScaled(imageResId, options);
            normalBitmap = decodeScaled(normalImageResId, options);

            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Decodes the resource and scales it, with filtering, to bitmapWidth by bitmapHeight, which
     * the constructor must set before this runs. It returns null when decoding yields null, and
     * onDraw then treats the bitmap as absent.
     */
    private Bitmap decodeScaled(int resId, BitmapFactory.Options options) {
        Bitmap decoded = BitmapFactory.decodeResource(getResources(), resId, options);
        return decoded == null ? null : Bitmap.createScaledBitmap(decoded, bitmapWidth, bitmapHeight, true);
    }

    public float getProgress() {
        return this.progress;
    }
    private Matrix matrix;
    private RectF bounds = new RectF();
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfStrokeWidth = strokePaint.getStrokeWidth() / 2;
        // w is the side of the largest square that fits, minus one stroke width, and bounds is
        // inset by half a stroke so the stroke stays inside the view; a 200x150px view with a 10px
        // stroke gives w = 140 and bounds (5, 5, 145, 145).
        float w = Math.min(getWidth(), getHeight()) - strokePaint.getStrokeWidth();
        bounds.set(halfStrokeWidth, halfStrokeWidth, w + halfStrokeWidth, w + halfStrokeWidth);
        // Start angle -90 is 12 o'clock and the sweep runs clockwise at 3.6 degrees per percent,
        // so progress 25 sweeps 90 degrees to 3 o'clock.
        strokePaint.setColor(progress > 0 ? progressColor : normalColor);
        // 画进度条
        canvas.drawArc(bounds, -90, progress > 0 ? progress * 360 / 100 : 360, false, strokePaint);

        if (progressBitmap != null) {
            // The pointer is centered on the arc's end, on the circle of radius w/2 around the
            // bounds center; at progress 25 the angle is 0, so x = cx + w/2 minus half the bitmap
            // width.
            float angle = (progress * 360 / 100) - 90;
            float radian = (float) Math.toRadians(angle);
            float cx = halfStrokeWidth + w / 2F;
            float cy = halfStrokeWidth + w / 2F;

            // 进度指针坐标计算
            float x = (float) (cx + Math.cos(radian) * (w / 2F) - bitmapWidth / 2);
            float y = (float) (cy + (w / 2F) * Math.sin(radian) - bitmapHeight / 2);
            // The matrix is kept across frames and reset, so only this frame's rotation about the
            // bitmap center and translation to (x, y) apply.
            if (matrix == null) {
                matrix = new Matrix();
            } else {
                matrix.reset();
            }
            matrix.postRotate(angle, progressBitmap.getWidth() / 2, progressBitmap.getHeight() / 2);
            matrix.postTranslate(x, y);

            // At progress 0 the angle is -90, placing the normal image at 12 o'clock; it is drawn
            // only when progressBitmap also exists.
            if (progress <= 0) {
                if (normalBitmap != null) {
                    canvas.drawBitmap(normalBitmap, matrix, fillPaint);
                }
            } else {
                canvas.drawBitmap(progressBitmap, matrix, fillPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200dp each way; resolveSize keeps that unless the parent's spec is exact or
        // smaller.
        setMeasuredDimension(resolveSize(UiUtils.dpToPx(getContext(), 200), widthMeasureSpec),
                resolveSize(UiUtils.dpToPx(getContext(), 200), heightMeasureSpec));
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            // Input is clamped, so 130 becomes 100 and -5 becomes 0; no redraw is requested when
            // the argument equals the stored value.
            this.progress = Math.max(0, Math.min(progress, 100));
            invalidate();
        }
    }
}
