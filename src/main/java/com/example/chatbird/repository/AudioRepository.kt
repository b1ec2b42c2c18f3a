/*
 * Converts text to speech through one POST endpoint, offered both as a blocking call and as a
 * deferred Rx stream. Each call builds a fresh request from the given text and pid.
 */
package com.example.chatbird.repository

import androidx.lifecycle.LifecycleOwner
import com.example.chatbird.http.api.TextToSpeechApi
import com.hjq.http.EasyHttp
import io.reactivex.Observable

class AudioRepository {

    companion object {
        const val TAG = "AudioRepository"
    }

    /**
     * Blocks the calling thread until the response is parsed, so the caller chooses the thread.
     * Failures are thrown to the caller rather than delivered through a stream.
     */
    @Throws(Exception::class)
    fun syncTextToAudio(
        owner: LifecycleOwner,
        content: String?,
        pid: String?
    ): TextToSpeechApi.Bean {
        val res: TextToSpeechApi.Bean = EasyHttp.post(owner)
            .api(
                TextToSpeechApi()
                    .setText(content)
                    .setPid(pid)
            )
            .execute(SyncTextToAudioResponse())
        return res
    }

    fun textToAudio(
        owner: LifecycleOwner,
        content: String?,
        pid: String?
    ): Observable<TextToSpeechApi.Bean> {
        // Nothing is sent until subscription. The parsed bean then passes through checkResult
        // before it is emitted, and exceptions become onError.
        return Observable.fromCallable {
            val res: TextToSpeechApi.Bean = EasyHttp.post(owner)
                .api(
                    TextToSpeechApi()
                        .setText(content)
                        .setPid(pid)
                )
                .execute(TextToAudioResponse())

            return@fromCallable res
        }.map { res -> checkResult(res) }
    }

    private fun checkResult(result: TextToSpeechApi.Bean): TextToSpeechApi.Bean {
        return result
    }
}
