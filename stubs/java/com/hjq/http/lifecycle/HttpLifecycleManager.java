package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Call;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: ties calls to the lifecycle
 * owner that made them. When the owner is destroyed its running calls are cancelled, and no
 * further callbacks reach it.
 */
public final class HttpLifecycleManager implements LifecycleEventObserver {

    private static final HttpLifecycleManager OBSERVER = new HttpLifecycleManager();
    private static final Map<LifecycleOwner, Set<Call>> CALLS = new WeakHashMap<>();

    private HttpLifecycleManager() {
    }

    /** True while the owner exists and has not been destroyed. */
    public static boolean isLifecycleActive(LifecycleOwner owner) {
        return owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** Records a running call of the owner; may be called on any thread. */
    public static void bind(LifecycleOwner owner, Call call) {
        boolean first;
        synchronized (CALLS) {
            Set<Call> calls = CALLS.get(owner);
            first = calls == null;
            if (first) {
                calls = new HashSet<>();
                CALLS.put(owner, calls);
            }
            calls.add(call);
        }
        if (first) {
            // Lifecycle observers may only be added on the main thread.
            EasyUtils.runOnMainThread(() -> owner.getLifecycle().addObserver(OBSERVER));
        }
    }

    public static void unbind(LifecycleOwner owner, Call call) {
        synchronized (CALLS) {
            Set<Call> calls = CALLS.get(owner);
            if (calls != null) {
                calls.remove(call);
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        Set<Call> calls;
        synchronized (CALLS) {
            calls = CALLS.remove(source);
        }
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }
}
