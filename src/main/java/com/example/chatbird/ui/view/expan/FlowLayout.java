/*
 * A ViewGroup that wraps TagView children into rows and draws "..." after the last visible tag,
 * folding to maxLines rows until a tap toggles expanded. onMeasure and onLayout run the same width
 * test: a row's width so far, plus the child, plus a reserved gap must fit inside the padding.
 * onLayout writes each child's left offset into its inner TextView's tag, and the row pass,
 * getFirstLineLastChild and getLastLineLastChild read those offsets back. getTotalLine repeats the
 * wrap test using the width from the last layout, and onDraw uses its result to decide whether to
 * draw the ellipsis.
 */
package com.example.chatbird.ui.view.expan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;

import com.example.chatbird.R;
import com.example.chatbird.util.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * The four lists are rebuilt on every onLayout; each entry of lineChildren, lineHeights and
     * lineWidths describes one row, in row order.
     */
    public List<List<View>> lineChildren = new ArrayList<>();//存放每一行的子View
    public List<Integer> lineHeights = new ArrayList<>();//每一行的高度
    public List<Integer> lineWidths = new ArrayList<>();//每一行的子View总宽度
    public List<View> currentLine = new ArrayList<>();//每一行的childView
    /**
     * Used only by onMeasure: while collapsed, measuring stops at the first wrap that would create
     * row maxLines + 1.
     */
    public int maxLines = 1;//默认单行
    public boolean expanded = false; // 是否显示全部item
    public String ellipsis = "...";

    /**
     * Set in onMeasure from getTotalLine, so it counts wraps, not rows: a single row gives 0.
     */
    public int lineCount = 0;//测量时计算出的总行数

    /**
     * Pixel gaps set at construction: an indent before each row's first tag, a gap between tags, a
     * gap before the ellipsis, and an extra margin reserved on every width test.
     */
    public int firstItemOffset = UiUtils.dpToPx(getContext(),14);
    public int itemSpacing = UiUtils.dpToPx(getContext(),11);
    public int ellipsisSpacing = UiUtils.dpToPx(getContext(),11);
    public int itemGap = UiUtils.dpToPx(getContext(),20);

    public int ellipsisWidth;
    public int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // -1 is left, 0 is centre and 1 is right. Under a right-to-left locale, -1 and 1 are
        // swapped, so the default of -1 becomes 1.
        gravity = typedArray.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);//默认为-1，表示居左！
        final int dir = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        if(dir == View.LAYOUT_DIRECTION_RTL) {
            gravity = gravity == -1 ? 1 : (gravity == 1 ? -1 : gravity);
        }
        typedArray.recycle();
        // A ViewGroup skips onDraw unless this flag is cleared, and the ellipsis is drawn there.
        setWillNotDraw(false);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The ellipsis is measured once here at 14sp; onDraw paints it at the same size, so the
        // reserved width matches the drawn text.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        float textWidth = paint.measureText(ellipsis);
        ellipsisWidth = (int) textWidth;


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between the folded and full views; requestLayout makes onMeasure
                // and onLayout run again under the new mode.
                expanded = !expanded;
                requestLayout();

            }
        });

    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children always get MarginLayoutParams, so the margin casts in measure and layout hold.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得宽度、模式
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // 获得高度、模式
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //计算出的flowlayout的宽高
        int width = 0;
        int height = 0;
        //记录每一行的宽度，width不断取最大宽度
        int lineWidth = 0;
        //每一行的高度，累加至height
        int lineHeight = 0;
        //已换行的次数
        int lineCount = 0;

        //获取子控件的个数
        int cCount = getChildCount();

        //遍历每个子控件
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE){
                //测量child的宽和高
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

            }else{
                //如果是已经消失的控件，并且是最后一个view，那么我们需要记录
                if(i == cCount -1){
                    width = Math.max(0,width);
                }
            }
        }

        // getTotalLine uses getWidth() from the previous layout, not the width being measured
        // here.
        this.lineCount = getTotalLine();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();//通过child的LayoutParams获取到margin

                //child实质占的宽和高为宽和高加上左右，上下，边距
                int childWidth = child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin;

                if (i == 0){
                    lineWidth = firstItemOffset;
                }

                // Each visible child must be a TagView; otherwise this cast throws.
                TagView tagView = (TagView) child;

                ((TextView) tagView.getTagView()).getText().toString();

                int reservedWidth;
                // The first row and the last child also reserve room for the ellipsis. Example at
                // density 1 with a 12 px ellipsis: the reserve is 20 + 12 + 11 = 43, while other
                // rows reserve only 20.
                if(lineCount == 0 || i == cCount - 1){
                    reservedWidth = itemGap + ellipsisWidth + ellipsisSpacing;
                } else {
                    reservedWidth = itemGap;
                }


                // Example: 300 px available, three tags 100 px wide. Tag 0: 14 + 100 + 43 = 157
                // fits, so lineWidth is 114. Tag 1: 114 + 100 + 43 = 257 fits, so lineWidth is
                // 225. Tag 2: 225 + 100 + 43 = 368 does not fit and wraps. When folded, the loop
                // stops there, giving a width of 257 and a height of one row.
                if((lineWidth + childWidth + reservedWidth) > (sizeWidth - getPaddingLeft()-getPaddingRight())){
                    lineCount++;
                    //未展开且超过最大行数时不再继续测量
                    if(lineCount + 1 > maxLines && !expanded){
                        break;
                    }
                    height += lineHeight;//计算高度
                    //之前的lineWidth即为总宽度，找出最大的
                    width = Math.max(width, lineWidth);
                    // A new row starts with the indent plus the child. Its own trailing
                    // itemSpacing is added only after the next child fits.
                    lineWidth = childWidth + firstItemOffset;//新一行的宽度为新child的宽度
                    lineHeight = childHeight;//最大距离赋值
                }else{
                    width = Math.max(width, lineWidth + childWidth + reservedWidth);
                    if(i != 0) {
                        //如果lineWidth不大于sizeWidth，那么宽度为加上子控件总宽
                        lineWidth += childWidth + itemSpacing;
                    } else {
                        lineWidth += childWidth;
                    }

                    //每行的高度为lineHeight与新child高度中的大值
                    lineHeight = Math.max(lineHeight, childHeight);
                }

            } else {
                //如果是已经消失的控件，并且是最后一个view，那么我们需要记录
                if(i == cCount - 1){
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                    lineHeight = 0;
                }
            }
        }

        //最后调用layout的确定宽和高
        width = Math.max(lineWidth, width);
        height += lineHeight; //加上最后一行的高度
        // EXACTLY specs win outright; otherwise the computed content size plus padding is
        // reported.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth
                : width + getPaddingLeft()+getPaddingRight(),
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height + getPaddingTop()
                        + getPaddingBottom());
    }



    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //每次应该重新开始布局，所以将上次保存View的清空
        lineChildren.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        //总宽度
        int width = getMeasuredWidth();

        int lineWidth = 0;
        //每一行的高度，累加至height
        int lineHeight = 0;
        //行数
        int lineCount = 0;

        int cCount = getChildCount();

        //遍历所有的childView
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if(child.getVisibility() == GONE){
                continue;
            }
            TextView tagView = (TextView) ((TagView) child).getTagView();
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;

            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            if (i == 0){
                lineWidth = firstItemOffset;
            }

            int reservedWidth;
            if (lineCount == 0 || i == cCount - 1){
                reservedWidth = itemGap + ellipsisWidth + ellipsisSpacing;
            }else {
                reservedWidth = itemGap;
            }

            //如果已经需要换行
            if(lineWidth + childWidth + reservedWidth > width - getPaddingLeft()-getPaddingRight()){
                lineCount++;
                lineHeights.add(lineHeight);//将之前的高度保存
                lineChildren.add(currentLine);//将之前行的views保存
                lineWidths.add(lineWidth);//将之前行的总宽度保存

                currentLine = new ArrayList<View>();//重新开启List，保存新一行的views
                tagView.getText().toString();
                //重置行宽
                lineWidth = firstItemOffset + childWidth;
                // A tag that opens a row is indented by firstItemOffset; the placement loop below
                // adds the offset stored here.
                tagView.setTag(firstItemOffset);
                //重置行高
                lineHeight = childHeight;
            }else {
                lineWidth += childWidth;//宽度累加
                //否则累加值lineWidth,lineHeight取最大高度
                if(i != 0){
                    // A tag that follows another on the same row stores itemSpacing as its offset.
                    tagView.setTag(itemSpacing);
                    lineWidth += itemSpacing;

                }else {
                    tagView.setTag(firstItemOffset);
                }

                lineHeight = Math.max(lineHeight, childHeight);
            }
            currentLine.add(child);

        }
        //记录最后一行
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lineChildren.add(currentLine);


        int left = getPaddingLeft();
        int top = getPaddingTop();
        //得到总行数
        lineCount = lineChildren.size();

        //遍历每一行
        for (int i = 0; i < lineCount; i++){
            currentLine = lineChildren.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            int currentLeft = 0;//当前的左边距左侧start的距离
            switch (gravity){
                //居左
                case -1:
                    left = getPaddingLeft();
                    break;
                //居中
                case 0:
                    // Centre: with a width of 300 and a lineWidth of 225 and no padding, the row
                    // starts at 37. The stored tag offsets are added on top of that.
                    currentLeft = (width - lineWidth) / 2 + getPaddingLeft();
                    left = currentLeft;
                    break;
                //RTL的右对齐处理
                case 1:
                    currentLeft = width - (lineWidth + getPaddingLeft() + getPaddingRight());
                    left = currentLeft;
                    // Reverses the row list that is stored in lineChildren, so the children are
                    // placed from right to left in reverse order; each keeps the offset it was
                    // given above.
                    Collections.reverse(currentLine);
                    break;
            }

            int tagLeft = 0;
            //遍历当前行的数据
            for (int j = 0 ; j < currentLine.size(); j ++){
                View child = currentLine.get(j);
                if(child.getVisibility() == GONE){
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                TextView column = (TextView) ((TagView) child).getTagView();
                int tagOffset = column.getTag() != null ? (int) column.getTag() : 0;
                // tagLeft adds up the offsets seen so far on this row, while left advances by each
                // child's margin box. Example: two tags 100 px wide with offsets 14 and 11 land at
                // 14..114 and 125..225.
                tagLeft += tagOffset;
                int lc = left + lp.leftMargin + tagLeft;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            top += lineHeight;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // getTotalLine() + 1 > 1 holds once at least one wrap occurs. When folded, "..." follows
        // the last tag that fits on the first row; when expanded, it follows the last child.
        if(!expanded && getTotalLine() + 1 > 1) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            paint.setColor(Color.parseColor("#e6ffffff"));

            View lastItem = getFirstLineLastChild();
            if(lastItem != null) {
                float x = lastItem.getRight() + ellipsisSpacing;
                Paint.FontMetrics metrics = paint.getFontMetrics();
                // Subtracting the font's bottom metric keeps the text's lowest descent level with
                // the tag's bottom edge.
                float y = lastItem.getBottom() - metrics.bottom;
                canvas.drawText(ellipsis,x,y, paint);
            }

        } else if(expanded && getTotalLine() + 1 > 1) {

            View lastItem = getLastLineLastChild();
            if(lastItem != null) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                paint.setColor(Color.parseColor("#e6ffffff"));
                float x = lastItem.getRight() + ellipsisSpacing;
                Paint.FontMetrics metrics = paint.getFontMetrics();
                float y = lastItem.getBottom() - metrics.bottom;
                TextView tagView = (TextView) ((TagView) lastItem).getTagView();

                canvas.drawText(ellipsis,x,y, paint);

            }

        }

    }

    /**
     * Returns the number of wraps, so one row gives 0, and no children also gives 0. This loop
     * counts GONE children too, and before the first layout getWidth() is 0, so every child counts
     * as a wrap.
     */
    private int getTotalLine() {
        int cCount = getChildCount();
        if(cCount == 0) {
            return 0;
        }
        int totalLine = 0;
        int width = getWidth();
        int lineWidth = 0;
        for (int i = 0; i < cCount; i++){
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;

            if (i == 0){
                lineWidth = firstItemOffset;
            }

            ((TextView) ((TagView) child).getTagView()).getText().toString();

            int ellipsisByteCount;
            if (totalLine == 0 || i == cCount - 1){
                ellipsisByteCount = ellipsisWidth + ellipsisSpacing + itemGap ;
            }else {
                ellipsisByteCount = itemGap;
            }

            //如果已经需要换行
            if((lineWidth + childWidth + ellipsisByteCount) > (width - getPaddingLeft()-getPaddingRight()) ){
                totalLine = totalLine + 1;
                lineWidth = childWidth + firstItemOffset;

            }else {
                if(i != 0){
                    lineWidth += childWidth + itemSpacing;
                } else{
                    lineWidth += childWidth;
                }
            }
        }
        return totalLine;
    }

    /**
     * Walks children, adding each one's margin box and stored tag offset. When the total plus the
     * ellipsis and itemGap no longer fits, it returns the child before. It returns null if the
     * first child already fails, since getChildAt(-1) gives null, or if every child fits.
     */
    private View getFirstLineLastChild() {
        int width = getWidth();
        int cCount = getChildCount();

        int textWidth = 0;
        for (int i = 0; i < cCount; i++){
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            TextView column = (TextView) ((TagView) child).getTagView();
            int tag = column.getTag() != null ? (int) column.getTag() : 0;//标签的偏移量

            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin + tag;

            textWidth += childWidth;

            if((textWidth + ellipsisWidth + itemGap) > (width - getPaddingLeft()-getPaddingRight()) ){
                View lastChild = getChildAt(i - 1);
                //第一个子View就放不下时没有前一个子View
                if (lastChild == null) {
                    return null;
                }
                TagView tagView = (TagView) lastChild;

                lastChild.getRight();
                return getChildAt(i -1);
            }

        }

        return null;
    }

    /**
     * Repeats the wrap count with the stored tag offsets, starting each row at 0 instead of the
     * indent. Once the count reaches getTotalLine(), it returns the last child; otherwise it
     * returns null and no ellipsis is drawn.
     */
    private View getLastLineLastChild() {

        int width = getWidth();
        int totalLine = getTotalLine();
        //每一行的子View总宽度
        int lineWidth = 0;
        int cCount = getChildCount();

        int ellipsisByteCount = 0;

        int lineCount = 0;

        for (int i = 0; i < cCount; i++){
            View child = getChildAt(i);

            TextView column = (TextView) ((TagView) child).getTagView();
            int tag = column.getTag() != null ? (int) column.getTag() : 0;//标签的偏移量

            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin + tag;

            // The ellipsis reserve applies on the first row and for the final child, as in the
            // other wrap tests.
            if (lineCount != 0 && i != cCount - 1){
                ellipsisByteCount = itemGap ;
            }else {
                ellipsisByteCount = ellipsisWidth + ellipsisSpacing + itemGap ;
            }

            //如果已经需要换行
            if((lineWidth + childWidth + ellipsisByteCount) > (width - getPaddingLeft()-getPaddingRight()) ){
                lineCount++;

                //已进入最后一行，最后一行的最后一个即为最后一个子View
                if(lineCount == totalLine) {
                    return getChildAt(cCount - 1);
                }

                lineWidth = childWidth;

            }else {
                lineWidth += childWidth;
            }
        }
        return null;
    }

}
