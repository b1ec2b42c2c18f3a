/*
 * Shows backpack props in a list of three row kinds chosen by each item's viewType: section
 * titles, buy-popularity entries and ordinary props. getItemViewType reads viewType,
 * onCreateViewHolder builds the matching holder, and each holder's bindData fetches the item by
 * position and fills either the shared prop layout or the title layout. Ordinary props with a
 * count of zero are greyed out and route taps to acquisition, while others route taps to use; buy
 * entries route taps to the item-click callback. All taps go through one optional
 * OnItemOperationListener.
 */
package com.example.chatbird.adapter.achievement

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.databinding.ItemBackpackPropViewBinding
import com.example.chatbird.util.DebounceClickListener
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.ScreenHManager
import app.chat.model.BackpackPropData

class BackpackAdapter(private val context: Context) : AppAdapter<BackpackPropData?>(context) {
    companion object

    //屏幕宽度
    private var screenWidth = 0

    // 左右边距
    private var horSpace = 0

    // item宽度
    private var itemSpace = 0

    // item之间间距
    private var itemWidth = 0
    private var onItemOperationListener: OnItemOperationListener? = null

    // 创建灰色滤镜
    private val grayscaleFilter = ColorMatrixColorFilter(ColorMatrix().apply {
        // Saturation 0 turns the icon grey; one filter instance is shared by every row.
        setSaturation(0f)
    })

    init {
        LogUtils.d("BackpackAdapter", "init : $context")
        screenWidth = ScreenHManager.getRealWidth(context)
        horSpace = context.resources.getDimension(R.dimen.dp_30).toInt()
        itemSpace = context.resources.getDimension(R.dimen.dp_66).toInt()
        // Remaining width after both side margins and four items, split over the three gaps
        // between them: a 1080-pixel screen with horSpace 90 and itemSpace 198 gives (1080 - 180 -
        // 792) / 3 = 36.
        itemWidth = ((screenWidth - horSpace * 2 - itemSpace * 4) / (4 - 1.0f)).toInt()
    }

    /**
     * 回调接口
     */
    interface OnItemOperationListener {
        fun onItemClick(item: BackpackPropData)

        fun onUseClick(item: BackpackPropData)

        fun onAcquireClick(item: BackpackPropData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType 3 makes a buy-popularity row and 0 an ordinary prop row, both from the prop
        // layout; any other value gets a title row.
        return when (viewType) {
            3 -> {
                val binding: ItemBackpackPropViewBinding =DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_backpack_prop_view, parent, false)
                BuyPopularityPropViewHolder(binding)
            }
            0 -> {
                val binding: ItemBackpackPropViewBinding =DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_backpack_prop_view, parent, false)
                PropViewHolder(binding)
            }
            else -> {
                TitleViewHolder(R.layout.item_backpack_list_title)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Items that are null or not BackpackPropData report type 0.
        return (getItem(position) as? BackpackPropData)?.viewType ?: 0
    }

    fun setOnItemClickListener(listener: OnItemOperationListener) {
        this.onItemOperationListener = listener
    }

    /**
     * The dispatch helpers do nothing until setOnItemClickListener has been called.
     */
    private fun dispatchItemClick(item: BackpackPropData) {
        onItemOperationListener?.onItemClick(item)
    }

    private fun dispatchUseClick(item: BackpackPropData) {
        onItemOperationListener?.onUseClick(item)
    }

    private fun dispatchAcquireClick(item: BackpackPropData) {
        onItemOperationListener?.onAcquireClick(item)
    }

    /**
     * ViewHolder for Popular Props
     */
    private inner class BuyPopularityPropViewHolder(val binding: ItemBackpackPropViewBinding) :
        ViewHolder(binding.root) {

        override fun bindData(position: Int) {
            val item = getItem(position) as BackpackPropData
            binding.name.text = item.title
            // Buy rows always show the buy icon and never the count or the exclusive badge; the
            // icon comes from popularityProduct and is loaded only when that is present.
            binding.buyIcon.visibility = View.VISIBLE
            binding.count.visibility = View.GONE
            item.popularityProduct?.let {
                Glide.with(context)
                    .load(it.productIcon)
                    .into(binding.icon)
            }

            binding.root.setOnClickListener(DebounceClickListener {
                dispatchItemClick(item)
            })

            binding.exclusiveIcon.visibility = View.GONE
        }
    }

    /**
     * ViewHolder for Common Props
     */
    private inner class PropViewHolder(val binding: ItemBackpackPropViewBinding) :
        ViewHolder(binding.root) {

        override fun bindData(position: Int) {
            val item = getItem(position) as BackpackPropData
            // When item.data is null only the click listener is cleared, so the recycled view
            // keeps its previous contents.
            binding.root.setOnClickListener(null)
            item.data?.let { data ->
                binding.name.setText(data.name)
                binding.count.text = data.value.toString()
                binding.exclusiveIcon.visibility =
                    if (TextUtils.isEmpty(data.pid)) View.GONE else View.VISIBLE

                // 根据数量设置不同的显示状态
                if (data.value == 0) {
                    // A count of zero hides the number with INVISIBLE, so it keeps its space, and
                    // shows the buy icon instead.
                    binding.count.visibility = View.INVISIBLE
                    binding.buyIcon.visibility = View.VISIBLE
                } else {
                    binding.count.visibility = View.VISIBLE
                    binding.buyIcon.visibility = View.INVISIBLE
                }

                // 加载图片
                Glide.with(context)
                    .load(data.productIcon)
                    .apply(RequestOptions())
                    .also {
                        // The filter is set on the ImageView itself while the request is built, so
                        // it must be cleared for counts above zero, or a recycled grey icon would
                        // stay grey.
                        binding.icon.apply {
                            if (data.value == 0) {
                                colorFilter = grayscaleFilter
                            } else {
                                clearColorFilter()
                            }
                        }
                    }.into(binding.icon)

                // The tap decision uses the count captured at bind time: zero asks the listener to
                // acquire, anything else to use.
                binding.root.setOnClickListener {
                    if (data.value == 0) {
                        dispatchAcquireClick(item)
                    } else {
                        dispatchUseClick(item)
                    }
                }
            }
        }
    }

    /**
     * ViewHolder for Title Items
     */
    private inner class TitleViewHolder(layoutResId: Int) : ViewHolder(layoutResId) {
        /**
         * The title layout must contain backpack_type_title, or construction fails at the non-null
         * assertion.
         */
        val titleView: TextView = itemView.findViewById<TextView>(R.id.backpack_type_title)!!

        override fun bindData(position: Int) {
            val item = getItem(position) as BackpackPropData
            titleView.text = item.title

        }
    }
}
