/*
 * Gives each RecyclerView item half the configured left and right spaces and half the bottom
 * space, while the last item gets four times the bottom space, leaving extra room after the list
 * ends.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int leftSpace;
    public int rightSpace;
    public int topSpace;
    public int bottomSpace;

    public SpaceItemDecoration(int leftSpace, int rightSpace, int topSpace, int bottomSpace) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int totalCount = state.getItemCount();

        outRect.left = leftSpace / 2;
        outRect.right = rightSpace / 2;

        // The last item is found by comparing with state.getItemCount(); e.g. with bottomSpace 10
        // and 5 items, positions 0 to 3 get 5 and position 4 gets 40. Halving uses integer
        // division, so a space of 7 gives 3.
        if (position == totalCount - 1) {
            outRect.bottom = bottomSpace * 4;
        } else {
            outRect.bottom = bottomSpace / 2;
        }
    }
}
