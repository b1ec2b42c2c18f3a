/*
 * Wraps VoiceCallRecordPage in ScreenAdapt, forwarding user name, duration, type and close
 * callback unchanged; the view model comes from the caller.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.voicecall.VoiceCallRecordPage
import com.example.shared.voicecall.VoiceCallRecordViewModel

@Composable
fun VoiceCallRecordScreen(
    userName: String,
    duration: Int,
    type: Long,
    viewModel: VoiceCallRecordViewModel,
    onCloseClick: () -> Unit
) {
    ScreenAdapt {
        // Arguments go by position, so keep their order in step with VoiceCallRecordPage.
        VoiceCallRecordPage(userName, duration, type, viewModel, onCloseClick)
    }
}
