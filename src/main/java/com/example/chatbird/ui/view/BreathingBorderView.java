/*
 * Draws a rounded rectangular border that pulses: a white stroke over a darker stroke with a soft
 * shadow, both fading in and out together. init builds the two paints and an AnimatorSet whose two
 * ObjectAnimators drive the alpha setters by property name. Each setter changes one paint's alpha
 * and invalidates, so onDraw repaints both outlines around the padded content area. setShowBlur
 * and the attach and detach hooks start, end, cancel and resume that single set.
 */
package com.example.chatbird.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.chatbird.R;
import com.example.chatbird.util.UiUtils;

public class BreathingBorderView extends View {
    //明边画笔 矩形边框
    public Paint strokePaint;

    // 明边宽度
    public float strokeWidth;

    // 明边颜色
    public int strokeColor;

    // 矩形圆角
    public float cornerRadius;

    // 明边矩形框
    public RectF strokeRect;

    //暗边画笔 矩形边框
    public Paint blurPaint;

    //暗边矩形框
    public RectF blurRect;

    //暗边颜色
    public int blurColor;

    //暗边矩形圆角
    public float blurCornerRadius;

    //暗边宽度
    public float blurWidth;

    //动画播放器
    public AnimatorSet animatorSet;

    // 是否显示虚化边框
    public boolean showBlur;

    public BreathingBorderView(Context context) {
        this(context,null);
    }

    public BreathingBorderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BreathingBorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Final, so a subclass cannot override the method the constructor calls.
     */
    public final void init() {
        strokeWidth = UiUtils.getDimension(R.dimen.dp_2);
        cornerRadius = UiUtils.getDimension(R.dimen.dp_22);
        strokeRect = new RectF();
        strokeColor = ContextCompat.getColor(getContext(),R.color.white);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        // 暗边
        blurWidth = UiUtils.getDimension(R.dimen.dp_2);
        blurCornerRadius = UiUtils.getDimension(R.dimen.dp_22);
        blurRect = new RectF();
        blurColor = ContextCompat.getColor(getContext(),R.color.blur);
        blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurPaint.setStyle(Paint.Style.STROKE);
        blurPaint.setStrokeWidth(blurWidth);
        blurPaint.setColor(blurColor);
        // A shadow radius of dp_12 with no offset spreads a glow in the dark colour on all sides
        // of the dark stroke.
        blurPaint.setShadowLayer(UiUtils.getDimension(R.dimen.dp_12), 0, 0, blurColor);
        // Shadow layers on shapes are not drawn by hardware acceleration on older Android
        // versions, so the whole view is drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, blurPaint);

        // 设置动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(this, "borderAlpha", 0,255);
        // ofInt finds setBorderAlpha and getBorderAlpha by name at runtime, which is why they
        // carry @Keep; each animator runs 0 to 255 in 1000 ms, then back, forever, giving a 2 s
        // breath.
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(this, "blurAlpha", 0,255);
        objectAnimator1.setDuration(1000);
        objectAnimator1.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator,objectAnimator1);
        // Setting the set's duration also applies 1000 ms to both children.
        animatorSet.setDuration(1000);
        // The pulse starts as soon as the view is constructed.
        animatorSet.start();
    }

    @Keep
    public int getBorderAlpha() {
        return strokePaint.getAlpha();
    }

    public int getBlurAlpha() {
        return blurPaint.getAlpha();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Content size inside the padding.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        // Grows the padded box by half the stroke width on each side, so the stroke's inner edge
        // lies on the padding line and the stroke sits inside the padding. Example: padding 10 px
        // with a 6 px stroke gives left 7, the stroke covering 4 to 10. Padding smaller than the
        // stroke plus the shadow lets the outline be cut at the view's edges.
        float left = getPaddingLeft() - blurWidth/2;
        float right =  getPaddingLeft() + width + blurWidth/2;
        float top =  (getPaddingTop() - blurWidth/2);
        float bottom =  (getPaddingTop()+ height + blurWidth/2);
        blurRect.set(left, top, right, bottom);
        // The dark outline is drawn first so the white one paints over it.
        canvas.drawRoundRect(blurRect, blurCornerRadius, blurCornerRadius, blurPaint);

        // Same sizing rule, applied to the white stroke's width.
        left = getPaddingLeft() - strokeWidth/2;
        right =  getPaddingLeft() + width + strokeWidth/2;
        top =  (getPaddingTop() - strokeWidth/2);
        bottom =  (getPaddingTop()+ height + strokeWidth/2);
        strokeRect.set(left, top, right, bottom);
        canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, strokePaint);
    }

    /**
     * 更新明边 透明度
     */
    @Keep
    public void setBorderAlpha(int borderAlpha) {
        strokePaint.setAlpha(borderAlpha);
        invalidate();
    }

    /**
     * 更新暗边 透明度
     */
    @Keep
    public void setBlurAlpha(int blurAlpha) {
        blurPaint.setAlpha(blurAlpha);
        invalidate();
    }

    /**
     * 开始或者停止渲染暗边
     */
    public void setShowBlur(boolean showBlur) {
        // Starts or ends the whole set, so false also stops the white edge; start() replays the
        // pulse from its beginning.
        this.showBlur = showBlur;
        if (showBlur) {
            animatorSet.start();
        }else {
            animatorSet.end();
        }
    }

    // Whether the pulse was running when the view left its window
    private boolean resumeOnAttach;

    /**
     * Restarts the pulse only if it was running at detach; clearing the flag means one detach
     * causes at most one restart.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before cancel, since cancel makes isStarted false; cancel leaves both alphas at
        // their current values.
        resumeOnAttach = animatorSet.isStarted();
        animatorSet.cancel();
        super.onDetachedFromWindow();
    }
}
