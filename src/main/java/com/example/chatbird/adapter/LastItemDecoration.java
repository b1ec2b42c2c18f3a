package com.example.chatbird.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 为RecyclerView第一个Item设置边距的 itemDecoration
 */
public class LastItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public LastItemDecoration(int spacing){
        this.spacing = spacing;
    }

    /**
     * @param rect  用于绑定Item view 边距
     * @param view 子View
     * @param parent 所在的RecyclerView
     * @param state 获取RecyclerView一些状态值
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation zeroes rect, so every side not set below stays 0.
        super.getItemOffsets(rect, view, parent, state);
        //判断View 属于哪个position
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //获取Item count
        int count = state.getItemCount();

        // Only adapter position 0 gets an offset; every other item keeps zero offsets.
        if(childAdapterPosition == 0){
            //根据布局管理器的方式设置Item 间距
            if(parent.getLayoutManager().canScrollHorizontally()){
                rect.left = spacing;
            }else{
                rect.top = spacing;
            }
        }

    }
}
