/*
 * Gives each item equal left and right offsets, and a top offset to every item but the first. Both
 * values are public fields that stay 0 until a caller sets them.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenteredItemDecoration extends RecyclerView.ItemDecoration {
    public int topMargin;
    public int horizontalMargin;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view without an adapter position yields -1, which is not 0, so it also receives the
        // top margin.
        int position = parent.getChildAdapterPosition(view);
        state.getItemCount();

        outRect.left = outRect.right = horizontalMargin;

        // Every item except the first gets a top margin
        if (position != 0) {
            outRect.top = topMargin;
        }
    }
}
