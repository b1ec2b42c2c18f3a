/*
 * Shows a list of VirtualFriendData as an avatar, a name and a check mark, with single selection
 * by click. The click handler, registered in init, flips the selected flag stored on the items and
 * clears the previously selected item found through selectedPosition. It calls notifyItemChanged
 * for each touched row, then reports the friend's DataDTO, or null, to the listener. bindData only
 * mirrors the item's selected flag, so the selection state lives in the data objects and survives
 * rebinding.
 */
package com.example.chatbird.adapter.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.VirtualFriendData
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.databinding.ItemUsePropVirtualPersonBinding
import com.example.chatbird.http.api.ListFriendsApi

class UsePropFriendsAdapter(context: Context) : AppAdapter<VirtualFriendData>(context) {
    /** 用于记录上次选中的位置  */
    private var selectedPosition = -1
    
    /** 头像尺寸  */
    private var iconSize = 0f
    
    /**
     * 选择好友的监听器
     */
    fun interface OnFriendSelectListener {
        /**
         * 当好友被选择或取消选择时调用
         *
         * @param selectedFriend 被选中的好友数据，如果取消选择则为 null
         * @param position       选中的位置，如果取消选择则为 -1
         */
        fun onFriendSelected(selectedFriend: ListFriendsApi.Bean.DataDTO?, position: Int)
    }
    
    /** 选择监听器  */
    private var listener: OnFriendSelectListener? = null
    
    init {
        // Registered at construction, so clicks select items without further setup; setListener
        // only adds the callback.
        setupItemClick()
        iconSize = context.resources.getDimension(R.dimen.dp_30)
    }
    
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendsViewHolder {
        val binding: ItemUsePropVirtualPersonBinding = ItemUsePropVirtualPersonBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FriendsViewHolder(binding)
    }
    
    /**
     * 设置选择监听器
     */
    fun setListener(listener: OnFriendSelectListener) {
        this.listener = listener
    }
    
    /**
     * 设置Item点击事件
     */
    fun setupItemClick() {
        setOnItemClickListener { recyclerView: RecyclerView, itemView: View?, position: Int ->
            val data: VirtualFriendData = getItem(position)!!
            if (data.selected) {
                // 当前已选中，执行取消选择
                data.selected = false
                notifyItemChanged(position)
                // -1 marks that no item is selected.
                selectedPosition = -1
                
                if (listener != null) {
                    listener!!.onFriendSelected(null, -1)
                }
            } else {
                // 当前未选中，执行选中逻辑
                // 清除之前选中的项目
                if (selectedPosition >= 0) {
                    val previousData: VirtualFriendData = getItem(selectedPosition)!!
                    previousData.selected = false
                    notifyItemChanged(selectedPosition)
                }
                
                // 设置新选中的项目
                selectedPosition = position
                data.selected = true
                notifyItemChanged(position)
                
                // 触发选择监听器
                if (listener != null) {
                    // Reports the wrapped DataDTO rather than the VirtualFriendData wrapper.
                    listener!!.onFriendSelected(data.data, position)
                }
            }
        }
    }
    
    inner class FriendsViewHolder(private val binding: ItemUsePropVirtualPersonBinding) : ViewHolder(binding.root) {
        
        public override fun bindData(position: Int) {
            val data: VirtualFriendData = getItem(position)!!
            val dto: ListFriendsApi.Bean.DataDTO = data.data
            
            // 加载头像
            Glide.with(context)
                .load(dto.avatar)
                .transform(RoundedCorners(iconSize.toInt()))
                .into(binding.personIcon)
            
            // 显示/隐藏选中标记
            binding.checkIcon.visibility = if (data.selected) View.VISIBLE else View.GONE
            
            // 显示名称
            binding.personName.text = dto.name
        }
    }
}
