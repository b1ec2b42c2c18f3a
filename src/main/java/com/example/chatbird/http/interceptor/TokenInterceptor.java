/*
 * Adds the stored user token and user id as headers to each non-external request when both values
 * are non-empty; otherwise the request goes out unchanged.
 */
package com.example.chatbird.http.interceptor;

import app.core.AccountManager;
import app.core.UrlFilter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private static final String TAG = "EasyHttp";

    /**
     * InternalInterceptor sets these same header names when it retries after a guest login.
     */
    public static final String HEADER_USER_TOKEN = "user-token";
    public static final String HEADER_USER_ID = "user-id";


    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        LogUtils.i(TAG, "intercept", chain.request().toString());
        Request request = chain.request();
        if (UrlFilter.isExternalUrl(request.url().toString())) {
            return chain.proceed(request);
        }
        LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.userToken) && !TextUtils.isEmpty(loginInfo.userId)
        ) {
            // When both headers are already set, they are kept as given. When only one is set,
            // both are overwritten from the login info.
            if (request.headers().get(HEADER_USER_TOKEN) != null && request.headers().get(HEADER_USER_ID) != null) {
                return chain.proceed(request);
            }
            String token = loginInfo.userToken;
            String userId = loginInfo.userId;
            // header() replaces any existing value instead of adding a second one.
            Request newRequest = request.newBuilder()
                    .header(HEADER_USER_TOKEN, token)
                    .header(HEADER_USER_ID, userId)
                    .build();
            return chain.proceed(newRequest);
        } else {
            // 有时用户token确实是空的，直接放过
            return chain.proceed(request);
        }
    }
}
