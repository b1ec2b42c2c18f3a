/*
 * Offsets grid children so that fixed-width items spread evenly across the RecyclerView width,
 * with no top gap on the first row and verticalSpacing above every later row.
 */
package com.example.chatbird.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val itemWidth: Int, // 单个item的宽度（像素）
    private val verticalSpacing: Int // 垂直间距（像素）
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val width = parent.width
        val column = position % spanCount
        val row = position / spanCount

        // 左偏移 = 列号 ×（item之间的间距 - 每个网格单元中item以外的宽度）
        outRect.left = column * ((width - itemWidth * spanCount) / (spanCount - 1) - (width / spanCount - itemWidth))

        // 设置上下间距：第一行顶部无间距，其他行添加垂直间距
        if (row > 0) {
            outRect.top = verticalSpacing
        } else {
            outRect.top = 0
        }
    }
}
