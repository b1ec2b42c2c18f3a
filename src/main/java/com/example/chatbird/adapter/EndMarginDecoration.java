/*
 * Adds a fixed right-side gap after every list item except the last, spacing items horizontally
 * without space after the final one.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EndMarginDecoration extends RecyclerView.ItemDecoration {

    public int margin;

    /**
     * 构造方法
     *
     * @param margin 除最后一个item外每个item右侧的间距
     */
    public EndMarginDecoration(int margin) {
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
        // With 4 items, positions 0 to 2 get the right margin and position 3 gets 0.
        if (position != count - 1) {//不是最后一个的时候
            outRect.right = margin;
        } else {
            outRect.right = 0;
        }
    }
}
