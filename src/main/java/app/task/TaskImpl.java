/*
 * A one-shot task whose outcome is set once, by setResult or setException, and then fanned out to
 * registered callbacks. Listener registration wraps each listener in a forwarder that filters by
 * outcome and re-dispatches on an executor. The overloads without an executor use
 * DefaultExecutors.callbackExecutor(). Callbacks added before completion are queued and invoked in
 * insertion order under the lock when the outcome is set. Callbacks added afterwards are invoked
 * straight away on the adding thread. Mutable state is guarded by lock, except the volatile
 * cancelled flag.
 */
package app.task;

import tasks.DefaultExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl extends tasks.BaseTask {
    public final Object lock = new Object();
    public List listeners = new ArrayList();
    /**
     * Read without the lock; isSuccessful treats a cancelled task as unsuccessful even when it
     * completed without an exception.
     */
    public volatile boolean cancelled;
    public boolean completed;
    public Object result;
    public Exception exception;


    @Override
    public tasks.BaseTask addOnCompleteListener(tasks.CompleteListener listener) {
        return this.addOnCompleteListener(DefaultExecutors.callbackExecutor(), listener);
    }

    @Override
    public tasks.BaseTask addOnFailureListener(tasks.FailureListener listener) {
        return this.addOnFailureListener(DefaultExecutors.callbackExecutor(), listener);
    }

    @Override
    public tasks.BaseTask addOnSuccessListener(tasks.SuccessListener listener) {
        return this.addOnSuccessListener(DefaultExecutors.callbackExecutor(), listener);
    }

    @Override
    public Exception getException() {
        synchronized(this.lock) {
            return this.exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized(this.lock) {
            // A failed task rethrows its stored exception wrapped in RuntimeException instead of
            // returning a result.
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                return this.result;
            }
        }
    }

    @Override
    public boolean isCanceled() {
        return this.cancelled;
    }

    @Override
    public boolean isComplete() {
        synchronized(this.lock) {
            return this.completed;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized(this.lock) {
            return this.completed && !this.isCanceled() && this.exception == null;
        }
    }

    public tasks.BaseTask addCompletionListener(tasks.TaskCallback listener) {
        boolean completed;
        synchronized(lock) {
            // Checking and adding under one lock means a listener cannot slip in between
            // completion and the list being dropped, so it is neither lost nor called twice.
            completed = isComplete();
            if (!completed) {
                this.listeners.add(listener);
            }
        }

        if (completed) {
            // Runs outside the lock, on the caller's thread, because the task has already
            // completed.
            listener.onComplete(this);
        }

        return this;
    }

    public void setException(Exception exception) {
        synchronized(this.lock) {
            // Only the first of setResult or setException takes effect; later calls are ignored.
            if (!this.completed) {
                this.completed = true;
                this.exception = exception;
                // Wakes any threads waiting on the lock before the listeners are invoked.
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }

    public void setResult(Object result) {
        synchronized(this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.result = result;
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }


    public tasks.BaseTask addOnCompleteListener(Executor executor, tasks.CompleteListener listener) {
        return this.addCompletionListener(new CompleteForwarder(executor, listener));
    }

    public tasks.BaseTask addOnFailureListener(Executor executor, tasks.FailureListener listener) {
        return this.addCompletionListener(new FailureListenerForwarder(executor, listener));
    }

    public tasks.BaseTask addOnSuccessListener(Executor executor, tasks.SuccessListener listener) {
        return this.addCompletionListener(new SuccessListenerForwarder(executor, listener));
    }

    public void notifyListeners() {
        synchronized(this.lock) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                tasks.TaskCallback listener = (tasks.TaskCallback)iterator.next();

                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    // An exception from one callback propagates out of setResult or setException,
                    // and the callbacks after it are not invoked.
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // The list is dropped after the single notification; addCompletionListener never
            // touches it again because completed is already true.
            this.listeners = null;
        }
    }
}
