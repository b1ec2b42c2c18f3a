package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.config.ViewModelHolder
import com.example.shared.member.MemberViewModel
import com.example.shared.voicecall.VoiceCallAudioViewModel
import com.example.shared.voicecall.VoiceCallRecordAudioViewModel
import com.example.shared.voicecall.VoiceCallViewModel
import com.example.shared.voicecall.VoiceCallPage

/**
 * When no memberViewModel is given, it falls back to ViewModelHolder's. The closeScreen
 * callback may be null, its default.
 */
@Composable
fun VoiceCallScreen(
    callViewModel: VoiceCallViewModel,
    voiceCallAudioViewModel: VoiceCallAudioViewModel,
    recordAudioViewModel: VoiceCallRecordAudioViewModel,
    memberViewModel: MemberViewModel = ViewModelHolder.memberViewModel,
    closeScreen: ((Int) -> Unit)? = null
){
    ScreenAdapt {
        // Arguments are passed by position, so keep their order in step with VoiceCallPage.
        VoiceCallPage(
            callViewModel,
            voiceCallAudioViewModel,
            recordAudioViewModel,
            memberViewModel,
            closeScreen
        )
    }
}
