/*
 * Supplies a RecyclerView smooth scroller that brings the target item's centre onto the centre of
 * the list instead of aligning an edge.
 */
package com.example.chatbird.util;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class RecycleViewHelper {
    // 使用自定义SmoothScroller实现精确居中
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 计算从视图中心到RecyclerView中心的距离
            int viewCenter = (viewStart + viewEnd) / 2;
            // snapPreference is ignored. For example, a view spanning 100–200 in a box spanning
            // 0–600 gives 300 − 150 = 150, the shift that puts its centre at 300.
            int boxCenter = (boxStart + boxEnd) / 2;
            return boxCenter - viewCenter;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return super.computeScrollVectorForPosition(targetPosition);
        }
    }
}
