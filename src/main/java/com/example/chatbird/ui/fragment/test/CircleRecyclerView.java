/*
 * Lays out circle items so that each visible child is scaled, shifted and highlighted according to
 * how far its center sits from this list's vertical middle. The transforms are recomputed on every
 * onScrollChanged. updateItemTransforms stores the child found at the middle in centerItemView,
 * which callers read through getCenterItemView. scrollToCenter maps a data index into the
 * adapter's larger virtual range with computeVirtualPosition, posts "show" on the startGuide bus,
 * and scrolls that item to the middle.
 */
package com.example.chatbird.ui.fragment.test;

import viewanim.ViewTransformHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.UserCircleAdapter;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class CircleRecyclerView extends RecyclerView {

    private static final String KEY_TEST_RV = "TestRecyclerView";
    private static final String KEY_START_GUIDE = "startGuide";

    /**
     * Set to Integer.MAX_VALUE / 2 by every constructor through resetCenterPosition. The shown
     * code reads it only in getCenterPosition and in a log line.
     */
    public int centerPosition = -1;
    private void resetCenterPosition() {
        this.centerPosition = (Integer.MAX_VALUE/2);
    }

    //存储当前中心item
    public CircleItemView centerItemView;


    public CircleRecyclerView(@NonNull Context context) {
        super(context);
        resetCenterPosition();
    }

    /**
     * Distance is the absolute gap between a child's center and half this view's height, measured
     * in units of the child's own height. It falls into four bands whose scale, x shift and y
     * shift meet at the band edges, so items move smoothly as they cross from one band to the
     * next.
     */
    public void updateItemTransforms() {
        // 获取RecyclerView的中心Y坐标
        int recyclerCenterY = this.getHeight() / 2;
        LogUtils.d(KEY_TEST_RV,"testScrollChanged: 中心Y距离》" + recyclerCenterY);

        // 遍历所有可见的ItemView
        LayoutManager lm = this.getLayoutManager();
        if(null!=lm){
            int childCount = lm.getChildCount();
            LogUtils.d(KEY_TEST_RV,"testScrollChanged: childCount>"+childCount);
            for (int i = 0; i < childCount; i++) {
                View child = lm.getChildAt(i);
                if (child != null) {
                    // 计算当前item到中心点的距离
                    int childItemHeight = child.getHeight();
                    int childCenterY = (int) (child.getY()+(child.getHeight()/2));
                    float distance = Math.abs(childCenterY - recyclerCenterY);

                    // 动态调整item大小
                    float scale = 1.0f;
                    float pivotX = 0.0f;
                    float pivotY = 0.0f;
                    float translationX = 0.0f;
                    float translationY = 0.0f;
                    // Each child must contain a CircleItemView with id circle_item_view. Its
                    // height becomes the pivot for items above the middle.
                    CircleItemView circleItemView = child.findViewById(R.id.circle_item_view);
                    int h = circleItemView.getHeight();
                    // 保存原始宽高
                    int mOriginalWidth = circleItemView.getWidth();
                    int mOriginalHeight = circleItemView.getHeight();
                    boolean isPreCenter;
                    if (childCenterY < recyclerCenterY) {
                        isPreCenter = true;
                    } else {
                        isPreCenter = false;
                    }
                    float alpha = 0.0f;
                    float distanceToCenterRatio = 0.0f;
                    // Within one child height, the clamped ratio drives every value. For example,
                    // a 300 px child whose center is 150 px from the middle gives ratio 0.5: scale
                    // 0.865, 26.5 dp right, 15.5 dp vertical and alpha 0.5. In this band the alpha
                    // always equals the ratio.
                    if ((distance >= 0 && distance <= childItemHeight)){
                        //距离在0~1个item高度内
                        distanceToCenterRatio=distance/(float)childItemHeight;
                        pivotY = 0.0f;
                        //缩放 1.0 ~ 0.73
                        scale = 1.0f - ((1.0f - 0.73f) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio)));
                        //横向位移 0~53dp
                        translationX = 0.0f + (UiUtils.dpToPx(getContext(),53) - 0.0f) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio));
                        //移动Y 0~31dp
                        translationY = 0.0f + (UiUtils.dpToPx(getContext(),31) - 0.0f) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio));
                        //0~1
                        alpha = 0.0f - (-1.0f * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio)));
                    } else if (distance > childItemHeight && distance <= childItemHeight * 2){
                        //距离在1~2个item高度内
                        distanceToCenterRatio = (distance - childItemHeight)/(float)childItemHeight;
                        // Second band. For the same 300 px child at 450 px from the middle, the
                        // ratio is 0.5: scale 0.67, 81.5 dp right and 15.5 dp vertical. The
                        // vertical shift falls back to 0 at two heights, and alpha stays 1 from
                        // this band outward.
                        pivotY = 0.0f;
                        //缩放 0.73 ~ 0.61
                        scale = 0.73f - ((0.73f - 0.61f) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio)));
                        //横向位移 53~110dp
                        translationX = UiUtils.dpToPx(getContext(),53) + (UiUtils.dpToPx(getContext(),110) - UiUtils.dpToPx(getContext(),53)) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio));
                        //移动Y 31~0dp
                        translationY = UiUtils.dpToPx(getContext(),31) + (0.0f - UiUtils.dpToPx(getContext(),31)) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio));
                        alpha = 1.0f;
                    } else if (distance > childItemHeight*2 && distance <= childItemHeight*3) {
                        //距离在2~3个item高度内
                        distanceToCenterRatio = (distance - (childItemHeight * 2))/(float)childItemHeight;
                        // Third band. Scale falls from 0.61 to 0.5 and the x shift grows from 110
                        // to 286 dp, with no vertical shift, ending at exactly the values the last
                        // band holds fixed.
                        pivotY = 0.0f;
                        //横向位移 110~286dp
                        translationX = UiUtils.dpToPx(getContext(),110) + (UiUtils.dpToPx(getContext(),286) - UiUtils.dpToPx(getContext(),110)) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio));
                        //移动Y 恒为0
                        translationY = 0.0f + (0.0f - 0.0f) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio));
                        //缩放 0.61 ~ 0.5
                        scale = 0.61f - ((0.61f - 0.5f) * Math.min(1.0f, Math.max(0.0f, distanceToCenterRatio)));
                        alpha = 1.0f;
                    } else {
                        //距离超过3个item高度
                        distanceToCenterRatio = 0.0f;
                        // Beyond three heights nothing varies, so the ratio is simply left at 0.
                        pivotY = 0.0f;
                        //横向位移 286dp
                        translationX = UiUtils.dpToPx(getContext(),286);
                        //移动Y一直为0
                        translationY = 0.0f;
                        //缩放 恒为0.5
                        scale = 0.5f;
                        //alpha 恒为1
                        alpha = 1.0f;
                    }

                    //位于中心上方的item，缩放中心设置到底部，并向上偏移
                    if (isPreCenter) {
                        // Children above the middle scale about their bottom edge and shift
                        // upward, while those below keep pivot 0 and shift downward. This makes
                        // the two sides bend away from the middle in mirror image.
                        pivotY = h;
                        translationY = -translationY;
                    }

                    // pivotX is 0 in every band, so scaling keeps each item's left edge in place.
                    // The transform goes to the inner CircleItemView, not to the child itself.
                    ViewTransformHelper.applyTransform(circleItemView,scale,scale,pivotX,pivotY,translationX,translationY);
                    LogUtils.d(KEY_TEST_RV,"i:"+i,"scaleRatio:"+scale,"pivotX:"+pivotX,"pivotY:"+pivotY,"translationX:"+translationX,"translationY:"+translationY);
                    // The alpha passed for y is 0 when a child is exactly at the middle and rises
                    // to 1 at one child height away.
                    ViewTransformHelper.applyAlpha(circleItemView.getViewBinding().y,0,0, alpha);

                    LogUtils.d(KEY_TEST_RV, "testScrollChanged: distanceToCenter距离 > " + distance);

                    // 判断是否为居中的item（距离中心最近）
                    boolean isCenterItem = distance >= 0 && distance < child.getHeight() / 2f;

                    // 把用户当前居中的view拿去给 RecyclerView 的使用者
                    LogUtils.d(KEY_TEST_RV, "rv获取到圈子 中心 item > " + isCenterItem);

                    // A child counts as centered when its center is less than half its own height
                    // from the middle. If no child qualifies, centerItemView keeps its earlier
                    // reference. Every child, centered or not, then goes through setHighlighted,
                    // so all the others fall back to the default layout.
                    if(isCenterItem){
                        // 存储当前中心item
                        centerItemView = circleItemView;
                        LogUtils.d(KEY_TEST_RV, "rv获取到圈子 中心 item 进行引导展示 > " + centerPosition);
                    }
                    // 居中item高亮，其余灰化
                    circleItemView.setHighlighted(isCenterItem);
                }
            }
        }
    }

    public CircleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resetCenterPosition();
    }

    public CircleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetCenterPosition();
    }

    /**
     * Places a data index near the middle of the virtual range while keeping the result equal to
     * that index modulo the real count. For example, 1000 virtual and 3 real with index 1 gives
     * half 500 and mod 2, so 1 - 2 + 500 = 499, and 499 % 3 = 1. With zero real items the result
     * is the half value.
     */
    public int computeVirtualPosition(int maxVirtualValue, int maxRealValue, int realPosition) {
        int maxVirtualValueHalf = maxVirtualValue/2;
        //找到数据源中对应的position
        int mod = 0;
        int virtualPosition = 0;
        if(maxRealValue != 0){
            mod = maxVirtualValueHalf%maxRealValue;
            virtualPosition = (realPosition - mod + maxVirtualValueHalf);
        } else {
            //数据为空时取中间值
            virtualPosition = maxVirtualValueHalf;
        }
        LogUtils.d(KEY_TEST_RV,"maxVirtualValue:"+maxVirtualValue,"maxVirtualValueHalf:"+maxVirtualValueHalf,"maxRealValue:"+maxRealValue,"realPosition:"+realPosition,"virtualPosition:"+virtualPosition,"virtualPositionMod:"+(virtualPosition%(maxRealValue == 0?1:maxRealValue)));
        return virtualPosition;
    }

    /**
     * Does nothing unless the adapter is a UserCircleAdapter. Its item count is used as the
     * virtual range and its data list size as the real count. The layout manager must be a
     * LinearLayoutManager or null for the cast to succeed.
     */
    public void scrollToCenter(int position) {
        // 让特定 position 的 item 居中
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        Adapter adapter = getAdapter();
        if(adapter instanceof UserCircleAdapter){
            UserCircleAdapter userCircleAdapter = (UserCircleAdapter) adapter;
            int adapterItemCount = userCircleAdapter.getItemCount();
            int realItemCount = userCircleAdapter.getDataList().size();
            position = computeVirtualPosition(adapterItemCount, realItemCount, position);
            //通知开始引导展示
            LiveEventBus.get(KEY_START_GUIDE, String.class).post("show");
            // The startGuide event has already been posted at this point, so it goes out even when
            // no layout manager is set.
            if (lm != null) {
                // 计算 position + 1 的目标偏移量
                // 偏移量 = RecyclerView高度一半 + item高度一半
                int itemHeight = (int) getResources().getDimension(R.dimen.dp_148);
                LogUtils.d(KEY_TEST_RV,"通知滚动到中心位置 中心 item 高度 > "+itemHeight);
                // Putting the top of position + 1 at half height plus half an item centers
                // position itself when items are dp_148 tall. For example, with a 1200 px view and
                // a 400 px item the offset is 800, so the item at position spans 400 to 800,
                // centered on 600.
                int offset = this.getHeight() / 2 + (itemHeight / 2);
                lm.scrollToPositionWithOffset(position+1, offset);
            }
        }
    }

    /**
     * Returns the child last marked as centered by updateItemTransforms, or null before any child
     * has been centered.
     */
    public CircleItemView getCenterItemView() {
        LogUtils.d("引导展示","获取中心item");
        return this.centerItemView;
    }

    public int getCenterPosition() {
        return centerPosition;
    }
    /**
     * Every call reruns updateItemTransforms over all children the layout manager holds, so scale,
     * shift and highlight follow each scroll step.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        LogUtils.d(KEY_TEST_RV,"onScrollChanged: l: " + l + " t: " + t + " oldl: " + oldl + " oldt: " + oldt);
        // 滚动时更新各item的变换
        updateItemTransforms();
    }

    /**
     * Only delegates; the scroll state plays no part in the transforms.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LogUtils.d(KEY_TEST_RV,"onScrolled: dx: " + dx + " dy: " + dy);
    }
}
