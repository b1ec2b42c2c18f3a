/*
 * Bound service that answers Binder transactions from another process, which the log text calls
 * the game, with the user id, circle id or login token. onBind returns one binder whose onTransact
 * maps codes 1, 2 and 3 to those values. Each handled code checks the interface descriptor, writes
 * the no-exception header, then writes a single string. Any other code goes to Binder's default
 * handling.
 */
package com.unity3d.player;

import app.core.AccountManager;
import app.core.CircleSession;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.util.LogUtils;

public class AppIPCService extends Service {
    /**
     * One binder instance is shared by every client that binds.
     */
    private MyBinder myBinder = new MyBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    public class MyBinder extends Binder {
        private MyBinder() {}

        @Override
        public boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    LoginConfirmCodeApi.Bean.DataDTO data1 = AccountManager.getLoginInfo();
                    String userId = "";
                    if (data1 != null) {
                        userId = data1.userId;
                    }
                    // enforceInterface throws SecurityException when the caller's interface token
                    // does not match "AppIPCService".
                    data.enforceInterface("AppIPCService");
                    // The header lets the client's readException() pass before it reads the
                    // string.
                    reply.writeNoException();
                    reply.writeString(userId);
                    LogUtils.d("AndroidJavaFun", "AppIPCService 收到 游戏发送过来的获取用户id的请求并返回》" + userId);
                    return true;
                case 2:
                    String circleId = CircleSession.getInstance().getCircleId();
                    data.enforceInterface("AppIPCService");
                    reply.writeNoException();
                    reply.writeString(circleId);
                    LogUtils.d("AndroidJavaFun", "AppIPCService 收到 游戏发送过来的获取circleId的请求并返回》" + circleId);
                    return true;
                case 3:
                    LoginConfirmCodeApi.Bean.DataDTO data3 = AccountManager.getLoginInfo();
                    // Yields "" when not logged in, as code 1 does for the user id.
                    String token = data3 != null ? data3.userToken : "";
                    data.enforceInterface("AppIPCService");
                    reply.writeNoException();
                    reply.writeString(token);
                    // token本身不写入日志
                    LogUtils.d("AndroidJavaFun", "AppIPCService 收到 游戏发送过来的获取token的请求并返回》" + (TextUtils.isEmpty(token) ? "" : "***"));
                    return true;
            }
            // Unrecognized codes fall through to Binder's default onTransact handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
