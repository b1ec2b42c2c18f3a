package app.dialog

import R0.E_2
import R0.j_2
import a1.f
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bumptech.glide.b_2
import com.example.chatbird.R
import com.example.chatbird.databinding.DialogImagePreviewBinding
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.BlurUtils
import com.example.chatbird.util.ImageUtils

class ImagePreviewDialog @JvmOverloads constructor(
    private val context: Context,
    private val immersionBarEnabled: Boolean = true
) {
    private val dialog: DataBindingDialog
    private var binding: DialogImagePreviewBinding? = null
    /**
     * Built once from the dp_8 dimension, converted to whole pixels, and reused for every preview
     * load.
     */
    private val requestOptions: f = f()
        .e0(E_2(context.resources.getDimension(R.dimen.dp_8).toInt())) as f
    /**
     * Empty means no image set, and download clicks are ignored.
     */
    private var imageUrl: String = ""

    init {
        dialog = createDialog()
    }

    private fun createDialog(): DataBindingDialog {
        return DataBindingDialog(context, R.layout.dialog_image_preview)
            .bindWith { binding: DialogImagePreviewBinding ->
                bindViews(binding)
            }
            .apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setGravity(Gravity.CENTER)
                setImmersionBar(immersionBarEnabled)
            }
    }

    private fun bindViews(binding: DialogImagePreviewBinding) {
        this.binding = binding
        binding.downloadImageButton.setOnClickListener { v: View? ->
            onDownloadClick(v)
        }
        // Tapping the photo itself dismisses the dialog.
        binding.previewPhotoView.setOnClickListener { v: View? ->
            onCloseClick(v)
        }
    }

    private fun onDownloadClick(v: View?) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageUtils.getInstance().downloadImageToGallery(context, imageUrl)
        }
    }

    private fun onCloseClick(v: View?) {
        dialog.dismiss()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * The URL is stored even when unbound, so download still works. The view updates only while
     * bound.
     */
    fun setImageUrl(url: String): ImagePreviewDialog {
        this.imageUrl = url
        binding?.apply {
            BlurUtils.setBlur(context, this.bgMaskImage)
            b_2.u(context)
                .m(url)
                .b(requestOptions)
                .v0(this.previewPhotoView)
        }
        return this
    }

    /**
     * The background loads blurUrl with a blur transform. Only url is kept for download.
     */
    fun setImageUrlWithBlur(url: String, blurUrl: String): ImagePreviewDialog {
        this.imageUrl = url
        binding?.apply {
            b_2.u(context)
                .m(blurUrl)
                .b(
                    f().i0(
                        BlurUtils.getVirtualPictureBlurTrans(),
                        j_2()
                    )
                )
                .v0(this.bgMaskImage)
            b_2.u(context)
                .m(url)
                .b(requestOptions)
                .v0(this.previewPhotoView)
        }
        return this
    }

    fun show() {
        dialog.show()
    }

    companion object {
        const val cornerRadius = 8
    }
}
