/*
 * RecyclerView that paints a faint rounded panel with a fading outline behind its content, running
 * from 190dp below the top of the content to the content's end. Positions are content coordinates
 * minus the vertical scroll offset, so the panel scrolls with the items. The scroll listener
 * rebuilds the outline shader on each scroll, and onDraw recomputes the rectangles every frame
 * before the list draws itself.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;

public class DrawRecyclerView extends RecyclerView {
    private Paint gradientPaint;
    private Paint fillPaint;
    private float strokeRadius;
    private float fillRadius;
    private int strokeWidth;
    private RectF strokeRect, fillRect;
    private int[] gradientColors;
    private float gradientStartY;
    private int scrollY;
    private final String TAG = "DrawRecyclerView";

    public DrawRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public DrawRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LogUtils.d(TAG, "init");
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeRect = new RectF();
        fillRect = new RectF();
        fillPaint.setColor(Color.parseColor("#05FFFFFF"));
        fillRadius = UiUtils.dpToPx(context, 12);
        strokeRadius = UiUtils.dpToPx(context, 12);
        gradientStartY = UiUtils.dpToPx(context, 190);
        gradientPaint.setStyle(Paint.Style.STROKE);
        strokeWidth = UiUtils.dpToPx(context, 0.5f);
        gradientPaint.setStrokeWidth(strokeWidth);
        // The outline fades from translucent white at the panel's top to fully transparent at its
        // bottom; CLAMP holds the end colors outside that span.
        gradientColors = new int[]{0x33FFFFFF, 0x00FFFFFF};
        updateGradient();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollY = dy;
                updateGradient();
            }
        });
    }

    private void updateGradient() {
        // At 3x density gradientStartY is 570px; with offset 200 and range 3000 the gradient spans
        // y 370 to 2800 in view coordinates.
        float startY = gradientStartY - computeVerticalScrollOffset();
        float endY = computeVerticalScrollRange() - computeVerticalScrollOffset();
        LogUtils.d(TAG, "startY:" + startY, "endY:" + endY);
        LinearGradient gradient = new LinearGradient(0, startY, 0, endY, gradientColors, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        LogUtils.d(TAG, "onDraw");
        int scrollY = computeVerticalScrollOffset();
        float endY = computeVerticalScrollRange() - scrollY;
        // Same math as updateGradient, so the fill and the outline share one rectangle and the
        // stroke is centered on its edge.
        float startY = gradientStartY - scrollY;
        LogUtils.d(TAG, ":scrollY:" + scrollY, "startY:" + startY, "endY:" + endY);
        fillRect.set(0, startY, getWidth(), endY);
        strokeRect.set(0, startY, getWidth(), endY);
        canvas.drawRoundRect(fillRect, fillRadius, fillRadius, fillPaint);
        canvas.drawRoundRect(strokeRect, strokeRadius, strokeRadius, gradientPaint);
        // Drawing the panel before super.onDraw puts it beneath what RecyclerView draws.
        super.onDraw(canvas);
    }
}
