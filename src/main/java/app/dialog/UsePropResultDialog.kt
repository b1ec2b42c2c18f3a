/*
 * Shows a centered, cancelable dialog announcing a used prop, with its icon and up to two effect
 * rows. The caller chains setProp, setEquipResult and setFriend, then calls show(). show() picks
 * the headline text: one template when no friend is set, and another naming the friend. The icon
 * and effect views are filled only if the layout binding already exists when each setter runs.
 * Tapping the blurred mask or the close button dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.base.BaseDialog
import com.example.chatbird.databinding.DialogUsePropResultBinding
import com.example.chatbird.http.api.ListFriendsApi
import com.example.chatbird.http.api.achievement.GetBackpackApi
import com.example.chatbird.http.api.member.ApplyEquipmentV2Api
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.BlurUtils

class UsePropResultDialog(private val context: Context) {

    private var prop: GetBackpackApi.Bean.Data? = null
    private var equipResult: ApplyEquipmentV2Api.Bean.Data? = null
    private var friend: ListFriendsApi.Bean.DataDTO? = null
    private var binding: DialogUsePropResultBinding? = null
    /**
     * binding is declared above this line, so its null initializer runs first. Moving it below
     * would reset any binding assigned while createDialog runs.
     */
    private val dialog = createDialog()

    private fun bindView(binding: DialogUsePropResultBinding) {
        this.binding = binding;
        BlurUtils.setBlur2(context, binding.maskImage)
        // Tapping the blurred background closes the dialog, just like the close button.
        binding.maskImage.setOnClickListener{view ->
            this.onConfirmClick(view)
        }

        binding.closeButton.setOnClickListener{view ->
            this.onCloseClick(view)
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun setTitleForUser(view: TextView) {
        val string = context.resources.getString(R.string.you_used_prop)
        // A null prop or name fills the placeholder with an empty string.
        view.text = string.replace("{prop_name}", prop?.name ?: "")
    }

    private fun setTitleWithVirtual(view: TextView) {
        val string = context.resources.getString(R.string.giving_prop_title)
        view.text = string
            .replace("{virtual_name}", friend?.name ?: "")
            .replace("{prop_name}", prop?.name ?: "")
    }

    fun setDismissListener(listener: BaseDialog.DialogListener): UsePropResultDialog {
        dialog.addOnDismissListener(listener)
        return this
    }

    private fun createDialog(): DataBindingDialog {
        val dataBindingDialog = DataBindingDialog(context, R.layout.dialog_use_prop_result).bindWith { binding ->
            bindView(binding as DialogUsePropResultBinding)
        }
        dataBindingDialog.setCancelable(true)
        dataBindingDialog.setCanceledOnTouchOutside(true)
        dataBindingDialog.setGravity(Gravity.CENTER)
        return dataBindingDialog
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * The name is kept for the title built in show(). The icon loads only if the layout is already
     * bound.
     */
    fun setProp(data: GetBackpackApi.Bean.Data): UsePropResultDialog {
        this.prop = data
        binding?.let {
            Glide.with(context).load(data.productIcon).into(it.propIcon)
        }
        return this
    }

    fun setEquipResult(result: ApplyEquipmentV2Api.Bean.Data): UsePropResultDialog {
        this.equipResult = result
        binding?.let {
            // Requires effects to hold at least two elements, because both indexes are read
            // directly. A null entry skips its row. Each row shows the text "attribute +delta".
            val effect1 = result.effects[0]
            effect1?.let { effect ->
                it.effect1Name.text = effect.attribute + " +" + effect.delta
                it.effect1Message.text = effect.message
                if (!TextUtils.isEmpty(effect.icon)) {
                    Glide.with(context).load(effect.icon)
                        .into(it.effect1Icon)
                }

            }
            val effect2 = result.effects[1]
            effect2?.let { effect ->
                it.effect2Name.text = effect.attribute + " +" + effect.delta
                it.effect2Message.text = effect.message
                if (!TextUtils.isEmpty(effect.icon)) {
                    Glide.with(context).load(effect.icon)
                        .into(it.effect2Icon)
                }
            }
        }
        return this
    }

    /**
     * Passing null selects the title addressed to the user instead of the one naming a virtual
     * friend.
     */
    fun setFriend(friend: ListFriendsApi.Bean.DataDTO?): UsePropResultDialog {
        this.friend = friend
        return this
    }

    fun show() {
        // The title is built here from whatever prop and friend are set at this moment, so the
        // setters must run before show(). Nothing is written if the layout is not bound.
        binding?.let {
            if(friend == null){
                setTitleForUser(it.usePropResultMessage)
            }else {
                setTitleWithVirtual(it.usePropResultMessage)
            }
        }
        dialog.show()

    }

    companion object
}
