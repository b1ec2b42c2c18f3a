/*
 * Runs the phone-number one-tap login flow and falls back to the code-login screen. Each public
 * login entry records where the request came from in loginFrom and then calls checkQuickLogin,
 * which picks the one-tap page or the fallback. When the verification SDK's auth activity is
 * created or resumed, the lifecycle callbacks find the SDK's own phone, protocol and login views.
 * Its text is copied into the custom LoginQuickView, and taps there are forwarded to the hidden
 * SDK button. A successful auth code is exchanged for user info, the user is routed by loginFrom,
 * and destroying the auth activity resets the shared state through releaseView.
 */
package analytics;

import app.push.report.PushReportManager;

import jump.ItemRouter;
import jump.JumpData;

import kotlin.Unit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.example.chatbird.R;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.databinding.LoginDialogBinding;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.LoginCodeActivity;
import com.example.chatbird.ui.activity.settings.TeenageModeActivity;
import com.example.chatbird.ui.dialog.AgreementDialog;
import com.example.chatbird.ui.view.LoginQuickView;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.unity3d.player.UnityGameHelp;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * 一键登录管理类
 * 处理登录相关逻辑
 */
public class LoginManager {

    //auth 授权页页面
    private WeakReference activityRef;
    /**
     * Consent dialog shown when login is tapped with the privacy box unchecked; a new one replaces
     * any dialog still showing.
     */
    private AgreementDialog privacyDialog;
    /**
     * Slots filled by collectLoginViews: 0 is the custom LoginQuickView, 1 the masked phone
     * TextView, 2 the second child of the phone's parent, 3 the parent of the one-key login label.
     */
    private View[] loginViews = new View[5];
    /**
     * Origin tag: null, "from_game", "type_from_operation" or "from_teenage_mode", read by the
     * isFrom helpers both when falling back and after a successful login.
     */
    private String loginFrom;
    /**
     * Jump target kept for the operation origin and routed to after login.
     */
    private JumpData operation;
    /**
     * Time in milliseconds of the last checkQuickLogin call that was accepted; it starts at 0, so
     * the first call always passes.
     */
    private long lastClickTime;
    /**
     * Limits forwarded SDK button clicks through runOnce and is cancelled in releaseView.
     */
    private final LoginDebouncer loginThrottle = new LoginDebouncer(3000L);


    /**
     * Holder class: the JVM creates the instance only when getInstance is first called, and class
     * initialisation makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static final LoginManager                  instance = new LoginManager();
        public static        LoginManager getInstance() {
            return instance;
        }
    }

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return LoginManager.SingletonHolder.getInstance();
    }

    /**
     * Opens the code-login screen through startLoginFromQuick with an origin tag matching
     * loginFrom; the operation origin also passes the stored JumpData. This runs when the user
     * taps "other login" on the one-tap page.
     */
    private void startQuickLoginByMode(Context context) {
        if (isFromGame()) {
            LoginCodeActivity.startLoginFromQuick(context, "from_game", null);
        } else if (isFromTeenageMode()) {
            LoginCodeActivity.startLoginFromQuick(context, "from_teenage_mode", null);
        } else if (isFromOperation()) {
            LoginCodeActivity.startLoginFromQuick(context, "from_operation", operation);
        } else {
            LoginCodeActivity.startLoginFromQuick(context, null, null);
        }
    }

    /**
     * 释放一键登录的资源
     */
    private void releaseView() {
        // Resets every piece of per-session state, so the next auth page starts with an empty
        // origin, empty view slots and no dialog.
        LogUtils.d("LoginManager", "releaseView");
        loginFrom = null;
        Arrays.fill(loginViews, null);
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        LogUtils.d("LoginManager", "dismissLoginAuthActivity");
        // Asks the SDK to close its auth page as well; the result is only logged.
        JVerificationInterface.dismissLoginAuthActivity(false, new RequestCallback<String>() {
            @Override
            public void onResult(int i, String str) {
                LogUtils.d("LoginManager", "dismissLoginAuthActivity", "onResult: " + i + " " + str);

            }
        });
        loginThrottle.cancel();
    }

    /**
     * Clears loginFrom so that a later successful login does no origin-specific routing.
     */
    public void loginNormal(Context mContext) {
        loginFrom = null;
        checkQuickLogin(mContext, new LoginCallback() {
            @Override
            public void onFallback() {
                LoginCodeActivity.startLogin(mContext);
            }

            @Override
            public void onQuickLogin() {
                startQuickLogin(mContext);
            }
        });
    }

    /**
     * The origin is set before checkQuickLogin runs, because both the fallback and the success
     * path read it.
     */
    public void loginFromGame(Context mContext) {
        loginFrom = "from_game";
        checkQuickLogin(mContext, new LoginCallback() {
            @Override
            public void onFallback() {
                LoginCodeActivity.startLoginFromGame(mContext);
            }

            @Override
            public void onQuickLogin() {
                startQuickLogin(mContext);
            }
        });
    }

    /**
     * The operation is stored on the singleton so the later asynchronous success callback can
     * route to it.
     */
    public void loginFromOperation(Context mContext,JumpData jumpData) {
        loginFrom = "type_from_operation";
        operation = jumpData;
        checkQuickLogin(mContext, new LoginCallback() {
            @Override
            public void onFallback() {
                LoginCodeActivity.startLoginFromOperation(mContext,jumpData);
            }

            @Override
            public void onQuickLogin() {
                startQuickLogin(mContext);
            }
        });
    }

    /**
     * The teenage-mode origin opens TeenageModeActivity after a successful one-tap login.
     */
    public void loginFromTeenageMode(Context mContext) {
        loginFrom = "from_teenage_mode";
        checkQuickLogin(mContext, new LoginCallback() {
            @Override
            public void onFallback() {
                LoginCodeActivity.startLoginFromTeenMode(mContext);
            }

            @Override
            public void onQuickLogin() {
                startQuickLogin(mContext);
            }
        });
    }

    private void startQuickLogin(Context context) {
        //设置弹窗样式
        LoginQuickView customView = new LoginQuickView(context);
        // The custom view fills the whole auth page, with the SDK's native navigation hidden
        // beneath it.
        customView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Clicks on the custom view that reach the SDK are only logged; the real handlers are
        // attached in onActivityResumed.
        JVerifyUIClickCallback clickCallback = new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                int viewId = view.getId();
                LogUtils.d("LoginManager", "onClicked: " + viewId);
            }
        };
        // The privacy state is set to true, so the SDK treats consent as given; consent is
        // collected instead by the custom checkbox and AgreementDialog.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setPrivacyState(true)
                .addCustomView(customView, false, clickCallback)
                .build();
        //设置授权页样式
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        //调起授权页
        JVerificationInterface.loginAuth(context, false, new VerifyListener() {
            // 6000 carries the auth code in content. 6002 does nothing. Any other code opens the
            // code-login screen for the current origin.
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                // 成功时 content 为授权码，不写入日志
                LogUtils.d("LoginManager", "loginAuth", "onResult: " + code + " " + (code == 6000 ? "***" : content) + " " + operator + " " + jsonObject);
                if (code == 6000) {
                    LogUtils.d("LoginManager", "onResult: 登录成功");
                    //拿到授权码，进行登录,获取用户信息
                    UserRepository repository = new UserRepository();
                    // The stored user token is sent with the auth code to
                    // quickLoginAndGetUserInfo.
                    String userId = AccountManager.getUserToken();
                    // The exchange needs the live auth activity; if it is gone or collected, the
                    // auth code is dropped and nothing else happens.
                    if (activityRef != null && activityRef.get() != null) {
                        Activity activity = (Activity) activityRef.get();
                        // The result is delivered on the main thread, because onUserInfoLoaded
                        // starts activities and finishes the page.
                        repository.quickLoginAndGetUserInfo(AppApplication.getInstance(), activity, content, userId)
                                .compose(RxThreadCompose.observableToMain()).subscribe(bean -> {
                                    onUserInfoLoaded(activity, bean);
                                }, e -> {
                                    showLoginError(e);
                                });
                    }
                } else if (code != 6002) {
                    LogUtils.d("LoginManager", "loginAuth", "onResult: 唤起授权页失败");
                    startLoginByMode(context);
                }
            }

            // Routes by origin: the game opens the game screen, teenage mode opens its settings
            // page, and operation routes the stored JumpData. A null origin only closes the page.
            private void onUserInfoLoaded(Activity activity, GetUserInfoApi.Bean bean) {
                if (isFromGame()) {
                    LogUtils.d("LoginManager", "启动游戏");
                    UnityGameHelp.getInstance().toUnityFragment(activity);
                } else if (isFromTeenageMode()) {
                    IntentUtils.startActivity(activity, TeenageModeActivity.class);
                } else if (isFromOperation()) {
                    if (operation != null) {
                        ItemRouter.INSTANCE.route(activity,operation);
                    }
                }
                // The registration report is sent only for a first sign-in, and it runs whatever
                // the origin.
                if (AccountManager.isFirstSignIn()) {
                    //进行数据上报
                    PushReportManager.getInstance().reportRegister();
                }
                // Closing the auth activity triggers onActivityDestroyed, which calls releaseView.
                activity.finish();
            }

            // Errors are shown only as a toast of the exception message, and the auth page stays
            // open.
            private void showLoginError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }

        });

    }

    /**
     * Fallback used when the auth page fails to open; each origin has its own code-login entry,
     * and the operation origin passes the stored JumpData.
     */
    private void startLoginByMode(Context mContext) {
        if (isFromGame()) {
            LoginCodeActivity.startLoginFromGame(mContext);
        } else if (isFromTeenageMode()) {
            LoginCodeActivity.startLoginFromTeenMode(mContext);
        } else if (isFromOperation()) {
            LoginCodeActivity.startLoginFromOperation(mContext,operation);
        } else {
            LoginCodeActivity.startLogin(mContext);
        }
    }


    /**
     * Gate for every login entry. Calls within 1000 ms of the last accepted call return without
     * running either callback; for example, a call at 5000 is accepted, one at 5800 is dropped
     * (800 < 1000) and one at 6000 is accepted. Quick login needs both SDK support and pre-login
     * mode 7000, otherwise onFallback runs, and a null callback makes the call a no-op.
     */
    public void checkQuickLogin(Context context, LoginCallback callback) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            LogUtils.d("LoginManager", "checkQuickLogin", "debounce");
            return;
        }
        lastClickTime = now;

        LogUtils.d("LoginManager", "checkQuickLogin");

        boolean canLogin = JVerificationInterface.checkVerifyEnable(context);
        boolean preLogin = isPreLoginEnabled();

        if (canLogin && preLogin) {
            if (callback != null) {
                callback.onQuickLogin();
            }
        } else {
            if (callback != null) {
                callback.onFallback();
            }
        }
    }

    /**
     * 收集登录相关的关键视图
     *
     * @param activity 当前登录页面的 Activity
     * @param views    目标数组，用于存放收集到的视图
     *                 <p>
     *                 该方法会：
     *                 1. 遍历窗口中的所有视图
     *                 2. 收集关键UI元素的引用
     */
    private void collectLoginViewsFromWindow(Activity activity, View[] views) {
        // The search starts at the decor view, so every view in the window is checked, including
        // the SDK's own.
        View rootView = activity.getWindow().getDecorView();
        collectLoginViews(rootView, views);
    }

    /**
     * 设置预登录功能开关
     *
     * @param value 预登录状态值，等于 7000 时视为启用预登录
     */
    public void setPreLoginEnable(int value) {
        // The value is written to the static preLoginMode, so it is shared by every caller and not
        // only by this instance.
        preLoginMode = value;
    }

    /**
     * 递归收集登录界面的关键视图
     *
     * @param view  当前遍历到的视图
     * @param views 用于存放收集到的视图的目标数组
     *              <p>
     *              遍历规则：
     *              1. 识别全屏自定义布局(LoginQuickView)
     *              2. 识别脱敏的手机号TextView
     *              3. 识别手机号所在父容器中的第二个子视图
     *              4. 识别包含“本机号码一键登录”文字的按钮父容器
     */
    private void collectLoginViews(View view, View[] views) {
        // Depth-first walk. A LoginQuickView is recorded and not descended into, so text inside
        // the custom view never matches. A later match overwrites an earlier one in the same slot.
        if (view == null) return;
        if (view instanceof LoginQuickView) {
            views[0] = view;
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            LogUtils.d("LoginManager", "text: " + text, ">>>>>>>>>>>>>>", "class:", text.getClass().getCanonicalName());
            if (!TextUtils.isEmpty(text)) {
                String content = text.toString();
                // A phone number containing "****" fills slot 1, and the second child of its
                // parent fills slot 2, which is later read as the protocol text.
                if (content.contains("****")) {
                    views[1] = view;
                    ViewParent parent = textView.getParent();
                    if (parent instanceof ViewGroup && ((ViewGroup) parent).getChildCount() > 1) {
                        views[2] = ((ViewGroup) parent).getChildAt(1);
                    }
                } else if (content.contains("本机号码一键登录")) {
                    ViewParent parent = textView.getParent();
                    if (parent instanceof ViewGroup) {
                        views[3] = (View) parent;
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            // Only ViewGroups are descended into; a TextView is a leaf, so the text checks above
            // end the walk on that branch.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLoginViews(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }


    /**
     * 注册Activity生命周期回调
     *
     * @param application 应用程序实例
     * <p>
     * 功能说明：
     * 注册ActivityLifecycleCallbacks监听器，实现以下功能：
     * 1. 监听授权页Activity的生命周期事件
     * 2. 在特定生命周期节点处理自定义逻辑
     */
    public void registerLifecycle(Application application) {
        // Only the SDK auth activities are acted on; every other activity is just logged or
        // ignored.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.d("LoginManager", "onActivityCreated: " + activity.getClass().getSimpleName());
                // A still-running earlier auth page is finished before the new one is tracked, so
                // only one page is held at a time.
                if (isAuthActivity(activity)) {
                    if (activityRef != null && activityRef.get() != null && !((Activity) activityRef.get()).isFinishing() && !((Activity) activityRef.get()).isDestroyed()) {
                        ((Activity) activityRef.get()).finish();
                    }
                    activityRef = new WeakReference(activity);
                    // 设置状态栏和底部导航栏颜色
                    ImmersionBar.with(activity).statusBarDarkFont(false).navigationBarColor(R.color.theme_color).autoDarkModeEnable(true, 0.2f).init();
                }

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtils.d("LoginManager", "onActivityDestroyed: " + activity.getClass().getSimpleName());
                // Release happens only when the destroyed page is the tracked one, or none is
                // tracked. An older page finished in onActivityCreated therefore leaves the new
                // page's state in place.
                if (isAuthActivity(activity) && (activityRef == null || activityRef.get() == null || activityRef.get() == activity)) {
                    // 释放授权页资源
                    releaseView();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtils.d("LoginManager", "onActivityResumed: " + activity.getClass().getSimpleName());
                // Views are collected again on every resume, and the listeners are reattached each
                // time.
                if (isAuthActivity(activity)) {
                    // 监听授权页Activity的生命周期，获取关键视图，并设置点击事件
                    collectLoginViewsFromWindow(activity, loginViews);
                    LoginQuickView customView = null;
                    if (loginViews[0] instanceof LoginQuickView) {
                        customView = (LoginQuickView) loginViews[0];
                    }
                    TextView tvPhoneText = null;
                    if (loginViews[1] instanceof TextView) {
                        tvPhoneText = (TextView) loginViews[1];
                    }
                    TextView tvProtocolText = null;
                    if (loginViews[2] instanceof TextView) {
                        tvProtocolText = (TextView) loginViews[2];
                    }
                    View oneKeyLoginButton = loginViews[3];
                    if (customView != null) {
                        if (tvPhoneText != null) {
                            // Copies the SDK's masked phone number into the custom layout.
                            customView.getViewDataBinding().tvPhone.setText(tvPhoneText.getText());
                        }
                        // The protocol text is used both for the custom label and as the agreement
                        // content shown later by AgreementDialog.
                        if (tvProtocolText != null && !TextUtils.isEmpty(tvProtocolText.getText())) {
                            customView.getViewDataBinding().tvPrivacy.setText(tvProtocolText.getText());
                            customView.setPrivacyAgreement(tvProtocolText.getText().toString());
                        }
                        LoginQuickView finalCustomView = customView;
                        // Every custom button is wrapped in DebounceClickListener to filter out
                        // repeated taps.
                        customView.getViewDataBinding().btnLogin.setOnClickListener(new DebounceClickListener(v -> onLoginClick(finalCustomView, oneKeyLoginButton, activity, v)));
                        customView.getViewDataBinding().tvOtherLogin.setOnClickListener(new DebounceClickListener(v -> onOtherLoginClick(activity, v)));
                        customView.getViewDataBinding().ivClose.setOnClickListener(new DebounceClickListener(v -> finishActivity(activity, v)));
                    }
                }


            }

            // Finishing the page goes through onActivityDestroyed, which releases the state.
            private void finishActivity(Activity activity, View v) {
                activity.finish();
            }

            private void onOtherLoginClick(Activity activity, View v) {
                //处理其他登录方式
                startQuickLoginByMode(activity);

            }

            // With the box checked, login is done by clicking the SDK's own hidden button. Without
            // it, a consent dialog opens first. If slot 3 was not found, the checked path does
            // nothing.
            private void onLoginClick(LoginQuickView customView, View oneKeyLoginButton, Activity activity, View v) {
                boolean hasChecked = customView.getViewDataBinding().cbPrivacy
                        .isChecked();
                if (hasChecked) {
                    if (oneKeyLoginButton != null) {
                        loginThrottle.runOnce(() -> clickViewSilently(oneKeyLoginButton));
                    }
                } else {
                    if (privacyDialog != null && privacyDialog.isShowing()) {
                        privacyDialog.dismiss();
                    }
                    // The bind listener receives the dialog binding, which is cast to
                    // LoginDialogBinding so its login button can be changed.
                    privacyDialog = new AgreementDialog(activity, customView.getPrivacyContent(), customView.getPrivacyUrl())
                            .setOnBindListener(dialog -> setupLoginButton(customView, oneKeyLoginButton, (LoginDialogBinding) dialog));
                    privacyDialog.show();
                }
            }

            // Returns null because runOnce takes a Unit-returning block.
            private Unit clickViewSilently(View oneKeyLoginButton) {
                oneKeyLoginButton.performClick();
                return null;
            }

            // The dialog's button is relabelled and wired so that accepting also starts login.
            private void setupLoginButton(LoginQuickView customView, View oneKeyLoginButton, LoginDialogBinding dialog) {
                dialog.tvLogin.setText(R.string.agree_policy_and_login);
                dialog.tvLogin.setOnClickListener(mTvLogin -> onAgreePolicy(customView, oneKeyLoginButton, mTvLogin));
            }

            // The checkbox is set first, so a later tap on the custom button goes straight to
            // login without the dialog.
            private void onAgreePolicy(LoginQuickView customView, View oneKeyLoginButton, View mTvLogin) {
                // 用户勾选协议后，再次点击登录按钮，登录SDK
                customView.getViewDataBinding().cbPrivacy.setChecked(true);
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }
                if (oneKeyLoginButton != null) {
                    loginThrottle.runOnce(() -> clickViewAgain(oneKeyLoginButton));
                }
            }

            // Same forwarding as clickViewSilently, used on the consent path.
            private Unit clickViewAgain(View oneKeyLoginButton) {
                oneKeyLoginButton.performClick();
                return null;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }

    private boolean isFromGame() {
        return TextUtils.equals(loginFrom, "from_game");
    }

    private boolean isFromOperation() {
        return TextUtils.equals(loginFrom, "type_from_operation");
    }

    private boolean isFromTeenageMode() {
        return TextUtils.equals(loginFrom, "from_teenage_mode");
    }

    /**
     * Both SDK auth activity classes count as the auth page.
     */
    private boolean isAuthActivity(Activity activity) {
        return activity instanceof CtLoginActivity || activity instanceof GenLoginAuthActivity;
    }

    /**
     * Implemented by each login entry: onQuickLogin opens the one-tap page, and onFallback opens
     * its own code-login screen.
     */
    public interface LoginCallback {
        void onQuickLogin();   // 调用一键登录

        void onFallback();     // 走默认登录逻辑
    }

    /**
     * Static, so it is shared across the process; it is written by setPreLoginEnable and compared
     * with 7000 by isPreLoginEnabled.
     */
    public static int preLoginMode;

    public boolean isPreLoginEnabled() {
        return preLoginMode == 7000;
    }

}
