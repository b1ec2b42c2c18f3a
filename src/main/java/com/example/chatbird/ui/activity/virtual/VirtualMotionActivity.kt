/*
 * Sizes an app bar to the screen's real height minus a fixed dimension, then drives a
 * MotionLayout's progress from how far the app bar has collapsed, so the motion follows scrolling.
 */
package com.example.chatbird.ui.activity.virtual

import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.databinding.ActivityVirtualMotionBinding
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.ScreenHManager
import com.google.android.material.appbar.AppBarLayout

class VirtualMotionActivity : AppActivity<ActivityVirtualMotionBinding>() {

    companion object {
        const val TAG = "VirtualMotionActivity"
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_virtual_motion
    }

    override fun initView() {
        val d = resources.getDimension(R.dimen.dp_228)
        // For example, a real height of 2000 px minus a dimension of 600 px gives an app bar 1400
        // px tall.
        val h = ScreenHManager.getRealHeight(this) - d
        val params = viewDataBinding.storyDetailAppBar.layoutParams
        params.height = h.toInt()
        viewDataBinding.storyDetailAppBar.layoutParams = params

        val motionLayout = viewDataBinding.storyDetailMotionLayout
        viewDataBinding.storyDetailAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            LogUtils.d(
                "VirtualStoryDetailActivity",
                "app bar scroll, offset: $verticalOffset "
            )
            LogUtils.d(
                "VirtualStoryDetailActivity",
                "app bar scroll, total: ${appBarLayout.totalScrollRange} "
            )

            // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so
            // progress runs from 0 to 1; an offset of -350 on a range of 700 gives 0.5.
            val progress = (0f - verticalOffset) / appBarLayout.totalScrollRange
            motionLayout.progress = progress
        })
    }

    override fun initData() {
    }
}
