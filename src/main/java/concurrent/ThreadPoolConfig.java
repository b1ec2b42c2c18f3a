package concurrent;

public abstract class ThreadPoolConfig {
    /**
     * Computed once at class load as available processors plus two, so 8 cores give 10.
     */
    public static final int threadCount = Runtime.getRuntime().availableProcessors() + 2;

    public static final int getThreadCount() {
        return threadCount;
    }
}
