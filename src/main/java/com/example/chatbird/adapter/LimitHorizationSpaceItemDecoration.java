/*
 * Adds spacing to the left edge of positions 1 through limitPosition - 1. Both fields are public
 * and start at 0, so no offset appears until a caller sets them.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//前 limit 间距 spacing
public class LimitHorizationSpaceItemDecoration  extends RecyclerView.ItemDecoration {

    public int spacing;
    public int limitPosition;


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //判断View 属于哪个position
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // With limitPosition 4, positions 1, 2 and 3 get spacing, while position 0 stays flush.
        if(childAdapterPosition != 0 && childAdapterPosition < limitPosition){
            outRect.left = spacing;
        }
    }
}
