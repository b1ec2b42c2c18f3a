package com.example.shared.config

import com.example.shared.platform.AudioSegment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Flows between a voice call and its recorder. */
object SharedFlows {
    /** true while the call listens to the user; the recorder detects speech only then. */
    val voiceCallListening = MutableSharedFlow<Boolean?>(replay = 1)
    val voiceCallDetectionFlow: SharedFlow<Boolean?> get() = voiceCallListening

    val voiceCallTimeout = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** A speech segment the recorder cut, for the call to upload. */
    val recordedSegmentFlow = MutableSharedFlow<AudioSegment?>(extraBufferCapacity = 1)
    val voiceCallAudioSegment: SharedFlow<AudioSegment?> get() = recordedSegmentFlow
}
