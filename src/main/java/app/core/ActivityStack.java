package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, kept from the activity lifecycle once init has been
 * called with the application.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity resumedActivity;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application == application) return;
        if (this.application != null) this.application.unregisterActivityLifecycleCallbacks(this);
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The activity in the foreground, or null when none is resumed. */
    @Nullable
    public synchronized Activity getResumedActivity() {
        return resumedActivity;
    }

    /** The most recently opened activity that is still open. */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized boolean hasActivityOf(Class<? extends Activity> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass() == clazz) return true;
        }
        return false;
    }

    /** Finishes the oldest open activity of this class. */
    public synchronized void finishFirstOf(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == clazz) {
                finish(activity);
                return;
            }
        }
    }

    public synchronized void finishAllOf(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == clazz) finish(activity);
        }
    }

    /** Finishes every open activity whose class is not one of the given ones. */
    @SafeVarargs
    public final synchronized void finishAllExcept(Class<? extends Activity>... kept) {
        outer:
        for (Activity activity : new ArrayList<>(activities)) {
            for (Class<? extends Activity> clazz : kept) {
                if (activity.getClass() == clazz) continue outer;
            }
            finish(activity);
        }
    }

    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) finish(activity);
    }

    private void finish(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(@NonNull Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public synchronized void onActivityPaused(@NonNull Activity activity) {
        if (resumedActivity == activity) resumedActivity = null;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        if (resumedActivity == activity) resumedActivity = null;
    }
}
