/*
 * Tracks every live activity once init has registered it for lifecycle callbacks, and tells
 * listeners in callbacks when the app opens and closes. The activities map, createdActivity and
 * foregroundActivity are updated from the lifecycle callbacks, and the finish helpers read and
 * prune that same map. The appOpen flag makes onAppOpen and onAppClose alternate, so neither fires
 * twice in a row. The finish helpers skip finishing activities, finish matching ones and remove
 * them right away, and each iterates over a copy of the keys.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.example.chatbird.app.MainActivity;
import com.unity3d.player.AndroidJavaFun;
import com.unity3d.player.CircleAndGameActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Activity生命周期追踪器
 * 维护当前存活Activity列表与栈顶Activity
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a half-built instance.
     */
    public volatile static ActivityTracker instance;
    // Activity集合：key是ClassName+Hash值拼接，value是对应Activity引用
    public final ArrayMap<String, Activity> activities = new ArrayMap<>();
    // 最近创建或恢复的Activity
    public Activity createdActivity;
    // 应用切到前台后，最后一个可见Activity
    public Activity foregroundActivity;
    // 监听器列表
    public final ArrayList<OnAllActivityDestroyListener> callbacks = new ArrayList<>();
    // 应用句柄
    public Application application;
    // onAppOpen has fired and onAppClose has not fired since
    private boolean appOpen;

    public static ActivityTracker getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 构建Activity集合的key
     * ClassName + HashValue
     */
    public static String buildKey(Object obj) {
        // The result has no separator, so a class named com.a.Main with hashCode 255 gives
        // "com.a.Mainff"; onActivityDestroyed must rebuild the same key to remove the entry.
        return obj.getClass().getName() + Integer.toHexString(obj.hashCode());
    }

    /**
     * 根据Class对象结束Activity（仅结束第一个命中项）
     */
    public void finishActivity(Class activityClass) {
        if (activityClass == null) {
            return;
        }
        // Iterating over an array copy of the keys lets the loop remove entries from the map
        // without disturbing the iteration.
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activityTmp = activities.get(key);
            // Null or already finishing entries are skipped and stay in the map until
            // onActivityDestroyed removes them.
            if (activityTmp == null || activityTmp.isFinishing()) {
                continue;
            }
            // Only an exact class match counts, so subclasses of activityClass are not finished.
            if (activityTmp.getClass().equals(activityClass)) {
                activityTmp.finish();
                activities.remove(key);
                // Stops after one hit; ArrayMap keeps keys ordered by hash, not by creation, so
                // the finished one is not necessarily the oldest.
                break;
            }
        }
    }

    /**
     * 结束所有同类型Activity
     */
    public void finishAllActivitiesOf(Class activityClass) {
        if (activityClass == null) {
            return;
        }
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activityTmp = activities.get(key);
            if (activityTmp == null || activityTmp.isFinishing()) {
                continue;
            }
            if (activityTmp.getClass().equals(activityClass)) {
                activityTmp.finish();
                activities.remove(key);
            }
        }
    }

    /**
     * 回主界面
     */
    public void backToMain() {
        // Does nothing while no activity is in the foreground, for example after the last visible
        // one stopped.
        if (foregroundActivity != null) {
            if (foregroundActivity instanceof CircleAndGameActivity) {
                // Called with an empty string before the other activities are finished; both the
                // game activity and MainActivity are then kept.
                AndroidJavaFun.NativeClose("");
                finishActivitiesExcept(CircleAndGameActivity.class, MainActivity.class);
            } else {
                finishActivitiesExcept(MainActivity.class);
            }
        }
    }

    /**
     * 结束当前所有activity
     */
    public void finishAll() {
        // The cast makes the varargs array hold one null element; no class equals null, so every
        // activity not already finishing is finished.
        finishActivitiesExcept((Class) null);
    }

    /**
     * 结束activity列表中不属于excludedClasses的所有activity
     */
    public final void finishActivitiesExcept(Class... excludedClasses) {
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activityTmp = activities.get(key);
            if (activityTmp == null || activityTmp.isFinishing()) {
                continue;
            }
            boolean exclude = false;
            // A null array excludes nothing, so every activity is finished.
            if (excludedClasses != null) {
                for (Class excludedClass : excludedClasses) {
                    if (activityTmp.getClass().equals(excludedClass)) {
                        exclude = true;
                        break;
                    }
                }
            }
            if (!exclude) {
                activityTmp.finish();
                activities.remove(key);
            }
        }
    }

    /**
     * 获取当前最顶层Activity
     */
    public Activity getForegroundActivity() {
        return foregroundActivity;
    }

    /**
     * 获取最近创建的Activity
     */
    public Activity getCreatedActivity() {
        return createdActivity;
    }

    /**
     * Activities created before this call are never added to the map, so it must run before the
     * first activity starts.
     */
    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 按Class查询是否有对应Activity
     */
    public boolean hasActivity(Class activityClass) {
        if (activityClass == null) {
            return false;
        }
        // Unlike the finish helpers, this also counts finishing activities, and it compares class
        // names rather than Class objects.
        for (String key : activities.keySet().toArray(new String[0])) {
            if (activities.get(key).getClass().getName().equals(activityClass.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the first activity created while the app is closed triggers onAppOpen, and
        // listeners run before that activity is put in the map.
        if (activities.size() == 0 && !appOpen) {
            appOpen = true;
            Iterator<OnAllActivityDestroyListener> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().onAppOpen();
            }
        }
        activities.put(buildKey(activity), activity);
        this.createdActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // onAppOpen fires only when the most recently created activity resumes while nothing is in
        // the foreground and onAppOpen has not already fired.
        if (this.createdActivity == activity) {
            if (foregroundActivity == null && !appOpen) {
                appOpen = true;
                Iterator<OnAllActivityDestroyListener> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onAppOpen();
                }
            }
        }
        // createdActivity therefore also means the most recently resumed activity, which lets a
        // return from the background fire onAppOpen when that same activity resumes.
        this.createdActivity = activity;
        this.foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When A starts B, B resumes before A stops, so foregroundActivity is already B here and
        // stopping A leaves it set and fires no onAppClose.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
        // Reached with null only when the visible activity itself stopped, which marks the app as
        // sent to the background.
        if (foregroundActivity == null && appOpen) {
            appOpen = false;
            Iterator<OnAllActivityDestroyListener> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().onAppClose();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activities that the finish helpers already removed are simply not found again here.
        activities.remove(buildKey(activity));
        if (createdActivity == activity) {
            createdActivity = null;
        }
        // The last activity was destroyed, so listeners get onAppClose unless it already fired.
        if (activities.size() == 0 && appOpen) {
            appOpen = false;
            Iterator<OnAllActivityDestroyListener> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().onAppClose();
            }
        }
    }
}
