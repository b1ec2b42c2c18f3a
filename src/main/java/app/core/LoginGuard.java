/*
 * Runs the callback right away for logged-in users; for tourists it skips the callback and posts
 * SHOW_TOURIST_DIALOG with SHOW_LOGIN_TYPE on the event bus.
 */
package app.core;

import event.EventType;
import event.EventBus;

import android.content.Context;

/**
 * 登录校验守卫
 * 用于在执行某些操作前校验用户是否已登录（游客态拦截）
 */
public abstract class LoginGuard {

    public interface ClickCallback {
        void onClick();
    }

    public static void checkLogin(Context context, ClickCallback callback) {
        if (AccountManager.isTourist()) {
            EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
        } else {
            callback.onClick();
        }
    }
}
