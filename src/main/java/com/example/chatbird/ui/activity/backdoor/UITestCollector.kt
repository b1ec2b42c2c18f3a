/*
 * Applies each colour model emitted by the background flow to UITestActivity's views. The
 * background colour takes colorX1, and four Glide loads redraw the person and background images
 * with centre-crop followed by a mask, tint or gradient transformation. It reads the activity's
 * personResId and bgId at emission time, so ids changed by a tap show up only when the next model
 * arrives.
 */
package com.example.chatbird.ui.activity.backdoor

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.chatbird.R
import com.example.shared.story.NPCColorModel
import kotlinx.coroutines.flow.FlowCollector

class UITestCollector(private val activity: UITestActivity) : FlowCollector<NPCColorModel?> {

    override suspend fun emit(value: NPCColorModel?) {
        applyStory(value)
    }
    
    suspend fun applyStory(colorModel: NPCColorModel?) {
        // A null emission leaves every view unchanged.
        colorModel?.let {
            activity.viewDataBinding.backgroundView.setBackgroundColor(it.colorX1)
            // Memory and disk caching are disabled, so each emission decodes and transforms the
            // drawable again instead of reusing an earlier result. These into calls run on the
            // main thread because emit is called from the activity's lifecycleScope coroutine.
            Glide.with(activity.context)
                .load(activity.personResId)
                .transform(CenterCrop(), ZoomedMaskMergeTransformation(R.drawable.test_ui_3))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(activity.viewDataBinding.personFrontImage)
            
            Glide.with(activity.context)
                .load(activity.bgId)
                .transform(CenterCrop(), TintedMaskMergeTransformation(R.drawable.test_ui_4, it.colorX1))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(activity.viewDataBinding.backgroundImage)

            Glide.with(activity.context)
                .load(activity.personResId)
                .transform(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(activity.viewDataBinding.personImage)
            Glide.with(activity.context)
                .load(activity.personResId)
                .transform(CenterCrop(), ColorGradientTransformation(it.colorX2))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(activity.viewDataBinding.cycleView)
        }
    }
}
