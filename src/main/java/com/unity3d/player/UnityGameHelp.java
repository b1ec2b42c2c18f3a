/*
 * Singleton helper that sends string messages to the Unity "PlatformListener" object and opens the
 * game screens. Static fields hold state shared by all callers: jumpTo keeps the game UI to open
 * later, isGameLoaded decides whether circle and user refreshes are sent when the activity opens,
 * and isGameVisible is set when it does. It also posts a request to bind a stored guest account to
 * the logged-in account. postDelayed comes from HandlerPoster and is used for the delayed UI
 * message.
 */
package com.unity3d.player;

import app.base.HandlerPoster;

import app.core.AccountManager;
import app.core.CircleSession;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.app.MainActivity;
import com.example.chatbird.database.AppDataBase;
import com.example.chatbird.http.api.GameSwitchGuestApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.ralsadex.chatbird.payment.PayResult;

/**
 * 名称：游戏相关通知工具类
 */
public class UnityGameHelp implements HandlerPoster {
    private static final String TAG = "UnityGameHelp";
    //用于跳转的参数，跳转到哪个游戏界面
    public static int jumpTo;

    //游戏是否加载完成
    public static boolean isGameLoaded;
    //是否在游戏界面
    public static volatile boolean isGameVisible;

    /**
     * Volatile so the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile UnityGameHelp Instance;

    private UnityGameHelp() {
    }

    public static UnityGameHelp getInstance() {
        if (Instance == null) {
            synchronized (UnityGameHelp.class) {
                if (Instance == null) {
                    Instance = new UnityGameHelp();
                }
            }
        }
        return Instance;
    }

    /**
     * 游客登录，通知游戏绑定账号
     */
    public void guestSwitch(LifecycleOwner lifecycleOwner) {
        try {
            // lifecycleOwner is cast to Context; an owner that is not a Context throws here and is
            // only logged by the catch below.
            LoginConfirmCodeApi.Bean.DataDTO userInfoDao = AppDataBase.getInstance((Context) lifecycleOwner).loginConfirmCodeDao().findUnbound();
            if (userInfoDao == null) {
                LogUtils.d(TAG, "未获取到游客账号数据");
                return;
            }
            LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
            // Both a stored unbound guest and a logged-in account are needed; if either is
            // missing, the call logs and returns with no request.
            if (loginInfo == null) {
                LogUtils.d(TAG, "未获取到正式账号数据");
                return;
            }
            GameSwitchGuestApi api = new GameSwitchGuestApi();
            api.setGuestUserID(userInfoDao.userId);
            api.setBindUserID(loginInfo.userId);
            LogUtils.d(TAG, "通知游戏绑定账号请求数据》" + "guestID>" + api.getGuestUserID() + ">accoutID>" + api.getBindUserID());
            // The request is tied to lifecycleOwner and its outcome is only logged; nothing is
            // retried or sent back to the caller.
            EasyHttp.post(lifecycleOwner).api(api).request(new OnHttpListener<String>() {
                @Override
                public void onSucceed(String result) {
                    LogUtils.d(TAG, "通知游戏绑定游客账号返回数据》" + result);
                }

                @Override
                public void onFail(Exception e) {
                    LogUtils.d(TAG, "通知游戏绑定游客账号接口异常》" + e.toString());
                }
            });
        } catch (Exception e) {
            // Any failure in the lookup or request setup is logged without its details and not
            // rethrown.
            LogUtils.d(TAG, "通知游戏绑定游客账号异常");
        }
    }

    /**
     * 刷新游戏数据
     */
    public void refreshUnityData() {
        // Circle first, then user: the same two messages toUnityActivity sends when the game is
        // already loaded.
        sendMsgChangeCircle();
        sendMsgChangeUser();
    }

    /**
     * 统一向游戏发送信息的固定方法
     *
     * @param method 调用的方法名
     * @param param  参数
     */
    public void sendMessageToUnity(String method, String param) {
        // Every message targets the same Unity object; method selects the handler and param is
        // always a string.
        UnityPlayer.UnitySendMessage("PlatformListener", method, param);
    }

    /**
     * 发送消息，通知游戏切换圈子
     */
    public void sendMsgChangeCircle() {
        String circleId = CircleSession.getInstance().getCircleId();
        LogUtils.d(TAG, "sendMsgChangeCircle", "通知游戏切换圈子:" + circleId);
        sendMessageToUnity("ChangeCircle", circleId);
    }

    /**
     * 发送消息，通知游戏切换用户
     */
    public void sendMsgChangeUser() {
        LogUtils.d(TAG, "sendMsgChangeUser", "通知游戏切换用户:" + AccountManager.getUserId2());
        // The user id is only logged; Unity gets the fixed "ok" and works out the user change
        // itself.
        sendMessageToUnity("CheckNeedChangeUser", "ok");
    }

    /**
     * 发送消息给游戏，打开游戏相关页面
     *
     * @param type 要打开的游戏界面类型
     */
    public void sendMsgOpenGameChildUI(int type) {
        LogUtils.d(TAG, "发送消息给游戏打开界面" + type);
        sendMessageToUnity("NativeCallOpenUI", type + "");
        // Reset even when type was passed in directly, so an earlier jumpTo value is dropped.
        jumpTo = 0;
    }

    /**
     * 延迟发送消息给游戏，打开游戏相关页面
     *
     * @param delayMillis 延迟时间 毫秒
     */
    public void sendMsgOpenGameChildUiDelayed(int delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // jumpTo is read when the task runs rather than when it is scheduled, so a change
                // during the delay is used.
                sendMsgOpenGameChildUI(UnityGameHelp.jumpTo);
            }
        }, delayMillis);
    }

    /**
     * 发送支付结果给游戏
     *
     * @param payResult 支付结果
     */
    public void sendPayResult(PayResult payResult) {
        String jsonStr = new Gson().toJson(payResult);
        LogUtils.d(TAG, "pay result data:" + jsonStr);
        // The result goes to Unity as the Gson JSON of the PayResult.
        sendMessageToUnity("PayResult", jsonStr);
    }

    /**
     * 统一的从原生跳到游戏界面的方法
     *
     * @param context 上下文
     */
    public void toUnityActivity(Context context) {
        toUnityActivity(context, From.NULL.getValue());
    }

    /**
     * 统一的从原生跳到游戏Fragment界面的方法
     *
     * @param context 上下文
     */
    public void toUnityFragment(Context context) {
        toUnityFragment(context, From.NULL.getValue());
    }

    /**
     * 统一的从原生跳到游戏界面的方法
     *
     * @param from 标记从哪里点进的游戏
     */
    public void toUnityActivity(Context activity, int from) {
        LogUtils.d(TAG, "toUnityActivity", "from:" + from);
        // When the DeviceUtils check is true nothing happens: no activity starts and the flags
        // stay as they were.
        if (!DeviceUtils.isHuaweiAndNeedLogin(activity)) {
            AndroidJavaFun.setNativeFrom(from);
            activity.startActivity(new Intent(activity, CircleAndGameActivity.class));
            isGameVisible = true;
            // Before the game has loaded no refresh is sent.
            if (isGameLoaded) {
                sendMsgChangeCircle();
                sendMsgChangeUser();
            }
        }
    }

    /**
     * 统一的从原生跳到游戏Fragment界面的方法
     *
     * @param from 标记从哪里点进的游戏
     */
    public void toUnityFragment(Context context, int from) {
        LogUtils.d(TAG, "toUnityFragment", "from:" + from);
        if (DeviceUtils.isHuaweiAndNeedLogin(context)) {
            return;
        }
        AndroidJavaFun.setNativeFrom(from);
        // Unlike toUnityActivity, this opens MainActivity on its challenge tab and always sends
        // the refresh, whether or not the game has loaded.
        MainActivity.start(context, "fragment_challenge");
        refreshUnityData();
    }
}
