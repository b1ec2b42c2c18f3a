/*
 * Renders each PopularityProgressData item as one row of a vertical popularity ladder: the value,
 * rose and diamond counts, an optional product gift, a lock icon and a slice of a progress track.
 * bindData fills text, icons and grayscale filters from isUnlocked. It then calls updateLayout,
 * which sizes the row (taller when a product award exists), sizes the progress fill, and picks
 * track and fill backgrounds from the row's position and isUserInRange so that consecutive rows
 * read as one continuous bar. Each GradientDrawable field is built once and the same instance is
 * assigned to every row that needs that shape.
 */
package com.example.chatbird.adapter.achievement

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.chat.model.PopularityProgressData
import app.popularity.PopularityUtils
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.databinding.ItemPopularityProgressBinding
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.http.api.achievement.PopularityProgressApi
import com.example.chatbird.ui.view.common.CustomBorderConstraint
import com.example.chatbird.util.LogUtils

/**
 * 描述：人气值进度列表适配器
 * 功能：显示人气值等级、礼物奖励、解锁状态和进度条
 */
class PopularityProgressAdapter(context: Context) : AppAdapter<PopularityProgressData>(context) {
    
    companion object
    
    /** 普通Item高度（px） */
    val normalItemHeight = PopularityUtils.getNormalItemHeight(context)
    
    /** 带礼物Item高度（px） */
    val giftItemHeight = PopularityUtils.getGiftItemHeight(context)
    
    /** 圆角半径 */
    private val cornerRadius = context.resources.getDimension(R.dimen.dp_5)
    
    /** 分界线高度的一半 */
    private val halfDividerHeight = Math.round(context.resources.getDimension(R.dimen.dp_1) / 2)
    
    /** 轨道填充颜色（white04） */
    private val trackFillColor = ContextCompat.getColor(context, R.color.white04)
    
    /** 已解锁填充颜色 */
    private val unlockedFillColor = Color.rgb(118, 148, 255) // #7694FF
    
    /** white10 颜色 */
    private val disabledColor = ContextCompat.getColor(context, R.color.white10)
    
    /** 灰度滤镜（用于未解锁的图标） */
    private val grayscaleFilter: ColorMatrixColorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
        // Saturation 0 turns each colour into its grey equivalent. bindData sets this filter on
        // locked icons and clears it with setColorFilter(null) on unlocked rows.
        setSaturation(0f)
    })
    
    /** 已解锁区域背景样式：顶部圆角 */
    private val unlockedBackgroundTop = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Rounding only the top pairs gives a fill that starts in row 0 a rounded
        // top, while its bottom meets the next row squarely (progressState 1).
        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, // 左上
            cornerRadius, cornerRadius, // 右上
            0f, 0f, // 右下
            0f, 0f // 左下
        )
        setColor(unlockedFillColor)
    }
    
    /** 已解锁区域背景样式：纯色，无圆角 */
    private val unlockedBackgroundFull = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(unlockedFillColor)
    }
    
    /** 已解锁区域背景样式：全圆角 */
    private val unlockedBackgroundRounded = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Used when the bar both starts and ends within row 0 (progressState 4), so both ends are
        // rounded.
        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, // 左上
            cornerRadius, cornerRadius, // 右上
            cornerRadius, cornerRadius, // 右下
            cornerRadius, cornerRadius // 左下
        )
        setColor(unlockedFillColor)
    }
    
    /** 已解锁区域背景样式：底部圆角 */
    private val unlockedBackgroundBottom = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Closes the bar in the row where the user's value falls (progressState 3). The top stays
        // square to join the row above.
        cornerRadii = floatArrayOf(
            0f, 0f, // 左上
            0f, 0f, // 右上
            cornerRadius, cornerRadius, // 右下
            cornerRadius, cornerRadius // 左下
        )
        setColor(unlockedFillColor)
    }
    
    /** 轨道填充背景：顶部圆角（第一行） */
    private val trackFillTopBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Track shape for position 0 (trackState 1); it matches unlockedBackgroundTop but uses the
        // track colour.
        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, // 左上
            cornerRadius, cornerRadius, // 右上
            0f, 0f, // 右下
            0f, 0f // 左下
        )
        setColor(trackFillColor)
    }
    
    /** 轨道填充背景：纯色，无圆角（中间行） */
    private val trackFillBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(trackFillColor)
    }
    
    /** 轨道填充背景：底部圆角（最后一行） */
    private val trackFillBottomBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            0f, 0f, // 左上
            0f, 0f, // 右上
            cornerRadius, cornerRadius, // 右下
            cornerRadius, cornerRadius // 左下
        )
        setColor(trackFillColor)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false gives binding.root layout params generated by
        // the parent. updateLayout later reads and changes these params.
        val binding: ItemPopularityProgressBinding = ItemPopularityProgressBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        
        // 为 popularityProgressRewardContainer 添加渐变边框效果
        binding.rewardContainer.post {
            // Posted so it runs after layout, when getWidth and getHeight report the measured
            // size; run directly, both would be 0. It runs once per holder, not on each bind.
            applyBorderGradient(binding.rewardContainer)
        }
        
        return PopularityProgressViewHolder(binding)
    }
    
    override fun onHolderRecycled(holder: RecyclerView.ViewHolder) {
        LogUtils.d("PopularityProgressAdapter", "on view holder recycled , ${holder.adapterPosition}")
    }
    
    inner class PopularityProgressViewHolder(private val binding: ItemPopularityProgressBinding) : ViewHolder(binding.root) {
        
        override fun bindData(position: Int) {
            // Marks the holder as not recyclable, so RecyclerView does not return its view to the
            // recycled pool.
            setIsRecyclable(false)
            // The !! throws if the position has no item, so the position must be within the
            // current list.
            val data: PopularityProgressData = getItem(position)!!
            
            // 更新人气值显示
            binding.valueText.text = data.value.toString()
            
            // 更新奖励钻石和玫瑰数量
            binding.rewardRoseCount.text = PopularityUtils.getRoseCount(data.awards).toString()
            binding.rewardDiamondCount.text = PopularityUtils.getDiamondCount(data.awards).toString()
            
            // 获取礼物奖励（如果有）
            val productGift: PopularityProgressApi.Bean.Award? = PopularityUtils.getProductAward(data.awards)
            
            // A product award decides whether the gift block is shown. Through hasGift, it also
            // decides whether updateLayout uses the taller giftItemHeight.
            if (productGift != null) {
                // When isUnlocked is true, the real gift icon and its name are shown. When false,
                // a gray placeholder and fixed text are shown instead.
                if (data.isUnlocked) {
                    // 已解锁：显示礼物图标和名称，移除灰度滤镜
                    Glide.with(context)
                        .load(productGift.productIcon)
                        .into(binding.giftIcon)
                    // buildRewardText adds the virtual friend's name only when the award has a
                    // pid.
                    binding.giftName.text = buildRewardText(productGift, data.virtualFriendData)
                    binding.giftIcon.setColorFilter(null)
                } else {
                    // 未解锁：显示神秘礼物占位图并设置灰度滤镜
                    binding.giftName.text = "神秘礼物"
                    binding.giftIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_random_prop_gift)
                    )
                    binding.giftIcon.setColorFilter(grayscaleFilter)
                }
                
                binding.giftContainer.visibility = View.VISIBLE
            } else {
                binding.giftContainer.visibility = View.GONE
            }
            
            // 更新解锁图标（根据解锁状态显示不同的图标）
            binding.unlockIcon.setImageDrawable(
                if (data.isUnlocked)
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.popularity_progress_unlock
                    )
                else
                    ContextCompat.getDrawable(context, R.drawable.popularity_progress_locked)
            )
            
            // 更新颜色
            if (data.isUnlocked) {
                // Unlocked rows get the highlighted value colour and full-colour icons, and the
                // else branch sets white70 and grayscale. Either way, each bind overwrites what an
                // earlier bind of this view left.
                binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.popularity_progress_value_text))
                // 移除钻石和玫瑰图标的灰度滤镜（清晰）
                binding.diamondIcon.setColorFilter(null)
                binding.roseIcon.setColorFilter(null)
            } else {
                binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.white70))
                // 为钻石和玫瑰图标添加灰度滤镜
                binding.diamondIcon.setColorFilter(grayscaleFilter)
                binding.roseIcon.setColorFilter(grayscaleFilter)
            }
            
            // Runs last. It reads the item again by position and sets only heights and
            // backgrounds, independent of the content set above.
            updateLayout(position, productGift != null)
        }
        
        /**
         * 构建奖励文案
         * 将礼物名称填入 {prop_name}；有 pid 时再将虚拟人名称填入 {virtual_name}。
         */
        fun buildRewardText(
            gift: PopularityProgressApi.Bean.Award,
            virtualFriend: VirtualListApi.Bean.Data?
        ): String {
            // 如果有 pid，则文案中带上虚拟人名称
            return if (!TextUtils.isEmpty(gift.pid)) {
                // The replace calls use ignoreCase false, so they match only the exact token. A
                // token that is absent from the string leaves it unchanged.
                var template: String = context.resources.getString(R.string.popularity_reward_gift_title)
                // TextUtils.isEmpty is true for null or an empty string, so a missing name erases
                // the token instead of inserting text.
                val giftName: String = if (TextUtils.isEmpty(gift.name)) "" else gift.name
                // Without virtual friend data the name token is erased. For example, gift name
                // "Crown" with no friend yields the template with "Crown" in place of {prop_name}
                // and nothing where {virtual_name} was.
                val virtualName: String = virtualFriend?.name ?: ""
                
                template = template.replace("{prop_name}", giftName, false)
                template = template.replace("{virtual_name}", virtualName, false)
                
                template
            } else {
                var template: String = context.resources.getString(R.string.popularity_reward_anonymous_gift_title)
                val giftName: String = if (TextUtils.isEmpty(gift.name)) "" else gift.name
                
                template = template.replace("{prop_name}", giftName, false)
                
                template
            }
        }
        
        /**
         * 更新布局高度和位置
         *
         * @param position 当前位置
         * @param hasGift  当前item是否有礼物，有则选择高的giftItemHeight，否则选择矮的normalItemHeight
         */
        fun updateLayout(position: Int, hasGift: Boolean) {
            val data: PopularityProgressData = getItem(position)!!
            val progressContainerParams: ViewGroup.LayoutParams = binding.progressContainer.layoutParams
            // The row root and the track container get the same height, so the track slices of
            // adjacent rows meet edge to edge.
            var progressContainerHeight: Int = if (hasGift) giftItemHeight else normalItemHeight
            
            // 将 progressContainer 的顶部约束到父布局顶部
            val set = ConstraintSet()
            // The cast requires the item layout's root to be a ConstraintLayout; anything else
            // throws ClassCastException.
            val container: ConstraintLayout = binding.root as ConstraintLayout
            // clone copies the current constraints, connect replaces only progressContainer's top
            // constraint, and applyTo writes the set back. This repeats on every bind.
            set.clone(container)
            set.connect(binding.progressContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.applyTo(container)
            
            // The root params exist because the view was inflated with a parent. The new height
            // applies at the next layout pass.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = progressContainerHeight
            }
            
            progressContainerParams.height = progressContainerHeight
            binding.progressContainer.layoutParams = progressContainerParams
            
            // 计算 popularityProgressView 高度，并决定是否显示
            var render = false
            val progressViewParams: ViewGroup.LayoutParams = binding.progressView.layoutParams
            
            // There are three cases. If the user is in range, the fill is a partial bar of
            // heightInRange px. If isUnlocked is false, the height is 0 and nothing is
            // drawn. Otherwise the fill covers the full row height.
            if (data.isUserInRange) {
                // heightInRange is truncated, so 37.8 becomes 37 px. The fill is a partial bar
                // that ends inside this row.
                progressViewParams.height = data.heightInRange.toInt()
                binding.progressView.layoutParams = progressViewParams
                render = true
            } else {
                if (!data.isUnlocked) {
                    // For a locked row that is out of range, the height is zero and render stays
                    // false, so updateProgressView hides the view.
                    progressViewParams.height = 0
                    binding.progressView.layoutParams = progressViewParams
                } else {
                    // Unlocked rows that are not the user's row are filled over their whole
                    // height.
                    progressViewParams.height = progressContainerHeight
                    binding.progressView.layoutParams = progressViewParams
                    render = true
                }
            }
            
            // 计算轨道背景状态（trackState）：1=顶部，2=中间，3=底部
            // 计算进度样式（progressState）：1=顶部圆角，2=无圆角，3=底部圆角，4=全圆角
            var trackState: Int = 0
            var progressState: Int = 0
            
            // 区分第一行、最后一行和中间的行
            if (position == 0) {
                // Row 0 always takes the top track, even when itemCount is 1 and it is also the
                // last row.
                trackState = 1 // 轨道背景：顶部
                // A fill that starts and ends in row 0 is rounded at both ends (4). Otherwise it
                // continues into row 1 and only its top is rounded (1).
                progressState = if (data.isUserInRange) {
                    // 进度在第一行内结束：全圆角
                    4
                } else {
                    // 顶部圆角
                    1
                }
            } else {
                if (position == itemCount - 1) {
                    trackState = 3 // 轨道背景：底部
                } else {
                    trackState = 2 // 轨道背景：中间
                }
                
                // For later rows the fill always begins flush with the row above, and it is
                // rounded at the bottom only where the user's value ends it. progressState is
                // ignored when render is false.
                if (data.isUserInRange) {
                    progressState = 3 // 进度在本行内结束：底部圆角
                } else {
                    progressState = 2 // 无圆角
                }
            }
            
            setProgressTrack(trackState)
            updateProgressView(render, progressState)
        }
        
        /**
         * 更新进度视图样式
         *
         * @param render        是否渲染进度视图
         * @param progressState 进度样式：1=顶部圆角，2=无圆角，3=底部圆角，4=全圆角
         */
        fun updateProgressView(render: Boolean, progressState: Int) {
            val progressView: View = binding.progressView
            // INVISIBLE keeps the view's space in the layout, unlike GONE. When render is false,
            // the background is left as it was.
            progressView.visibility = if (render) View.VISIBLE else View.INVISIBLE
            
            if (render) {
                when (progressState) {
                    1 -> {
                        // 顶部圆角
                        progressView.background = unlockedBackgroundTop
                    }
                    2 -> {
                        // 纯色，无圆角
                        progressView.background = unlockedBackgroundFull
                    }
                    3 -> {
                        // 底部圆角
                        progressView.background = unlockedBackgroundBottom
                    }
                    4 -> {
                        // 全圆角
                        progressView.background = unlockedBackgroundRounded
                    }
                }
            }
        }
        
        /**
         * 设置进度轨道样式
         *
         * @param state 轨道状态：1=顶部，2=中间，3=底部
         */
        private fun setProgressTrack(state: Int) {
            val progressContainer: View = binding.progressContainer
            // updateLayout passes only 1, 2 or 3; any other value would leave the earlier
            // background in place.
            when (state) {
                1 -> {
                    // 顶部
                    progressContainer.background = trackFillTopBackground
                }
                2 -> {
                    // 中间
                    progressContainer.background = trackFillBackground
                }
                3 -> {
                    // 底部
                    progressContainer.background = trackFillBottomBackground
                }
            }
        }
    }
    
    /**
     * 为 popularityProgressRewardContainer 添加边框渐变效果
     */
    private fun applyBorderGradient(view: CustomBorderConstraint) {
        // The size comes from the call posted in onCreateViewHolder, so it is the container's
        // first laid-out size.
        val width: Int = view.getWidth()
        val height: Int = view.getHeight()
        
        // 水平方向渐变，起点和终点位于垂直方向的中线
        val centerY = height / 2f
        
        // 创建颜色渐变：起点 white20，30%位置 white50，终点透明
        val color1: Int = ContextCompat.getColor(context, R.color.white20) // 起点颜色
        val color2: Int = ContextCompat.getColor(context, R.color.white50) // 30%位置颜色
        val color3: Int = ContextCompat.getColor(context, R.color.transparent) // 结束颜色（透明）
        
        // 创建渐变颜色数组
        val gradientColors: IntArray = intArrayOf(color1, color2, color3)
        // The colour stops sit at 0, 0.3 and 1 of the width. For example, at 300 px wide the
        // colour goes from white20 at x 0 to white50 at x 90, then fades to transparent at x 300.
        // CLAMP repeats the end colours outside that range.
        val gradientPositions: FloatArray = floatArrayOf(0f, 0.3f, 1f) // 0%, 30%, 100%
        
        // 创建 LinearGradient
        val gradient: LinearGradient = LinearGradient(
            0f, centerY, width.toFloat(), centerY,
            gradientColors, gradientPositions,
            Shader.TileMode.CLAMP
        )
        
        // 设置到边框视图
        view.setLinearGradient(gradient)
        view.setBorderRadius(context.resources.getDimension(R.dimen.dp_17))
    }
}
