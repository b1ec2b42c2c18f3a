/*
 * Wraps a FailureListener as a TaskCallback. On completion it checks the task's outcome and, only
 * for a failed task, posts onFailure with the task's exception onto the given executor.
 */
package app.task;

import java.util.concurrent.Executor;

public final class FailureListenerForwarder implements tasks.TaskCallback {

    public final Object lock = new Object();

    public Executor executor;
    public tasks.FailureListener listener;

    public FailureListenerForwarder(Executor executor, tasks.FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final tasks.BaseTask task) {
        // Cancelled tasks are skipped, so a cancellation never reaches the failure listener, and
        // successful tasks are ignored as well.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {

                @Override
                public final void run() {
                    synchronized(lock) {
                        if (listener != null) {
                            listener.onFailure(task.getException());
                        }

                    }
                }
            });
        }
    }
}
