/*
 * Handles the result of JVerificationInterface.loginAuth. For code 6000, it exchanges the SDK
 * token and the stored user token through UserRepository, routes the user according to
 * LoginManager's recorded source, and finishes the tracked auth activity. Code 6002 is ignored,
 * and every other code falls back to the code-login screen for the same source.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import app.report.push.ReportChannelManager;

import cn.jiguang.verifysdk.api.VerifyListener;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.settings.TeenageModeActivity;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.unity3d.player.UnityGameHelp;

import jump.JumpManager;

import org.json.JSONObject;

public class LoginVerifyListener implements VerifyListener {
    private final LoginManager loginManager;
    /**
     * The context passed to createQuickLoginView. It is used only for the fallback launch.
     */
    private final Context context;

    public LoginVerifyListener(LoginManager manager, Context c) {
        loginManager = manager;
        context = c;
    }

    @Override
    public void onResult(int i, String token, String operator, JSONObject jsonObject) {
        LogUtils.d("LoginManager", "loginAuth", "onResult: " + i + " " + token + " " + operator + " " + jsonObject);
        // Branch whose log reports a successful login. The SDK token goes to the server together
        // with the app's current user token.
        if (i == 6000) {
            LogUtils.d("LoginManager", "onResult: 登录成功");
            UserRepository repository = new UserRepository();
            String userToken = AccountManager.getUserToken();
            // Needs the tracked auth activity. If activityRef is null or cleared, no server login
            // happens at all.
            if (loginManager.activityRef != null && loginManager.activityRef.get() != null) {
                Activity activity = loginManager.activityRef.get();
                repository.quickLoginAndGetUserInfo(AppApplication.getInstance(), activity, token, userToken)
                        .compose(RxThreadCompose.observableToMain())
                        .subscribe(bean -> {
                            // A plain login does no extra navigation. An operation source without
                            // operationInfo is also treated as plain.
                            if (loginManager.isFromGame()) {
                                LogUtils.d("LoginManager", "启动游戏");
                                // 启动游戏fragment
                                UnityGameHelp.getInstance().toUnityFragment(activity);
                            } else if (loginManager.isFromTeenMode()) {
                                IntentUtils.startActivity(activity, TeenageModeActivity.class);
                            } else if (loginManager.isFromOperation() && loginManager.operationInfo != null) {
                                JumpManager.INSTANCE.jump(activity, loginManager.operationInfo);
                            }

                            // Reports a registration only on the first sign-in.
                            if (AccountManager.isFirstSignIn()) {
                                ReportChannelManager.getInstance().reportRegister();
                            }
                            // Must come after routing: finishing the tracked activity leads to
                            // releaseAll, which resets loginFrom.
                            activity.finish();
                        }, error -> ToastUtils.show(error.getMessage()));
            }
        } else if (i == 6002) {
            // 6002 时不做处理
        } else {
            LogUtils.d("LoginManager", "loginAuth", "onResult: 唤起授权页失败");
            // Fallback uses the source recorded in loginFrom to pick the code-login entry.
            loginManager.launchLoginByState(context);
        }
    }
}
