package resources

/**
 * URIs of this package's compose resource files, for players that take a URI rather than bytes
 * (VoiceCallViewModel plays files/audio/voice_call_start_audio.mp3 through it).
 */
internal object AssetUris {
  fun uriOf(path: String): String = Res.getUri(path)
}
