/*
 * Gives only the last data row a bottom offset of bottomMargin and sets every other row's bottom
 * offset to 0. For a WrapRecyclerView the footer rows are left out when finding that last row, so
 * the margin sits above the footers rather than under them; any other RecyclerView uses the last
 * adapter position.
 */
package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.ui.view.WrapRecyclerView;

public class LastMarginDecoration extends RecyclerView.ItemDecoration {


    public int bottomMargin;
    public LastMarginDecoration(int margin) {
        bottomMargin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter there is no item count to compare against, so the offsets are left
        // untouched.
        if(adapter == null ) return ;

        // The adapter position is compared with a last position from the same adapter, so both
        // sides count headers the same way.
        int itemPosition = parent.getChildAdapterPosition(view);

        if(parent instanceof WrapRecyclerView) {
             WrapRecyclerView wrapRecyclerView = (WrapRecyclerView) parent;
             int footersCount = wrapRecyclerView.getFooterViewsCount();
             int headerCount = wrapRecyclerView.getHeaderViewsCount();
             // The adapter count already includes headers and footers, so only the footer count is
             // subtracted, e.g. 10 items, 1 header and 1 footer give 12 - 1 - 1 = 10.
             int lastItemPosition = adapter.getItemCount() - footersCount - 1;

             //最后一个
             if(itemPosition == lastItemPosition){
                 outRect.bottom = bottomMargin;
             }else{
                 outRect.bottom = 0;
             }
        }else{
            //last position margin
            if( itemPosition == parent.getAdapter().getItemCount() - 1 ){
                outRect.bottom = bottomMargin;
            }else{
                outRect.bottom = 0;
            }
        }

    }
}
