/*
 * Records microphone audio to an AAC file in the app cache directory and reads it back as bytes.
 * startRecording releases any earlier recorder, configures and starts a new one, and keeps it only
 * if start succeeds. stopRecording stops and releases it. On failure both methods delete the
 * output file and return false. getAudioData reads whichever file was last targeted.
 */
package app.media

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import app.kmp.util.KmpLogger
import java.io.File

@Suppress("FunctionName", "MemberVisibilityCanBePrivate")
actual class PlatformAudioRecorder actual constructor(private val platformContext: Any?) {
    private val context: Context = platformContext as Context

    companion object {
        private const val TAG = "PlatformAudioRecorder"
    }

    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    actual fun startRecording(fileName: String?): Boolean {
        KmpLogger.logInfo(TAG, "startRecording file:$fileName")
        return runCatching {
            // Discards any recorder left from an earlier start without stopping it.
            recorder?.release()
            recorder = null
            // A null name falls back to a fixed file, so such recordings overwrite each other.
            val file = File(context.cacheDir, fileName ?: "accompany_kmp_record.m4a")
            outputFile = file

            // Android S and later use the Context constructor. Older versions use the no-argument
            // one.
            val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                MediaRecorder()
            }

            try {
                // MediaRecorder needs this order: source, then format, then encoder and its
                // settings, then output file, prepare and start. Any other order throws
                // IllegalStateException.
                mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // Mono AAC at 16 kHz and 96 kbps.
                setAudioSamplingRate(16000)
                setAudioEncodingBitRate(96000)
                setAudioChannels(1)
                setOutputFile(file.absolutePath)
                KmpLogger.logInfo(TAG, "prepare() before")
                prepare()
                KmpLogger.logInfo(TAG, "start() before")
                start()
                KmpLogger.logInfo(TAG, "start() after")
                }
            } catch (throwable: Throwable) {
                // The half-set-up recorder is released and the error is rethrown. The outer
                // onFailure then deletes the file and the method returns false, with the recorder
                // field still null.
                runCatching { mediaRecorder.release() }
                throw throwable
            }

            // Stored only after start succeeds, so stopRecording only ever sees a started
            // recorder.
            recorder = mediaRecorder
        }.onFailure { throwable ->
            KmpLogger.logInfo(TAG, "startRecording error" + throwable.message)
            runCatching { outputFile?.delete() }
        }.isSuccess
    }

    actual fun stopRecording(): Boolean {
        val file = outputFile
        KmpLogger.logInfo(TAG, "stopRecording file:${file?.name}")
        return runCatching {
            // The finally block releases the recorder even when stop throws, for example when too
            // little audio was recorded. That failure deletes the file and returns false. With no
            // recorder the method returns true.
            recorder?.apply {
                try {
                    stop()
                } finally {
                    release()
                    recorder = null
                }
            }
            recorder = null
        }.onFailure { throwable ->
            KmpLogger.logInfo(TAG, "stopRecording error:" + throwable.message)
            runCatching { file?.delete() }
        }.isSuccess
    }

    /**
     * Reads the whole file into memory. It returns an empty array when no recording was started or
     * the file cannot be read, including after it was deleted.
     */
    actual fun getAudioData(): ByteArray {
        return try {
            val file = outputFile
            if (file != null) {
                val allBytes = file.readBytes()
                allBytes
            } else {
                ByteArray(0)
            }
        } catch (throwable: Throwable) {
            KmpLogger.logInfo(TAG, "getAudioData error:${throwable.message}")
            ByteArray(0)
        }
    }
}
