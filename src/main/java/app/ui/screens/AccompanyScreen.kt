package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.accompany.AccompanyPage
import com.example.shared.accompany.AccompanyViewModel
import com.example.shared.accompany.VoiceViewModel
import com.example.shared.accompany.record.AudioViewModel
import com.example.shared.config.ScreenAdapt
import com.example.shared.member.MemberViewModel

/** The companion mode page (talk / study / sleep) that AccompanyActivity shows. */
@Composable
fun AccompanyScreen(
    context: Any?,
    accompanyViewModel: AccompanyViewModel,
    audioViewModel: AudioViewModel,
    voiceViewModel: VoiceViewModel,
    memberViewModel: MemberViewModel,
    handleDialogAction: (Int) -> Unit,
) {
    ScreenAdapt {
        AccompanyPage(context, accompanyViewModel, audioViewModel, voiceViewModel, memberViewModel, handleDialogAction)
    }
}
