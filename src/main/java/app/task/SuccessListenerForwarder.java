/*
 * Wraps a SuccessListener as a TaskCallback. The task's result is delivered on the given executor
 * only when the task finished successfully and was not cancelled.
 */
package app.task;

import java.util.concurrent.Executor;

public final class SuccessListenerForwarder implements tasks.TaskCallback {
    public final Object lock = new Object();

    public Executor executor;
    public tasks.SuccessListener listener;

    public SuccessListenerForwarder(Executor executor, tasks.SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final tasks.BaseTask task) {
        if (task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized(lock) {
                        if (listener != null) {
                            // getResult is read on the executor's thread when this runs, not at
                            // the moment the task completed.
                            listener.onSuccess(task.getResult());
                        }

                    }
                }
            });
        }
    }
}
