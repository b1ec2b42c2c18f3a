package app.imageutils

/** Holds the NativeCallback of the screen that is in front (the voice call page sets it). */
object NativeBridge {
    private var callback: NativeCallback? = null

    @JvmStatic
    fun setNativeCallback(nativeCallback: NativeCallback?) {
        callback = nativeCallback
    }
}
