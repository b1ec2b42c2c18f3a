/*
 * Shows a blocking loading dialog with an animated GIF over a blurred background and a settable
 * message. The dialog is built once when the object is created; each show reloads the GIF and
 * reapplies the blur.
 */
package app.dialog.story

import android.content.Context
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.databinding.DialogVirtualStoryLoadingBinding
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.BlurUtils

class VirtualStoryLoadingDialog(private val context: Context) {

    private lateinit var mBinding: DialogVirtualStoryLoadingBinding

    /**
     * Built during construction, so every later call works on this single dialog instance.
     */
    private val dialog = createDialog()

    companion object

    fun createDialog(): DataBindingDialog {
        return DataBindingDialog(context, R.layout.dialog_virtual_story_loading)
            .bindWith { mBinding = it as DialogVirtualStoryLoadingBinding }
            .apply {
                addOnShowListener { dialog ->
                    // Load the loading drawable into the image view
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.voice_loading)
                        .into(mBinding.loadingGif)

                    // Apply blur to background
                    BlurUtils.setBlur(context, mBinding.backgroundImage, context.getColor(R.color.black70))
                }
                // Back press and outside taps cannot close it; only dismiss does.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setMessage(text: CharSequence): VirtualStoryLoadingDialog {
        mBinding.loadingMessage.text = text
        // Returns itself so calls chain, as in setMessage(text).show().
        return this
    }

    fun show() {
        dialog.show()
    }
}
