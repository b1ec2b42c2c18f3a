/*
 * Wraps the shared memory input dialog in ScreenAdapt, passing all arguments through.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.virtual.memory.MemoryVisualViewModel
import com.example.shared.virtual.memory.views.MemoryInputDialog

@Composable
fun MemoryInputDialogScreen(viewModel: MemoryVisualViewModel, isOpen: Boolean, title: String = "对我的称呼", placeholder: String = "请输入昵称", text: String, maxLength: Int = 20, onTextChange: (String) -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    ScreenAdapt { MemoryInputDialog(viewModel, isOpen, title, placeholder, text, maxLength, onTextChange, onConfirm, onCancel) }
}
