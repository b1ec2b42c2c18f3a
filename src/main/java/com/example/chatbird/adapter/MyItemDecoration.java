/*
 * Computes grid spacing for a RecyclerView with spanCount columns, splitting each gap between
 * neighbouring cells so every cell keeps the same visible width. With includeEdge the outer left,
 * right and top edges also get the full spacing; without it only inner gaps are left and only rows
 * after the first get a top gap. The column is position modulo spanCount, so the maths assumes
 * each item takes one span.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;                    // 水平和垂直间距
    public boolean includeEdge;            // 是否包含边缘间距
    public boolean hasEdgeSpacing;         // viewType 为 0 的项是否不留左右间距
    public int viewType = 2;               // 加入一个itemViewType，以过滤某些viewType不采用这种分割线，默认都采用

    public MyItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean hasEdgeSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.hasEdgeSpacing = hasEdgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);          // 项目位置
        int column = position % spanCount;             // 项目列
        // The public viewType field is overwritten on every call with the current item's type, so
        // its initial value of 2 never reaches the checks below.
        viewType = parent.getAdapter().getItemViewType(position);

        // Example with spanCount 3 and spacing 30: columns 0, 1, 2 get left 30, 20, 10 and right
        // 10, 20, 30, so each cell loses 40 and each inner gap is 10 + 20 = 30.
        if (includeEdge) {
            // 调整间距以确保所有单元格具有相同的可见宽度

            // 计算左侧项目的距离
            outRect.left = spacing - column * spacing / spanCount;
            // 计算右侧项目的距离
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                // 仅第一行设置顶部间距
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Items of type 0 get no side insets when hasEdgeSpacing is set, so they reach both
            // edges; they still get the top gap below.
            if (viewType == 0 && hasEdgeSpacing) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // 调整间距，以便所有单元格具有相等的可见宽度
                outRect.left = column * spacing / spanCount;
                // Example with spanCount 3 and spacing 30: columns 0, 1, 2 get left 0, 10, 20 and
                // right 20, 10, 0, so each cell loses 20 and each inner gap is 20 + 10 = 30.
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }

            // 方块顶部的间距仅适用于已经位于第一行之外的项目
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
