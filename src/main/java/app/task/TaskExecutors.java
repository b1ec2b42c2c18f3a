/*
 * Supplies the executors that task callbacks and work are dispatched onto: one shared executor
 * that posts to the main Looper, and new background thread pools sized from the CPU count.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors{

    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public static final int CPU_COUNT =   Runtime.getRuntime().availableProcessors();
    /**
     * On a 4-core device the core size is 5 and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    public final Executor mainThreadExecutor = new TaskExecutors.MainThreadExecutor();

    public static ExecutorService newBackgroundExecutor() {
        // The queue is unbounded, so work waits in it once the core threads are busy. Idle
        // threads, core ones included, end after one second.
        ExecutorService executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        ((ThreadPoolExecutor)executor).allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }


    /**
     * Each task is posted through a new main-Looper Handler, so it runs later on the main thread
     * and never inline.
     */
    public static final class MainThreadExecutor implements Executor {

        @Override
        public final void execute(Runnable task) {
            (new Handler(Looper.getMainLooper())).post(task);
        }
    }
}
