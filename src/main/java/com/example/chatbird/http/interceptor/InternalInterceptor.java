/*
 * Reads each backend response, turns an error code in its JSON body into a typed exception, and
 * recovers once from an expired session. On AuthFailure, recursionIntercept calls
 * handleAuthFailure. That method runs a guest login synchronously, re-sends the request with fresh
 * token headers, and passes the new response back through recursionIntercept. A per-thread counter
 * limits this to one retry per call and is reset to zero whichever way a retry ends.
 */
package com.example.chatbird.http.interceptor;

import app.core.AccountManager;
import app.core.UrlFilter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.http.exception.ApiException;
import com.example.chatbird.http.exception.GuestException;
import com.example.chatbird.http.exception.NoPermissionException;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalInterceptor implements Interceptor {
    private static final String TAG = "EasyHttp";
    private LifecycleOwner lifecycleOwner;

    public InternalInterceptor(AppApplication appApplication) {
        lifecycleOwner = appApplication;
    }

    /**
     * Retries the original request once with the token and user id found after the guest login; if
     * either is missing, or the login yields nothing, it throws USER_TOKEN_INVALID.
     */
    private Response handleAuthFailure(Chain chain, Response response) throws IOException {
        UserRepository userRepository = new UserRepository();
        GetUserInfoApi.Bean bean = null;
        try {
            Observable<GetUserInfoApi.Bean> userInfoObservable = userRepository.guestLoginAndGetUserInfo(lifecycleOwner, AppApplication.requireInstance());
            // 在当前线程中同步执行操作
            Observable<GetUserInfoApi.Bean> observable = userInfoObservable.observeOn(Schedulers.trampoline());
            // blockingFirst holds the calling thread until the login emits. An error or an empty
            // stream throws, is logged, and leaves bean null.
            bean = observable.blockingFirst();
        } catch (Exception e) {
            LogUtils.i(TAG, "handleAuthFailure", e.getMessage());
        }

        if (bean != null) {
            // The headers come from AccountManager rather than from bean, so the retry uses
            // whatever login info is stored after the login.
            LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
            Request oldRequest = chain.request();

            if (loginInfo != null && !TextUtils.isEmpty(loginInfo.userToken) && !TextUtils.isEmpty(loginInfo.userId)) {
                String token = loginInfo.userToken;
                String userId = loginInfo.userId;
                Request newRequest = oldRequest.newBuilder()
                        .header(TokenInterceptor.HEADER_USER_TOKEN, token)
                        .header(TokenInterceptor.HEADER_USER_ID, userId)
                        .build();
                // The first response is released before the chain proceeds a second time.
                response.close();

                // 重新发起请求
                Response newResponse = chain.proceed(newRequest);
                // The retried response goes through the same checks, so a second AuthFailure hits
                // the retry limit instead of retrying again.
                Response retried = recursionIntercept(chain, newRequest, newResponse);
                // The retry went through: a later AuthFailure on this thread gets its own retry.
                retryCountThreadLocal.set(0);
                return retried;
            } else {
                throw new ApiException(ApiException.USER_TOKEN_INVALID, "用户信息过期，请稍后再试");
            }
        } else {
            throw new ApiException(ApiException.USER_TOKEN_INVALID, "用户信息过期，请稍后再试");
        }
    }

    /**
     * Counts the AuthFailure responses seen within one call on the current thread; it stays null
     * until the first one.
     */
    private final ThreadLocal<Integer> retryCountThreadLocal = new ThreadLocal<>();

    private Response recursionIntercept(Chain chain, Request request, Response response) throws IOException {
        LogUtils.i(TAG, "recursionIntercept", "currentThread:" + Thread.currentThread().getName(), "threadLocal:" + retryCountThreadLocal.get());
        LogUtils.i(TAG, "recursionIntercept", request.toString());
        String url = request.url().toString();
        // External URLs and those matched by isRewriteStorySse are returned without their body
        // being read.
        if (UrlFilter.isExternalUrl(url)) {
            return response;
        }

        if (UrlFilter.isRewriteStorySse(url)) {
            return response;
        }

        if (response.body() == null) {
            return response;
        } else {
            ResponseBody responseBody = response.body();
            // string() reads the whole body and consumes it, which is why the response is rebuilt
            // from bodyStr at the end.
            String bodyStr = responseBody.string();
            String errorCodeStr = "";
            String message = "";
            try {
                JSONObject jsonObject = new JSONObject(bodyStr);
                // optString gives an empty string for a missing key, and a non-JSON body leaves
                // both values empty, so the switch never sees null and such a response passes
                // through.
                errorCodeStr = jsonObject.optString("errorCode");
                message = jsonObject.optString("message");
            } catch (JSONException e) {
                LogUtils.i(TAG, "recursionIntercept", e.getMessage());
            }

            if (!TextUtils.isEmpty(errorCodeStr)) {
                LogUtils.i(TAG, "recursionIntercept", "error code " + errorCodeStr + ", message:" + message);
                LogUtils.i(TAG, "recursionIntercept", "response: " + bodyStr);
            }

            switch (errorCodeStr) {
                case ApiException.AUTH_FAILURE:
                    // 用户信息过期，需要重新调用login接口
                    if (url.contains("/virtual-person-api/user/guestSignIn")) {
                        throw new GuestException(ApiException.GUEST_LOGIN_FAILED, "游客登录失败，请稍后再试");
                    }
                    Integer retryCount = retryCountThreadLocal.get();
                    if (retryCount == null) {
                        retryCount = 0;
                        retryCountThreadLocal.set(retryCount);
                    }
                    // On the first AuthFailure the count goes from null to 0 to 1, which is below
                    // 2, so one retry runs. An AuthFailure on that retry raises it to 2 and ends
                    // the call.
                    retryCount++;
                    retryCountThreadLocal.set(retryCount);
                    if (retryCount >= 2) {
                        retryCountThreadLocal.set(0);
                        throw new ApiException(ApiException.USER_TOKEN_INVALID, "token失效，重试次数超过2次");
                    } else {
                        try {
                            return handleAuthFailure(chain, response);
                        } finally {
                            // The count resets even when the retry throws, so the next call on
                            // this thread starts from zero.
                            retryCountThreadLocal.set(0);
                        }
                    }
                case ApiException.NO_PERMISSION:
                    throw new NoPermissionException(errorCodeStr, message);
                default:
                    // Any other non-empty code, including codes that ApiException does not list,
                    // becomes a plain ApiException carrying the server's message.
                    if (!TextUtils.isEmpty(errorCodeStr)) {
                        throw new ApiException(errorCodeStr, message);
                    }
            }
            // The body is rebuilt from the string with its original content type, so code further
            // on can still read it.
            return response.newBuilder().body(ResponseBody.create(responseBody.contentType(), bodyStr)).build();
        }

    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return recursionIntercept(chain, request, response);
    }
}
