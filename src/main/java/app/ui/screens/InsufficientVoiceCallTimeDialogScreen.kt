package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.member.MemberViewModel
import com.example.shared.voicecall.InsufficientVoiceCallTimeDialog

/**
 * onCancel closes the dialog; onConfirm gets the renewal's answer (true: renewed). The callbacks
 * default to null, so callers may omit them.
 */
@Composable
fun InsufficientVoiceCallTimeDialogScreen(visible: Boolean, memberViewModel: MemberViewModel, onCancel: (() -> Unit)? = null, onConfirm: ((Boolean) -> Unit)? = null) {
    ScreenAdapt { InsufficientVoiceCallTimeDialog(visible, memberViewModel, onCancel, onConfirm) }
}
