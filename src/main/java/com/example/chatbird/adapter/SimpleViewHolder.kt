/*
 * Base view holder that keeps the row's view binding and its context for subclasses, which fill
 * the row in bindItem.
 */
package com.example.chatbird.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SimpleViewHolder<T : Any, VB : ViewBinding>(
    viewBinding: VB
) : RecyclerView.ViewHolder(viewBinding.root) {

    val binding: VB = viewBinding

    val context: Context = viewBinding.root.context

    abstract fun bindItem(item: T, position: Int)
}
