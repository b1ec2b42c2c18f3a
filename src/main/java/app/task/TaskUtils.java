/*
 * Helpers around tasks. resultOf turns a task's outcome into a value or an ExecutionException, and
 * checkNotMainThread rejects calls made on the main thread. submitCallable runs a Callable on an
 * executor and exposes its outcome as a task, and CountDownWaiter opens a latch when either a
 * success or a failure callback fires.
 */
package app.task;

import tasks.TaskSource;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskUtils {
    /**
     * Any task not reporting success, including one still running, raises ExecutionException
     * wrapping getException().
     */
    public static Object resultOf(tasks.BaseTask task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    public static void checkNotMainThread(String errorMessageUseDispatchers) {
        // Throws only when the calling thread's Looper is the main one; threads without a Looper
        // pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessageUseDispatchers);
        }
    }

    public final tasks.BaseTask submitCallable(Executor executor, final Callable callable) {
        final TaskSource source = new TaskSource();

        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        source.setResult(callable.call());
                    } catch (Exception e) {
                        source.setException(e);
                    }

                }
            });
        } catch (Exception e) {
            // A submission the executor refuses fails the task at once instead of throwing to the
            // caller.
            source.setException(e);
        }

        return source.getTask();
    }

    public static final class CountDownWaiter implements tasks.FailureListener, tasks.SuccessListener {
        /**
         * With a count of one, the first callback of either kind opens the latch, and later ones
         * have no effect.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        public CountDownWaiter() {
        }

        @Override
        public void onFailure(Exception e) {
            this.latch.countDown();
        }

        @Override
        public void onSuccess(Object result) {
            this.latch.countDown();
        }
    }
}
