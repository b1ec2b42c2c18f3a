/*
 * A pull-to-refresh header for the SmartRefreshLayout library that shows a circular progress
 * spinner and, optionally, a filled wave that bulges with the pull. The spinner sits in a child
 * view laid out just above the top edge; onMoving translates it down, fades it in and sets its
 * arrow trim, scale and rotation from the pull distance, while also updating the wave values that
 * dispatchDraw paints before the children. The refresh lifecycle drives the rest: onStateChanged
 * resets the spinner when a new pull begins, onStartAnimator spins it, and onFinish stops and
 * shrinks it and sets finished, which keeps onMoving from moving it again unless the user drags.
 */
package com.example.chatbird.ui.view;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.example.chatbird.R;
import com.scwang.smart.refresh.header.material.CircleImageView;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Material Design风格的下拉刷新头部组件
 * 提供带有贝塞尔波浪动画效果的头部视图，实时跟随滑动状态调整显示效果
 */
public final class MaterialHeader extends SimpleComponent implements RefreshHeader {
    // 状态管理
    protected com.scwang.smart.refresh.header.material.MaterialProgressDrawable progressDrawable;            // 自定义刷新动画绘制drawable
    private ImageView circleView;                    // 刷新动画载体视图
    private Paint paint;                             // 贝塞尔波浪路径画笔
    private Path bezierPath;                         // 贝塞尔波浪路径
    protected int waveHeight = 0;                    // 波浪高度（滑动过程中动态变化）
    protected int waveTop = 0;                       // 波浪顶部Y坐标（滑动时跟随变化）
    protected int circleSize = 0;                    // 刷新圆形视图尺寸
    protected boolean showBezierWave = false;        // 是否显示贝塞尔波浪效果
    protected boolean finished = false;              // 刷新是否完成
    protected boolean scrollableWhenRefreshing = true; // 刷新中是否允许继续滚动
    /**
     * Null until the first state change; onMoving compares it with Refreshing to freeze the
     * spinner and wave.
     */
    protected RefreshState state; // 当前刷新状态

    /**
     * 构造函数：初始化视图、画笔和样式属性
     */
    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.MatchLayout;

        // 设置最小高度
        setMinimumHeight((int) getResources().getDimension(R.dimen.dp_100));

        // 初始化刷新动画drawable
        progressDrawable = new com.scwang.smart.refresh.header.material.MaterialProgressDrawable(this);
        // A five-color default cycle for the spinner; setColorSchemes replaces it.
        progressDrawable.setColorSchemeColors(0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);

        // 初始化刷新动画视图
        circleView = new CircleImageView(context, 0xFFFAFAFA);
        circleView.setImageDrawable(progressDrawable);
        // Starts fully transparent, so nothing shows until onMoving raises alpha with the pull.
        circleView.setAlpha(0);
        addView(circleView);

        // 圆形视图尺寸
        circleSize = (int) getResources().getDimension(R.dimen.dp_40);

        // 初始化贝塞尔波浪路径和画笔
        bezierPath = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // 读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaterialHeader);
        // Attributes are read in two rounds, the srl set and then the mh set, so an mh value
        // overrides the matching srl value; each default falls back to the value already held.
        showBezierWave = ta.getBoolean(R.styleable.MaterialHeader_srlShowBezierWave, showBezierWave);
        scrollableWhenRefreshing = ta.getBoolean(R.styleable.MaterialHeader_srlScrollableWhenRefreshing, scrollableWhenRefreshing);
        paint.setColor(ta.getColor(R.styleable.MaterialHeader_srlPrimaryColor, 0xFF11BBFF));

        // 应用阴影效果（若配置）
        if (ta.hasValue(R.styleable.MaterialHeader_srlShadowRadius)) {
            int shadowRadius = ta.getDimensionPixelOffset(R.styleable.MaterialHeader_srlShadowRadius, 0);
            int shadowColor = ta.getColor(R.styleable.MaterialHeader_mhShadowColor, 0xFF000000);
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            // Shadow layers on non-text drawing render only in software, hence the software layer
            // type whenever a shadow radius is configured.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 读取配置参数
        showBezierWave = ta.getBoolean(R.styleable.MaterialHeader_mhShowBezierWave, showBezierWave);
        scrollableWhenRefreshing = ta.getBoolean(R.styleable.MaterialHeader_mhScrollableWhenRefreshing, scrollableWhenRefreshing);

        // 应用配置颜色
        if (ta.hasValue(R.styleable.MaterialHeader_mhPrimaryColor)) {
            paint.setColor(ta.getColor(R.styleable.MaterialHeader_mhPrimaryColor, 0xFF11BBFF));
        }

        // 应用阴影效果（若配置）
        if (ta.hasValue(R.styleable.MaterialHeader_mhShadowRadius)) {
            int shadowRadius = ta.getDimensionPixelOffset(R.styleable.MaterialHeader_mhShadowRadius, 0);
            int shadowColor = ta.getColor(R.styleable.MaterialHeader_mhShadowColor, 0xFF000000);
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        ta.recycle(); // 释放资源
    }

    /**
     * 设置刷新动画颜色
     *
     * @param colors 颜色数组
     * @return MaterialHeader 实例
     */
    public MaterialHeader setColorSchemes(int... colors) {
        progressDrawable.setColorSchemeColors(colors);
        return this;
    }

    /**
     * 回调：开始刷新动画
     *
     * @param refreshLayout  刷新布局
     * @param height         头部高度
     * @param maxDragHeight  最大拖动高度
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressDrawable.start(); // 启动刷新动画
    }

    /**
     * 刷新状态变化回调：更新视图可见性和初始状态
     *
     * @param refreshLayout  刷新布局
     * @param oldState       旧状态
     * @param newState       新状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        this.state = newState; // 更新当前状态
        if (newState == RefreshState.PullDownToRefresh) {
            finished = false; // 重置完成标志
            circleView.setVisibility(View.VISIBLE); // 显示刷新按钮
            circleView.setTranslationY(0);
            circleView.setScaleX(1);
            circleView.setScaleY(1);
        }
    }

    /**
     * 绘制贝塞尔波浪：优先绘制波浪，再绘制内部视图
     *
     * @param canvas  绘制画布
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (showBezierWave) {
            bezierPath.reset();
            bezierPath.lineTo(0, waveTop); // 起点（左侧）
            // After reset the path starts at the top-left origin, runs down to waveTop on the
            // left, curves to waveTop on the right and climbs back to the top-right; the fill
            // closes it along the top edge. With waveTop 300 and waveHeight 100 the control point
            // sits at 490 and the curve's midpoint lands at 395, since the 1.9 factor puts the
            // midpoint at waveTop plus 0.95 of waveHeight.
            bezierPath.quadTo(
                    getMeasuredWidth() / 2f, // 控制点X（中间）
                    waveTop + waveHeight * 1.9f, // 控制点Y（底部）
                    getMeasuredWidth(), // 终点X（右侧）
                    waveTop // 终点Y
            );
            bezierPath.lineTo(getMeasuredWidth(), 0); // 回到右上角
            canvas.drawPath(bezierPath, paint); // 绘制波浪路径
        }
        super.dispatchDraw(canvas); // 绘制刷新按钮等其他内容
    }

    /**
     * 初始化回调：未显示波浪时通知刷新核心，编辑模式下初始化波浪位置
     *
     * @param kernel         刷新核心接口
     * @param height         头部高度
     * @param maxDragHeight  最大拖动高度
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        if (!showBezierWave) {
            kernel.requestDefaultTranslationContentFor(this, false);
        }
        if (isInEditMode()) { // 编辑模式：初始化波浪高度
            // Only the layout editor preview gets a wave here, at half the header height, so
            // onLayout can place a sample spinner.
            waveTop = waveHeight = height / 2;
        }
    }

    /**
     * 完成刷新：停止动画并隐藏刷新按钮
     *
     * @param refreshLayout  刷新布局
     * @param success        是否刷新成功
     * @return 回弹延迟时间（毫秒）
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressDrawable.stop(); // 停止刷新动画
        // The circle shrinks to zero scale; onStateChanged restores scale 1 when the next pull
        // begins.
        circleView.animate().scaleX(0).scaleY(0); // 缩小刷新按钮
        finished = true; // 标记刷新完成
        return 0; // 无回弹延迟
    }

    /**
     * 滑动位置变化处理：实时调整刷新按钮位置和动画效果，跟随波浪动画
     *
     * @param isDragging     是否正在拖动
     * @param percent        下拉百分比
     * @param offset         偏移量
     * @param headerHeight   头部高度
     * @param maxDragHeight  最大拖动高度
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // 刷新中不处理滑动逻辑
        if (state == RefreshState.Refreshing) {
            // While refreshing, the spinner keeps the place and animation it had, and the wave is
            // not updated either.
            return;
        }

        // 实时调整波浪高度（拖动时变化）
        if (showBezierWave) {
            // The wave top follows the pull up to the header height and only the overshoot deepens
            // the bulge: with headerHeight 300, offset 200 gives top 200 and height 0, while
            // offset 400 gives top 300 and height 100.
            waveTop = Math.min(offset, headerHeight); // 波浪顶部跟随偏移变化
            waveHeight = Math.max(0, offset - headerHeight); // 波浪高度增量
            postInvalidate(); // 触发重绘，动态更新波浪
        }

        // 非拖动且动画运行中或刷新已完成时不调整
        if (!isDragging && (progressDrawable.isRunning() || finished)) {
            return;
        }

        // 仅在未刷新时调整动画缩放
        if (state != RefreshState.Refreshing) {
            // scale stays 0 until the pull reaches 40% of the header and grows linearly to 1 at
            // the full height: offset 210 of 300 gives radio 0.7 and scale (0.7 − 0.4) × 5/3 =
            // 0.5.
            float radio = Math.abs(offset * 1f / headerHeight); // 滑动比例
            float scale = (float) Math.max(Math.min(1f, radio) - 0.4, 0) * 5 / 3; // 缩放因子
            // 基于张力的旋转因子
            double tensionSlingshotPercent = Math.max(0, Math.min(Math.abs(offset) - headerHeight, headerHeight * 2.0f) / headerHeight);
            float tensionPercent = (float) (tensionSlingshotPercent / 4 - Math.pow(tensionSlingshotPercent / 4, 2)) * 2;

            progressDrawable.showArrow(true);
            progressDrawable.setStartEndTrim(0, Math.min(0.8f, scale * 0.8f)); // 调整动画起始和结束位置
            progressDrawable.setArrowScale(Math.min(1, scale)); // 调整箭头缩放
            // At offset 600 with header 300, tension 1 gives tensionPercent 0.375 and scale is 1,
            // so rotation is (0.75 + 0.4 − 0.25) × 0.5 = 0.45.
            progressDrawable.setProgressRotation((tensionPercent * 2 + scale * .4f - .25f) * .5f); // 调整动画旋转
        }

        // 调整刷新按钮位置（中间位置，跟随滑动偏移）
        float targetY = circleSize / 2f + (offset / 2f); // 目标Y坐标 = 圆形尺寸的一半 + 滑动偏移的一半
        circleView.setTranslationY(Math.min(offset, targetY)); // 按钮位置
        // Alpha reaches 1 at a quarter of circleSize, 30 pixels when circleSize is 120.
        circleView.setAlpha(Math.min(1, offset * 4f / circleSize)); // 按钮透明度
    }

    /**
     * 布局子View：定位刷新按钮至中间位置，编辑模式下显示默认动画
     *
     * @param changed  布局是否改变
     * @param l        左边界
     * @param t        上边界
     * @param r        右边界
     * @param b        下边界
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }

        int width = getMeasuredWidth();
        int cWidth = circleView.getMeasuredWidth();
        int cHeight = circleView.getMeasuredHeight();

        if (isInEditMode()) { // 编辑模式：显示默认动画
            if (waveTop > 0) {
                // In the editor preview the circle is centered vertically on waveTop with a full
                // arrow, instead of being hidden.
                int offset = waveTop - cHeight / 2;
                circleView.layout(width / 2 - cWidth / 2, offset, width / 2 + cWidth / 2, offset + cHeight);
                progressDrawable.showArrow(true);
                progressDrawable.setStartEndTrim(0, 0.8f);
                progressDrawable.setArrowScale(1);
                circleView.setAlpha(1);
                circleView.setVisibility(View.VISIBLE);
                return;
            }
        }

        // 初始位置：顶部隐藏
        circleView.layout(width / 2 - cWidth / 2, -cHeight, width / 2 + cWidth / 2, 0);
    }

    /**
     * 测量视图尺寸：确保刷新按钮固定尺寸
     *
     * @param widthMeasureSpec  宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header takes exactly the sizes the parent offers, ignoring the spec mode, and the
        // circle is measured at circleSize square, which onLayout and onMoving both rely on.
        super.setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec)
        );

        // 测量刷新按钮尺寸
        circleView.measure(
                View.MeasureSpec.makeMeasureSpec(circleSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(circleSize, View.MeasureSpec.EXACTLY)
        );
    }
}
