/*
 * Drives one-click phone login through the JVerification SDK and falls back to the code-login
 * activity. Each entry point records where the login came from in loginFrom (and, for operations,
 * operationInfo). It then calls checkQuickLogin, which either opens the code-login screen or
 * builds the custom view and starts SDK authorization. LifecycleCallbacks and LoginVerifyListener
 * share this object's public fields: activityRef, authViews, loginDialog, loginFrom, operationInfo
 * and throttler. registerLifecycle must run before the auth screen is shown for the custom view to
 * be filled in, and setPreLoginEnable must store the expected code before the SDK path can be
 * taken. releaseAll resets the shared state when the tracked auth activity is destroyed.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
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

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.example.chatbird.ui.activity.LoginCodeActivity;
import com.example.chatbird.ui.dialog.PrivacyAgreementDialog;
import com.example.chatbird.ui.view.LoginQuickView;
import com.example.chatbird.util.LogUtils;

import jump.JumpData;
import analytics.LoginDebouncer;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class LoginManager {
    /**
     * Static, so it is shared by every LoginManager instance. It starts at 0, so isPreLoginEnabled
     * is false until setPreLoginEnable stores 7000.
     */
    public static int preLoginCode;

    /**
     * One LoginDebouncer, built with 3000L, shared by every click forwarded from
     * LifecycleCallbacks and cancelled in releaseAll.
     */
    public final LoginDebouncer throttler = new LoginDebouncer(3000L);
    /**
     * Holds null, "from_game", "type_from_operation" or "from_teenage_mode". It is read by the
     * isFrom* methods and reset by quickLogin and releaseAll.
     */
    public String loginFrom;
    // 活动状态
    public WeakReference<Activity> activityRef;
    // 登录界面控件
    public View[] authViews = new View[5];
    // 运营数据
    public JumpData operationInfo;
    // 快捷登录弹窗
    public PrivacyAgreementDialog loginDialog;
    // 上次检查时间戳
    public long lastCheckTime = 0;

    public abstract static class SingletonHolder {
        /**
         * Created when the holder class is first initialized, that is, on the first getInstance
         * call. The public constructor can still make other instances, which share only the static
         * preLoginCode.
         */
        public static final LoginManager instance = new LoginManager();

        public static LoginManager getInstance() {
            return instance;
        }
    }

    public LoginManager() {
    }

    public static LoginManager getInstance() {
        return LoginManager.SingletonHolder.getInstance();
    }

    // 登录回调
    public interface QuickLoginCallback {
        /**
         * Called by checkQuickLogin when SDK verification or pre-login is unavailable. Every
         * caller here then opens the code-login activity.
         */
        void onLoginPageRequested();
        /**
         * Called when both checks pass. Every caller in this class responds by building the custom
         * view and starting SDK authorization.
         */
        void onQuickLoginUnavailable();
    }

    // 状态监听
    public void registerLifecycle(Application app) {
        // Each call adds another callbacks instance, so calling it twice would run every handler
        // twice per lifecycle event.
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
    }

    // 快捷登录
    public void quickLogin(Context context) {
        // Reset so a source left over from an earlier game, teen or operation login cannot steer
        // this plain login.
        loginFrom = null;
        checkQuickLogin(context, new QuickLoginCallback() {
            @Override
            public void onLoginPageRequested() {
                LoginCodeActivity.startLogin(context);
            }

            @Override
            public void onQuickLoginUnavailable() {
                LoginManager.this.createQuickLoginView(context);
            }
        });
    }

    // 快捷登录 - 游戏
    public void quickLoginFromGame(Context context) {
        // Set before the check because the lifecycle wiring and LoginVerifyListener read it later
        // to route the user.
        loginFrom = "from_game";
        checkQuickLogin(context, new QuickLoginCallback() {
            @Override
            public void onLoginPageRequested() {
                LoginCodeActivity.startLoginFromGame(context);
            }

            @Override
            public void onQuickLoginUnavailable() {
                LoginManager.this.createQuickLoginView(context);
            }
        });
    }

    // 快捷登录 - 运营
    public void quickLoginFromOperation(Context context, JumpData info) {
        loginFrom = "type_from_operation";
        // Stored because LoginVerifyListener and launch*ByState need it later. This callback uses
        // the argument directly.
        operationInfo = info;
        checkQuickLogin(context, new QuickLoginCallback() {
            @Override
            public void onLoginPageRequested() {
                LoginCodeActivity.startLoginFromOperation(context, info);
            }

            @Override
            public void onQuickLoginUnavailable() {
                LoginManager.this.createQuickLoginView(context);
            }
        });
    }

    // 快捷登录 - 青少年模式
    public void quickLoginFromTeenMode(Context context) {
        loginFrom = "from_teenage_mode";
        checkQuickLogin(context, new QuickLoginCallback() {
            @Override
            public void onLoginPageRequested() {
                LoginCodeActivity.startLoginFromTeenMode(context);
            }

            @Override
            public void onQuickLoginUnavailable() {
                LoginManager.this.createQuickLoginView(context);
            }
        });
    }

    // 检查快捷登录
    public void checkQuickLogin(Context context, QuickLoginCallback callback) {
        long nowTimeStamp = System.currentTimeMillis();
        // Calls closer than 1000 after the last accepted one are dropped and neither callback
        // runs. Example: accepted at 0, dropped at 600, accepted at 1200. lastCheckTime moves only
        // on accepted calls.
        if ((nowTimeStamp - lastCheckTime) < 1000) {
            LogUtils.d("LoginManager", "checkQuickLogin", "debounce");
            return;
        }
        lastCheckTime = nowTimeStamp;
        LogUtils.d("LoginManager", "checkQuickLogin");

        boolean isVerifyEnable = JVerificationInterface.checkVerifyEnable(context);
        // The SDK path needs both the SDK's own environment check and the stored pre-login code.
        // Failing either one leads to the code-login screen.
        if (!isVerifyEnable || !isPreLoginEnabled()) {
            if (callback != null) {
                callback.onLoginPageRequested();
            }
        } else {
            if (callback != null) {
                callback.onQuickLoginUnavailable();
            }
        }
    }

    // 创建快捷登录视图
    public final void createQuickLoginView(Context context) {
        // The view is only a shell here. LifecycleCallbacks fills it in from the SDK's controls
        // when the auth activity resumes.
        LoginQuickView loginView = new LoginQuickView(context);
        loginView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The SDK navigation bar is hidden, the privacy state is set to true, and the custom view
        // is added with a click callback that only logs.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setPrivacyState(true)
                .addCustomView(loginView, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        LogUtils.d("LoginManager", "onClicked: " + view.getId());
                    }
                })
                .build());

        // The listener gets this manager and the context so it can route after success or fall
        // back after failure.
        JVerificationInterface.loginAuth(context, false, new LoginVerifyListener(this, context));
    }

    // 根据不同场景启动登录
    public final void launchLoginByState(Context c) {
        // Checked in the order game, teen mode, operation. Since loginFrom holds one value, at
        // most one of these matches. operationInfo may be null here.
        if (isFromGame()) {
            LoginCodeActivity.startLoginFromGame(c);
        } else if (isFromTeenMode()) {
            LoginCodeActivity.startLoginFromTeenMode(c);
        } else if (isFromOperation()) {
            LoginCodeActivity.startLoginFromOperation(c, operationInfo);
        } else {
            LoginCodeActivity.startLogin(c);
        }
    }

    // 据不同场景启动快捷登录
    public final void launchQuickLoginByState(Context c) {
        // Same order as launchLoginByState, but each source is passed to startLoginFromQuick as a
        // string together with operationInfo.
        if (isFromGame()) {
            LoginCodeActivity.startLoginFromQuick(c, "from_game", null);
        } else if (isFromTeenMode()) {
            LoginCodeActivity.startLoginFromQuick(c, "from_teenage_mode", null);
        } else if (isFromOperation()) {
            LoginCodeActivity.startLoginFromQuick(c, "from_operation", operationInfo);
        } else {
            LoginCodeActivity.startLoginFromQuick(c, null, null);
        }
    }

    // 判断活动状态类型
    public final boolean isLoginAuthActivity(Activity activity) {
        return activity instanceof CtLoginActivity || activity instanceof GenLoginAuthActivity;
    }

    // 从游戏进入登录
    public final boolean isFromGame() {
        // TextUtils.equals treats null safely, so a null loginFrom makes every isFrom* check
        // false.
        return TextUtils.equals(loginFrom, "from_game");
    }

    // 从青少年进入登录
    public final boolean isFromTeenMode() {
        return TextUtils.equals(loginFrom, "from_teenage_mode");
    }

    // 是否是运营界面登录
    public final boolean isFromOperation() {
        return TextUtils.equals(loginFrom, "type_from_operation");
    }

    // 查找登录界面控件
    public final void collectAuthViewsFromActivity(Activity activity, View[] views) {
        // Starts at the decor view so the whole window, SDK layout included, is searched.
        View decorView = activity.getWindow().getDecorView();
        findAuthViews(decorView, views);
    }

    // 提取登录界面控件
    public final void findAuthViews(View view, View[] views) {
        // Depth-first walk that only writes the slots it matches. A later match overwrites an
        // earlier one, and slots are never cleared here.
        if (view == null) return;
        // Its children are not descended into, so the number copied into its maskText is never
        // picked up as the SDK's own slot 1.
        if (view instanceof LoginQuickView) {
            views[0] = view;
            return;
        }
        // TextView is tested before ViewGroup, so TextView subclasses are matched by their text
        // and never descended into.
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            LogUtils.d("LoginManager", "text: " + text, ">>>>>>>>>>>>>>", "class:", text.getClass().getCanonicalName());

            if (!TextUtils.isEmpty(text)) {
                String content = text.toString();

                // 手机号
                if (content.contains("****")) {
                    // The masked number is recognized by any text containing four asterisks.
                    views[1] = view;
                    ViewParent parent = tv.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) parent;
                        // The privacy view is taken by position as the parent's second child,
                        // whatever its type. It is skipped when the parent has only one child.
                        if (vg.getChildCount() > 1) {
                            // 运营商隐私
                            views[2] = vg.getChildAt(1);
                            return;
                        }
                    }
                    return;
                }

                // 本机号码一键登录
                if (content.contains("本机号码一键登录")) {
                    ViewParent parent = tv.getParent();
                    if (parent instanceof ViewGroup) {
                        // The parent is stored as the clickable one-click control. If the parent
                        // is not a ViewGroup, nothing is stored for this text.
                        views[3] = (View) parent;
                        return;
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Children are visited in index order.
                findAuthViews(child, views);
            }
        }
    }

    // 释放资源
    public final void releaseAll() {
        LogUtils.d("LoginManager", "releaseView");

        loginFrom = null;
        // Every slot is cleared so views from the destroyed activity are neither held nor reused
        // by the next scan.
        Arrays.fill(authViews, null);

        // 关闭隐私弹窗
        if (loginDialog != null && loginDialog.isShowing()) {
            // The field is nulled only when the dialog was still showing.
            loginDialog.dismiss();
            loginDialog = null;
        }

        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }

        // 释放登录界面资源
        LogUtils.d("LoginManager", "dismissLoginAuthActivity");
        // Asks the SDK to close its auth activity. The result is only logged.
        JVerificationInterface.dismissLoginAuthActivity(false, new RequestCallback<String>() {
            @Override
            public void onResult(int i, String s) {
                LogUtils.d("LoginManager", "dismissLoginAuthActivity", "onResult: " + i + " " + s);
            }
        });

        // Cancels the throttler shared by the forwarded clicks.
        throttler.cancel();
    }

    // 设置登录预取号结果
    public void setPreLoginEnable(int code) {
        preLoginCode = code;
    }

    // 判断登录预取号结果
    public boolean isPreLoginEnabled() {
        // True only when the stored code equals 7000.
        return preLoginCode == 7000;
    }

}
