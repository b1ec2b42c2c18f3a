package audio

import android.content.Context
import android.media.MediaRecorder
import com.example.chatbird.util.AudioUtil
import com.example.chatbird.util.LogUtils
import java.io.File

/**
 * Records the user's voice message from the microphone into one AAC file (recordFile), which the
 * chat page then converts into the message's mp3 (createOutputFile).
 */
class AudioRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null

    /** The last recording; empty when nothing was recorded. */
    val recordFile: File = File(context.cacheDir, "voice_record.aac")

    fun startRecording() {
        stopRecording()
        recordFile.delete()
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(recordFile.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
        } catch (e: Exception) {
            LogUtils.e("AudioRecorder", "startRecording", e.message ?: "")
            mediaRecorder.release()
        }
    }

    fun stopRecording() {
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } catch (e: Exception) {
            // A recording stopped at once has no data; the empty file is rejected by the caller.
            LogUtils.e("AudioRecorder", "stopRecording", e.message ?: "")
        }
        mediaRecorder.release()
    }

    /** The mp3 file of the user's message, where the chat page's voice cache looks for it. */
    fun createOutputFile(userId: String?, messageId: String): File {
        val file = AudioUtil.getUserAudioCacheFile(userId, messageId)
        file.parentFile?.mkdirs()
        return file
    }
}
