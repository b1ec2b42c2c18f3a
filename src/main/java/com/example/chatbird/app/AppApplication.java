/*
 * Sets up the process-wide application object. On startup, initModules stores the singleton,
 * registers login and logging hooks, and calls initApp. initApp wires shared-module callbacks
 * (socket send, toasts, web pages, voice switch, analytics) to app services, configures storage,
 * RxJava, refresh and toast defaults, the HTTP client and network monitoring. Third-party SDKs
 * start only through initSdks, and only after the user has agreed to permissions. Network state
 * lives in networkAvailable, which the callback or receiver flips only on real changes, posting
 * "net_status" events and starting the socket client; receivers, callbacks and toast observers are
 * released when the main activity is destroyed and registered again when it returns, with
 * resourcesReleased pairing the two steps.
 */
package com.example.chatbird.app;

import analytics.AccountManager;
import analytics.ActivityTracker;
import app.core.ViewModelLocator;
import analytics.CrashReportManager;
import analytics.LoginManager;
import analytics.ReportManager;

import app.companion.tracking.AnalyticsDispatcher;
import app.kmp.util.KmpRouteUtils;
import app.kmp.util.KmpToastUtils;
import app.push.report.PushReportManager;

import audio.AudioPlayer;

import voice.VoiceCallManager;

import player.VoiceChatPlayer;

import socket.KmpSocketUtils;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import logger.AppLogger;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.constants.PackageAndDeviceInfo;
import com.example.chatbird.http.interceptor.AuthInterceptor;
import com.example.chatbird.http.interceptor.InternalInterceptor;
import com.example.chatbird.http.interceptor.TokenInterceptor;
import com.example.chatbird.http.model.RequestHandler;
import com.example.chatbird.http.model.RequestServer;
import com.example.chatbird.http.socket.ServerSocketManager;
import com.example.chatbird.ui.activity.WebViewActivity;
import com.example.chatbird.ui.view.MaterialHeader;
import com.example.chatbird.ui.view.SmartBallPulseFooter;
import com.example.chatbird.util.DemoHelper;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.util.NotificationUtil;
import com.example.chatbird.util.PermissionsUtils;
import com.example.shared.config.CoilConfig;
import com.example.shared.config.VoiceController;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ViewToastStyle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.conversion.ByteDance;

import result.VoidResult;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import startup.StartupManager;

import org.json.JSONObject;

import dialog.AppStoreDialogHelper;

import style.TitleBarStyle;

import event.EventCenter;

import bus.EventBus;

import core.SdkManager;

import json.JsonParser;

/**
 *    desc   : 全局应用程序类
 */
public final class AppApplication extends BaseApplication {

    /**
     * Set only when no ConnectivityManager was obtained; otherwise it stays null and the lifecycle
     * hooks skip it.
     */
    public BroadcastReceiver networkReceiver;
    /**
     * Set only when a ConnectivityManager exists, and kept so the same callback can be
     * unregistered and registered again across main activity restarts.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    public ConnectivityManager connectivityManager;

    static {
        // Runs once when the class is initialized, before any instance method; if loading fails
        // the JVM throws UnsatisfiedLinkError and the application class cannot be used.
        System.loadLibrary("msaoaidsec");
    }

    /**
     * Returns null until initModules has run, so nothing that runs earlier can rely on it.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    public static AppApplication instance;

    public float touchStartX = -1;
    public float touchStartY = -1;
    /**
     * Starts true and is overwritten in initApp from the active network before any callback is
     * registered; the callbacks compare against it so each connect or disconnect is acted on once.
     */
    public boolean networkAvailable = true;
    /**
     * True between a main activity destroy and its next create; both lifecycle hooks check it so
     * neither runs twice in a row.
     */
    public boolean resourcesReleased;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void initModules() {
        // Fetched first because initApp picks between the network callback and the broadcast
        // receiver depending on whether this is null.
        connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager.class);
        // Must be set before initApp, which calls getInstance(), for example for the
        // InternalInterceptor and the voice switch callback.
        instance = this;
        LoginManager.getInstance().registerLifecycle(this);
        AppLogger.instance.init(this);
        initApp(this);
        // When the main activity is destroyed, this undoes the receivers, callbacks and observers
        // registered during startup, and redoes them when it is created again in the same process.
        activityCallbacks.setActivityLifeCallback(new ActivityLifecycleImpl.ActivityLifecycleCallback() {
            @Override
            public void onMainActivityDestroyed() {
                // A repeated destroy without a create in between returns here, so
                // unregisterReceiver, which throws IllegalArgumentException for a receiver that is
                // not registered, is not called twice.
                if (resourcesReleased) {
                    return;
                }
                resourcesReleased = true;
                if (networkReceiver != null) {
                    unregisterReceiver(networkReceiver);
                }
                unregisterActivityLifecycleCallbacks(AppStoreDialogHelper.lifecycleCallbacks);
                if (connectivityManager != null && networkCallback != null) {
                    // Kept for onMainActivityCreated; resourcesReleased keeps a second destroy from
                    // unregistering it again, because ConnectivityManager throws for a callback
                    // that is not registered.
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                setLastResumeFragment(null);
                AppLogger.instance.release();
                EventCenter.getInstance().removeObserver("global_toast_short", shortToastObserver);
                EventCenter.getInstance().removeObserver("global_toast_long", longToastObserver);
            }

            // The user relaunches the app after backing out of the main activity: the process
            // stays, so initModules does not run again.
            @Override
            public void onMainActivityCreated() {
                // Only a create that follows a release re-registers; the first create after
                // startup finds the flag false and returns, because initModules already registered
                // everything.
                if (!resourcesReleased) {
                    return;
                }
                resourcesReleased = false;
                AppLogger.instance.init(AppApplication.this);
                if (networkReceiver != null) {
                    registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                }
                if (connectivityManager != null && networkCallback != null) {
                    // No callback ran while resources were released, so the stored flag is
                    // recomputed from the active network before the callback is added back.
                    networkAvailable = isNetworkConnected(connectivityManager);
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                }
                registerActivityLifecycleCallbacks(AppStoreDialogHelper.lifecycleCallbacks);
                EventCenter.getInstance().observe("global_toast_long", longToastObserver);
                EventCenter.getInstance().observe("global_toast_short", shortToastObserver);
            }
        });
        PackageAndDeviceInfo.initDeviceInfo(this);
        DemoHelper.initPem();
        AppStoreDialogHelper.scheduleCheck();
        // Registered here for the first start; the destroy hook removes this same static instance
        // and the create hook adds it back.
        registerActivityLifecycleCallbacks(AppStoreDialogHelper.lifecycleCallbacks);

        // Uses the same event names and observer fields as the lifecycle hooks, so their
        // removeObserver calls match these registrations.
        EventCenter.getInstance().observe("global_toast_long", longToastObserver);
        EventCenter.getInstance().observe("global_toast_short", shortToastObserver);
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        // 低内存的时候执行
        super.onLowMemory();
        // Passes the low-memory notice on to Glide after the framework's own handling.
        Glide.c(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // 程序在内存清理的时候执行
        super.onTrimMemory(level);
        // Forwards the same trim level to Glide.
        Glide.c(this).onTrimMemory(level);
    }

    /**
     * Posts the connected status and asks the socket manager to start its client; it is reached
     * only on a change from disconnected to connected, and the parameter is not read here.
     */
    public final void onNetworkConnected(ConnectivityManager connectivityManager) {
        EventBus.getInstance().with("net_status", String.class).post("网络连接");
        ServerSocketManager.getInstance().initSocketClient();
    }

    public void initApp(Application application) {
        //初始化sdk
        SdkManager.getInstance().init(this);
        //初始化图片加载
        CoilConfig.INSTANCE.initImageLoader(this);
        //初始化语音聊天播放器
        VoiceChatPlayer.INSTANCE.init(false);
        //初始化kmp的socket回调
        KmpSocketUtils.INSTANCE.setMessageCallback(message -> {
            ServerSocketManager.getInstance().sendMsg(message);
            return VoidResult.INSTANCE;
        });
        //初始化kmp的toast显示
        KmpToastUtils.INSTANCE.setToastCallback(message -> {
            MyToastUtil.show(message);
            return VoidResult.INSTANCE;
        });
        //初始化kmp跳转h5页
        KmpRouteUtils.INSTANCE.setWebViewCallback((url, params) -> {
            return openWebView(url, params);
        });
        //初始化开启语音聊天的回调
        VoiceController.INSTANCE.setVoiceSwitchCallback(voiceOpen -> {
            VoiceCallManager.getInstance().setMute(!voiceOpen);
            ViewModelLocator.getInstance().getUserViewModel().setVoiceSwitch(voiceOpen);
            AccountManager.setVoiceOpenAsync(getInstance(), voiceOpen);
            return VoidResult.INSTANCE;
        });
        //初始化kmp的埋点上报回调
        AnalyticsDispatcher.INSTANCE.setCallback((name, params) -> {
            ReportManager.getInstance().reportCommon(name, params);
            return VoidResult.INSTANCE;
        });
        //mmkv初始化
        MMKVUtils.init(application);
        MMKVUtils.initKmpCallback();

        StartupManager.getInstance().init(application);

        // RxJava 全局错误处理
        RxJavaPlugins.setErrorHandler(e -> logRxError(e));

        AccountManager.getInstance().register(application);

        VoiceCallManager.init(application);
        //初始化音频播放器
        AudioPlayer.init(application);
        TitleBar.setDefaultStyle(new TitleBarStyle());
        //初始化刷新布局
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new MaterialHeader(application).setColorSchemeColors(ContextCompat.getColor(application, R.color.theme_color));
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new SmartBallPulseFooter(application);
        });
        // Applied to every SmartRefreshLayout; among its settings, load-more stays off while the
        // content does not fill the layout.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.c(true)
                    .a(true)
                    .d(true)
                    .setEnableLoadMoreWhenContentNotFull(false)
                    .b(false);
        });

        // 设置 Toast 样式
        ToastUtils.init(application, new ViewToastStyle(R.layout.toast_main_view, null));
        // Provides the foreground activity that openWebView later opens pages from.
        ActivityTracker.getInstance().init(application);
        //初始化sdk
        initSdks(false);

        // EasyHttp 初始化
        EasyConfig.with(SdkManager.newHttpClientBuilder()
                        .addInterceptor(new TokenInterceptor())
                        .addInterceptor(new AuthInterceptor())
                        .addInterceptor(new InternalInterceptor(getInstance()))
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .callTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build())
                // 打印日志
                .setLogEnabled(false)
                // 设置服务器配置
                .setServer(new RequestServer())
                // 设置请求处理策略
                .setHandler(new RequestHandler(application))
                // 设置请求重试次数
                .setRetryCount(1)
                // 添加公共请求头
                .setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(IRequestApi api, HttpParams params, HttpHeaders headers) {
                        // Every request is sent as JSON except the sign-out path, which gets
                        // form-urlencoded set after the JSON value.
                        headers.put("Content-Type", "application/json");
                        headers.getHeaders();
                        if ("/virtual-person-api/user/signOut".equals(api.getApi())) {
                            headers.put("Content-Type", "application/x-www-form-urlencoded");
                        }
                    }
                })
                .into();

        JsonParser.setJsonCallback((type, text, o) -> onJsonCallback(type, text, o));

        // 注册网络变化的监听
        if (connectivityManager != null) {
            // Reading the state before registering means the first onAvailable for an already
            // connected network finds the flag true and posts no duplicate connect event.
            instance.networkAvailable = isNetworkConnected(connectivityManager);
        } else {
            instance.networkAvailable = false;
        }
        if (connectivityManager != null) {
            try {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        LogUtils.d("ChatBirdApplication", "onAvailable");
                        // Only a false-to-true change acts: it posts the connect event, starts the
                        // socket and, if the user has agreed to permissions, runs a pre-login with
                        // a 5000 ms timeout whose result code goes to LoginManager.
                        if (!instance.networkAvailable) {
                            instance.networkAvailable = true;
                            AppApplication.this.onNetworkConnected(AppApplication.this.connectivityManager);
                            if (PermissionsUtils.isUserAgreePermission()) {
                                // 预取号
                                JVerificationInterface.preLogin(AppApplication.getInstance(), 5000, new PreLoginListener() {

                                    @Override
                                    public void onResult(int i, String s, JSONObject jsonObject) {
                                        LogUtils.d("ChatBirdApplication", "preLogin", "i = " + i, "s = " + s, "jsonObject = " + jsonObject);
                                        LoginManager.getInstance().setPreLoginEnable(i);
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onLost(Network network) {
                        // Only the first loss after a connected state posts the disconnect event
                        // and shows the network error toast; further losses are ignored until a
                        // connect.
                        if (instance.networkAvailable) {
                            instance.networkAvailable = false;
                            EventBus.getInstance().with("net_status", String.class).post("网络断开");
                            ToastUtils.show(R.string.common_network_error);
                        }
                    }
                };
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } catch (Exception connectModeError) {
                LogUtils.w("ChatBirdApplication", "connectivity manager error:" + connectModeError.getMessage());
                connectModeError.printStackTrace();
            }
        } else {
            // Fallback used only when no ConnectivityManager was available; it listens for the
            // connectivity broadcast instead.
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LogUtils.d("ChatBirdApplication", "onReceive:" + intent.toString());
                    // A true EXTRA_NO_CONNECTIVITY means no network; when the extra is absent it
                    // defaults to false and the broadcast is treated as connected.
                    if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        if (instance.networkAvailable) {
                            instance.networkAvailable = false;
                            EventBus.getInstance().with("net_status", String.class).post("网络断开");
                            ToastUtils.show(R.string.common_network_error);
                        }
                    } else {
                        if (!instance.networkAvailable) {
                            instance.networkAvailable = true;
                            // Passes the null connectivityManager, which onNetworkConnected does
                            // not use.
                            AppApplication.this.onNetworkConnected(AppApplication.this.connectivityManager);
                        }
                    }
                }
            };
            application.registerReceiver(networkReceiver, filter);
        }
    }

    /**
     * Shows any String posted on "global_toast_long" as a long toast; payloads of other types are
     * ignored.
     */
    public final Observer longToastObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            if (o instanceof String) {
                MyToastUtil.showLong(AppApplication.getInstance(), (String) o);
            }
        }
    };

    /**
     * Same as the long observer, but for "global_toast_short" and a short toast.
     */
    public final Observer shortToastObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            if (o instanceof String) {
                MyToastUtil.show((String) o);
            }
        }
    };

    /**
     * Logs only the throwable's message at debug level, without its stack trace.
     */
    public static void logRxError(Throwable throwable) {
        LogUtils.d("ChatBirdApplication", throwable.getMessage());
    }

    /**
     * Opens the URL in WebViewActivity from the foreground activity; with none in front, nothing
     * opens and the result is still returned. "hasTitle" must equal "true" to show the title bar,
     * a missing "title" becomes empty, and "color" is optional.
     */
    public final VoidResult openWebView(String s, Map params) {
        Activity currentActivity = ActivityTracker.getInstance().getForegroundActivity();
        if (currentActivity != null) {
            WebViewActivity.WebViewConfig config = new WebViewActivity.WebViewConfig();
            String hasTitleBar = (String) params.get("hasTitle");
            String title = (String) params.get("title");
            String color = (String) params.get("color");
            config.hasTitleBar = TextUtils.equals(hasTitleBar, "true");
            config.hasBackButton = true;
            config.title = title != null ? title : "";
            config.titleColor = getColor(R.color.white);
            if (color != null) {
                // The decimal color is formatted as eight hex digits and the first two dropped:
                // "4294901760" becomes "FFFF0000", then "#FF0000". A non-numeric value makes
                // Long.valueOf throw NumberFormatException.
                String hexString = String.format("%08X", Long.valueOf(color));
                LogUtils.d("ChatBirdApplication", "web view color:" + hexString);
                config.titleBarColor = Color.parseColor("#" + hexString.substring(2));
            }
            WebViewActivity.openUrl(currentActivity, s, config);
        }
        return VoidResult.INSTANCE;
    }

    public static void initByteDance() {
        ByteDance.INSTANCE.savaAppConfig(false, "appstore");
        ByteDance.INSTANCE.init(getInstance());
    }

    public static void initJVerification() {
        // Starts JVerification; the result callback logs the code, and only code 8000 leads to the
        // success log and a pre-login with a 5000 ms timeout whose code is stored in LoginManager.
        JVerificationInterface.setDebugMode(true);
        JVerificationInterface.init(getInstance(), new RequestCallback<String>() {

            @Override
            public void onResult(int i, String s) {
                handleInitResult(i, s);
            }

            private void handleInitResult(int i, String s) {
                LogUtils.d("ChatBirdApplication", "initJGLogin", "code = " + i, "msg = " + s);
                if (i == 8000) {
                    LogUtils.d("ChatBirdApplication", "initJGLogin", "load success");
                    // 预取号
                    JVerificationInterface.preLogin(AppApplication.getInstance(), 5000, new PreLoginListener() {

                        @Override
                        public void onResult(int i, String s, JSONObject jsonObject) {
                            LoginManager.getInstance().setPreLoginEnable(i);
                        }
                    });
                } else {
                    LogUtils.d("ChatBirdApplication", "initJGLogin", "load fail");
                }
            }
        });
    }

    public static void initDeviceIds(boolean refresh) {
        // The callback saves the returned id; only when refresh is true does it also send the
        // activation report.
        DemoHelper demoHelper = new DemoHelper(oaid -> {
            DeviceUtils.saveDeviceOAID(oaid);
            if (refresh) {
                PushReportManager.getInstance().reportActivate();
            }
        });
        demoHelper.getDeviceIds(getInstance());
    }

    public static void initPush() {
        // A default notification channel is prepared through NotificationUtil before push is
        // initialized.
        NotificationUtil.initOppoDefaultChannel(getInstance());
        JPushInterface.setDebugMode(false);
        JPushInterface.init(getInstance());
    }

    public static void initCommonSdk() {
        CrashReportManager.getInstance().initCrashReport();
    }

    /**
     * Does nothing until the user has agreed to permissions; startup calls it with false, and a
     * call with true runs every SDK init again and reports activation once the device id arrives.
     */
    public static void initSdks(boolean refresh) {
        if (PermissionsUtils.isUserAgreePermission()) {
            initCommonSdk();
            initDeviceIds(refresh);
            initByteDance();
            initPush();
            initJVerification();
        }
    }

    /**
     * Reads the active network's NetworkInfo; with no active network it is null and the method
     * returns false.
     */
    public static boolean isNetworkConnected(ConnectivityManager connectivityManager) {
        NetworkInfo networkInfoWifi = connectivityManager.getActiveNetworkInfo();
        return networkInfoWifi != null && networkInfoWifi.isConnected();
    }

    public static void onJsonCallback(TypeToken<?> typeToken, String text, JsonToken jsonToken) {
    }

    public Context getContext() {
        return this;
    }
}
