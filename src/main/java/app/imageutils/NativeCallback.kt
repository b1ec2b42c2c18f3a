package app.imageutils

/** Work a screen hands to the native side, such as turning a recording into mp3. */
interface NativeCallback {
    fun convertRecording(sourcePath: String, targetPath: String)
}
