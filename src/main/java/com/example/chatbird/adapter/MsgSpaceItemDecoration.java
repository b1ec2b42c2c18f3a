/*
 * Adds bottomSpace pixels below the list's last item only, found by comparing its adapter position
 * with the state's item count; other items get no offset.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MsgSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int bottomSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        }
    }
}
