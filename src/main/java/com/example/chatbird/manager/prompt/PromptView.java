/*
 * Draws a horizontal menu bubble with one cell per string in contentArray. Each cell shows an icon
 * looked up by its label, with the label centred beneath it, and a triangular arrow is drawn above
 * or below the bubble depending on location. setContentArray has to run before layout, because
 * onMeasure and the bubble rectangle are both sized from the item count. On ACTION_UP,
 * onTouchEvent hit-tests the cell rectangles rebuilt by onDraw and reports the tapped position to
 * the listener.
 */
package com.example.chatbird.manager.prompt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.chatbird.R;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromptView extends View {

    /**
     * Field initialisers run after super(...), so getContext() is usable. These widths and heights
     * are pixel values converted from dp.
     */
    public int itemWidth = UiUtils.dpToPx(getContext(),56);
    public int itemHeight = UiUtils.dpToPx(getContext(),45);
    public int mode = 1;

    public PromptLocation location;
    public Paint fillPaint;
    public int arrowWidth = UiUtils.dpToPx(getContext(),14);
    /**
     * arrowOffset is both the arrow's height and the top gap kept for an upward arrow.
     */
    public int arrowOffset = UiUtils.dpToPx(getContext(),11);

    public Drawable deleteIcon;
    public Drawable copyIcon;
    public Drawable reportIcon;
    public Paint iconPaint;
    public Paint textPaint;

    public String[] contentArray = null;

    public List<Rect> textBounds = new ArrayList<>();
    public List<RectF> itemRects = new ArrayList<>();

    public HashMap iconMap;

    public PromptLocation getLocation() {
        return location;
    }


    public RectF bubbleRect = new RectF();

    public PromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PromptView(Context context, PromptLocation location) {
        super(context);
        this.location = location;
        initPaints();
    }

    public PromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }



    @Override
    public void onDraw(Canvas canvas) {

        // Nothing is drawn until labels have been supplied.
        if(contentArray==null){
            return;
        }
        canvas.drawRoundRect(bubbleRect, UiUtils.dpToPx(getContext(),12), UiUtils.dpToPx(getContext(),12), fillPaint);
        itemRects.clear();
        for (int i = 0; i < contentArray.length; i++) {
            drawItem(canvas, i);
        }
        drawArrow(canvas);
    }

    public final void drawArrow(Canvas canvas) {
        LogUtils.d("NJFLSKDGSF",location+"");
        if (location == PromptLocation.BOTTOM_CENTER) {
            Path path = new Path();
            // The arrow is centred horizontally. With BOTTOM_CENTER it points up, from arrowOffset
            // to y 0.
            int startX = (getWidth() - arrowWidth) / 2;
            path.moveTo(startX, arrowOffset);
            path.lineTo(startX + arrowWidth / 2, 0);
            path.lineTo(startX + arrowWidth, arrowOffset);
            canvas.drawPath(path, fillPaint);
            return;
        }

        Path path = new Path();
        int startX = (getWidth() - arrowWidth) / 2;
        // Otherwise it hangs below, with its base at 45 + 22 + 11 = 78 dp, overlapping the
        // bubble's 80 dp bottom by 2 dp, and its tip at 89 dp, the view's full height.
        path.moveTo(startX, itemHeight +  UiUtils.dpToPx(getContext(),11)*2 + arrowOffset);
        path.lineTo(startX + arrowWidth / 2, itemHeight + arrowOffset*2 + UiUtils.dpToPx(getContext(),11)*2);
        path.lineTo(startX + arrowWidth, itemHeight + UiUtils.dpToPx(getContext(),11)*2 + arrowOffset);
        canvas.drawPath(path, fillPaint);
    }

    public final void drawItem(Canvas canvas, int position) {
        RectF rect = new RectF();
        // Cells are 56 dp wide, separated by 9 dp gaps, after a 16 dp margin. Both branches give
        // 16 dp for position 0; positions 1 and 2 start at 81 and 146 dp.
        if(position == 0){
            rect.left = itemWidth * position + UiUtils.dpToPx(getContext(),16);
        }else {
            rect.left = itemWidth * position + UiUtils.dpToPx(getContext(),9) * position + UiUtils.dpToPx(getContext(),16);
        }
        // Cells start 12 dp below the bubble's top edge, which is 23 dp down with an 11 dp
        // arrowOffset, and end 45 dp lower, at 68 dp.
        rect.top = UiUtils.dpToPx(getContext(),12) + arrowOffset;
        rect.right = rect.left + itemWidth;
        rect.bottom = rect.top + itemHeight;
        canvas.drawRect(rect, fillPaint);

        // Icons are keyed by the exact label text, so only the three labels registered in
        // initPaints get one; any other string looks up null and shows only its label.
        Drawable drawable = (Drawable) iconMap.get(this.contentArray[position]);
        RectF iconRect = new RectF();
        iconRect.left = rect.left + UiUtils.dpToPx(getContext(),16);
        iconRect.top = rect.top;
        iconRect.right = iconRect.left + UiUtils.dpToPx(getContext(),24);
        iconRect.bottom = iconRect.top + UiUtils.dpToPx(getContext(),24);
        // The icon square is first filled with iconPaint in the bubble's colour, and then the
        // drawable is drawn over it.
        canvas.drawRect(iconRect, iconPaint);
        if(drawable!=null){
            drawable.setBounds((int) iconRect.left, (int) iconRect.top, (int) iconRect.right, (int) iconRect.bottom);
            drawable.draw(canvas);
        }
        // Rects are rebuilt on every draw. The entries map one-to-one
        // to positions, and the touch loop stops at the first hit it forwards.
        itemRects.add(rect);
        //计算文字在矩形中居中显示的位置
        float textStartX = rect.left + (rect.width() - measureTextWidth(contentArray[position])) / 2;
        // textStartX centres the label using a width measured at 14 sp, the same size as
        // textPaint. The baseline starts 27 dp below the icon top, and getTextLineHeight then adds
        // fillPaint's font height.
        float textStartY = iconRect.top + UiUtils.dpToPx(getContext(),27);
        canvas.drawText(contentArray[position],textStartX,getTextLineHeight(textStartY),textPaint);
    }

    public final int getTextLineHeight(float startY) {
        // These metrics come from fillPaint, whose text size is 30 px, not from textPaint's 14 sp,
        // so this offset does not follow the label's font scale.
        Paint.FontMetricsInt fontMetrics = fillPaint.getFontMetricsInt();
        return (int) (startY + (fontMetrics.bottom - fontMetrics.top));
    }

    //根据内容没有换行的文字测量文字宽度
    public final int measureTextWidth(String text) {
        // A new Paint set to 14 sp is built on each call, separate from textPaint.
        Paint paint = new Paint();
        int f14 = TypedValue.COMPLEX_UNIT_SP;
        int ff = 14;
        float pixelSize = TypedValue.applyDimension(f14, ff, getResources().getDisplayMetrics());
        paint.setTextSize(pixelSize);
        return (int) paint.measureText(text);
    }


    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(30);
        fillPaint.setColor(Color.parseColor("#ff2a2c29"));

        // The icons are loaded once per view and mapped under exact label strings, which drawItem
        // matches by equality.
        deleteIcon = getResources().getDrawable(R.drawable.edit_delete);
        copyIcon = getResources().getDrawable(R.drawable.edit_copy);
        reportIcon = getResources().getDrawable(R.drawable.edit_help);

        iconPaint = new Paint();
        iconPaint.setColor(Color.parseColor("#ff2a2c29"));
        iconPaint.setFilterBitmap(true);

        iconMap = new HashMap();
        iconMap.put("文本复制",copyIcon);
        iconMap.put("消息删除",deleteIcon);
        iconMap.put("举报",reportIcon);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#e6ffffff"));

        int f14 = TypedValue.COMPLEX_UNIT_SP;
        int ff = 14;
        float pixelSize = TypedValue.applyDimension(f14, ff, getResources().getDisplayMetrics());
        textPaint.setTextSize(pixelSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //Item 宽度（Item数量 * Item宽度）+（2*左右Item间距UiUtils.dpToPx(getContext(),16))+（间距数量（Item数量-1） * Item间距UiUtils.dpToPx(getContext(),9))
        int viewWidth = itemWidth * contentArray.length + UiUtils.dpToPx(getContext(),16)*2 + (contentArray.length-1) * UiUtils.dpToPx(getContext(),9);
        // For example, 3 items give a width of 3×56 + 2×16 + 2×9 = 218 dp, which is the last
        // cell's right edge at 202 dp plus the 16 dp margin. Height is fixed, and both specs are
        // ignored.
        int viewHeight = UiUtils.dpToPx(getContext(),89);
        setMeasuredDimension(viewWidth,viewHeight);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setContentArray(String[] mContentArray) {
        contentArray = mContentArray;
        for (int i = 0; i < contentArray.length; i++) {
            Rect textBound = new Rect();
            fillPaint.getTextBounds(contentArray[i],0,contentArray[i].length(),textBound);
            textBounds.add(textBound);
        }

        // The bubble uses the same width formula as onMeasure, so its edges meet the view's. It
        // runs from arrowOffset down to 69 dp below that, 80 dp in all with an 11 dp offset.
        int viewWidth = itemWidth * contentArray.length + UiUtils.dpToPx(getContext(),16)*2 + (contentArray.length-1) * UiUtils.dpToPx(getContext(),9);
        bubbleRect = new RectF(0,arrowOffset, viewWidth, UiUtils.dpToPx(getContext(),69) + arrowOffset);


    }

    public String[] getmContentArray() {
        return contentArray;
    }

    public void setLocation(PromptLocation location) {
        this.location = location;
        invalidate();
    }

    public OnItemClickListener itemClickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, and the bounds checks are strict, so a tap exactly on a cell
        // edge matches nothing.
        if(event.getAction()==MotionEvent.ACTION_UP){
            for (int i = 0; i < itemRects.size(); i++) {
                RectF itemRect = itemRects.get(i);
                if(event.getX()>itemRect.left && event.getX()<itemRect.right && event.getY()>itemRect.top && event.getY()<itemRect.bottom){
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(i);
                        return true;
                    }
                }
            }

        }
        // The event is consumed whether or not a cell was hit.
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // The listener is read at tap time, so it may be set before or after drawing.
        this.itemClickListener = itemClickListener;
    }
}
