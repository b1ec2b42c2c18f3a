package com.example.shared.platform

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.imageutils.Logger as AppLogger

/**
 * Records the microphone as 16 kHz mono PCM and cuts it into speech segments: a segment starts
 * with the first buffer that VadUtils takes for speech and ends after SILENCE_MS of silence (or
 * at MAX_SEGMENT_MS). Each segment goes to the listener as a WAV file's bytes.
 */
class PlatformAudioSegmentRecorder(private val context: Context) {
    private var listener: ((AudioSegment) -> Unit)? = null

    @Volatile
    private var running = false
    private var thread: Thread? = null

    fun setOnSegmentRecordedListener(listener: ((AudioSegment) -> Unit)?) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    fun startAutoSegment() {
        if (running) return
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val bufferSize = maxOf(minSize, SAMPLE_RATE / 10 * 2)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        } catch (e: Exception) {
            AppLogger.instance.error("PlatformAudioSegmentRecorder", "AudioRecord error: ${e.message}")
            return
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            AppLogger.instance.error("PlatformAudioSegmentRecorder", "AudioRecord not initialized")
            record.release()
            return
        }
        running = true
        thread = Thread({ loop(record, bufferSize) }, "audio-segment").apply { start() }
    }

    fun stopAutoSegment() {
        running = false
        thread = null
    }

    private fun loop(record: AudioRecord, bufferSize: Int) {
        val buffer = ByteArray(bufferSize)
        val segment = ByteArrayOutputStream()
        var silentMs = 0L
        try {
            record.startRecording()
            while (running) {
                val read = record.read(buffer, 0, buffer.size)
                if (read <= 0) continue
                val speech = VadUtils.isSpeech(buffer, read)
                val chunkMs = read * 1000L / (SAMPLE_RATE * 2)
                if (segment.size() == 0 && !speech) continue
                segment.write(buffer, 0, read)
                silentMs = if (speech) 0 else silentMs + chunkMs
                val segmentMs = segment.size() * 1000L / (SAMPLE_RATE * 2)
                if (silentMs >= SILENCE_MS || segmentMs >= MAX_SEGMENT_MS) {
                    deliver(segment.toByteArray())
                    segment.reset()
                    silentMs = 0
                }
            }
        } catch (e: Exception) {
            AppLogger.instance.error("PlatformAudioSegmentRecorder", "record error: ${e.message}")
        } finally {
            try {
                record.stop()
            } catch (e: Exception) {
            }
            record.release()
        }
    }

    private fun deliver(pcm: ByteArray) {
        listener?.invoke(AudioSegment(wav(pcm), "voice_call_${System.currentTimeMillis()}.wav"))
    }

    private fun wav(pcm: ByteArray): ByteArray {
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE)
            .putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(pcm.size)
        return header.array() + pcm
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val SILENCE_MS = 800L
        private const val MAX_SEGMENT_MS = 30_000L
    }
}
