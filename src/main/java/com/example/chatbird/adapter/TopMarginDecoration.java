package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a top margin to every item except the first, so space appears only between items.
 */
public class TopMarginDecoration extends RecyclerView.ItemDecoration {
    public int margin;

    /**
     * @param margin 垂直方向间距
     */
    public TopMarginDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? margin : 0;
    }
}
