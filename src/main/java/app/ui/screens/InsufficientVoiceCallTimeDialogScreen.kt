/*
 * Wraps the shared insufficient voice call time dialog in ScreenAdapt for use as an app screen.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.member.MemberViewModel
import com.example.shared.voicecall.InsufficientVoiceCallTimeDialog

@Composable
fun InsufficientVoiceCallTimeDialogScreen(show: Boolean, memberViewModel: MemberViewModel, onDismiss: (() -> Unit)? = null, onConfirm: ((Boolean) -> Unit)? = null, onCancel: ((Boolean) -> Unit)? = null) {
    // The nullable callbacks default to null and pass through unchanged.
    ScreenAdapt { InsufficientVoiceCallTimeDialog(show, memberViewModel, onDismiss, onConfirm, onCancel) }
}
