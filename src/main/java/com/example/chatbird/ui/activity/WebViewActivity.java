/*
 * Hosts a WebView page whose title bar, status-bar look and JavaScript bridge are chosen by Intent
 * extras. Callers build the Intent through openUrl or assembleIntentByConfig, and initSource reads
 * the extras into fields that initView then uses to set up the title bar, settings, clients,
 * bridge and back handling, so initSource has to run first. initData loads the URL and the page
 * fades in once loading finishes. System back, the title bar's left icon and a bridge "close" call
 * all go through handleBackPressed.
 */
package com.example.chatbird.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.imageutils.RouteUtils;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityWebviewBinding;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.ScreenHManager;
import com.hjq.bar.TitleBar;

public class WebViewActivity extends AppActivity<ActivityWebviewBinding> {

    public static final String TAG = "WebViewActivity";
    public static final int INTERFACE_TYPE_NATIVE = 0;  // 原生方式
    public static final int INTERFACE_TYPE_UNITY = 1;  // Unity方式
    /**
     * Intent extra keys; assembleIntentByConfig and the openUrl overloads write them and
     * initSource reads them back.
     */
    private static final String KEY_HAS_TITLE_BAR = "hasTitleBar";
    private static final String KEY_TITLE_BAR_COLOR = "titleBarColor";
    private static final String KEY_TITLE_COLOR = "titleColor";
    private static final String KEY_TITLE_BAR_HAS_BACK_BUTTON = "titleBarHasBackButton";
    private static final String KEY_TITLE_BAR_BACK_DRAWABLE = "titleBarBackDrawable";
    private static final String KEY_TITLE = "title";
    private static final String KEY_HAS_DIVIDER = "hasDivider";
    private static final String KEY_DIVIDER_COLOR = "dividerColor";
    private static final String KEY_DARK_STATUS_BAR = "darkStatusBar";
    private static final String KEY_INTERFACE_TYPE = "interfaceType";
    private static final String KEY_URL = "url";

    /**
     * Length in milliseconds of the fade-in started by showWebView.
     */
    private static final int SHOW_WEB_VIEW_DURATION_MILLIS = 1000;

    /**
     * Plain option holder turned into Intent extras by assembleIntentByConfig. Int fields left
     * unset stay 0: a titleBarBackDrawable of 0 makes initTitleBar use R.drawable.back, while a
     * colour of 0 is passed through as fully transparent ARGB.
     */
    public static class WebViewConfig {
        public boolean hasTitleBar = true;
        public int titleBarColor;
        public int titleColor;
        public boolean hasBackButton = true;
        public int titleBarBackDrawable;
        public String title;
        public boolean hasDivider = false;
        public int dividerColor;
        public boolean darkStatusBar = true;
    }

    /**
     * Object exposed to page script under the name "Native" when interfaceType is
     * INTERFACE_TYPE_NATIVE; its only action forwards to closeListener.
     */
    public static class NativeBridge {

        public interface CloseListener {
            /**
             * 关闭回调
             */
            public void onClose();
        }

        /**
         * May be null, in which case a "close" call does nothing.
         */
        public CloseListener closeListener;

        public NativeBridge(CloseListener closeListener) {
            this.closeListener = closeListener;
        }

        /**
         * Runs on a WebView thread rather than the main thread, hence runOnUiThread in the
         * listeners. Only "close" has an effect; a null action throws NullPointerException in the
         * string switch.
         */
        @JavascriptInterface
        public void call(String action) {
            switch (action) {
                case "close": {
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                    break;
                }

                default: {
                    break;
                }
            }
        }
    }

    /**
     * Same dispatch as NativeBridge, but registered under the name "Unity" when interfaceType is
     * INTERFACE_TYPE_UNITY.
     */
    public static class UnityBridge {

        public interface CloseListener {
            /**
             * 关闭回调
             */
            public void onClose();
        }

        public CloseListener closeListener;

        public UnityBridge(CloseListener closeListener) {
            this.closeListener = closeListener;
        }

        @JavascriptInterface
        public void call(String action) {
            switch (action) {
                case "close": {
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                    break;
                }

                default: {
                    break;
                }
            }
        }

    }

    private boolean hasTitleBar;
    private int titleBarColor;
    private int titleColor;

    private boolean hasBackButton;
    private int titleBarBackDrawable;
    private String title;

    private int dividerColor;
    private boolean hasDivider;
    /**
     * Starts false but initSource overwrites it with the extra, which defaults to true when
     * absent.
     */
    private boolean darkStatusBar = false;
    /**
     * INTERFACE_TYPE_NATIVE or INTERFACE_TYPE_UNITY selects which bridge initJsInterface
     * registers; any other value registers none.
     */
    private int interfaceType;

    private String url;

    /**
     * Copies the nine WebViewConfig fields into extras; url and interfaceType are not included, so
     * the openUrl overloads add them. Every key is written, so the initSource defaults only apply
     * to Intents built some other way.
     */
    public static void assembleIntentByConfig(Intent intent, WebViewConfig config) {
        intent.putExtra(KEY_HAS_TITLE_BAR, config.hasTitleBar);
        intent.putExtra(KEY_TITLE_BAR_COLOR, config.titleBarColor);
        intent.putExtra(KEY_TITLE_COLOR, config.titleColor);
        intent.putExtra(KEY_TITLE_BAR_HAS_BACK_BUTTON, config.hasBackButton);
        intent.putExtra(KEY_TITLE_BAR_BACK_DRAWABLE, config.titleBarBackDrawable);
        intent.putExtra(KEY_TITLE, config.title);
        intent.putExtra(KEY_HAS_DIVIDER, config.hasDivider);
        intent.putExtra(KEY_DIVIDER_COLOR, config.dividerColor);
        intent.putExtra(KEY_DARK_STATUS_BAR, config.darkStatusBar);
    }

    /**
     * Steps back through the WebView's history while there is any and finishes the activity once
     * there is none: with pages A then B loaded, the first call shows A and the second closes the
     * screen.
     */
    final void handleBackPressed() {
        if (viewDataBinding.wvView.canGoBack()) {
            viewDataBinding.wvView.goBack();
        } else {
            finish();
        }
    }

    private void initJsInterface() {
        if (interfaceType == INTERFACE_TYPE_NATIVE) {
            NativeBridge nativeBridge = new NativeBridge(new NativeBackHandler(this));
            viewDataBinding.wvView.addJavascriptInterface(nativeBridge, "Native");
        } else if (interfaceType == INTERFACE_TYPE_UNITY) {
            UnityBridge unityBridge = new UnityBridge(new UnityBackHandler(this));
            viewDataBinding.wvView.addJavascriptInterface(unityBridge, "Unity");
        }
    }

    private void initTitleBar() {
        TitleBar titleBar = viewDataBinding.titleView;
        if (hasTitleBar) {
            // Icon, title and bar colour are applied only when a back button is wanted; with
            // hasBackButton false the bar keeps its layout defaults.
            if (hasBackButton) {
                LogUtils.d(TAG, "back drawable: " + titleBarBackDrawable);
                // 0 means no drawable was chosen, such as an unset WebViewConfig field, so the
                // bundled back icon is used.
                if (titleBarBackDrawable != 0) {
                    titleBar.setLeftIcon(titleBarBackDrawable);
                } else {
                    titleBar.setLeftIcon(R.drawable.back);
                }
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setTitle(title);
                    titleBar.setTitleColor(titleColor);
                }
                titleBar.setBackgroundColor(titleBarColor);
            }
        } else {
            // Height 0 plus INVISIBLE removes the bar's space; INVISIBLE alone would still reserve
            // it.
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            params.height = 0;
            titleBar.setLayoutParams(params);
            titleBar.setVisibility(View.INVISIBLE);
            // Without a title bar the divider becomes a spacer as tall as the status bar, filled
            // with dividerColor.
            if (hasDivider) {
                View spacerView = viewDataBinding.spStatusView;
                spacerView.setVisibility(View.VISIBLE);
                int statusBarHeight = ScreenHManager.getStatusBarHeight(this);
                // The cast requires the spacer's parent to be a LinearLayout, otherwise
                // ClassCastException.
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)spacerView.getLayoutParams();
                linearLayoutParams.height = statusBarHeight;
                spacerView.setLayoutParams(linearLayoutParams);
                spacerView.setBackgroundColor(dividerColor);
            }
        }
    }

    /**
     * No interfaceType extra is written, so initSource falls back to INTERFACE_TYPE_NATIVE.
     */
    public static void openUrl(Context context, String url, WebViewConfig config) {
        Intent intent = new Intent(context, WebViewActivity.class);
        assembleIntentByConfig(intent, config);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    /**
     * Returns without opening anything when title is null or empty; otherwise shows a black bar
     * with a white title and a back button.
     */
    public static void openUrl(Context context, String url, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        WebViewConfig config = new WebViewConfig();
        config.hasTitleBar = true;
        config.hasBackButton = true;
        config.titleBarColor = Color.BLACK;
        config.titleColor = Color.WHITE;
        config.title = title;
        openUrl(context, url, config);
    }

    public static void openUrl(Context context, String url, WebViewConfig config, int interfaceType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        assembleIntentByConfig(intent, config);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_INTERFACE_TYPE, interfaceType);
        context.startActivity(intent);
    }

    /**
     * Removes three fixed interface names, none of which initJsInterface registers.
     */
    private static void removeJsInterface(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Fades the WebView from alpha 0 to 1 over SHOW_WEB_VIEW_DURATION_MILLIS, setting it VISIBLE
     * as the animation starts; it runs after every finished page load, including history steps, so
     * each navigation restarts the fade.
     */
    private void showWebView() {
        Animation anim = new AlphaAnimation(0, 1);
        anim.setDuration(SHOW_WEB_VIEW_DURATION_MILLIS);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewDataBinding.wvView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        viewDataBinding.wvView.startAnimation(anim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        // With a null or empty url nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            viewDataBinding.wvView.loadUrl(url);
        }
    }

    /**
     * Attaches the clients and the bridge before initData loads the page, and reads title bar
     * options, url and interfaceType as initSource left them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // 初始化顶部条
        initTitleBar();

        // 支持js
        WebSettings settings = viewDataBinding.wvView.getSettings();
        // File URLs may load, but file pages may not reach other file or cross-origin content; DOM
        // storage is on for page scripts.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        if (url != null && url.startsWith("file://")) {
            settings.setJavaScriptEnabled(false);
        } else {
            settings.setJavaScriptEnabled(true);
        }
        // 创建WebViewClient对象
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d(TAG, "onPageFinished", url);
                // 页面加载完成
                showWebView();
            }
        };

        viewDataBinding.wvView.setWebChromeClient(new WebChromeClient(){
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtils.d(TAG, cm.messageLevel().toString(), cm.message());
                return super.onConsoleMessage(cm);
            }
        });

        viewDataBinding.wvView.setWebViewClient(webViewClient);

        // 设置JS方法
        initJsInterface();

        // 添加返回按钮回调
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            // Enabled from the start and bound to this activity's lifecycle, so every system back
            // press goes to handleBackPressed instead of finishing right away.
            @Override
            public void handleOnBackPressed() {
                // 返回键被点击时的逻辑
                handleBackPressed();
            }
        });
    }

    /**
     * Inverts darkStatusBar: with the default true this returns false, and it returns true only
     * when darkStatusBar is false.
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return !darkStatusBar;
    }

    @Override
    public void initSource() {
        super.initSource();
        Intent intent = getIntent();
        // Defaults apply per missing key: absent colours fall back to the white and black
        // resources, the back icon to R.drawable.back and the interface type to
        // INTERFACE_TYPE_NATIVE.
        if (intent != null) {
            darkStatusBar = intent.getBooleanExtra(KEY_DARK_STATUS_BAR, true);

            hasTitleBar = intent.getBooleanExtra(KEY_HAS_TITLE_BAR, true);
            hasBackButton = intent.getBooleanExtra(KEY_TITLE_BAR_HAS_BACK_BUTTON, true);
            titleBarBackDrawable = intent.getIntExtra(KEY_TITLE_BAR_BACK_DRAWABLE, R.drawable.back);
            title = intent.getStringExtra(KEY_TITLE);
            titleColor = intent.getIntExtra(KEY_TITLE_COLOR, ContextCompat.getColor(this, R.color.white));
            titleBarColor = intent.getIntExtra(KEY_TITLE_BAR_COLOR, ContextCompat.getColor(this, R.color.black));

            hasDivider = intent.getBooleanExtra(KEY_HAS_DIVIDER, false);
            dividerColor = intent.getIntExtra(KEY_DIVIDER_COLOR, ContextCompat.getColor(this, R.color.white));

            interfaceType = intent.getIntExtra(KEY_INTERFACE_TYPE, INTERFACE_TYPE_NATIVE);

            url = intent.getStringExtra(KEY_URL);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Interfaces and the chrome client are detached and child views removed before destroy(),
        // since the WebView must not be used after it; RouteUtils hears of the close before the
        // superclass teardown.
        viewDataBinding.wvView.removeJavascriptInterface("Unity");
        removeJsInterface(viewDataBinding.wvView);
        viewDataBinding.wvView.setWebChromeClient(null);
        viewDataBinding.wvView.removeAllViews();
        viewDataBinding.wvView.destroy();
        RouteUtils.INSTANCE.closeWebView(url, "Close");
        super.onDestroy();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        handleBackPressed();
    }
}
