/*
 * Test page that plays one GIF from a fixed list of two drawables. Tapping the image reloads the
 * current GIF, and the change button steps to the next entry in gifRes, wrapping around, before
 * loading it. Glide loads each GIF into a CustomTarget that sets it on the image view and restarts
 * it with a loop count of 1.
 */
package com.example.chatbird.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.example.chatbird.R
import com.example.chatbird.app.AppActivity
import com.example.chatbird.databinding.ActivityGifBinding

class GifActivity : AppActivity<ActivityGifBinding>() {
    private val gifRes = intArrayOf(
        R.drawable.test_bg_1,
        R.drawable.test_bg_2
    )
    /**
     * Starts at 0, which is not one of the gifRes entries, so the first indexOf call returns -1.
     */
    private var currentGifRes: Int = 0
    private lateinit var resource: GifDrawable

    override fun getLayoutId(): Int = R.layout.activity_gif;

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
        viewDataBinding.gifImageView.setOnClickListener {
            setGif()
        }

        viewDataBinding.changeButton.setOnClickListener {
            // Example: starting from 0, the index is (-1 + 1) % 2 = 0, which selects test_bg_1;
            // the next press gives 1, which selects test_bg_2; the press after that gives (1 + 1)
            // % 2 = 0 and wraps back.
            currentGifRes = gifRes[(gifRes.indexOf(currentGifRes) + 1) % gifRes.size]
            setGif()
        }

        viewDataBinding.modeButton.setOnClickListener {
        }

    }

    /**
     * Uses asGif so the loaded resource is decoded as a GifDrawable, which the target below needs
     * in order to set the loop count.
     */
    private fun createGif(res: Int): RequestBuilder<GifDrawable> {
        return Glide.with(this)
            .asGif()
            .load(res)
    }

    private fun setGif() {
        createGif(currentGifRes)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    b: Transition<in GifDrawable>?
                ) {
                    showResource(resource, b)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                private fun showResource(drawable: GifDrawable, resource: Transition<in GifDrawable>?) {
                    viewDataBinding.gifImageView.setImageDrawable(drawable)
                    // The drawable is stopped, limited to a single loop and then started, so each
                    // load plays the animation once instead of repeating it.
                    drawable.stop()
                    drawable.setLoopCount(1)
                    drawable.start()
                }

            })
    }
}
