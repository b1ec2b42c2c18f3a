/*
 * Fills a fixed 247 by 70 dp rounded rectangle, plus a small curved tail hanging from the middle
 * of its bottom edge, in one colour. All sizes are converted from dp once in init, and onDraw
 * rebuilds the path from those fields on each draw.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.chatbird.util.UiUtils;

public class ChatVoiceRectangleView extends View {
    public Paint fillPaint;
    public int height;
    public int width;
    public int curveHeight; // 下弯高度
    public int cornerOffset;//拐角距离
    public Path path;
    public RectF bounds;

    public ChatVoiceRectangleView(Context context) {
        super(context);
        init();
    }

    public ChatVoiceRectangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatVoiceRectangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {
        // 初始化填充画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#886345"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(5);

        height = UiUtils.dpToPx(getContext(), 70);
        width = UiUtils.dpToPx(getContext(), 247);
        curveHeight = UiUtils.dpToPx(getContext(), 13);
        cornerOffset = UiUtils.dpToPx(getContext(), 13);
        path = new Path();
        bounds = new RectF(0, 0, UiUtils.dpToPx(getContext(), 247), UiUtils.dpToPx(getContext(), 70));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Corners have a 10 dp radius; the box comes from init, not from the view's measured size.
        path.addRoundRect(bounds, UiUtils.dpToPx(getContext(), 10), UiUtils.dpToPx(getContext(), 10), Path.Direction.CW);
        // The tail runs from cornerOffset/2 left of centre to cornerOffset/2 right of it: in dp,
        // about (247-13)/2 = 117 to 130. Its control point sits curveHeight below the bottom, so
        // the curve dips about 6.5 dp below the rectangle.
        path.moveTo((width - cornerOffset) / 2, height); // 从左侧开始
        path.quadTo(((width - cornerOffset) / 2 + cornerOffset / 2), height + curveHeight, (width - cornerOffset) / 2 + cornerOffset, height);
        // Closes the tail back to its start so the fill covers it.
        path.lineTo(((width - cornerOffset) / 2), height);

        canvas.drawPath(path, fillPaint);
    }


}
