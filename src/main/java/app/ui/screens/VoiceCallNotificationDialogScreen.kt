/*
 * Wraps VoiceCallNotificationDialog in ScreenAdapt, forwarding the show flag, nullable name,
 * title, description and dismiss callback unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.voicecall.VoiceCallAction
import com.example.shared.voicecall.VoiceCallNotificationDialog

@Composable
fun VoiceCallNotificationDialogScreen(
    show: Boolean,
    name: String?,
    title: String,
    desc: String,
    dismiss: (VoiceCallAction) -> Unit
) {
    ScreenAdapt {
        // Arguments go by position, so keep their order in step with VoiceCallNotificationDialog.
        VoiceCallNotificationDialog(show, name, title, desc, dismiss)
    }
}
