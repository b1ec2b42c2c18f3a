/*
 * Spaces a grid of spanCount columns by splitting horizontalSpacing between neighbouring columns
 * and verticalSpacing between neighbouring rows. A fixed 12dp margin goes above the first row and
 * below the last. Column and row come from the adapter position alone, which assumes items fill
 * rows in order and each takes one span.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.util.UiUtils;

public class GridPicSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public GridPicSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: with spanCount 3, position 7 is column 1, row 2. With horizontalSpacing 10, a
        // middle column gets 5 on each side. Integer division drops odd remainders, so 11 also
        // gives 5 on each side.
        int position = parent.getChildAdapterPosition(view);
        // first is column
        int column = position % spanCount;
        // second is row
        int row = position / spanCount;
        // The total comes from the layout state, not from the number of visible children.
        int totalItemCount = state.getItemCount();

// 第一列
        if (column == 0) {
            // 设置左边距为0
            outRect.left = 0;
            // 设置右边距为水平间距的一半
            outRect.right = horizontalSpacing / 2;
        }
// 最后一列
        else if (column == spanCount - 1) {
            // 设置右边距为0
            outRect.right = 0;
            // 设置左边距为水平间距的一半
            outRect.left = horizontalSpacing / 2;
        }
// 中间列
        else {
            // 设置左边距为水平间距的一半
            outRect.left = horizontalSpacing / 2;
            // 设置右边距为水平间距的一半
            outRect.right = horizontalSpacing / 2;
        }


        // A single row gets 12dp above and below, for example 3 items with spanCount 3. Otherwise
        // the last row index is (total - 1) / spanCount: 7 items with spanCount 3 give row 2,
        // whose items get verticalSpacing/2 on top and 12dp below.
        if (totalItemCount <= spanCount) {
            outRect.top = UiUtils.dpToPx(parent.getContext(), 12);
            outRect.bottom = UiUtils.dpToPx(parent.getContext(), 12);
        }else {
            // 第一行
            if (row == 0) {
                // 设置上边距为12dp
                outRect.top = UiUtils.dpToPx(parent.getContext(), 12);
                // 设置下边距为垂直间距的一半
                outRect.bottom = verticalSpacing / 2;
            }
            // 最后一行
            else if (row == (totalItemCount - 1) / spanCount) {
                // 设置上边距为垂直间距的一半
                outRect.top = verticalSpacing / 2;
                // 设置下边距为12dp
                outRect.bottom = UiUtils.dpToPx(parent.getContext(), 12);
            }
            // 中间行
            else {
                // 设置上边距为垂直间距的一半
                outRect.top = verticalSpacing / 2;
                // 设置下边距为垂直间距的一半
                outRect.bottom = verticalSpacing / 2;
            }
        }

    }
}
