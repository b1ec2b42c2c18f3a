/*
 * Shows an incoming voice-call prompt as a Compose dialog pinned to the top of the screen, with no
 * dimming, and reports the user's choice back through the parent fragment manager. newInstance
 * stores the avatar URL, title and description in the arguments bundle. onCreateDialog reads them
 * back and hosts VoiceCallNotificationDialogScreen in a ComposeView. onStart then reshapes the
 * window. The parent listens on the "voice_call_push_request" key and gets "confirm" or "cancel"
 * under "voice_call_push_result".
 */
package com.example.chatbird.ui.fragment.voicecall

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ui.screens.VoiceCallNotificationDialogScreen
import com.example.shared.voicecall.VoiceCallAction

/**
 * 语音通话推送消息对话框
 * 使用Compose实现的通知式对话框
 */
class VoiceCallPushDialogFragment : DialogFragment() {
    companion object {
        /**
         * 创建VoiceCallPushDialogFragment实例
         * @param imageUrl 头像URL
         * @param title 对话框标题
         * @param desc 对话框描述信息
         * @return 初始化好的VoiceCallPushDialogFragment实例
         */
        @JvmStatic
        fun newInstance(
            imageUrl: String,
            title: String,
            desc: String
        ) = VoiceCallPushDialogFragment().apply {
            // Arguments are restored when the fragment is recreated, so the dialog can rebuild its
            // content after a configuration change. These keys must match the ones read in
            // onCreateDialog.
            arguments = Bundle().apply {
                putString("imageUrl", imageUrl)
                putString("title", title)
                putString("desc", desc)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument becomes an empty string through orEmpty, so the screen always
        // receives non-null text.
        val imageUrl = arguments?.getString("imageUrl").orEmpty()
        val title = arguments?.getString("title").orEmpty()
        val desc = arguments?.getString("desc").orEmpty()
        
        return ComponentDialog(requireContext()).apply {
            setContentView(ComposeView(context).apply {
                setContent {
                    // 使用Compose通知式对话框
                    VoiceCallNotificationDialogScreen(
                        show = true,
                        name = imageUrl,
                        title = title,
                        desc = desc,
                        dismiss = { actionType ->
                            // 处理按钮操作并设置结果
                            when (actionType) {
                                // Only CONNECTED counts as acceptance. The result is posted to
                                // parentFragmentManager, so the listener must be registered there
                                // under the same request key.
                                VoiceCallAction.CONNECTED -> {
                                    this@VoiceCallPushDialogFragment.parentFragmentManager.setFragmentResult(
                                        "voice_call_push_request",
                                        bundleOf("voice_call_push_result" to "confirm")
                                    )
                                }
                                // Ending the call and any other action both report "cancel", so
                                // the parent cannot tell them apart.
                                VoiceCallAction.ENDED, VoiceCallAction.OTHER -> {
                                    this@VoiceCallPushDialogFragment.parentFragmentManager.setFragmentResult(
                                        "voice_call_push_request",
                                        bundleOf("voice_call_push_result" to "cancel")
                                    )
                                }
                            }
                        }
                    )
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // NOT_TOUCH_MODAL lets touches outside the dialog's bounds reach the windows behind
            // it, and the NOT_FOCUSABLE flag added below keeps focus and key input with the screen
            // underneath, so the prompt acts like a banner rather than blocking the app.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            // The window is full width but only as tall as its content, and the gravity below pins
            // it to the top edge.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.TOP)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // 确保没有背景变暗
            setDimAmount(0f)
        }
    }
}
