/*
 * Spaces chat rows vertically. The first item gets a large top offset, the others get a smaller
 * top gap, and the last also gets a bottom offset.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.util.UiUtils;

public class ChatItemDecoration extends RecyclerView.ItemDecoration {

    public final int firstItemTopOffset;
    public final int itemSpacing;
    public final int lastItemBottomOffset;

    /**
     * The three sizes are read once here through UiUtils and reused on every offset call.
     */
    public ChatItemDecoration(Context context) {
        firstItemTopOffset = (int) UiUtils.getDimension(R.dimen.dp_125);
        itemSpacing = (int) UiUtils.getDimension(R.dimen.dp_10);
        lastItemBottomOffset = (int) UiUtils.getDimension(R.dimen.dp_25);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position, so their offsets are left as they are.
        if (position == RecyclerView.NO_POSITION) {
            // not valid position
            return;
        }

        // Returning early means a one-item list gets only the first-item top offset and no bottom
        // offset.
        if (position == 0) {
            // this item is first Item
            outRect.top = firstItemTopOffset;
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();

        if( adapter != null){
            // With 8 items, position 7 gets the bottom offset. Execution continues, so it also
            // gets the normal top spacing.
            if(  adapter.getItemCount()  - 1 == position){
                // this item is lastItem
                outRect.bottom = lastItemBottomOffset;
            }

        }

        outRect.top = itemSpacing;
    }

}
