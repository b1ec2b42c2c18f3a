/*
 * A launch screen gates startup on privacy consent, then runs two independent steps: the
 * notification permission request and account sign-in. Each step sets its own finish flag on the
 * user view model, and the next screen opens when the view model's finish state becomes true.
 * Consent is stored in MMKV under privacy_permission; on later launches the steps start after a
 * 1000 ms delay. Sign-in either refreshes saved login info or falls back to a guest login, and
 * every outcome, success or failure, ends in onUpdateUserInfo. The finish signal is reset after
 * use, and the launch intent's extras are passed on to the next activity.
 */
package com.example.chatbird.app;

import app.core.AccountManager;
import app.core.ReportManager;
import app.core.TaskExecutor;
import app.core.ViewModelLocator;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.report.push.ReportChannelManager;

import cn.jpush.android.api.JPushInterface;

import com.example.chatbird.R;
import com.example.chatbird.databinding.DialogPrivacyBinding;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.ui.dialog.PrivacyDialogHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.viewmodel.UserViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import jump.JPushExtras;
import jump.JumpManager;
import jump.Params;

import log.LocalLogManager;

import java.util.List;

// 欢迎页面
public class SplashActivity extends AppActivity {

    public static final String TAG = "SplashActivity";
    private final UserRepository mUserRepository = new UserRepository();
    /**
     * True only when consent was given during this launch; it drives first-agree reporting and
     * whether updatePushState sends both push values.
     */
    private boolean mFirstLaunch = false;
    private UserViewModel userViewModel;
    /**
     * Set by the permission step and read later by updatePushState.
     */
    private boolean mPostNotificationPermission = false;

    private void checkNotificationPermission() {
        // 检查通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both grant and denial mark the notification step finished, so startup continues
            // whatever the user answers.
            XXPermissions.with(this).permission(Manifest.permission.POST_NOTIFICATIONS).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    LogUtils.d(TAG, "post notification permission granted:" + allGranted);
                    // allGranted is stored, so a partial grant counts as not permitted.
                    mPostNotificationPermission = allGranted;
                    userViewModel.setNotificationFinish(true);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    LogUtils.d(TAG, "post notification permission denied");
                    mPostNotificationPermission = false;
                    userViewModel.setNotificationFinish(true);
                }

            });
        } else {
            // Android 13以下直接通过
            mPostNotificationPermission = true;
            userViewModel.setNotificationFinish(true);
        }


    }

    private void guestSignIn() {
        // 执行游客登录
        mUserRepository.guestLoginAndGetUserInfo(this, getContext())
                .compose(RxThreadCompose.observableToMain())
                .subscribe(res -> {
                    // These callbacks run on the main thread because of the compose step above.
                    LogUtils.d(TAG, "guestLoginAndGetUserInfo", "success");
                    onUpdateUserInfo(res.data);
                    LocalLogManager.INSTANCE.writeLog(TAG, "guestLoginAndGetUserInfo, userId:" + res.data.getUserId());
                }, throwable -> {
                    LogUtils.d(TAG, "guestLoginAndGetUserInfo", throwable.getMessage());
                    // A failed guest login still completes the user-info step with null, so
                    // startup goes on instead of stalling.
                    onUpdateUserInfo(null);
                    toast(throwable.getMessage());
                });
    }

    // 检查登录状态
    private void checkAccount() {
        // 尝试获取登录信息
        TaskExecutor.getInstance().execute(() -> {
            // Runs on a worker thread, and the subscribe below has no main-thread switch;
            // onUpdateUserInfo therefore posts its finish flag through runOnUiThread.
            LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();

            if (loginInfo != null) {
                LogUtils.d(TAG, "login info user id:", loginInfo.userId);
                LogUtils.d(TAG, "login info mobile: ", loginInfo.mobile);
                LocalLogManager.INSTANCE.writeLog(TAG, "user id:" + loginInfo.userId + ",mobile:" + loginInfo.mobile);

                // 记录登录开始时间
                if (!TextUtils.isEmpty(loginInfo.userId)) {
                    ReportManager.getInstance().putLoginStartTime(loginInfo.userId);
                }

                // 登录信息存在，更新用户信息和圈子列表
                mUserRepository.getUserInfoAndGetCircle(this, this)
                        .subscribe(response -> {
                            LogUtils.d(TAG, "getUserInfoAndGetCircle", "success");
                            onUpdateUserInfo(response.data);
                        }, throwable -> {
                            LogUtils.d(TAG, "getUserInfoAndGetCircle", "error: " + throwable);
                            // An error also finishes the step with null user info, as in
                            // guestSignIn, but shows no toast.
                            onUpdateUserInfo(null);
                        });
            } else {
                // 如果登录信息不存在，执行游客登录
                LogUtils.d(TAG, "login info null");
                // Called from the worker thread; guestSignIn's own callbacks still arrive on the
                // main thread.
                guestSignIn();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // 处理推送通知参数
        handleJPushExtras(getIntent());

        // 0 is the default when the key is absent, so only a stored 1 skips the dialog.
        int privacyPermission = MMKVUtils.getMMKV().getInt("privacy_permission", 0);
        LogUtils.d(TAG, "privacy permission:" + privacyPermission);
        if (privacyPermission == 1) {
            mFirstLaunch = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Retention is reported only on launches after consent was stored, never on
                    // the launch where consent is given.
                    ReportChannelManager.getInstance().reportRetention();
                    checkNotificationPermission();
                    checkAccount();
                }
            }, 1000);
        } else {
            DataBindingDialog dataBindingDialog = PrivacyDialogHelper.obtain(this);
            ((DialogPrivacyBinding) dataBindingDialog.binding).agreeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set before checkAccount runs, so reportFirstAgreeStart and updatePushState
                    // see this as the first launch.
                    mFirstLaunch = true;
                    PrivacyDialogHelper.dismiss();
                    MMKVUtils.getMMKV().putInt("privacy_permission", 1);
                    // Consent is stored and post-consent init runs before either startup step
                    // begins.
                    AppApplication.initAfterConsent(true);
                    checkNotificationPermission();
                    checkAccount();
                }
            });
            ((DialogPrivacyBinding) dataBindingDialog.binding).disagreeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrivacyDialogHelper.dismiss();
                    // Declining closes the splash without starting either step.
                    finish();
                }
            });
            dataBindingDialog.show();
            // Reported each time the dialog is shown, which is every launch until consent is
            // stored.
            ReportManager.getInstance().reportFirstStart();
        }

    }

    private void updatePushState() {
        if (mFirstLaunch) {
            // On the first launch both push arguments get the permission result; after that the
            // first argument is null and only the notification state is set.
            ViewModelLocator.getInstance().getUserViewModel().setPushStatus(this, this, mPostNotificationPermission, mPostNotificationPermission);
        } else {
            // 只设置通知状态
            ViewModelLocator.getInstance().getUserViewModel().setPushStatus(this, this, null, mPostNotificationPermission);
        }
    }

    private void handleJPushExtras(Intent intent) {
        JumpManager instance = JumpManager.INSTANCE;
        // A push click is reported only when the intent carries extras with params; otherwise
        // nothing is reported.
        JPushExtras jPushExtras = instance.parseJPushExtras(intent);

        if (jPushExtras != null && jPushExtras.getN_extras() != null && jPushExtras.getN_extras().getParams() != null) {
            Params params = jPushExtras.getN_extras().getParams();

            // 提取需要上报的参数
            String pushId = String.valueOf(params.getPush_id());
            String pushType = String.valueOf(params.getPush_type());
            String nTitle = jPushExtras.getN_title();
            String params_json = instance.extractParamsJson(jPushExtras);
            String jumpCircle = String.valueOf(params.getJump_circle());
            // jumpPid is passed unchanged, unlike the fields above that go through String.valueOf.
            String jumpPid = params.getJump_pid();

            ReportManager.getInstance().reportNotificationClick(pushId, pushType, nTitle, params_json, jumpCircle, jumpPid);
        }
    }

    private void reportFirstAgreeStart() {
        LogUtils.d(TAG, "reportFirstAgreeStart", "mFirstLaunch:" + mFirstLaunch);
        if (mFirstLaunch) {
            ReportManager.getInstance().reportFirstAgreeStart();
        }
    }

    private void onUpdateUserInfo(GetUserInfoApi.Bean.DataDTO dataDTO) {
        // 保存到本地
        AccountManager.setUserInfo(dataDTO);

        // 上报首次
        reportFirstAgreeStart();

        // 调用 JPush SDK 的 getRegistrationID 方法获取当前设备的注册 ID，并将其输出到日志中
        String registrationId = JPushInterface.getRegistrationID(this);
        // The registration id is reported on every sign-in outcome, including failures that pass
        // null user info.
        ViewModelLocator.getInstance().getUserViewModel().reportRegistrationId(this, registrationId);
        LogUtils.d(TAG, "registration id: " + registrationId);
        LocalLogManager.INSTANCE.writeLog(TAG, "registration id: " + registrationId);
        // UserInfoSave finish
        runOnUiThread(() -> userViewModel.setUserInfoFinish(true));
    }

    @Override
    public void createViewModel() {
        super.createViewModel();
        // Kept in a field because the permission and sign-in callbacks set their finish flags on
        // it.
        userViewModel = ViewModelLocator.getInstance().getUserViewModel();
    }

    @Override
    public void observeData() {
        super.observeData();
        userViewModel.getFinishState().observe(this, getStartPageStatus -> {
            LogUtils.d(TAG, "getStartPageStatus:" + getStartPageStatus);
            // Boolean.TRUE.equals treats a null value as not finished.
            if (Boolean.TRUE.equals(getStartPageStatus)) {
                startPage();
                // 消耗掉信号，防止再次进入这个位置
                userViewModel.setNotificationFinish(false);
                userViewModel.setUserInfoFinish(false);
            }

        });
    }

    private void startPage() {
        // 更新 Push 开关状态: both the sign-in and the notification permission have answered here
        updatePushState();

        // 上报启动
        ViewModelLocator.getInstance().getUserViewModel().reportAppStatus(AppApplication.requireInstance(), 1);

        Intent intent = new Intent(getContext(), KmpActivity.class);
        // Extras from the launch intent, including any push payload, are forwarded to the next
        // screen.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        startActivity(intent);

        // The splash finishes right after starting the next screen, so back navigation does not
        // return here.
        finish();

        // 禁用 Activity 过渡动画
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onCheckTeenageMode() {
        return false;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.transparent)
                // 状态栏字体和导航栏内容自动变更为深色/浅色
                .autoDarkModeEnable(true, 0.2f);
    }
}
