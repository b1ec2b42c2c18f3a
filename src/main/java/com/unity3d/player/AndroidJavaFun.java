/*
 * Static entry points for the Unity side to call, as the existing class comment says. Getters read
 * login, user and circle state from AccountManager and CircleSession, log it, and return "" where
 * that state is absent. Notifier methods post on named LiveEventBus channels for native screens to
 * observe. Shared static state includes from, the scroll isZero flag, and the UnityGameHelp
 * loaded, visible and jumpTo fields. loadFinsh sets the game flags and starts a pending jump.
 */
package com.unity3d.player;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.ReportManager;
import app.core.AccountManager;
import app.core.CircleSession;

import android.app.Activity;
import android.text.TextUtils;

import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.ui.activity.settings.ShopMallActivity;
import com.example.chatbird.util.LogUtils;

import log.LocalLogManager;

/**
 * 提供unity调用的methor
 */
public class AndroidJavaFun {
    private static final String TAG = "AndroidJavaFun";
    /**
     * Holds the name passed to setCallBackName and starts as an empty string.
     */
    private static String callBackNameStr = "";
    /**
     * Default page to return to from Unity, as a From value. It is volatile so that a value
     * written by one thread is visible to readers on another.
     */
    public static volatile int from = From.NULL.getValue();
    public static volatile String npcID;
    private static volatile boolean isStartScroll = false;
    /**
     * Set when the last scroll value reported was zero, so that repeated zeros after the first are
     * dropped.
     */
    private static volatile boolean isZero = false;
    private static final int ENVIRONMENT_TEST = 0;
    private static final int ENVIRONMENT_PROD = 1;

    /**
     * 设置回调接口
     *
     * @param callBackName 回调接口的名字
     */
    public static void setCallBackName(String callBackName) {
        // Logs the previous name before it is overwritten.
        LogUtils.d(TAG, "setCallBackName>" + callBackNameStr);
        callBackNameStr = callBackName;
    }

    /**
     * unity加载完成
     */
    public static void loadFinsh() {
        LogUtils.d(TAG, "loadFinsh", "unity加载完成", "跳转路径" + UnityGameHelp.jumpTo);
        LocalLogManager.INSTANCE.writeLog(TAG, "unity加载完成跳转路径" + UnityGameHelp.jumpTo);
        UnityGameHelp.isGameLoaded = true;
        UnityGameHelp.isGameVisible = true;
        // A positive jumpTo means a jump is pending; the open-child-UI message is sent with zero
        // delay.
        if (UnityGameHelp.jumpTo > 0) {
            UnityGameHelp.getInstance().sendMsgOpenGameChildUiDelayed(0);
        }
    }

    /**
     * 关闭游戏并退出到native页面
     */
    public static void NativeClose(String msg) {
        LogUtils.d(TAG, "返回关闭:" + msg);
        LocalLogManager.INSTANCE.writeLog(TAG, "返回关闭:" + msg);
        // The visibility flag is cleared before CLOSE_GAME is posted.
        UnityGameHelp.isGameVisible = false;
        LiveEventBus.get("CLOSE_GAME", String.class).post(msg);
    }

    /**
     * 游戏结算胜利回调，仅打印日志
     */
    public static void showWinResult(String status) {
        LogUtils.d(TAG, "显示结算胜利界面");
    }

    /**
     * app显示圈子
     */
    public static void showAppCircle() {
        LogUtils.d(TAG, "显示app圈子");
        LocalLogManager.INSTANCE.writeLog(TAG, "显示app圈子");
        LiveEventBus.get("IN_GAME_CIRCLE", Boolean.class).post(true);
    }

    /**
     * 通知native滚动中事件
     */
    public static void moveScrollY(float y) {
        // The cast truncates, so any |y| below 1 counts as zero. Example: y=-3.7 gives 3, clears
        // isZero and posts; y=0.4 gives 0, sets isZero and still posts; a following y=0.2 returns
        // early and posts nothing.
        int value = (int) Math.abs(y);
        LogUtils.d(TAG, "moveScrollY", "y:" + y, "abs:" + value);
        if (value > 0) {
            isZero = false;
        }
        if (isZero) {
            //如果value和isZero都等于0，则不进行滚动
            return;
        }
        if (value == 0) {
            isZero = true;
        }
        // The event carries the original signed y, not the truncated absolute value.
        LiveEventBus.get("scroll_y", UnityScrollEvent.class)
                .post(new UnityScrollEvent(y, ScrollState.SCROLLING));
    }


    /**
     * 通知native滚动开始事件
     */
    public static void startScrollY() {
        LogUtils.d(TAG, "startScrollY");
        // A start event always reports position 0.
        LiveEventBus.get("scroll_y", UnityScrollEvent.class)
                .post(new UnityScrollEvent(0, ScrollState.START));
    }

    /**
     * 通知native滚动停止事件
     */
    public static void stopScrollY(float y) {
        LogUtils.d(TAG, "stopScrollY", "y:" + y);
        LiveEventBus.get("scroll_y", UnityScrollEvent.class)
                .post(new UnityScrollEvent(y, ScrollState.STOP));
    }


    /**
     * 设置unity返回默认跳转页面,from参考{@link From}
     */
    public static void setNativeFrom(int f) {
        LogUtils.d(TAG, "AndroidJavaFun.from:" + from, "from:" + f);
        // No range check is made; any int is stored and later returned by getNativeFrom.
        from = f;
    }

    /**
     * 返回from,参考{@link From}
     */
    public static int getNativeFrom() {
        return from;
    }

    /**
     * 获取用户id
     */
    public static String getUserId() {
        LoginConfirmCodeApi.Bean.DataDTO data = AccountManager.getLoginInfo();
        // Returns "" when there is no login info, so the caller never receives null from here.
        String userId = data != null ? data.userId : "";
        LogUtils.d(TAG, "getUserId", "游戏获取用户id:" + userId);
        LocalLogManager.INSTANCE.writeLog(TAG, "返回给游戏用户id》" + userId);
        return userId;
    }

    /**
     * 获取用户token
     */
    public static String getUserToken() {
        LoginConfirmCodeApi.Bean.DataDTO data = AccountManager.getLoginInfo();
        String token = data != null ? data.userToken : "";
        // token本身不写入日志
        String maskedToken = TextUtils.isEmpty(token) ? "" : "***";
        LogUtils.d(TAG, "getUserToken", "游戏获取token:" + maskedToken);
        LocalLogManager.INSTANCE.writeLog(TAG, "返回给游戏token》" + maskedToken);
        // Only the log text is masked; the caller receives the real token.
        return token;
    }

    /**
     * Returns AccountManager's login state directly, without logging.
     */
    public static int getUserType() {
        return AccountManager.getLoginState();
    }

    /**
     * 获取圈子id
     */
    public static String getCircleId() {
        // Unlike the other getters, the circle id is passed through with no "" substitution.
        String circleId = CircleSession.getInstance().getCircleId();
        LogUtils.d(TAG, "getCircleId", "游戏获取圈子id:" + circleId);
        LocalLogManager.INSTANCE.writeLog(TAG, "返回给游戏圈子id》" + circleId);
        return circleId;
    }

    /**
     * 获取圈子角色头像地址
     */
    public static String getCircleRoleHeadImg() {
        GetUserCirclesApi.Bean.Circle.Role role = CircleSession.getInstance().getRole();
        // Returns "" when no circle role is set.
        String roleAvatar = role != null ? role.roleAvatar : "";
        LogUtils.d(TAG, "获取圈子头像url>" + roleAvatar);
        LocalLogManager.INSTANCE.writeLog(TAG, "获取圈子头像url>" + roleAvatar);
        return roleAvatar;
    }

    /**
     * 获取用户头像地址
     */
    public static String getUserHeadImg() {
        GetUserInfoApi.Bean.DataDTO data = AccountManager.getUserInfo();
        String roleAvatar = data != null ? data.getAvatar() : "";
        LogUtils.d(TAG, "获取用户头像url>" + roleAvatar);
        LocalLogManager.INSTANCE.writeLog(TAG, "获取用户头像url>" + roleAvatar);
        return roleAvatar;
    }

    /**
     * 0:测试环境 1:正式环境
     */
    public static int getEnvironment() {
        LogUtils.d(TAG, "getEnvironment: false");
        // Always returns the production value whatever the build; ENVIRONMENT_TEST is not returned
        // anywhere here.
        return ENVIRONMENT_PROD;
    }

    /**
     * 调用app分享功能
     */
    public static void shareApp() {
        LogUtils.d(TAG, "调用分享功能");
        LiveEventBus.get("showShareDialog", Boolean.class).post(true);
    }


    /**
     * 唤醒游戏界面的底部ui,native控制显示或隐藏
     */
    public static void setBottomViewVisible(boolean visible) {
        LogUtils.d(TAG, "setBottomViewVisible", "visible:" + visible);
        LiveEventBus.get("bottom_view_visible", Boolean.class).post(visible);
    }

    /**
     * 唤醒游戏界面的顶部ui,native控制显示或隐藏
     */
    public static void setTopViewVisible(boolean visible) {
        LogUtils.d(TAG, "setTopViewVisible", "visible:" + visible);
        LiveEventBus.get("top_view_visible", Boolean.class).post(visible);
    }

    /**
     * native跳转到对应的tap
     */
    public static void jumpToNativeTap(int id) {
        // All four tab ids post the same enter_native event with the id. Any other id posts
        // nothing but is still logged.
        if (id == From.CHAT_TAB.getValue()) {
            //聊天
            LiveEventBus.get("enter_native", Integer.class).post(id);
        } else if (id == From.FIND_TAB.getValue()) {
            //发现
            LiveEventBus.get("enter_native", Integer.class).post(id);
        } else if (id == From.ACHIEVEMENT_TAB.getValue()) {
            //成就
            LiveEventBus.get("enter_native", Integer.class).post(id);
        } else if (id == From.MY_TAB.getValue()) {
            //我的
            LiveEventBus.get("enter_native", Integer.class).post(id);
        }
        LogUtils.d(TAG, "jumpToNativeTap:" + "index:" + id);
    }

    /**
     * 游戏获取上传基础字段
     */
    public static String getBasicInfo() {
        String basicInfo = ReportManager.getInstance().getRepository().gameGetBasicJson();
        LogUtils.d(TAG, "getBasicInfo", "游戏获取上报基础字段:" + basicInfo);
        LocalLogManager.INSTANCE.writeLog(TAG, "getBasicInfo 游戏获取上报基础字段>" + basicInfo);
        return basicInfo;
    }

    /**
     * native测试日志打印
     */
    public static void nativeLog(int sign, String tag, String message) {
        // sign 0 to 3 selects debug, info, warn or error local logging; other values are silently
        // ignored.
        if (sign == 0) {
            LogUtils.dLocal(tag, message);
        } else if (sign == 1) {
            LogUtils.iLocal(tag, message);
        } else if (sign == 2) {
            LogUtils.wLocal(tag, message);
        } else if (sign == 3) {
            LogUtils.eLocal(tag, message);
        }
    }

    /**
     * 跳转到商城页面
     */
    public static void jumpShopMallActivity(Activity activity) {
        LogUtils.d(TAG, "jumpShopMallActivity", "activity:" + activity);
        // The Activity handed in by the Unity caller is used to open the mall.
        ShopMallActivity.enterMallFromUnity(activity);
    }


    /**
     * 调用app登录接口
     */
    public static void toAppLogin() {
        LogUtils.d(TAG, "toAppLogin", "调用app登录");
        LocalLogManager.INSTANCE.writeLog(TAG, "调用app登录");
        // The payload is always the fixed string "OpenLogin"; subscribers only learn that a login
        // was requested.
        LiveEventBus.get("OpenAppLogin", String.class).post("OpenLogin");
    }

}
