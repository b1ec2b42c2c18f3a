package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.config.ViewModelHolder
import com.example.shared.member.MemberViewModel
import com.example.shared.voicecall.VoiceCallAudioViewModel
import com.example.shared.voicecall.VoiceCallRecordAudioViewModel
import com.example.shared.voicecall.VoiceCallViewModel
import com.example.shared.voicecall.voiceCallPage

/**
 * When no memberViewModel is given, it falls back to ViewModelHolder.instance. The dismiss
 * callback may be null, its default.
 */
@Composable
fun VoiceCallScreen(
    voiceCallViewModel: VoiceCallViewModel,
    voiceCallAudioViewModel: VoiceCallAudioViewModel,
    voiceCallRecordAudioViewModel: VoiceCallRecordAudioViewModel,
    memberViewModel: MemberViewModel = ViewModelHolder.instance.memberViewModel,
    dismiss: ((Boolean) -> Unit)? = null
){
    ScreenAdapt {
        // Arguments are passed by position, so keep their order in step with voiceCallPage.
        voiceCallPage(
            voiceCallViewModel,
            voiceCallAudioViewModel,
            voiceCallRecordAudioViewModel,
            memberViewModel,
            dismiss
        )
    }
}
