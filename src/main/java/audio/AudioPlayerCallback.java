package audio;

/** What an AudioPlayerManager playback tells its caller; the caller starts the prepared player. */
public interface AudioPlayerCallback {
    void onPrepared(AudioPlayer player);

    void onBufferingUpdate(AudioPlayer player, int percent);

    void onCompletion(AudioPlayer player);

    void onError(Exception e);
}
