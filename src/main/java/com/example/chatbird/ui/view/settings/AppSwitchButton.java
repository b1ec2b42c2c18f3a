/*
 * Animated on/off switch made from an inflated layout with a thumb view and a progress bar, drawn
 * over a rounded GradientDrawable track. A click flips checked and then notifies the listener. In
 * synchronous mode the click also slides the thumb and fades the track color through animateOn or
 * animateOff. In async mode it only shows the progress bar and sets loading. The loading and
 * animating flags block both clicks and setCheckValue. The separate animator listener classes set
 * and clear animating through the static accessors when a slide starts and ends.
 */
package com.example.chatbird.ui.view.settings;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.R;
import com.example.chatbird.util.LogUtils;

public class AppSwitchButton extends FrameLayout {

    /**
     * Track drawable shared with the color update listeners, which recolor it on every animation
     * frame; updateBackground installs it as this view's background.
     */
    public GradientDrawable background = new GradientDrawable();
    public View thumb;
    public ProgressBar progress;
    public OnSwitchChangeListener switchListener;

    /**
     * Current logical state; in async mode a click changes it without any animation following.
     */
    public boolean checked = false;
    /**
     * Set to true only by showLoading; while true, clicks and setCheckValue do nothing.
     */
    public boolean loading = false;
    /**
     * True from the start to the end of a slide animation, so a second animation cannot be started
     * mid-run.
     */
    public boolean animating = false;
    public boolean supportAsync = false; // 是否支持异步

    /**
     * Length in milliseconds shared by the slide and the color fade.
     */
    public int duration = 500;
    public int activeTrackColor;
    public int inactiveTrackColor;

    public AppSwitchButton(@NonNull Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public AppSwitchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public AppSwitchButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    /**
     * Static accessors used by the listener classes in this package; setAnimating returns the
     * value it stored.
     */
    public static boolean setAnimating(AppSwitchButton button, boolean animating) {
        button.animating = animating;
        return animating;
    }

    public static ProgressBar getProgressBar(AppSwitchButton button) {
        return button.progress;
    }

    public static GradientDrawable getBackgroundDrawable(AppSwitchButton button) {
        return button.background;
    }

    /**
     * Must run before any other method, since thumb, progress and both track colors are assigned
     * only here; the layout is inflated straight into this view.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.button_app_switch, this, true);
        this.thumb = findViewById(R.id.app_switch_button_thumb);
        this.progress = findViewById(R.id.app_switch_button_progress);
        activeTrackColor = getResources().getColor(R.color.switch_active_track_background, null);
        inactiveTrackColor = getResources().getColor(R.color.white12, null);
        updateBackground();

        setOnClickListener(v -> {

            // 加载中状态下无法点击，动画中也无法点击
            if (!loading && !animating) {

                // checked is flipped before setCheckValue so the listener later sees the new
                // value; setCheckValue then writes the same value and, with loading and animating
                // both false here, always starts the animation.
                if (checked) {
                    // 现在是开启状态，本次点击将切换到关闭状态
                    checked = false;
                    // No animation starts in this branch; loading stays true, so later clicks are
                    // ignored.
                    if (supportAsync) {
                        showLoading();
                    } else {
                        setCheckValue(false);
                    }
                } else {
                    // 现在是关闭状态，本次点击将切换到开启状态
                    checked = true;
                    if (supportAsync) {
                        showLoading();
                    } else {
                        setCheckValue(true);
                    }
                }

                // Runs in both modes, after the state change, passing the new checked value.
                notifyChanged();
            }
        });
    }

    /**
     * Always paints the inactive color, whatever checked holds; the animators then recolor this
     * same drawable.
     */
    public final void updateBackground() {
        // 更新背景圆角、颜色
        background.setCornerRadius(getResources().getDimension(R.dimen.dp_18));
        background.setColor(inactiveTrackColor);
        setBackground(background);
    }

    public final void notifyChanged() {
        if (switchListener != null) {
            switchListener.onChanged(checked);
        }
    }

    public final void showLoading() {
        progress.setVisibility(View.VISIBLE);
        loading = true;
    }

    /**
     * 开启动画
     */
    public final void animateOn() {
        // Posted so that getWidth and thumb.getLeft are read later from the message queue, not
        // during the calling code, when layout may not have run yet.
        post(() -> {

            // 移动距离 = 宽度 - thumb 宽度 - 两侧间距
            int translationX = getWidth() - thumb.getWidth() - thumb.getLeft() * 2;
            LogUtils.d("ChatBird_AppSwitchButton", "start checked animation, translationX:" + translationX);

            // thumb 从左移动到右
            ObjectAnimator animatorMove = ObjectAnimator.ofFloat(thumb, "translationX", 0, translationX);
            animatorMove.setDuration(duration);
            // The listener receives the travel distance so it can shift the progress bar by the
            // same amount when the slide ends.
            animatorMove.addListener(new CheckAnimatorListener(this, translationX));
            animatorMove.start();

            // 背景由未激活颜色变成激活颜色
            ValueAnimator animatorColor = ValueAnimator.ofObject(new ArgbEvaluator(),
                    inactiveTrackColor, activeTrackColor);
            animatorColor.setDuration(duration);
            // Each frame writes the interpolated ARGB int into the shared track drawable.
            animatorColor.addUpdateListener(new CheckColorUpdateListener(this));
            animatorColor.start();
        });
    }

    /**
     * 关闭动画
     */
    public final void animateOff() {
        post(() -> {

            // Recomputed from the current layout, so it equals animateOn's distance only if the
            // sizes have not changed since then.
            int translationX = getWidth() - thumb.getWidth() - thumb.getLeft() * 2;

            // Slides from the on offset back to zero translation.
            ObjectAnimator animatorMove = ObjectAnimator.ofFloat(thumb, "translationX", translationX, 0);
            animatorMove.setDuration(duration);
            animatorMove.addListener(new UncheckAnimatorListener(this));
            animatorMove.start();

            ValueAnimator animatorColor = ValueAnimator.ofObject(new ArgbEvaluator(),
                    activeTrackColor, inactiveTrackColor);
            animatorColor.setDuration(duration);
            animatorColor.addUpdateListener(new UncheckColorUpdateListener(this));
            animatorColor.start();
        });
    }

    /**
     * Does nothing while loading or animating, and unlike a click it never calls the listener;
     * passing the current value replays that state's animation.
     */
    public void setCheckValue(boolean checked) {
        if (!loading && !animating) {
            this.checked = checked;
            if (checked) {
                animateOn();
            } else {
                animateOff();
            }
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.switchListener = listener;
    }

    /**
     * When true, a click shows the progress bar instead of animating.
     */
    public void setSupportAsync(boolean supportAsync) {
        this.supportAsync = supportAsync;
    }

    public interface OnSwitchChangeListener {
        void onChanged(boolean checked);
    }
}
