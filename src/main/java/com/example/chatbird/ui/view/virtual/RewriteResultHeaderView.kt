package com.example.chatbird.ui.view.virtual

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.chatbird.adapter.virtual.FiveAttrModel
import com.example.chatbird.adapter.virtual.RewriteResultFiveAttrsAdapter
import com.example.chatbird.databinding.RewriteResultHeaderBinding
import com.example.chatbird.http.api.VirtualListApi
import com.example.chatbird.model.virtual.RewriteStoryResultModel

/**
 * Header of RewriteResultFragment (rewrite_result_header): the virtual person, the intimacy change
 * and the five-attribute changes of one rewrite result.
 */
class RewriteResultHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RewriteResultHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private val attrsAdapter = RewriteResultFiveAttrsAdapter(context)

    var virtualData: VirtualListApi.Bean.Data? = null
        set(value) {
            field = value
            value?.avatar?.let { Glide.with(this).load(it).into(binding.intimacyVirtualIcon) }
        }

    init {
        binding.fiveAttrRecyclerView.layoutManager = GridLayoutManager(context, 5)
        binding.fiveAttrRecyclerView.adapter = attrsAdapter
    }

    /** The done title shows once the result has been updated by the server's final event. */
    fun setResultUpdated(updated: Boolean) {
        binding.doneTitle.visibility = if (updated) View.VISIBLE else View.GONE
    }

    fun showRewriteResult(result: RewriteStoryResultModel) {
        val attrs = result.deltaAttributes.orEmpty()
        attrsAdapter.setData(attrs.map { FiveAttrModel(it.label, it.name, it.oldValue, it.currentValue) })
        binding.fiveAttrsIncrease.visibility = if (attrs.isEmpty()) View.GONE else View.VISIBLE

        val intimacy = result.deltaIntimacy
        binding.increaseContent.visibility = if (intimacy == null) View.GONE else View.VISIBLE
        if (intimacy != null) {
            binding.intimacyIncremental.text = "+${intimacy.delta}"
            binding.intimacyCurrentValue.text = intimacy.total.toInt().toString()
            binding.intimacyMaxValue.text = intimacy.levelMax.toInt().toString()
            binding.intimacyProgressBar.max = intimacy.levelMax.toInt().coerceAtLeast(1)
            binding.intimacyProgressBar.progress = intimacy.total.toInt()
        }
    }
}
