package com.example.shared.config

import com.example.shared.accompany.VirtualPersonClient
import com.example.shared.accompany.VoiceViewModel
import com.example.shared.member.MemberViewModel

object ViewModelHolder {
    val instance: ViewModelHolder get() = this

    /**
     * The init block reads the voice view model during class initialization, so this delegate
     * must be declared above that block; the member view model waits for first use.
     */
    val voiceViewModel: VoiceViewModel by lazy { VoiceViewModel(VirtualPersonClient()) }
    val memberViewModel: MemberViewModel by lazy { MemberViewModel() }

    init {
        // Apply the stored audio setting to the shared voice view model.
        voiceViewModel.setAudioEnabled(VoiceSettings.voiceOpen)
    }
}
