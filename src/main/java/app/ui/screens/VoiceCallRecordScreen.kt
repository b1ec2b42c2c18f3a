package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.voicecall.VoiceCallRecordPage
import com.example.shared.voicecall.VoiceCallRecordViewModel

@Composable
fun VoiceCallRecordScreen(
    name: String,
    unread: Int,
    lastTime: Long,
    recordViewModel: VoiceCallRecordViewModel,
    onClick: () -> Unit
) {
    ScreenAdapt {
        // Arguments are passed by position, so their order must match VoiceCallRecordPage's
        // parameter list.
        VoiceCallRecordPage(name,unread,lastTime,recordViewModel,onClick)
    }
}
