/*
 * Pull-to-refresh footer that draws either three bouncing colored balls or a centred "no more
 * data" text. onStartAnimator records a start time and sets animating. While that flag is set,
 * each dispatchDraw computes every ball's vertical offset from the elapsed time and posts another
 * redraw, until onFinish clears the flag. setPrimaryColors lets the refresh layout's theme colors
 * apply only where the setAnimatingColor and setPrimaryColor methods have not set colors
 * explicitly.
 */
package com.example.chatbird.ui.view;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.example.chatbird.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 球脉冲底部
 */
public final class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    public final Paint paint;

    /**
     * Measured once, at the 14sp text size set just before it, so dispatchDraw can centre the text
     * horizontally.
     */
    public final float noMoreDataWidth;
    public final float ballSpacing;

    /**
     * Only read in dispatchDraw, so a change shows at the next redraw; setNoMoreData does not
     * invalidate the view.
     */
    public boolean noMoreData;

    /**
     * These flags mark colors set through the public setters, so setPrimaryColors does not
     * overwrite them.
     */
    public boolean primaryColorSet;
    public boolean animatingColorSet;
    public int primaryColor = 0xffeeeeee;

    public final TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Ball i uses animatingColors[i % length], so a one-element array from setAnimatingColor gives
     * all three balls the same color.
     */
    public int[] animatingColors = new int[]{0xff30b399, 0xffff4400, 0xff142dcc};
    public long animationStartTime = 0;

    public boolean animating = false;

    public SmartBallPulseFooter(Context context) {
        this(context, null);
    }

    public SmartBallPulseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        setMinimumHeight((int) getResources().getDimension(R.dimen.dp_60));

        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        mSpinnerStyle = SpinnerStyle.Translate;
        ballSpacing = getResources().getDimension(R.dimen.dp_2);
        paint.setTextSize(getResources().getDimension(R.dimen.sp_14));
        noMoreDataWidth = paint.measureText(getContext().getString(R.string.common_no_more_data));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return true;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
        // The guard keeps repeated calls from resetting the start time and restarting the bounce
        // mid-cycle.
        if (!animating) {
            invalidate();
            animating = true;
            animationStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        if (noMoreData) {
            paint.setColor(0xff898989);
            // The y value is the text baseline. With height 120 and text size 42, it lands at (120
            // - 42) / 2 = 39.
            canvas.drawText(getContext().getString(R.string.common_no_more_data), (width - noMoreDataWidth) / 2f, (height - paint.getTextSize()) / 2f, paint);
        } else {
            final float radius = Math.min(width, height);
            // Example: with width 1080, height 180 and spacing 6, ballRadius is (180 - 12) / 7 =
            // 24 and the diameter is 48. Each circle is drawn with radius 24 / 3 = 8.
            final float ballRadius = (radius - ballSpacing * 2) / 7.f;
            final float ballDiameter = 2 * ballRadius;
            // x is the first ball's centre, one diameter plus spacing left of centre, so the
            // middle ball sits in the middle. In the example above the balls are at 486, 540 and
            // 594.
            final float x = width / 2f - (ballDiameter + ballSpacing);
            final float y = height / 2f;

            final long time = System.currentTimeMillis();

            for (int i = 0; i < 3; i++) {
                final long startDelay = 120 * (i + 1);
                // Balls lag by 120, 240 and 360 ms on a 750 ms cycle. Before a ball's delay has
                // passed, t is negative because Java's % keeps the sign, and percent clamps to 0.
                // Example: 500 ms elapsed for i = 1 gives t = 260 and percent ≈ 0.347.
                final long t = ((time - animationStartTime) - startDelay) % 750;
                final float percent = t > 0 ? (t / 750f) : 0;
                final float interpolation = interpolator.getInterpolation(percent);

                canvas.save();
                canvas.translate(x + ballDiameter * i + ballSpacing * i, y);
                // The offset runs from -10 at interpolation 0 (up) to -3 just below 0.5, then
                // jumps to +3 at 0.5 and reaches +10 at 1, in canvas pixels.
                if (interpolation < .5) {
                    canvas.translate(0, -(1 - interpolation * 2 * .7f) * 10);
                } else {
                    canvas.translate(0, ((interpolation * 2) * .7f - .4f) * 10);
                }
                paint.setColor(animatingColors[i % animatingColors.length]);
                canvas.drawCircle(0, 0, ballRadius / 3.f, paint);
                canvas.restore();
            }
        }

        // This self-scheduled redraw drives the animation, and it also runs while the no-more-data
        // text is shown.
        if (animating) {
            postInvalidate();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        animating = false;
        animationStartTime = 0;
        paint.setColor(primaryColor);
        return 0;
    }

    /**
     * Replaces the three-color cycle with a single color for every ball.
     */
    public SmartBallPulseFooter setAnimatingColor(@ColorInt int color) {
        this.animatingColors = new int[]{color};
        this.animatingColorSet = true;
        if (animating) {
            paint.setColor(color);
        }
        return this;
    }

    public SmartBallPulseFooter setPrimaryColor(@ColorInt int color) {
        this.primaryColor = color;
        this.primaryColorSet = true;
        if (!animating) {
            paint.setColor(color);
        }
        return this;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // The flag is reset after the call, so theme colors can be replaced by later theme calls.
        // Only an explicit setAnimatingColor keeps the flag set.
        if (!animatingColorSet && colors.length > 1) {
            setAnimatingColor(colors[0]);
            animatingColorSet = false;
        }
        if (!primaryColorSet) {
            if (colors.length > 1) {
                setPrimaryColor(colors[1]);
            } else if (colors.length > 0) {
                // With a single theme color, the primary color is that color lightened by
                // compositing a translucent white over it.
                setPrimaryColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            primaryColorSet = false;
        }
    }
}
