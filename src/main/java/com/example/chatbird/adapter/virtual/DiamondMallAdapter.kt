/*
 * Binds product entries into rounded, bordered cards, each showing a price strip with only its
 * bottom corners rounded, the product icon and its quantity. A first-purchase tag image appears
 * unless the adapter-wide purchased flag is set. Callers pass the list and the flag together
 * through updateData. Because the flag is stored before the list, any binding that follows reads
 * the new value.
 */
package com.example.chatbird.adapter.virtual

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.databinding.ItemDiamondMallBinding
import com.example.chatbird.http.api.member.GetProductListApi
import com.example.chatbird.util.UiUtils
import com.ralsadex.chatbird.payment.PaymentUtils

class DiamondMallAdapter (context: Context) : AppAdapter<GetProductListApi.Bean.DataDTO.ProductListDTO>(context) {

    /**
     * Shared by every row: false shows the first-purchase tag and true hides it. It changes only
     * through updateData.
     */
    private var purchased = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiamondMallBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return DiamondMallViewHolder(binding)
    }

    /**
     * The flag is assigned before setData so rows bound after the list changes use the matching
     * purchase state.
     */
    fun updateData(data: List<GetProductListApi.Bean.DataDTO.ProductListDTO>, purchase: Boolean) {
        this.purchased = purchase
        setData(data)
    }

    inner class DiamondMallViewHolder(val binding: ItemDiamondMallBinding) :
        ViewHolder(binding.root) {

        override fun bindData(position: Int) {
            val item = getItem(position)!!
            styleBorder()

            val priceBg = GradientDrawable()
            val priceRadius = context.resources.getDimension(R.dimen.dp_8)
            priceBg.setColor(ContextCompat.getColor(context, R.color.white70))
            // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. The four leading zeros keep the top square and round only the bottom
            // corners by dp_8.
            priceBg.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, priceRadius, priceRadius, priceRadius, priceRadius)
            binding.price.background = priceBg

            val priceFloat = item.price.toInt()
            // The yen sign comes first, then a non-breaking space, so the symbol never wraps apart
            // from the number that formatPrice returns.
            val priceStr = "\u00a5 ${PaymentUtils.formatPrice(priceFloat)}"
            binding.price.text = priceStr
            Glide.with(context)
                .load(item.productIcon)
                .into(binding.icon)
            binding.countValue.text = item.quantity.toString()
            // Both branches set visibility because view holders are reused, and a recycled row may
            // still carry the other state.
            if (purchased) {
                binding.firstPurchaseTag.visibility = View.GONE
            } else {
                binding.firstPurchaseTag.visibility = View.VISIBLE
                Glide.with(context)
                    .load(item.firstIcon)
                    .into(binding.firstPurchaseTag)
            }
        }

        /**
         * Both the border and the fill use the same dp_8 radius, so the outline sits on the
         * background edge. The 0.4dp width is converted to pixels before it is passed to
         * setBorderWidth.
         */
        private fun styleBorder() {
            val cornerRadius = context.resources.getDimension(R.dimen.dp_8)
            binding.rootView.setBorderRadius(cornerRadius)
            binding.rootView.setBorderWidth(UiUtils.dpToPx(context, 0.4f).toFloat())
            binding.rootView.setBorderColor(ContextCompat.getColor(context, R.color.white20))

            val bgDrawable = GradientDrawable()
            bgDrawable.shape = GradientDrawable.RECTANGLE
            bgDrawable.setColor(ContextCompat.getColor(context, R.color.item_diamond_mall_bg))
            bgDrawable.cornerRadius = cornerRadius
            binding.rootView.background = bgDrawable
        }
    }
}
