/*
 * Gives only the item at adapter position 0 a left inset of spacing pixels, so the first item of a
 * horizontal list is pushed away from the start edge.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FirstHorizationSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public FirstHorizationSpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other position, including NO_POSITION (-1) for a view being removed, keeps the zero
        // rect.
        if (parent.getChildAdapterPosition(view)==0){
            outRect.left = spacing;
        }
    }
}
