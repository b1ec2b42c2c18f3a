/*
 * Tracks whether the app is in the foreground by counting started activities, and runs reporting
 * work at each switch between foreground and background. onActivityStarted raises the count and,
 * on the first start after a background period, reconnects the socket client, reports state 1,
 * sends pending reports and stores a start time in MMKV. onActivityStopped lowers the count and,
 * when it reaches zero, reports state 0, marks the app as in background and calls
 * saveReportAppExit. That method uses the stored start time to build logout and exit reports on a
 * background task, and the static isSaveAppExit flag limits it to once per background period. The
 * other callbacks log, pass pause and resume to ReportManager, and notify an optional LifeCallback
 * when a KmpActivity is created or destroyed.
 */
package com.example.chatbird.app;

import app.core.AccountManager;
import app.core.ReportManager;
import app.core.TaskExecutor;
import app.core.ViewModelLocator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.database.AppDataBase;
import com.example.chatbird.http.socket.ServerSocketManager;
import com.example.chatbird.model.ReportModel;
import com.example.chatbird.repository.ReportRepository;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.PermissionsUtils;
import com.example.chatbird.util.TimeUtils;

import log.LocalLogManager;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    // Number of started activities; 0 means the app is in the background
    public final AtomicInteger activeActivityCount = new AtomicInteger();
    /**
     * Starts as true so that the very first onActivityStarted is treated as entering the
     * foreground. It is static and volatile, so every instance and thread sees the same value.
     */
    public static volatile boolean isInBackground = true;

    /**
     * Set once exit reports have been queued, and cleared again only when the app returns to the
     * foreground.
     */
    public static volatile boolean isSaveAppExit = false;
    public LifecycleOwner lifecycleOwner;
    /**
     * Elapsed-realtime seconds at the most recent entry into the foreground.
     */
    public long foregroundStartTime;
    /**
     * Optional listener; each call site checks it for null first.
     */
    public LifeCallback lifeCallback;

    /**
     * Sends each non-null model in its own try block, so an exception while reporting the first
     * does not stop the second. The local copy is deleted only in onSuccess, so a model whose
     * report does not succeed is not deleted here.
     */
    public static void reportAppExit(ReportModel userOfflineModel, ReportModel appExitModel) {
        if (userOfflineModel != null) {
            try {
                ReportManager.getInstance().report(userOfflineModel.basicJson, userOfflineModel.dataInfoJson, new ReportRepository.ReportCallback() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        // Reported successfully, drop the locally stored copy
                        AppDataBase instance = AppDataBase.getInstance(AppApplication.requireInstance());
                        instance.reportDao().deleteReport(userOfflineModel);
                    }
                });
            } catch (Exception e) {
                LogUtils.e("ActivityLifecycleImpl", "reportExit userOffline", e.getMessage());
            }
        }
        if (appExitModel != null) {
            try {
                ReportManager.getInstance().report(appExitModel.basicJson, appExitModel.dataInfoJson, new ReportRepository.ReportCallback() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        AppDataBase instance = AppDataBase.getInstance(AppApplication.requireInstance());
                        instance.reportDao().deleteReport(appExitModel);
                    }
                });
            } catch (Exception e) {
                LogUtils.e("ActivityLifecycleImpl", "reportExit appExit", e.getMessage());
            }
        }
    }

    public ActivityLifecycleImpl(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static so it can be called without an instance. The reports are built and sent on
     * TaskExecutor rather than on the calling thread.
     */
    public static void saveReportAppExit(Activity activity) {
        LogUtils.i("ActivityLifecycleImpl", "saveReportAppExit:" + activity, "isSaveAppExit:" + isSaveAppExit);
        LocalLogManager.INSTANCE.writeLog("ActivityLifecycleImpl", "saveReportAppExit isSaveAppExit:" + isSaveAppExit);
        if (!isSaveAppExit) {
            TaskExecutor.getInstance().execute(() -> {
                ReportModel userOffline = ReportManager.getInstance().buildLogoutReport(AccountManager.getUserId2());
                // If no start time was stored, the current time is used, which makes the duration
                // 0. Example: stored 1000 and now 1600 gives appDuration 600 seconds.
                long appStartTime = MMKVUtils.getMMKV().getLong("app_start_time", TimeUtils.getElapsedRealtimeSeconds());
                long appDuration = TimeUtils.getElapsedRealtimeSeconds() - appStartTime;
                ReportModel appExit = ReportManager.getInstance().buildAppExitReport(activity, "normal_quit",
                        AccountManager.getUserId2(), appDuration);
                reportAppExit(userOffline, appExit);
            });
            // The flag is set on the calling thread as soon as the task is queued, before the task
            // runs. A second call in the same background period is therefore skipped.
            isSaveAppExit = true;
        }
    }

    /**
     * Sends nothing until the user has accepted permissions. Callers pass 1 on entering the
     * foreground and 0 on entering the background.
     */
    public final void reportAppState(int curState) {
        if (PermissionsUtils.isUserAgreePermission()) {
            ViewModelLocator.getInstance().getUserViewModel().reportAppStatus(this.lifecycleOwner, curState);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.i("ActivityLifecycleImpl", "on activity created:", activity.getClass().getSimpleName());
        LocalLogManager.INSTANCE.writeLog("ActivityLifecycleImpl", "on activity created: " + activity.getClass().getSimpleName());
        // Only KmpActivity counts as the main activity for LifeCallback.
        if (activity instanceof KmpActivity && lifeCallback != null) {
            lifeCallback.onMainActivityCreated();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.i("ActivityLifecycleImpl", "on activity destroyed:", activity.getClass().getSimpleName());
        LocalLogManager.INSTANCE.writeLog("ActivityLifecycleImpl", "on Activity Destroyed:" + activity.getClass().getSimpleName());
        if (activity instanceof KmpActivity) {
            LogUtils.i("ActivityLifecycleImpl", "main activity destroyed");
            if (lifeCallback != null) {
                lifeCallback.onMainActivityDestroyed();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.i("ActivityLifecycleImpl", "on activity pause:", activity.getClass().getSimpleName());
        LocalLogManager.INSTANCE.writeLog("ActivityLifecycleImpl", "on Activity Paused:" + activity.getClass().getSimpleName());
        // Pause is reported as the activity closing, and resume is reported as the activity being
        // viewed again.
        ReportManager.getInstance().reportActivityClose(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.i("ActivityLifecycleImpl", "on activity resume:", activity.getClass().getSimpleName());
        LocalLogManager.INSTANCE.writeLog("ActivityLifecycleImpl", "on Activity Resumed:" + activity.getClass().getSimpleName());
        ReportManager.getInstance().reportActivityReview(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.i("ActivityLifecycleImpl", "on activity start:", activity.getClass().getSimpleName());
        LocalLogManager.INSTANCE.writeLog("ActivityLifecycleImpl", "on activity started :" + activity.getClass().getSimpleName());
        // After an increment the count is always above zero, so isInBackground is what picks out
        // the first start. Example: 0→1 while in background runs the block, and a second activity
        // going 1→2 skips it because the flag is already false.
        if (activeActivityCount.incrementAndGet() > 0 && isInBackground) {
            isSaveAppExit = false;
            isInBackground = false;
            LogUtils.i("ActivityLifecycleImpl", "application in foreground");
            ServerSocketManager.getInstance().initSocketClient();
            // The splash screen does not report foreground state 1.
            if (!(activity instanceof SplashActivity)) {
                reportAppState(1);
            }
            ReportManager.getInstance().reportAllAsync();
            foregroundStartTime = TimeUtils.getElapsedRealtimeSeconds();
            // Read later by saveReportAppExit to work out how long the session lasted.
            MMKVUtils.getMMKV().putLong("app_start_time", TimeUtils.getElapsedRealtimeSeconds());
            ReportManager.getInstance().reportAppOpen("normal_start");
            ReportManager.getInstance().putLoginStartTime(AccountManager.getUserId2());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.i("ActivityLifecycleImpl", "on activity stop:", activity.getClass().getSimpleName());
        LocalLogManager.INSTANCE.writeLog("ActivityLifecycleImpl", "on Activity Stopped:" + activity.getClass().getSimpleName());
        // Example: with two started activities, stopping one leaves 1 and does nothing, and
        // stopping the other reaches 0 and runs the block. When one activity opens another,
        // Android starts the new one before it stops the old one, so the count does not reach 0
        // during that move.
        if (activeActivityCount.decrementAndGet() == 0) {
            LogUtils.i("ActivityLifecycleImpl", "application in background");
            reportAppState(0);
            isInBackground = true;
            // The activity that stopped last is passed into the exit report.
            saveReportAppExit(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void setActivityLifeCallback(LifeCallback lifeCallback) {
        this.lifeCallback = lifeCallback;
    }

    /**
     * Implementers must handle the main activity being destroyed; handling its creation is
     * optional and defaults to doing nothing.
     */
    public interface LifeCallback {

        void onMainActivityDestroyed();

        default void onMainActivityCreated() {
        }
    }

}
