/*
 * Shows a full-screen, transparent Compose dialog for editing text prefilled from the user
 * nickname in the activity-scoped MemoryVisualViewModel. onCreateDialog hosts DialogContent, which
 * keeps the open flag, the typed text and a confirm guard in remembered state. Confirm or cancel
 * reports "confirm" or "cancel" to the parent FragmentManager under "memory_input_dialog_request",
 * then dismisses the dialog. The typed text is not part of that result.
 */
package com.example.chatbird.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.screens.MemoryInputDialogScreen
import com.example.shared.virtual.memory.MemoryVisualViewModel
import com.hjq.toast.ToastUtils

/**
 * Compose版输入框
 */
class MemoryInputDialogFragment : DialogFragment() {
    companion object {
        fun create(): MemoryInputDialogFragment = MemoryInputDialogFragment()
    }

    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(MemoryVisualViewModel::class.java) }

    @Composable
    private fun DialogContent() {
        // 打开
        val isDialogOpen = remember { mutableStateOf(true) }
        // 先获取可编辑的文本值，用于输入框的默认值
        val editableText = viewModel.userInfoFlow.value?.userNickname ?: ""
        // 输入文本
        val inputText = remember { mutableStateOf(editableText) }
        // 是否确认变更
        val hasConfirm = remember { mutableStateOf(false) }

        MemoryInputDialogScreen(
            viewModel = viewModel,
            isOpen = isDialogOpen.value,
            text = inputText.value,
            onTextChange = { inputText.value = it },
            onConfirm = {
                isDialogOpen.value = false
                if (hasConfirm.value) {
                    return@MemoryInputDialogScreen
                }
                hasConfirm.value = true
                ToastUtils.show("修改成功")
                parentFragmentManager.setFragmentResult("memory_input_dialog_request", bundleOf("memory_input_dialog_result" to "confirm"))
                dismissAllowingStateLoss()
            },
            onCancel = {
                isDialogOpen.value = false
                parentFragmentManager.setFragmentResult("memory_input_dialog_request", bundleOf("memory_input_dialog_result" to "cancel"))
                dismissAllowingStateLoss()
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ComponentDialog gives the hosted ComposeView a lifecycle to run against.
        return ComponentDialog(requireContext()).apply {
            setContentView(ComposeView(context).apply {
                setContent { DialogContent() }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists; the transparent background and
        // match-parent size let the Compose screen draw its own layout across the whole window.
        dialog?.window?.apply {
            this.setBackgroundDrawableResource(android.R.color.transparent)
            // Lets touches outside the window's bounds go to the windows behind it.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
