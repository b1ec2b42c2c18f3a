/*
 * Shows a full-screen Compose dialog telling the user their voice-call time is insufficient, and
 * reports whether they confirmed or cancelled. The screen is given the shared member view model
 * from ViewModelHolder. Each button callback posts a result on the "insufficient_time_request" key
 * to the parent fragment manager, then dismisses the dialog. onStart stretches the transparent
 * window over the whole screen and lays it out edge to edge behind the system bars.
 */
package com.example.chatbird.ui.fragment.voicecall

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import app.ui.screens.InsufficientVoiceCallTimeDialogScreen
import com.example.shared.config.EdgeToEdge
import com.example.shared.config.ViewModelHolder

/**
 * 语音通话时间不足弹窗
 */
class VoiceCallTimeInsufficientDialogFragment : DialogFragment() {
    
    companion object
    
    /** 共享的MemberViewModel */
    private val memberViewModel by lazy { ViewModelHolder.memberViewModel }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ComponentDialog(requireContext())
        dialog.setContentView(ComposeView(dialog.context).apply {
            setContent {
                InsufficientVoiceCallTimeDialogScreen(
                    show = true,
                    memberViewModel = memberViewModel,
                    onDismiss = {
                        // 取消处理
                        this@VoiceCallTimeInsufficientDialogFragment.parentFragmentManager.setFragmentResult(
                            "insufficient_time_request",
                            bundleOf("insufficient_time_result" to "cancel")
                        )
                        dialog.dismiss()
                    },
                    onConfirm = { agreedToTerms ->
                        // 确认处理
                        if (agreedToTerms) {
                            // This is reached only when the terms were agreed to. Confirming
                            // without agreement posts no result and leaves the dialog open.
                            this@VoiceCallTimeInsufficientDialogFragment.parentFragmentManager.setFragmentResult(
                                "insufficient_time_request",
                                bundleOf("insufficient_time_result" to "confirm")
                            )
                            dialog.dismiss()
                        }
                    }
                )
            }
        })
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 边到边设置
            EdgeToEdge.enableEdgeToEdge(this)
            
            // MATCH_PARENT in both directions makes the transparent window cover the whole screen,
            // so the Compose screen controls all visible layout.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            // Turning off decor fitting lets content extend under the status and navigation bars,
            // so any padding for those bars has to come from the Compose screen.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }
}
