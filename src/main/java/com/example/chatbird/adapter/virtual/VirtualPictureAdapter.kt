/*
 * Binds album pictures into RecyclerView cells, styling each by its obtain status (blur, 0.3
 * alpha, grayscale, which overlays show) and adding a selection frame, an optional label and a
 * bottom gradient coloured from the loaded picture. bindData sets the views and then starts a
 * Glide load. On a cache miss, the load's success callback hands the bitmap to subscribeColor,
 * which extracts the colour through an Rx chain and passes it to onColorLoaded. That stores the
 * colour in colorCache, which all holders share and which is keyed by URL, and redraws the
 * gradient through updateBackground. Each holder's single Disposable is dropped on rebind, on a
 * new extraction and on recycle.
 */
package com.example.chatbird.adapter.virtual

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.example.chatbird.R
import com.example.chatbird.app.AppAdapter
import com.example.chatbird.base.BaseAdapter
import com.example.chatbird.constants.VirtualConstant
import com.example.chatbird.databinding.ItemVirtualAlbumPictureBinding
import com.example.chatbird.http.api.virtual.GetAlbumPicturesApi
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.util.BackgroundUtils
import com.example.chatbird.util.BlurUtils
import com.example.chatbird.util.LogUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.imageutils.ColorExtractor
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class VirtualPictureAdapter constructor(private val context: Context) : AppAdapter<VirtualPictureModel>(context) {

    /**
     * Set through setListener; while it is null, extracted colours are still cached and drawn but
     * nobody is notified.
     */
    private var listener: VirtualPictureListener? = null
    /**
     * Lazy pixel size of dp_4, shared by the image's RoundedCorners, the selected frame's corners
     * and the gradient's bottom corners, and added to dividerHeight for the unselected border.
     */
    private val cornerRadius: Float by lazy {
        context.resources.getDimension(R.dimen.dp_4)
    }
    private val strokeColor = context.getColor(R.color.white90)
    private val strokeWidth = context.resources.getDimension(R.dimen.dp_2)
    /**
     * Serves both as the unselected border's stroke width and as the amount the border view grows
     * beyond the item size.
     */
    private val dividerHeight =
        context.resources.getDimension(R.dimen.divider_height)

    private val borderColor = context.getColor(R.color.white20)
    private val elevation = context.resources.getDimension(R.dimen.dp_4) // 阴影高度（像素）
    /**
     * Glide decodes each picture at itemWidth by itemHeight, and updateBorder adds strokeWidth or
     * dividerHeight to these sizes for the frame views.
     */
    private val itemWidth =
        context.resources.getDimension(R.dimen.dp_76)
    private val itemHeight =
        context.resources.getDimension(R.dimen.dp_114)

    /**
     * Frame for unselected items; this one instance is shared by every holder's topDivider.
     */
    private val borderDrawable: ShapeDrawable by lazy {
        ShapeDrawable().apply {
            // 1. 定义圆角矩形形状
            val cornerRadii = cornerRadius + dividerHeight
            // The eight values are an x and a y radius for each of the four corners. With
            // cornerRadius 8px and dividerHeight 2px every entry is 10px, so the frame's corners
            // are wider than the image's by one divider.
            val radii = floatArrayOf(
                cornerRadii, cornerRadii,
                cornerRadii, cornerRadii,
                cornerRadii, cornerRadii,
                cornerRadii, cornerRadii
            )
            // With no inset and no inner radii, the shape is a single rounded rectangle, which the
            // stroke paint outlines.
            shape = RoundRectShape(radii, null, null)

            // 2. 配置画笔样式（空心）
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dividerHeight
            paint.color = borderColor
        }
    }

    /**
     * Frame for the selected item, shared by every holder's bottomDivider: transparent inside so
     * the picture shows through, with a strokeWidth outline and an elevation shadow forced on by
     * SHADOW_COMPAT_MODE_ALWAYS.
     */
    private val shadowDrawable: MaterialShapeDrawable by lazy {
        MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build()
        ).apply {
            setFillColor(ColorStateList.valueOf(Color.TRANSPARENT)) // 内部透明
            setElevation(this@VirtualPictureAdapter.elevation)
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            setStrokeWidth(this@VirtualPictureAdapter.strokeWidth) // 描边宽度
            setStrokeColor(ColorStateList.valueOf(this@VirtualPictureAdapter.strokeColor)) // 描边颜色
            setShadowColor(getColor(R.color.white50))
        }
    }

    // 预计算边框宽度
    private val borderWidthPx: Int by lazy { (cornerRadius + dividerHeight).toInt() }

    private val shadowSize: Int by lazy { (cornerRadius + strokeWidth).toInt() }

    // 全局缓存灰度滤镜（整个 Adapter 只需一个实例）
    private val grayscaleFilter = ColorMatrixColorFilter(
        ColorMatrix().apply {
            setSaturation(0f) // 0 = 完全去色（灰度）
        }
    )

    // 缓存颜色
    private val colorCache = mutableMapOf<String, Triple<Int, String?, Int?>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter<*>.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return VirtualPictureViewHolder(ItemVirtualAlbumPictureBinding.inflate(inflater, parent, false))
    }

    override fun onHolderRecycled(holder: RecyclerView.ViewHolder) {
        super.onHolderRecycled(holder)
        if (holder is VirtualPictureViewHolder) {
            // Disposing the pending colour extraction keeps its result from reaching a holder that
            // is being reused for another item.
            holder.disposable?.dispose()
        }
    }

    /**
     * 图片加载后取色回调
     */
    interface VirtualPictureListener {
        fun onLoaded(position: Int, url: String, color: Int)
    }

    fun setListener(listener: VirtualPictureListener) {
        this.listener = listener
    }

    inner class VirtualPictureViewHolder constructor(private val binding: ItemVirtualAlbumPictureBinding) :
        ViewHolder(binding.root) {

        var disposable: Disposable? = null
        private var boundPosition: Int = RecyclerView.NO_POSITION

        override fun bindData(position: Int) {
            // Disposing first stops an extraction still running from the previous binding from
            // redrawing this holder or reporting an old position.
            disposable?.dispose()
            boundPosition = position
            // A null item leaves the views as the previous binding left them.
            val data = getItem(position) ?: return
            val url = data.data.url
            val virtualPicture: GetAlbumPicturesApi.PictureBean = data.data
            if (virtualPicture.isNew()) {
                binding.checkIcon.visibility = View.VISIBLE
            } else {
                binding.checkIcon.visibility = View.GONE
            }
            binding.titleText.text = virtualPicture.getTitle()
            // Only an explicit true shows the label; null and false both hide it.
            if (data.currentBackground == true) {
                showLabel()
            } else {
                hideLabel()
            }
            binding.selectIcon.visibility = if (virtualPicture.isFine()) View.VISIBLE
            else View.GONE

            // 渐变
            updateBackground(data.obtainStatus, url)

            // 边框
            LogUtils.d(
                "VirtualPictureAdapter",
                "update border: $position ,selected:${data.selected}"
            )
            // A null selected is treated as unselected.
            updateBorder(data.selected)

            // Declared without a value, so the compiler requires the when below to assign it for
            // every obtain status; adding a status without a branch will not compile.
            val blur: Boolean

            // Every branch sets alpha, colour filter and both visibilities, because recycled
            // holders keep whatever the previous item left. Not-obtained items are faded to 0.3
            // and greyed, to-be-paid items are blurred and show pictureImage, and obtained items
            // hide pictureImage and leave shapeBackground INVISIBLE, so it still takes up space.
            when (data.obtainStatus) {
                VirtualConstant.VirtualPictureObtainStatus.NOT_OBTAINED_TO_BE_PAID -> {
                    blur = true
                    binding.pictureImage.visibility = View.VISIBLE
                    binding.shapeBackground.visibility = View.VISIBLE
                    binding.shapeImage.alpha = 0.3f
                    binding.shapeImage.colorFilter = grayscaleFilter
                }

                VirtualConstant.VirtualPictureObtainStatus.OBTAINED_TO_BE_PAID -> {
                    blur = true
                    binding.shapeImage.alpha = 1.0f
                    binding.pictureImage.visibility = View.VISIBLE
                    binding.shapeBackground.visibility = View.VISIBLE
                    binding.shapeImage.clearColorFilter()
                }

                VirtualConstant.VirtualPictureObtainStatus.OBTAINED_PAID -> {
                    blur = false
                    binding.pictureImage.visibility = View.GONE
                    binding.shapeBackground.visibility = View.INVISIBLE
                    binding.shapeImage.clearColorFilter()
                    binding.shapeImage.alpha = 1.0f
                }

                VirtualConstant.VirtualPictureObtainStatus.OBTAINED_FREE -> {
                    blur = false
                    binding.pictureImage.visibility =View.GONE
                    binding.shapeBackground.visibility = View.INVISIBLE
                    binding.shapeImage.alpha = 1.0f
                    binding.shapeImage.clearColorFilter()
                }

                VirtualConstant.VirtualPictureObtainStatus.NOT_OBTAINED_FREE -> {
                    blur = false
                    binding.pictureImage.visibility =View.GONE
                    binding.shapeBackground.visibility = View.VISIBLE
                    binding.shapeImage.alpha = 0.3f
                    binding.shapeImage.colorFilter = grayscaleFilter
                }
            }
            // Built as the optional blur, then CenterCrop, then RoundedCorners, with the same
            // cornerRadius as the frames and overlay. RoundedCorners takes an Int, so a 10.5px
            // radius becomes 10.
            val transformations: MutableList<Transformation<Bitmap>> = mutableListOf()
            // The blur is added first, so CenterCrop and the corner rounding act on the already
            // blurred bitmap.
            if (blur) {
                val virtualPictureBlurTrans: Transformation<Bitmap> =
                    BlurUtils.getVirtualPictureBlurTrans()
                transformations.add(virtualPictureBlurTrans)
            }
            transformations.add(CenterCrop())
            transformations.add(RoundedCorners(cornerRadius.toInt()))
            // Sizes are truncated to Int, so an itemWidth of 152.6px requests 152.
            val requestBuilder =
                Glide.with(context).load(url).override(itemWidth.toInt(), itemHeight.toInt())
            requestBuilder.transform(*transformations.toTypedArray()).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.wLocal("VirtualPictureAdapter", "load failed: " + e)
                    LogUtils.wLocal("VirtualPictureAdapter", "load failed: " + target)
                    // Returning false leaves failure handling to Glide; no colour is extracted, so
                    // no gradient appears for this item.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.d("VirtualPictureAdapter", "load success: $url")
                    // A colour is extracted only on a cache miss, since for a cached URL
                    // updateBackground has already drawn the gradient. A resource that is not a
                    // BitmapDrawable is skipped and gets no colour.
                    val colorCache = colorCache[url]
                    if (colorCache == null) {
                        if (resource is BitmapDrawable) {
                            val bitmap = resource.bitmap
                            subscribeColor(position, data, bitmap)
                        }
                    }
                    // Returning false lets Glide still put the drawable into shapeImage.
                    return false
                }
            }).into(binding.shapeImage)
        }

        /**
         * position and data are the values captured at bind time, so the listener is told the
         * position the load was started for.
         */
        fun subscribeColor(
            position: Int,
            data: VirtualPictureModel,
            bitmap: Bitmap
        ) {
            val url = data.data.url
            val title = data.data.getTitle()
            disposable?.dispose()
            // fromCallable runs the extraction when subscribed, on the threads set by
            // RxThreadCompose.observableToMain. In RxJava 2 a null return is signalled as an
            // error, so a failed extraction goes to onColorError and leaves no cache entry.
            disposable = Observable.fromCallable {
                extractColor(bitmap)
            }.compose(RxThreadCompose.observableToMain())
                .subscribe(
                    { onColorLoaded(url, position, title, this, data, it) },
                    { onColorError(it) }
                )
        }

        private fun extractColor(bitmap: Bitmap): Int? {
            return ColorExtractor.extractColor(bitmap)
        }

        private fun onColorLoaded(
            url: String,
            position: Int,
            title: String?,
            holder: VirtualPictureViewHolder,
            data: VirtualPictureModel,
            color: Int?
        ) {
            // Only the first result for a URL is stored, and the redraw reads that stored entry,
            // so an earlier colour for the same URL wins over this one.
            if (!colorCache.containsKey(url)) {
                colorCache[url] = Triple(position, title, color)
            }
            holder.updateBackground(data.obtainStatus, url)
            listener?.onLoaded(position, url, color!!)
        }

        private fun onColorError(t: Throwable) {
            LogUtils.d("VirtualPictureAdapter", "get virtual detail color error $t")
        }

        fun hideLabel() {
            binding.contentLayout.visibility = View.GONE
        }

        fun showLabel() {
            binding.contentLayout.visibility = View.VISIBLE
            // The set is rebuilt from the current layout on each call. Negative margins pull the
            // label past the image's top-end corner: a dp_6 of 12.6px truncates to 12 and becomes
            // -12, and dp_4 is handled the same way for the top.
            ConstraintSet().apply {
                clone(binding.root as ConstraintLayout)
                connect(
                    binding.contentLayout.id,
                    ConstraintSet.END,
                    binding.shapeImage.id,
                    ConstraintSet.END,
                    context.resources.getDimension(R.dimen.dp_6).toInt() * -1
                )
                connect(
                    binding.contentLayout.id,
                    ConstraintSet.TOP,
                    binding.shapeImage.id,
                    ConstraintSet.TOP,
                    context.resources.getDimension(R.dimen.dp_4).toInt() * -1
                )
                applyTo(binding.root as ConstraintLayout)
            }
        }


        private fun updateBackground(
            obtainStatus: VirtualConstant.VirtualPictureObtainStatus,
            url: String
        ) {
            // Only obtained pictures get a gradient; every other status clears the overlay, so a
            // reused holder drops the previous item's gradient.
            if (obtainStatus == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_FREE || obtainStatus == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_PAID) {
                applyBottomGradient(url)
            } else {
                binding.overlayView.background = null
            }
        }


        private fun applyBottomGradient(url: String) {
            val colorCache = colorCache[url]
            // Nothing is drawn until this URL's colour is cached; onColorLoaded calls back here
            // once extraction finishes.
            if (colorCache == null) {
                binding.overlayView.background = null // 明确清除
                return
            }
            // 直接使用 Triple 的命名组件
            val (_, title, color) = colorCache
            LogUtils.d(
                "VirtualPictureAdapter", "update bottom gradient, position:$url " +
                        ",color:${color!!}"
            )
            // A null or empty title clears the overlay instead, so only titled pictures get the
            // gradient.
            if (!TextUtils.isEmpty(title)) {
                // Stops at 0, 0.77 and 1 of the height: transparent, then the colour at alpha 234
                // of 255 (about 92%), then the colour as extracted.
                binding.overlayView.background =
                     BackgroundUtils.createVerticalGradient(
                        intArrayOf(
                            // 起始色（透明）
                            Color.TRANSPARENT,
                            // 中间色（目标颜色，alpha 为 234）
                            ColorUtils.setAlphaComponent(color, 234),
                            // 结束色（目标颜色）
                            color
                        ),
                        floatArrayOf(0f,.77f,1f),
                    ).apply {
                         // Radii are x,y pairs clockwise from top-left; only the two bottom
                         // corners get cornerRadius, the same value that rounds the image.
                         setCornerRadii(floatArrayOf(
                             0f, 0f, // 左上
                             0f, 0f, // 右上
                             cornerRadius, cornerRadius, // 右下
                             cornerRadius, cornerRadius  // 左下
                         ))
                    }

            } else {
                binding.overlayView.background = null // 明确清除
            }
        }

        private fun updateBorder(selected: Boolean?) {
            // One frame view is shown at a time: bottomDivider with the shadow frame when
            // selected, topDivider with borderDrawable otherwise. The other view is made INVISIBLE
            // and its background cleared.
            if (selected == true) {
                binding.topDivider.visibility = View.INVISIBLE
                binding.topDivider.background = null
                binding.bottomDivider.visibility = View.VISIBLE
                binding.bottomDivider.background = shadowDrawable

                // The frame is one stroke larger than the item in each dimension; for example, a
                // width of 152px plus a 5px stroke gives 157.
                val width = itemWidth + strokeWidth
                val height = itemHeight + strokeWidth
                val layoutParams = binding.bottomDivider.layoutParams
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                binding.bottomDivider.layoutParams = layoutParams
            } else {
                binding.topDivider.visibility = View.VISIBLE
                binding.topDivider.background = borderDrawable

                // Same sizing with dividerHeight; for example, a height of 228px plus 2.5px gives
                // 230.5, truncated to 230.
                val width = itemWidth + dividerHeight
                val height = itemHeight + dividerHeight
                val layoutParams = binding.topDivider.layoutParams
                layoutParams.width = width.toInt()
                layoutParams.height = height.toInt()
                binding.topDivider.layoutParams = layoutParams

                binding.bottomDivider.visibility = View.INVISIBLE
                binding.bottomDivider.background = null
            }
        }

    }
}
