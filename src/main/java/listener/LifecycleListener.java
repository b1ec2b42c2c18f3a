package listener;

/**
 * Marks a class that follows an activity's lifecycle (DownloadManagerUtils); the callers use no
 * member of it.
 */
public interface LifecycleListener {
}
