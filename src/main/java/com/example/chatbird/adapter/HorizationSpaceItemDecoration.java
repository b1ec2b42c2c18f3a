/*
 * Adds spacing pixels to the left of every item except the one at adapter position 0. This gives
 * equal gaps between the items of a horizontal list and no leading gap.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizationSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public HorizationSpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view at NO_POSITION (-1), such as one being removed, also gets the gap, because -1 is
        // not 0.
        if (parent.getChildAdapterPosition(view)!=0){
            outRect.left = spacing;
        }
    }
}
