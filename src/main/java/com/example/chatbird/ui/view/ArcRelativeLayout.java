/*
 * A RelativeLayout that holds settings for an arc shape: start point, width and depth, plus a
 * paint, a clip path, a clip region and a click listener. initArc, called by every constructor,
 * sets the start point, converts the arc size from dp and builds the path and region. The fields
 * are public, so other code reads and changes them directly.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.example.chatbird.util.UiUtils;

public class ArcRelativeLayout extends RelativeLayout  {

    // 弧形高度
    public float arcDepth;
    // 弧形宽度
    public float arcWidth;
    // 弧形起点 X 坐标
    public float arcX;
    // 弧形起点 Y 坐标
    public float arcY;

    public Paint paint;
    public Path clipPath;

    public Region clipRegion;

    /**
     * Field initializers run after super(...) returns and before the constructor body, so
     * getContext() is already set here and the value is ready before initArc runs.
     */
    public float bottomInsetPx = UiUtils.dpToPx(getContext(), 70);

    public OnArcListener arcListener;

    public ArcRelativeLayout(Context context) {
        super(context);
        initArc();
    }
    /**
     * 将 dp 转换为像素
     *
     * @param dp 需要转换的 dp 值
     * @return 对应的像素值
     */
    public final float dpToPx(float dp) {
        // applyDimension multiplies by the display density, e.g. 149 dp at density 2.0 gives 298
        // px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }


    public final void initArc(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);


        arcX = 0;              // 弧形起点 X
        // This is a raw pixel offset, not dp, placing the start point 6 px above the top edge.
        arcY = -6;            // 弧形起点 Y（向上偏移）
        arcWidth = dpToPx(149);
        arcDepth = dpToPx(50);

        clipPath = new Path();
        clipRegion = new Region();

        // 定义剪切区域为整个视图
        Region viewRegion = new Region(0, 0, getWidth(), getHeight());
        clipRegion.setPath(clipPath, viewRegion);
    }

    /**
     * 设置监听器
     */
    public void setOnArcListener(OnArcListener listener){
        this.arcListener = listener;
    }


    public ArcRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initArc();
    }

    public ArcRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArc();
    }

    /**
     * Single callback, stored by setOnArcListener in arcListener.
     */
    public interface OnArcListener{
        void onClick();
    }
}
