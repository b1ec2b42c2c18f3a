/*
 * Provides a generic RecyclerView adapter over an internal list, where subclasses supply the row
 * binding and a matching SimpleViewHolder, and the base class handles inflation, binding by
 * position and the item count. Data arrives only through setData, and the click listener is stored
 * here for holders to read.
 */
package com.example.chatbird.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.chatbird.util.ListHelper

abstract class SimpleAdapter<T : Any, VB : ViewBinding> :
    RecyclerView.Adapter<SimpleViewHolder<T, VB>>() {

    var listener: OnItemClickListener<T>? = null
        private set

    /**
     * Replaces the whole list and redraws every row; the new elements are copied into items, so
     * later changes to the caller's list are not seen.
     */
    fun setData(list: List<T>) {
        this.items.clear()
        if (ListHelper.isNotNull(list)) {
            this.items.addAll(list)
        }
        this.notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener<T>?) {
        this.listener = listener
    }

    private val items = mutableListOf<T>()

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB
    abstract fun createViewHolder(binding: VB): SimpleViewHolder<T, VB>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<T, VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent)
        return createViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<T, VB>, position: Int) {
        holder.bindItem(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
