/*
 * Shows a centered, cancelable dialog that previews one image with rounded corners over a blurred
 * background. The user can save that image to the gallery or tap the image to close the dialog.
 * The dialog is built once in the constructor, and its binding callback stores the view binding
 * and wires both click handlers. The image setters always record the URL that the download button
 * uses, but they only load pictures into views once a binding has been stored. The setters return
 * this, so calls can be chained before show().
 */
package app.dialog

import androidx.core.view.WindowCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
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
     * The rounded-corner transform is shared by both image setters. getDimension returns the dp_8
     * size in pixels for the current density, and toInt drops the fraction.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .transform(RoundedCorners(context.resources.getDimension(R.dimen.dp_8).toInt()))
    /**
     * Stays empty until a setter runs, and the download button does nothing while it is empty. A
     * setter called before the binding exists still updates this value, so downloading uses the
     * new URL even though no picture was loaded.
     */
    private var imageUrl: String = ""

    init {
        dialog = createDialog()
    }

    private fun createDialog(): DataBindingDialog {
        return DataBindingDialog(context, R.layout.dialog_image_preview)
            .bindWith { binding ->
                bindViews(binding as DialogImagePreviewBinding)
            }
            .apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setGravity(Gravity.CENTER)
                // Turning off decor fitting lets the dialog window draw behind the status and
                // navigation bars. This step is skipped when immersionBarEnabled is false or the
                // window is null.
                if (immersionBarEnabled) getDialog().window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
            }
    }

    private fun bindViews(binding: DialogImagePreviewBinding) {
        this.binding = binding
        binding.downloadImageButton.setOnClickListener { v: View? ->
            onDownloadClick(v)
        }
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

    fun setImageUrl(url: String): ImagePreviewDialog {
        this.imageUrl = url
        binding?.apply {
            // This setter blurs the existing background mask view in place. setImageUrlWithBlur
            // loads a separate image into that view instead.
            BlurUtils.setBlur(context, this.bgMaskImage)
            Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(this.previewPhotoView)
        }
        return this
    }

    fun setImageUrlWithBlur(url: String, blurUrl: String): ImagePreviewDialog {
        this.imageUrl = url
        binding?.apply {
            // The background source gets a blur transform followed by CenterCrop, not the
            // rounded-corner options, so it fills the mask view behind the preview.
            Glide.with(context)
                .load(blurUrl)
                .apply(
                    RequestOptions().transform(
                        BlurUtils.getVirtualPictureBlurTrans(),
                        CenterCrop()
                    )
                )
                .into(this.bgMaskImage)
            Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(this.previewPhotoView)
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
