package com.example.shared.config;

import com.example.shared.accompany.VirtualPersonClient;
import com.example.shared.accompany.VoiceViewModel;
import com.example.shared.member.MemberViewModel;

import lang.LazyKt;
import kotlin.Lazy;

public final class ViewModelHolder {
    public static final ViewModelHolder INSTANCE = new ViewModelHolder();
    public static final int stable;
    /**
     * The static block reads the voice view model during class initialization, so this delegate
     * must be declared above that block; the member view model waits for first use.
     */
    public static final Lazy voiceViewModel$delegate = LazyKt.lazy(() -> voiceViewModel_delegate$lambda$0());
    public static final Lazy memberViewModel$delegate = LazyKt.lazy(() -> memberViewModel_delegate$lambda$1());

    static {
        // Apply the stored audio setting to the shared voice view model.
        INSTANCE.getVoiceViewModel().setAudioEnabled(AudioPreferences.INSTANCE.isAudioEnabled());
        stable = 8;
    }

    public static final MemberViewModel memberViewModel_delegate$lambda$1() {
        return new MemberViewModel(null, null, 3, null);
    }

    public static final VoiceViewModel voiceViewModel_delegate$lambda$0() {
        return new VoiceViewModel(new VirtualPersonClient(), null, null, 6, null);
    }

    public final VoiceViewModel getVoiceViewModel() {
        return (VoiceViewModel) voiceViewModel$delegate.getValue();
    }

    public final MemberViewModel getMemberViewModel() {
        return (MemberViewModel) memberViewModel$delegate.getValue();
    }
}
