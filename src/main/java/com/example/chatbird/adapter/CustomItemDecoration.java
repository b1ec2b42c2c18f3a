/*
 * Pads the ends of a list. The first item gets a left offset and the last gets a right offset,
 * both read from the dp_11 dimension through the stored context on every call.
 */
package com.example.chatbird.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public CustomItemDecoration(Context context) {
        this.context=context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position rather than the adapter position.
        int position = parent.getChildLayoutPosition(view);
        // 如果是第一个或者最后一个Item，则设置左右间距为11dp，其它默认的为0dp
        if (position == 0) {
            outRect.left = (int) (context.getResources().getDimension(R.dimen.dp_11));
        } else if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = (int) (context.getResources().getDimension(R.dimen.dp_11));
        }
    }
}
