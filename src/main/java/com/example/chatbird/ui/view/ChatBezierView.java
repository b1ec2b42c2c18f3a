/*
 * Draws one 2 px stroked arc across the view's full width, rising from 20 dp at each side toward
 * the top edge in the middle.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.chatbird.util.UiUtils;

public class ChatBezierView extends View {
    public Path path;
    public Paint paint;
    public ChatBezierView(Context context) {
        super(context);
        init();
    }



    public ChatBezierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatBezierView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init(){
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.parseColor("#FF20202B"));
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is in raw pixels, not scaled to screen density.
        paint.setStrokeWidth(2);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is rebuilt on each draw so it follows the current width. With control point
        // (width/2, 0) and ends at 20 dp, the middle of the curve reaches y = 10 dp, since a
        // quadratic Bezier at t = 0.5 is 0.25*20 + 0.5*0 + 0.25*20.
        path.reset();
        path.moveTo(0, UiUtils.dpToPx(getContext(),20));
        path.quadTo(getWidth()/2, 0, getWidth(), UiUtils.dpToPx(getContext(),20));
        canvas.drawPath(path, paint);
    }
}
