/*
 * Adds a fixed bottom gap under every list item except the last, spacing rows vertically without
 * extra space after the final one.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomMarginDecoration extends RecyclerView.ItemDecoration {
    public int margin;

    /**
     * 构造方法
     *
     * @param margin 垂直方向间距
     */
    public BottomMarginDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter there is no item count, so the offsets are left unchanged.
        if (parent.getAdapter() == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get the margin and position 4 gets 0.
        if (position != count - 1) {//不是最后一个的时候
            outRect.bottom = margin;//distance
        } else {
            outRect.bottom = 0;
        }
    }
}
