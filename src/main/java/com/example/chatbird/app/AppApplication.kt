/*
 * Serves as the process-wide Application. initMainProcess stores the singleton, starts file
 * logging and runs initSdks, which wires shared utility callbacks, refresh-layout defaults and the
 * HTTP stack, then starts tracking connectivity. Connectivity is followed either by a default
 * network callback or, with no ConnectivityManager, by a broadcast receiver; both act only when
 * isNetworkAvailable flips, posting on the net_status channel and restarting the socket client on
 * reconnect. SDKs that need consent start only through initAfterConsent. releaseResources and
 * restoreResources undo and redo the startup registrations as the main activity is destroyed and
 * recreated.
 */
package com.example.chatbird.app

import com.jeremyliao.liveeventbus.LiveEventBus
import audio.AudioPlayerManager
import app.analytics.AnalyticsDispatcher
import app.core.AccountManager
import app.core.ActivityStack
import analytics.CrashReportManager as CrashReporter
import app.core.LoginManager
import app.core.ReportManager
import app.core.ViewModelLocator
import app.dialog.AppStoreDialogHelper
import app.imageutils.RouteUtils
import app.imageutils.ToastUtils as SharedToastUtils
import app.kmp.util.KmpToastUtils
import app.init.HttpClients
import app.report.push.ReportChannelManager
import app.share.WeChatShare
import app.websocket.WebSocketController
import event.EventBus
import log.LocalLogManager
import statusbar.StatusBarConfig
import sound.SoundManager
import startup.StartupInitializer
import style.AppTitleBarStyle
import com.bumptech.glide.Glide
import com.example.chatbird.R
import com.example.chatbird.constants.EventConstants
import com.example.chatbird.constants.PackageAndDeviceInfo
import com.example.chatbird.http.interceptor.AuthInterceptor
import com.example.chatbird.http.interceptor.InternalInterceptor
import com.example.chatbird.http.interceptor.TokenInterceptor
import com.example.chatbird.http.model.RequestHandler
import com.example.chatbird.http.model.RequestServer
import com.example.chatbird.http.socket.ServerSocketManager
import com.example.chatbird.ui.activity.WebViewActivity
import com.example.chatbird.ui.dialog.TouristDialogManager
import com.example.chatbird.ui.view.MaterialHeader
import com.example.chatbird.ui.view.SmartBallPulseFooter
import com.example.chatbird.util.DemoHelper
import com.example.chatbird.util.DeviceUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.util.MMKVUtils
import com.example.chatbird.util.MyToastUtil
import com.example.chatbird.util.NotificationUtil
import com.example.chatbird.util.PermissionsUtils
import com.example.chatbird.util.UiUtils
import com.example.shared.config.CoilConfig
import com.example.shared.config.VoiceSettings
import com.example.shared.platform.PlatformContextProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.hjq.bar.TitleBar
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.ViewToastStyle
import com.ralsadex.conversion.ByteDance
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.RequestCallback
import cn.jpush.android.api.JPushInterface
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class AppApplication : BaseApplication() {

    /**
     * Set only when connectivityManager exists. It is kept after releaseResources, so
     * restoreResources can register the same object again.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * The fallback used when there is no ConnectivityManager. initSdks creates at most one of this
     * and networkCallback.
     */
    private var networkReceiver: BroadcastReceiver? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Makes release and restore idempotent: each one acts only when this flag shows the opposite
     * state, so a repeated destroy or create event does nothing.
     */
    private var resourcesReleased = false

    /**
     * The last known connectivity state. Both listeners compare against it, so only real
     * transitions post events, show the error toast or restart the socket.
     */
    var isNetworkAvailable = true
    /**
     * Both start at -1f, and nothing in this class changes them.
     */
    var floatButtonX: Float = -1f
    var floatButtonY: Float = -1f

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun initMainProcess() { 
        // This must come before initSdks. The consent-gated setup in the companion reaches the
        // application through getApplication(), which throws while instance is null.
        instance = this
        // May be null. In that case initSdks uses the broadcast receiver and starts with
        // isNetworkAvailable false.
        connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        LoginManager.getInstance().registerLifecycle(this)
        LocalLogManager.startFileLogging(this)
        initSdks(this)
        // releaseResources undoes the receiver, network callback, lifecycle callbacks and EventBus
        // subscriptions set up during startup; restoreResources redoes them when the main activity
        // is created again in the same process.
        lifecycleCallbacks.setActivityLifeCallback(object : ActivityLifecycleImpl.LifeCallback {
            override fun onMainActivityDestroyed() = releaseResources(this@AppApplication)
            override fun onMainActivityCreated() = restoreResources(this@AppApplication)
        })
        PackageAndDeviceInfo.initDeviceInfo(this)
        DemoHelper.initPem()
        AppStoreDialogHelper.scheduleCheck()
        registerActivityLifecycleCallbacks(AppStoreDialogHelper.lifecycleCallbacks)
        // These three subscriptions are the ones releaseResources removes and restoreResources
        // adds back. Any new one added here needs matching lines in both.
        EventBus.getInstance().subscribe("global_toast_long", toastLongObserver)
        EventBus.getInstance().subscribe("global_toast_short", toastShortObserver)
        EventBus.getInstance().subscribe(EventConstants.KEY_SHOW_TOURIST_DIALOG, touristDialogObserver)

    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes memory pressure on to Glide so its memory caches can shrink; onTrimMemory below
        // does the same for each trim level.
        Glide.get(this).onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }

    /**
     * Only the callback path calls this. The receiver path repeats the same post and socket start
     * inline, so a change here must also be made there.
     */
    private fun onNetworkConnected(connectivityManager: ConnectivityManager) {
        LiveEventBus.get("net_status", String::class.java).post("网络连接")

        ServerSocketManager.getInstance().initSocketClient()
    }

    /**
     * 检查网络是否可用
     */
    private fun isConnected(connectivityManager: ConnectivityManager): Boolean {
        // A null active network counts as disconnected.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    val appContext: Context
        get() = this

    /**
     * Makes the application the handler behind several shared utilities' callbacks: toasts, web
     * view routing, voice switch, analytics and socket messages. Those utilities act only after
     * this runs, and the lambdas hold this application for the life of the process.
     */
    fun initSdks(application: Application) {
        PlatformContextProvider.setContext(this)
        HttpClients.createInitializer().initialize(this)
        CoilConfig.initImageLoader(this)
        StartupInitializer.initialize()
        StatusBarConfig.setEnabled(false)
        ViewModelLocator.getInstance().userCircleViewModel.observeCircleChanges()
        WebSocketController.messageCallback = { message -> ServerSocketManager.getInstance().sendMsg(message) }
        SharedToastUtils.setToastCallback { message -> showToast(this@AppApplication, message) }
        KmpToastUtils.setToastCallback { message -> showToast(this@AppApplication, message) }
        SharedToastUtils.setErrorToastCallback { message -> showErrorToast(this@AppApplication, message) }
        RouteUtils.setWebViewCallback { url, params -> openWebView(this@AppApplication, url, params) }
        VoiceSettings.voiceSwitchCallback = { enable -> applyVoiceSwitch(enable) }
        AnalyticsDispatcher.setCallback { event, params -> dispatchEvent(event, params) }
        MMKVUtils.init(application)
        MMKVUtils.initKmpCallback()
        WeChatShare.getInstance().register(application)

        // Without a global handler, RxJava 2 rethrows undeliverable errors and crashes the app.
        // This handler only logs the message, or an empty string when the message is null.
        RxJavaPlugins.setErrorHandler { throwable ->
            LogUtils.d("ChatBirdApplication", throwable.message ?: "")
        }


        AccountManager.getInstance().init(application)
        SoundManager.init(application)
        AudioPlayerManager.init(application)

        TitleBar.setDefaultStyle(AppTitleBarStyle())
        // These are defaults for every SmartRefreshLayout created afterwards: a header in
        // theme_color and a ball-pulse footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            MaterialHeader(application).setColorSchemes(ContextCompat.getColor(application, R.color.theme_color))
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            SmartBallPulseFooter(application)
        }

        // For every layout that doesn't override them, load-more stays off while the content
        // doesn't fill the view, and over-scroll drag is disabled.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(true).setEnableFooterFollowWhenNoMoreData(true).setEnableLoadMoreWhenContentNotFull(false).setEnableOverScrollDrag(false)
        }

        ToastUtils.init(application, ViewToastStyle(R.layout.toast_main_view, null))

        ActivityStack.getInstance().init(application)
        // Passes false, so the device-ID callback started from here never reports first
        // activation. Without consent, nothing in initAfterConsent runs.
        initAfterConsent(false)
        // OkHttp runs application interceptors in the order they were added, so each request
        // passes Token, then Auth, then Internal.
        val builder: OkHttpClient.Builder = HttpClients.createHttpClientBuilder()
            .addInterceptor(TokenInterceptor())
            .addInterceptor(AuthInterceptor())
            .addInterceptor(InternalInterceptor(this))

        // The call timeout caps the whole request, connect included. A call that needs 30 s to
        // connect and 40 s to read is cut off at 60 s, even though neither phase passes its own
        // limit.
        val timeout = 60L
        val unit = TimeUnit.SECONDS
        val client = builder
            .connectTimeout(timeout, unit)
            .callTimeout(timeout, unit)
            .readTimeout(timeout, unit)
            .build()
        // Every request made through EasyConfig uses this client, is retried once, and gets its
        // headers from RequestHeaderInterceptor.
        EasyConfig.with(client)
            .setLogEnabled(false)
            .setServer(RequestServer())
            .setHandler(RequestHandler(application))
            .setRetryCount(1)
            .setInterceptor(RequestHeaderInterceptor())
            .into()
        // This sets the starting state the listeners compare against. With no manager it is false,
        // so the receiver's first connected broadcast counts as a transition.
        if (connectivityManager != null) {
            isNetworkAvailable = isConnected(connectivityManager!!)
        } else {
            isNetworkAvailable = false
        }
        if (connectivityManager != null) {
            try {
                // registerDefaultNetworkCallback reports onAvailable straight away when a default
                // network exists. Because isNetworkAvailable was just set from isConnected, that
                // first call does nothing when the device is already online.
                networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        LogUtils.d("ChatBirdApplication", "onAvailable")
                        if (!isNetworkAvailable) {
                            isNetworkAvailable = true
                            this@AppApplication.onNetworkConnected(connectivityManager!!)
                            // On reconnect, pre-login runs only after consent. Its result code is
                            // stored the same way as in JVerifyInitCallback.
                            if (PermissionsUtils.isUserAgreePermission()) {
                                JVerificationInterface.preLogin(getApplication(), 5000) { code, _, _ ->
                                    LoginManager.getInstance().setPreLoginEnable(code)
                                }
                            }
                        }
                    }

                    override fun onLost(network: Network) {
                        // The flag stops the toast from repeating across consecutive losses.
                        if (isNetworkAvailable) {
                            isNetworkAvailable = false
                            LiveEventBus.get("net_status", String::class.java).post("网络断开")
                            ToastUtils.show(R.string.common_network_error)
                        }
                    }
                }
                connectivityManager!!.registerDefaultNetworkCallback(networkCallback!!)
            } catch (e: Exception) {
                // On failure only a warning is logged, and isNetworkAvailable keeps its starting
                // value.
                LogUtils.w(
                    "ChatBirdApplication",
                    "connectivity manager error:" + e.message
                )
                e.printStackTrace()
            }
        } else {
            // Used only when no ConnectivityManager was obtained. Unlike the callback path, it
            // restarts the socket without trying pre-login.
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // When EXTRA_NO_CONNECTIVITY is missing it defaults to false, so any broadcast
                    // without it is treated as connected.
                    if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        if (isNetworkAvailable) {
                            isNetworkAvailable = false
                            LiveEventBus.get("net_status", String::class.java).post("网络断开")
                            ToastUtils.show(R.string.common_network_error)
                        }
                    } else {
                        if (!isNetworkAvailable) {
                            isNetworkAvailable = true
                            LiveEventBus.get("net_status", String::class.java).post("网络连接")
                            ServerSocketManager.getInstance().initSocketClient()
                        }
                    }
                }
            }
            application.registerReceiver(networkReceiver, filter)
        }
    }

    private class RequestHeaderInterceptor : IRequestInterceptor {
        override fun interceptArguments(api: IRequestApi, params: HttpParams, headers: HttpHeaders) {
            // Every request is sent as JSON except the sign-out path, where the second put
            // replaces the type with form encoding. The order of the two puts is what makes this
            // work.
            headers.put("Content-Type", "application/json")
            // 判断是否为登出接口
            if ("/virtual-person-api/user/signOut" == api.api) {
                headers.put("Content-Type", "application/x-www-form-urlencoded")
            }
        }
    }

    companion object {

        init {
            // Kotlin puts a companion's init block into the outer class's static initializer. So
            // the native library loads when AppApplication is first loaded, before any instance
            // exists.
            System.loadLibrary("msaoaidsec")
        }

        /**
         * Set in initMainProcess and never cleared.
         */
        private var instance: AppApplication? = null

        @JvmStatic
        fun getApplication(): AppApplication {
            // Throws NullPointerException if called before initMainProcess, and every alias below
            // shares that rule.
            return instance!!
        }

        /** The other forms callers use for the running application. */
        @JvmStatic fun requireInstance(): AppApplication = getApplication()
        @JvmStatic fun getInstance(): AppApplication = getApplication()
        fun instance(): AppApplication = getApplication()
        fun getContext(): Context = getApplication()
        fun getAppContext(): Context = getApplication()

        private fun dispatchEvent(event: String, params: Map<String, Any?>) {
            ReportManager.getInstance().reportCommon(event, params)
        }

        private fun openWebView(activity: AppApplication, url: String, params: Map<String, Any?>) {
            // The request is dropped when no activity is resumed. Each param must be a String or
            // absent, or its cast fails. The title bar shows only when hasTitle is exactly "true".
            val currentActivity = ActivityStack.getInstance().getResumedActivity() ?: return
            val config = WebViewActivity.WebViewConfig()
            val hasTitle = params["hasTitle"] as String?
            val title = params["title"] as String?
            val statusBarColor = params["color"] as String?
            config.hasTitleBar = TextUtils.equals(hasTitle, "true")
            config.hasBackButton = true
            config.title = title ?: ""
            config.titleColor = activity.getColor(R.color.white)
            // color must be a decimal integer string. It is formatted as eight hex digits and the
            // first two are dropped, leaving #RRGGBB, which parseColor treats as opaque. For
            // example, "4278190335" becomes FF0000FF and then #0000FF.
            if (statusBarColor != null) {
                val color = statusBarColor.toLong()
                config.titleBarColor = Color.parseColor("#" + String.format("%08X", color).substring(2))
            }
            WebViewActivity.openUrl(currentActivity, url, config)
        }

        private fun applyVoiceSwitch(enable: Boolean) {
            // Mute is the inverse of the switch, so enable false mutes SoundManager. The same
            // enable value then goes to the user view model and to
            // AccountManager.updateVoiceSwitch.
            SoundManager.getInstance().setMute(!enable)
            ViewModelLocator.getInstance().userViewModel.setVoiceSwitch(enable)
            AccountManager.updateVoiceSwitch(getApplication(), enable)
        }


        private fun initByteDance() {
            ByteDance.savaAppConfig(false, "appstore")
            ByteDance.init(this.getApplication())
        }

        private fun initPlatform() {
            CrashReporter.getInstance().initCrashReport()
        }

        private fun initJVerification() {
            JVerificationInterface.setDebugMode(false)
            JVerificationInterface.init(getApplication(), JVerifyInitCallback())
        }

        private fun initJPush() {
            NotificationUtil.initOppoDefaultChannel(getApplication())
            JPushInterface.setDebugMode(false)
            JPushInterface.init(getApplication())
        }

        @JvmStatic
        fun initAfterConsent(isRegisteredIs: Boolean) {
            // Every SDK here starts only after the user has agreed. With true, the device-ID
            // callback also reports first activation. Nothing guards against repeats, so a second
            // call runs each init again.
            if (PermissionsUtils.isUserAgreePermission()) {
                initPlatform()
                fetchDeviceIds(isRegisteredIs)
                initByteDance()
                initJPush()
                initJVerification()
            }
        }

        private fun fetchDeviceIds(isRegisteredIs: Boolean) {
            // The OAID is saved every time this callback delivers one. Whether first activation is
            // reported depends only on the flag passed in.
            DemoHelper { oaid: String ->
                DeviceUtils.saveDeviceOAID(oaid)
                if (isRegisteredIs) {
                    ReportChannelManager.getInstance().reportFirstActive()
                }
            }.getDeviceIds(getApplication())
        }

    }

    private fun showToast(activity: AppApplication, content: String) {
        // Shows the text the same way showShortToast does for a String event.
        MyToastUtil.show(content)
        View(activity).setPadding(UiUtils.dpToPx(10f), UiUtils.dpToPx(10f), UiUtils.dpToPx(10f), UiUtils.dpToPx(10f))
    }



    private class JVerifyInitCallback : RequestCallback<String> {
        override fun onResult(code: Int, content: String) {
            LogUtils.d("ChatBirdApplication", "initJGLogin", "code = $code", "msg = $content")
            // Only code 8000 goes on to preLogin. Any other code is only logged, and the pre-login
            // state is left untouched.
            when (code) {
                8000 -> {
                    LogUtils.d("ChatBirdApplication", "initJGLogin", "load success")
                    JVerificationInterface.preLogin(getApplication(), 5000) { preLoginCode, _, _ ->
                        LoginManager.getInstance().setPreLoginEnable(preLoginCode)
                    }
                }

                else -> LogUtils.d("ChatBirdApplication", "initJGLogin", "load fail")
            }
        }
    }

    /**
     * These are kept as fields so the same instances can be unsubscribed in releaseResources and
     * subscribed again in restoreResources; a new lambda would not match.
     */
    private val toastShortObserver = Observer<Any> { event ->
        showShortToast(event)
    }

    private val toastLongObserver = Observer<Any> { event ->
        showLongToast(event)
    }

    // The login prompt that guests get where an action needs an account, over the top activity.
    private val touristDialogObserver = Observer<Any?> {
        val activity = ActivityStack.getInstance().getCurrentActivity()
        if (activity != null) {
            TouristDialogManager.showTourist(activity).show()
        }
    }

    private fun showLongToast(message: Any) {
        // Non-String payloads are ignored here and in showShortToast.
        if (message is String) {
            MyToastUtil.showLong(getApplication(), message)
        }
    }

    private fun showShortToast(message: Any) {
        if (message is String) {
            MyToastUtil.show(message)
        }
    }

    private fun showErrorToast(activity: AppApplication, content: String) {
        // Inflated with no parent. If the layout has no tv_toast_error, the toast still shows,
        // just without the text.
        val layout = LayoutInflater.from(activity.applicationContext).inflate(R.layout.toast_error_view, null)
        layout.findViewById<TextView>(R.id.tv_toast_error)?.text = content
        MyToastUtil.showToastView(activity.applicationContext, layout, 3000)
    }


    private fun releaseResources(activity: AppApplication) {
        // Every registration removed below has a counterpart in restoreResources, so a
        // registration added at startup needs lines in both.
        if (activity.resourcesReleased) return
        activity.resourcesReleased = true
        if (activity.networkReceiver != null) {
            activity.unregisterReceiver(activity.networkReceiver)
        }

        activity.unregisterActivityLifecycleCallbacks(AppStoreDialogHelper.lifecycleCallbacks)

        // networkCallback is kept for restoreResources; resourcesReleased keeps a second teardown
        // from unregistering it again.
        if (activity.connectivityManager != null && activity.networkCallback != null) {
            activity.connectivityManager?.unregisterNetworkCallback(activity.networkCallback!!)
        }
        // The last resumed fragment is cleared and the log stream closed. restoreResources
        // restarts file logging but leaves the fragment null.
        activity.setLastResumeFragment(null)
        LocalLogManager.closeStream()
        EventBus.getInstance().unsubscribe("global_toast_short", activity.toastShortObserver)
        EventBus.getInstance().unsubscribe("global_toast_long", activity.toastLongObserver)
        EventBus.getInstance().unsubscribe(EventConstants.KEY_SHOW_TOURIST_DIALOG, activity.touristDialogObserver)
    }

    // The user relaunches the app after backing out of the main activity: the process, and so
    // initMainProcess's work, stays, but releaseResources undid its registrations.
    private fun restoreResources(activity: AppApplication) {
        if (!activity.resourcesReleased) return
        activity.resourcesReleased = false
        // isNetworkAvailable is recomputed before the callback is registered again, so its
        // immediate onAvailable does nothing if the device is online. When offline, the flag
        // becomes false, and the next onAvailable counts as a reconnect.
        LocalLogManager.startFileLogging(activity)
        // At most one of these two registrations does anything, since initSdks created either the
        // receiver or the callback, never both.
        activity.networkReceiver?.let { activity.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }
        activity.connectivityManager?.let { cm ->
            activity.isNetworkAvailable = activity.isConnected(cm)
            activity.networkCallback?.let { cm.registerDefaultNetworkCallback(it) }
        }
        activity.registerActivityLifecycleCallbacks(AppStoreDialogHelper.lifecycleCallbacks)
        EventBus.getInstance().subscribe("global_toast_long", activity.toastLongObserver)
        EventBus.getInstance().subscribe("global_toast_short", activity.toastShortObserver)
        EventBus.getInstance().subscribe(EventConstants.KEY_SHOW_TOURIST_DIALOG, activity.touristDialogObserver)
    }


}
