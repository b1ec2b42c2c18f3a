/*
 * Adapts a CompleteListener to the TaskCallback interface. Each completion, whatever its outcome,
 * is handed to the supplied executor, so the listener runs on that executor rather than on the
 * completing thread.
 */
package app.task;

import java.util.concurrent.Executor;

public final class CompleteForwarder implements tasks.TaskCallback {

    public final Object lock = new Object();

    public Executor executor;
    public tasks.CompleteListener listener;

    public CompleteForwarder(Executor executor, tasks.CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final tasks.BaseTask task) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The listener is read under the lock when the runnable executes, and a null
                // listener makes the delivery a no-op.
                synchronized(lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }

                }
            }
        });
    }
}
