/*
 * Shows each PictureList URL as a full-size, center-cropped image loaded by Glide, and reports
 * load results and an extracted color per position to one ImageListener. When a load yields a
 * BitmapDrawable, its bitmap goes to ColorExtractor through an RxJava Observable composed with
 * RxThreadCompose.observableToMain(), and the color comes back through onColorReady. Tapping any
 * image opens ImagePreviewActivity with an opened copy of the whole list, starting at that
 * position.
 */
package com.example.chatbird.adapter.virtual

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.get
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.base.BaseAdapter
import com.example.chatbird.http.api.GetPersionDetailApi.Bean.DataDTO.PictureList
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.activity.ImagePreviewActivity
import com.example.chatbird.util.LogUtils
import app.imageutils.ColorExtractor
import io.reactivex.Observable

class VirtualDetailImageAdapter(context: Context) : AppAdapter<PictureList>(context) {

    interface ImageListener {
        fun onImageLoaded(position: Int)
        fun onImageFailed(position: Int)
        fun onColorReady(position: Int, color: Int)
    }

    companion object {
        private const val TAG = "VirtualDetailImageAdapter"
    }

    private val mContext: Context = context

    /**
     * Stays null until setListener is called, and every callback goes through it with a safe call,
     * so load and color events fired before then are dropped.
     */
    private var listener: ImageListener? = null

    // 复制图片列表，并全部标记为已开放
    fun copyPictures(): List<PictureList> {
        // The copies are new objects that keep only url and name, and are set open with permission
        // 0 whatever the source said; with null items the result is an empty list.
        val list = mutableListOf<PictureList>()
        if (items != null) {
            items.forEach { item ->
                val cloneItem = PictureList()
                cloneItem.setOpen(true)
                cloneItem.permission = 0
                cloneItem.url = item.url
                cloneItem.name = item.name
                list.add(cloneItem)
            }
        }
        return list
    }

    fun extractColorAsync(position: Int, bitmap: Bitmap) {
        // fromCallable defers the extraction until subscribe, and the position is the one captured
        // when the image finished loading.
        val observable = Observable.fromCallable {
            ColorExtractor.extractColor(bitmap)
        }
        // A failure, including an exception thrown by the extractor, is only logged, so
        // onColorReady is not called for that position.
        observable
            .compose(RxThreadCompose.observableToMain())
            .subscribe(
                { color: Int? ->
                    listener?.onColorReady(position, color!!)
                },
                { error: Throwable ->
                    // 处理异常
                    LogUtils.d(TAG, "get virtual detail color error $error")
                }
            )
    }

    /**
     * The image view is built in code instead of inflated, and ImageViewHolder finds it as child 0
     * of the LinearLayout, so it must stay the first view added.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        val layout = LinearLayout(mContext)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val imageView = AppCompatImageView(mContext)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        layout.addView(imageView, lp)
        return ImageViewHolder(layout)
    }

    inner class ImageViewHolder constructor(private val layout: LinearLayout) :
        BaseAdapter<BaseAdapter<*>.ViewHolder>.ViewHolder(layout) {
        private val imageView = layout[0] as AppCompatImageView

        override fun bindData(position: Int) {
            val item: PictureList = getItem(position)!!
            val url = item.url

            // into() on a recycled image view replaces that view's earlier Glide request, so an
            // old load does not land in the rebound cell.
            Glide.with(layout)
                .load(url)
                .addListener(ImageLoadListener(position, url))
                .into(imageView)

            // The click handler is set again on each bind, so the preview opens at the current
            // position.
            imageView.setOnClickListener {
                // 处理点击事件
                val newList = copyPictures()
                if (newList.isNotEmpty()) {
                    ImagePreviewActivity.start(context, newList, position)
                }
            }
        }

        inner class ImageLoadListener(private val position: Int, private val url: String?) :
            RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onImageFailed(position)
                LogUtils.d(TAG, "image load failed : $url")
                // Returning false lets Glide go on with its usual handling, so the listener only
                // observes the result and does not consume it.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                listener?.onImageLoaded(position)
                // Only BitmapDrawable results get a color; other drawable types still report
                // onImageLoaded but never reach onColorReady.
                if (resource is BitmapDrawable) {
                    extractColorAsync(position, resource.bitmap)
                }
                return false
            }
        }
    }

    fun setListener(listener: ImageListener) {
        this.listener = listener
    }
}
