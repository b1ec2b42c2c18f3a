/*
 * Binds each PopularityProgressApi.Bean.Award into the backpack prop item layout, showing its
 * icon, name and count, plus an exclusive marker when the award carries a pid. The constructor
 * reads the shared virtual list status once and indexes it by pid. bindData then fills each row
 * from the award alone, with local fallbacks when the icon URL is missing.
 */
package com.example.chatbird.adapter.achievement

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.databinding.ItemBackpackPropViewBinding
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.achievement.PopularityProgressApi
import com.example.chatbird.viewmodel.ViewResult

/**
 * 人气值奖励礼物适配器
 */
class PopularityRewardAdapter(context: Context) : AppAdapter<PopularityProgressApi.Bean.Award>(context) {
    
    /** 虚拟人映射，用于根据 pid 查找虚拟人信息 */
    private val virtualFriendsByPid: HashMap<String, VirtualListApi.Bean.Data> = HashMap()
    
    /**
     * Reads the status value only at construction; if the list loads later, the map stays empty
     * for this adapter.
     */
    init {
        // 从虚拟人列表结果中建立 pid 到虚拟人的映射
        val value = ViewModelLocator.getInstance().getVirtualViewModel().virtualListStatus.value as ViewResult<*>?
        if (value != null && value.hasData() && value.data != null) {
            // The cast expects the result data to be a VirtualListApi.Bean. If a pid repeats, the
            // last entry wins.
            for (data in (value.data as VirtualListApi.Bean).data) {
                virtualFriendsByPid[data.pid] = data
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemBackpackPropViewBinding = ItemBackpackPropViewBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // 宽度自适应内容
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
        // Overrides the inflated width so each item is only as wide as its content.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
        return RewardViewHolder(binding)
    }
    
    inner class RewardViewHolder(private val binding: ItemBackpackPropViewBinding) : ViewHolder(binding.root) {
        
        override fun bindData(position: Int) {
            // The !! requires the position to be a valid index in the current list.
            val dto: PopularityProgressApi.Bean.Award = getItem(position)!!
            
            // 设置图标
            if (!TextUtils.isEmpty(dto.productIcon)) {
                Glide.with(context)
                    .load(dto.productIcon)
                    .into(binding.icon)
            } else {
                // This is the fallback when there is no icon URL. Type 1 shows a diamond and type
                // 2 a rose. Any other type leaves the icon empty.
                Glide.with(context).clear(binding.icon)
                if (dto.type == 1) {
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_diamond_small))
                } else if (dto.type == 2) {
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rose2))
                } else {
                    binding.icon.setImageDrawable(null)
                }
            }
            
            // 设置名称
            binding.name.text = dto.name
            
            // 设置数量
            binding.count.text = dto.count.toString()
            
            // 隐藏购买图标
            binding.buyIcon.visibility = View.GONE
            
            // 有 pid 时显示限定图标，否则隐藏
            val isRestricted = !TextUtils.isEmpty(dto.pid)
            binding.exclusiveIcon.visibility = if (isRestricted) View.VISIBLE else View.GONE
        }
    }
}
