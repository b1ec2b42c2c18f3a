/*
 * Connects the SDK's one-click login screens to the app's own quick-login view.
 * LoginManager.registerLifecycle adds it to the application as activity lifecycle callbacks. It
 * reacts only to the two SDK authorization activity classes. On create, it tracks the newest such
 * activity in LoginManager.activityRef and finishes any older live one. On resume, it scans the
 * window for the SDK's controls, copies the masked number and privacy text into the
 * LoginQuickView, and wires its buttons to forward clicks to the SDK's hidden one-click control.
 * When the tracked activity is destroyed, it resets the manager's shared state.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.chatbird.R;
import com.example.chatbird.databinding.LoginDialogBinding;
import com.example.chatbird.ui.dialog.PrivacyAgreementDialog;
import com.example.chatbird.ui.view.LoginQuickView;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

/**
 * Holds no state of its own: every field it reads or writes is a public field of the LoginManager
 * passed in.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final LoginManager loginManager;

    public LifecycleCallbacks(LoginManager manager) {
        loginManager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.d("LoginManager", "onActivityCreated: " + activity.getClass().getSimpleName());
        // Other activities are only logged, so registering this for the whole application leaves
        // them untouched.
        if (loginManager.isLoginAuthActivity(activity)) {
            // 保存登录Activity引用
            if (loginManager.activityRef != null
                    && loginManager.activityRef.get() != null
                    && !loginManager.activityRef.get().isFinishing()
                    && !loginManager.activityRef.get().isDestroyed()) {
                // Only one authorization activity stays alive. The older one is finished, and
                // because activityRef is then repointed, its later destroy callback will not match
                // the tracked activity and will not trigger releaseAll.
                loginManager.activityRef.get().finish();
            }
            // A weak reference keeps the manager from holding a destroyed activity.
            // LoginVerifyListener reads it to run the server login and finish the screen.
            loginManager.activityRef = new WeakReference<>(activity);

            // 设置状态栏和导航栏样式
            {
                ImmersionBar.with(activity)
                        .statusBarDarkFont(false)
                        .navigationBarColor(R.color.theme_color)
                        .autoDarkModeEnable(true, 0.2f)
                        .init();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.d("LoginManager", "onActivityDestroyed: " + activity.getClass().getSimpleName());
        // Releases only when nothing is tracked, when the tracked activity has been collected, or
        // when the destroyed one is the tracked one. Example: A is created, then B is created and
        // A is finished. When A is destroyed, activityRef.get() is B, not A, so B's state
        // survives.
        if (loginManager.isLoginAuthActivity(activity)
                && (loginManager.activityRef == null
                || loginManager.activityRef.get() == null
                || loginManager.activityRef.get() == activity)) {
            // 登录界面销毁
            loginManager.releaseAll();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.d("LoginManager", "onActivityResumed: " + activity.getClass().getSimpleName());
        // Runs on every resume, so the views are re-scanned and the listeners are attached again
        // each time. findAuthViews only fills the slots it matches, so a slot found earlier stays
        // set until releaseAll clears the array.
        if (loginManager.isLoginAuthActivity(activity)) {
            // 收集快捷登录视图
            loginManager.collectAuthViewsFromActivity(activity, loginManager.authViews);

            LoginQuickView loginQuickView = null;
            TextView mobileView = null;
            TextView privacyView = null;
            // Slot meanings come from findAuthViews: 0 is the quick view, 1 is the masked-number
            // text, 2 is the sibling after it, and 3 is the parent of the one-click text. Slot 2
            // is picked by position only, so each slot's type is checked before the cast.
            if (loginManager.authViews[0] instanceof LoginQuickView) {
                // 快捷登录视图
                loginQuickView = (LoginQuickView) loginManager.authViews[0];
            }
            if (loginManager.authViews[1] instanceof TextView) {
                // 手机号控件
                mobileView = (TextView) loginManager.authViews[1];
            }
            if (loginManager.authViews[2] instanceof TextView) {
                // 隐私协议控件
                privacyView = (TextView) loginManager.authViews[2];
            }
            // 本机号码一键登录
            View loginView = loginManager.authViews[3];

            // Without a LoginQuickView in the window, nothing is wired and the SDK page keeps its
            // own behaviour.
            if (loginQuickView != null) {
                if (mobileView != null) {
                    // 设置手机号
                    loginQuickView.getViewDataBinding().maskText.setText(mobileView.getText());
                }

                // Empty privacy text is ignored, so carrierText and the stored agreement keep
                // whatever they had before.
                if (privacyView != null
                        && !TextUtils.isEmpty(privacyView.getText())) {
                    loginQuickView.getViewDataBinding().carrierText.setText(privacyView.getText());
                    // 设置协议
                    loginQuickView.setPrivacyAgreement(privacyView.getText().toString());
                }

                // Captured into a final local so the click lambdas below can use it.
                final LoginQuickView quickView = loginQuickView;
                loginQuickView.getViewDataBinding().loginButton.setOnClickListener(new DebounceClickListener(v -> {
                    // 登录按钮点击事件
                    if (quickView.getViewDataBinding().agreeCheckBox.isChecked()) {
                        // 已经同意隐私协议，发送一键登录
                        if (loginView != null) {
                            // Checked box: the click goes straight to the SDK's one-click control
                            // through the shared throttler, the same instance releaseAll cancels.
                            // If slot 3 was never found, the click does nothing.
                            loginManager.throttler.runOnce(() -> {
                                loginView.performClick();
                                return null;
                            });
                        }
                        // Returns so the privacy dialog is shown only when the box is unchecked.
                        return;
                    }

                    // Any earlier dialog is closed before the field is overwritten, so it is not
                    // left on screen without a reference.
                    if (loginManager.loginDialog != null && loginManager.loginDialog.isShowing()) {
                        loginManager.loginDialog.dismiss();
                    }

                    // 未同意运营商隐私，弹出隐私协议弹窗
                    loginManager.loginDialog = new PrivacyAgreementDialog(activity, quickView.getPrivacyContent(), quickView.getPrivacyUrl())
                            .withBinding(binding -> {
                                LoginDialogBinding loginDialogBinding = (LoginDialogBinding) binding;
                                loginDialogBinding.okButton.setText(R.string.agree_policy_and_login);
                                // Ticks the agreement box first, so a later press of the login
                                // button takes the direct path above.
                                loginDialogBinding.okButton.setOnClickListener(v1 -> {
                                    // 标记为同意隐私协议
                                    quickView.getViewDataBinding().agreeCheckBox.setChecked(true);

                                    // Null-checked because releaseAll may have cleared the field
                                    // while the dialog was open.
                                    if (loginManager.loginDialog != null) {
                                        // 关闭隐私协议弹窗
                                        loginManager.loginDialog.dismiss();
                                    }

                                    if (loginView != null) {
                                        // 发送一键登录
                                        loginManager.throttler.runOnce(() -> {
                                            loginView.performClick();
                                            return null;
                                        });
                                    }
                                });
                            });
                    loginManager.loginDialog.show();
                }));

                // launchQuickLoginByState chooses the code-login extras from loginFrom, which is
                // still set while this screen is alive.
                loginQuickView.getViewDataBinding().otherLoginButton.setOnClickListener(new DebounceClickListener(v -> {
                    // 切换到验证码登录界面
                    loginManager.launchQuickLoginByState(activity);
                }));

                // Finishing the tracked activity leads to onActivityDestroyed and then releaseAll.
                loginQuickView.getViewDataBinding().closeButton.setOnClickListener(new DebounceClickListener(v -> {
                    // 关闭界面
                    activity.finish();
                }));
            }
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
