/*
 * Draws a fixed 234×88 dp dark rounded bubble holding two hard-coded hint lines. A small
 * triangular arrow is drawn on its top or bottom edge, chosen by location. The size never depends
 * on content: onMeasure ignores the parent's specs, and onDraw resets the bubble rectangle on
 * every pass. setLocation stores the side and invalidates, so the arrow moves on the next draw.
 */
package com.example.chatbird.manager.prompt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.chatbird.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromptTopicTipView extends View {

    /**
     * Field initialisers run after the View super constructor returns, so getContext() is already
     * usable here.
     */
    public int tipWidth = UiUtils.dpToPx(getContext(),56);
    public int tipHeight = UiUtils.dpToPx(getContext(),45);
    public int mode = 1;

    public PromptLocation location;
    public Paint fillPaint;
    public int arrowWidth = UiUtils.dpToPx(getContext(),14);
    /**
     * arrowOffset is both the arrow's height and the gap kept above the bubble for an upward
     * arrow.
     */
    public int arrowOffset = UiUtils.dpToPx(getContext(),10);
    public Paint filterPaint;
    public Paint textPaint;

    public String[] contentArray = null;

    public List<Rect> textBounds = new ArrayList<>();
    public List<RectF> itemRects = new ArrayList<>();

    public HashMap iconMap;

    public PromptLocation getLocation() {
        return location;
    }


    public RectF bubbleRect = new RectF();

    public PromptTopicTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PromptTopicTipView(Context context, PromptLocation location) {
        super(context);
        this.location = location;
        initPaints();
    }

    public PromptTopicTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }



    @Override
    public void onDraw(Canvas canvas) {
        // The bubble spans 0–234 dp across and 10–78 dp down, which leaves 10 dp above and below
        // it in the 88 dp view for either arrow.
        bubbleRect.left = 0;
        bubbleRect.top = arrowOffset;
        bubbleRect.right = UiUtils.dpToPx(getContext(),234);
        bubbleRect.bottom = UiUtils.dpToPx(getContext(),68) + arrowOffset;
        canvas.drawRoundRect(bubbleRect, UiUtils.dpToPx(getContext(),12), UiUtils.dpToPx(getContext(),12), fillPaint);
        drawTexts(canvas);
        drawArrow(canvas);
    }

    public final void drawTexts(Canvas canvas) {
        // The first baseline is 13 dp plus arrowOffset, pushed down by one full textPaint font
        // height.
        canvas.drawText("1.日常碎片让你更懂ta", UiUtils.dpToPx(getContext(),16), getTextLineHeight(UiUtils.dpToPx(getContext(),13) + arrowOffset), textPaint);
        // The second line starts below the first by the first line's measured ink height plus 5
        // dp.
        canvas.drawText("2.围绕话题聊天可以提升亲密度", UiUtils.dpToPx(getContext(),16), getTextLineHeight(UiUtils.dpToPx(getContext(),13) + arrowOffset) + measureTextHeight("1.日常碎片让你更懂ta") + UiUtils.dpToPx(getContext(),5), textPaint);

    }


    /**
     * Adds the font's full height (bottom metric minus top metric) to startY and truncates the
     * result to int. Callers pass the top of a line and get back the y used as the baseline.
     */
    public final int getTextLineHeight(float startY) {
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        return (int) (startY + (fontMetrics.bottom - fontMetrics.top));
    }

    /**
     * Returns the height of the tight ink bounds of these glyphs, not the font height, so the
     * value varies with the text.
     */
    public final int measureTextHeight(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public final void drawArrow(Canvas canvas) {
        // With BOTTOM_CENTER the arrow sits on the top edge and points up, with its base at
        // arrowOffset and its tip at y 0.
        if (location == PromptLocation.BOTTOM_CENTER) {

            Path path = new Path();
            // The arrow sits near the right edge. At a width of 234 dp, 4/5 is about 187 dp;
            // subtracting 7 dp and adding 13.5 dp puts its left edge near 194 dp, with integer
            // division applied in pixels.
            int startX = getWidth() * 4/5 - arrowWidth / 2 + UiUtils.dpToPx(getContext(),27)/2;
            path.moveTo(startX, arrowOffset);
            path.lineTo(startX + arrowWidth / 2, 0);
            path.lineTo(startX + arrowWidth, arrowOffset);
            canvas.drawPath(path, fillPaint);
            return;
        }

        Path path = new Path();
        int startX = getWidth() * 4/5 - arrowWidth / 2 + UiUtils.dpToPx(getContext(),27)/2;
        // Otherwise the arrow hangs below the bubble, with its base at 78 dp and its tip at 88 dp,
        // the view's bottom.
        path.moveTo(startX, UiUtils.dpToPx(getContext(),68) + arrowOffset);
        path.lineTo(startX + arrowWidth / 2, UiUtils.dpToPx(getContext(),68) + arrowOffset + arrowOffset);
        path.lineTo(startX + arrowWidth, UiUtils.dpToPx(getContext(),68) + arrowOffset);
        canvas.drawPath(path, fillPaint);
    }


    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(30);
        fillPaint.setColor(Color.parseColor("#ff2a2c29"));

        filterPaint = new Paint();
        filterPaint.setColor(Color.parseColor("#ff2a2c29"));
        filterPaint.setFilterBitmap(true);

        iconMap = new HashMap();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#e6ffffff"));

        // The size is 14 sp converted with the display metrics, so the text follows the user's
        // font scale.
        int f14 = TypedValue.COMPLEX_UNIT_SP;
        int ff = 14;
        float pixelSize = TypedValue.applyDimension(f14, ff, getResources().getDisplayMetrics());
        textPaint.setTextSize(pixelSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored.
        int viewWidth = UiUtils.dpToPx(getContext(),234);
        int viewHeight = UiUtils.dpToPx(getContext(),88);
        setMeasuredDimension(viewWidth,viewHeight);
    }

    public interface TopicTipClickListener {
    }

    public void setLocation(PromptLocation location) {
        this.location = location;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
            for (int i = 0; i < itemRects.size(); i++) {
                RectF itemRect = itemRects.get(i);
                if(event.getX()>itemRect.left && event.getX()<itemRect.right && event.getY()>itemRect.top){

                    float y = event.getY();

                }
            }

        }
        // Every event is consumed, so touches never reach the views beneath.
        return true;
    }

    public void setOnItemClickListener(PromptTopicTipView.TopicTipClickListener itemClickListener) {

    }
}
