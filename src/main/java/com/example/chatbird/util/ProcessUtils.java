/*
 * Finds the name of the process the code runs in and compares it with the package name to tell
 * whether this is the app's main process. getCurrentProcessName tries three sources in turn and
 * takes the first non-empty answer. The sources are Application.getProcessName on API 28 and
 * above, a reflective call to ActivityThread.currentProcessName, and finally a scan of
 * ActivityManager's running processes for the current pid. Each lookup logs its own name before it
 * runs, so the log shows which fallbacks were reached.
 */
package com.example.chatbird.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.List;

/**
 *    desc   : 进程相关的工具类
 */
public class ProcessUtils {
    public static final String TAG = "ProcessUtils";

    /**
     * 返回当前的进程名
     *
     * @param context 上下文对象
     * @return 当前进程名
     */
    @Nullable
    private static String getCurrentProcessName(@NonNull Context context) {
        // 第一种方式：通过 Application 的API获取当前进程名
        String currentProcessName = getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        // 第二种方式：通过反射 ActivityThread 获取当前进程名
        currentProcessName = getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        // 第三种方式：通过 ActivityManager 获取当前进程名
        return getCurrentProcessNameByActivityManager(context);
    }

    @Nullable
    private static String getCurrentProcessNameByActivityManager(@NonNull Context context) {
        LogUtils.d(TAG, "getCurrentProcessNameByActivityManager");

        // Matches on this process's pid. When no running entry carries it, null is returned.
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processesInfo = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processesInfo) {
            if (process.pid == pid) {
                return process.processName;
            }
        }

        return null;
    }

    @Nullable
    public static String getCurrentProcessNameByActivityThread() {
        LogUtils.d(TAG, "getCurrentProcessNameByActivityThread");

        String processName = null;
        try {
            @SuppressLint("PrivateApi") @SuppressWarnings("rawtypes")
            final Class activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            final Method methodOfCurrentProcessName = activityThread.getDeclaredMethod("currentProcessName", (Class<?>[]) null);
            methodOfCurrentProcessName.setAccessible(true);
            final Object objectOfCurrentProcessName = methodOfCurrentProcessName.invoke(null);
            // Any non-String result leaves the name null. Every failure, from a missing class or
            // method to an access or invocation error, is caught as Throwable and only logged, so
            // the caller falls through to the next source.
            if (objectOfCurrentProcessName instanceof String) {
                processName = (String) objectOfCurrentProcessName;
            }
        } catch (Throwable e) {
            LogUtils.d(TAG, e.getMessage());
        }

        return processName;
    }

    @Nullable
    public static String getCurrentProcessNameByApplication() {
        LogUtils.d(TAG, "getCurrentProcessNameByApplication");

        // Below API 28 Application.getProcessName is not available, so null is returned and the
        // next source is tried.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * 判断是否是 main 进程
     *
     * @param context 上下文对象
     * @return 是否是 main 进程
     */
    public static boolean isMainProcess(@NonNull Context context) {
        final String mainProcessName = context.getPackageName();

        String currentProcessName = getCurrentProcessName(context);

        LogUtils.d(TAG, "mainProcessName:", mainProcessName);
        LogUtils.d(TAG, "currentProcessName:", currentProcessName);

        // equals is called on the package name, so a null current name gives false rather than an
        // exception. Only an exact name match counts as the main process.
        return mainProcessName.equals(currentProcessName);
    }
}
