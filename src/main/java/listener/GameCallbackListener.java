package listener;

/**
 * Marks a class that takes the game's callbacks (DownloadManagerUtils); the callers use no member
 * of it.
 */
public interface GameCallbackListener {
}
