package com.example.chatbird.adapter

import android.view.View

/**
 * Row click of a SimpleAdapter: the row's root view, a view type, the row position and its item.
 */
interface OnItemClickListener<T> {
    fun onItemClick(view: View, viewType: Int, position: Int, item: T)
}
