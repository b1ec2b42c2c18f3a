/*
 * An application base sets up shared services and an app-wide Lifecycle only in the main process,
 * then hands off to subclasses through initMainProcess. The Lifecycle moves to CREATED at startup
 * and to DESTROYED in onTerminate. An Activity callback object bound to this application is
 * registered, and the most recently resumed fragment is kept behind a soft reference.
 */
package com.example.chatbird.app;

import app.init.GlobalExceptionHandler;

import app.imageutils.Logger;

import app.core.ViewModelLocator;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.ProcessUtils;

import java.lang.ref.SoftReference;

/**
 * 提供应用级 Lifecycle，并在主进程中注册 Activity 生命周期回调
 */
public abstract class BaseApplication extends Application implements LifecycleOwner {

    /**
     * Created with this application and registered by refreshActivityCallbacks.
     */
    public final ActivityLifecycleImpl lifecycleCallbacks = new ActivityLifecycleImpl(this);

    /**
     * A soft reference lets a remembered fragment still be reclaimed under memory pressure, so
     * get() may return null.
     */
    public SoftReference<Fragment> lastResumeFragmentRef = new SoftReference<>(null);

    /**
     * Stays null in non-main processes because onCreate creates it only there, so getLifecycle
     * returns null in those processes.
     */
    public LifecycleRegistry lifecycleRegistry;

    public Fragment getLastResumeFragment() {
        return lastResumeFragmentRef.get();
    }

    public abstract void initMainProcess();

    public void refreshActivityCallbacks() {
        // Unregistering first means calling this repeatedly still leaves a single registration.
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Logging setup runs in every process, before the main-process check.
        LogUtils.initConfig(false);
        Logger.INSTANCE.setEnabled(false);
        if (ProcessUtils.isMainProcess(this)) {
            Thread.setDefaultUncaughtExceptionHandler(new GlobalExceptionHandler(this));
            ViewModelLocator.getInstance().init(this);
            lifecycleRegistry = new LifecycleRegistry(this);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            refreshActivityCallbacks();
            // Called last, after the exception handler, locator and lifecycle exist, so subclass
            // setup can use them.
            initMainProcess();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtils.d("ChatBirdApplication", "app terminate");
        // The check stops DESTROYED from being set a second time.
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    public void setLastResumeFragment(Fragment fragment) {
        this.lastResumeFragmentRef = new SoftReference<>(fragment);
    }
}
