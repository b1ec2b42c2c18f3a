/*
 * Records mono AAC audio into an MPEG-4 file in the app cache directory and returns the file's
 * bytes on request. startRecording releases any earlier recorder, chooses the output file, then
 * configures and starts a new MediaRecorder, storing it only after start succeeds. stopRecording
 * stops and releases that recorder, which finalizes the file, so getAudioData returns complete
 * bytes only after a stop. Failures are logged and turned into false or an empty array, and a
 * failed start or stop deletes the output file.
 */
package com.example.shared.platform

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

import app.imageutils.Logger as AppLogger

import java.io.File

class PlatformAudioRecorder(platformContext : Context) {
    private val context = platformContext
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    /**
     * Returns an empty array when no recording was started or the file cannot be read, for example
     * after a failed stop deleted it.
     */
    fun getAudioData() : ByteArray {
        try {
            val file = outputFile
            if (file != null) {
                return file.readBytes()
            }
        } catch (ex: Throwable) {
            AppLogger.instance.debug("PlatformAudioRecorder", "getAudioData error:${ex.message}")
        }
        return ByteArray(0)
    }
    fun startRecording(fileName: String?) : Boolean {
        AppLogger.instance.debug("PlatformAudioRecorder", "startRecording file:${fileName}")
        try {
            this.recorder?.release()
            this.recorder = null
            // A null name falls back to a fixed file name, so each unnamed recording overwrites
            // the same cache file.
            outputFile = File(context.cacheDir, fileName ?: "accompany_kmp_record.m4a")
            
            // On API 31 and later the constructor that takes a context is used, and the
            // no-argument one is deprecated there.
            @Suppress("DEPRECATION")
            val recorder =
                if (Build.VERSION.SDK_INT >= 31) {
                    MediaRecorder(context)
                } else {
                    MediaRecorder()
                }
            // The setters run in the order MediaRecorder requires: source, then output format,
            // then encoder settings and file, then prepare and start. If any step throws, the
            // inner catch releases this recorder and rethrows, so a half-configured recorder never
            // reaches the field.
            try { recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioSamplingRate(16000)
                setAudioEncodingBitRate(96000)
                setAudioChannels(1)
                setOutputFile(outputFile!!.absolutePath)
                AppLogger.instance.debug("PlatformAudioRecorder", "prepare() before")
                prepare()
                AppLogger.instance.debug("PlatformAudioRecorder", "start() before")
                start()
                AppLogger.instance.debug("PlatformAudioRecorder", "start() after")
            } } catch (ex: Throwable) { recorder.release(); throw ex }
            this.recorder = recorder
            return true
        }
        catch (ex: Throwable) {
            AppLogger.instance.debug("PlatformAudioRecorder", "startRecording error${ex.message}")
            try {
                outputFile?.delete()
            } catch (depEx: Throwable) {
                // ignore cleanup errors
            }
        }
        return false
    }
    fun stopRecording() : Boolean {
        AppLogger.instance.debug("PlatformAudioRecorder", "stopRecording file:${outputFile?.name}")
        try {
            if (recorder != null) {
                // `finally` releases the recorder even when stop throws, for example when too
                // little audio was captured. The outer catch then deletes the file and returns
                // false.
                try { recorder?.stop() } finally { recorder?.release(); recorder = null }
            }
            recorder = null
        }
        catch (ex: Throwable) {
            AppLogger.instance.debug("PlatformAudioRecorder", "stopRecording error:${ex.message}")
            try {
                outputFile?.delete()
            } catch (depEx: Throwable) {
                // ignore cleanup errors
            }
            return false
        }
        // This also returns true when no recording was in progress.
        return true
    }

    companion object
}
