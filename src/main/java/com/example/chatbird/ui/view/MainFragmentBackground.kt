/*
 * Shows a center-cropped background image that follows the circle currently selected in the shared
 * user-circle view model. Every constructor calls setupView, which subscribes to selectedCircle
 * straight away. The observer maps the selected circle's id to a drawable through CircleIconMapper
 * and swaps the image in. Observing needs a LifecycleOwner, taken from the context when it is one
 * and otherwise from the owner set with setLifeCycleOwner.
 */
package com.example.chatbird.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.example.chatbird.constants.CircleIconMapper
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.viewmodel.ViewResult
import app.core.ViewModelLocator

class MainFragmentBackground:  AppCompatImageView {

    constructor(context: Context):super(context){
        setupView()
    }

    constructor(context: Context, attributeSet: AttributeSet?):super(context, attributeSet){
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        setupView()
    }

    // 可选的LifecycleOwner
    private var lifecycleOwner: LifecycleOwner? = null

    private fun setupView(){
        scaleType = ImageView.ScaleType.CENTER_CROP
        // During construction the lifecycleOwner field is still null, so this call subscribes only
        // when the context itself is a LifecycleOwner.
        observeLifecycle()
    }

    // 获取LifecycleOwner，优先从Context获取，其次使用通过setLifeCycleOwner设置的
    private fun getLifeCycleOwner():LifecycleOwner?{
        return if (context is LifecycleOwner) {
            context as LifecycleOwner
        } else {
            lifecycleOwner
        }
    }

    /**
     * An owner set later through setLifeCycleOwner takes effect only if this method is called
     * again afterwards. When no owner is found, the method returns without observing anything.
     */
    fun observeLifecycle(){
        val owner = getLifeCycleOwner()
        if (owner != null) {
            val circleViewModel = ViewModelLocator.getInstance().userCircleViewModel
            val circleLiveData = circleViewModel.selectedCircle
            circleLiveData.observe(owner, Observer<ViewResult<*>?> { result ->
                // 根据圈子更新背景
                if (result != null && result.hasData()) {
                    val circleId = (result.data as? GetUserCirclesApi.Bean.Circle)?.id
                    val bgResId = circleId?.let { CircleIconMapper.getMainFragmentBgId(it) }

                    // A null or zero resource id, or a result whose data is not a Circle, leaves
                    // the current image unchanged.
                    if (bgResId != null && bgResId != 0) {
                        setImageDrawable(ContextCompat.getDrawable(context, bgResId))
                    }
                }
            })
        }
    }

    // 提供设置LifecycleOwner的方法
    fun setLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

}
