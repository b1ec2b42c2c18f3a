package com.example.chatbird.http.model;

import android.app.Application;

import com.example.chatbird.http.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * EasyHttp's response handler: turns the body of each answer into the bean the caller asks for.
 * The envelope's errorCode has already been checked by InternalInterceptor, so a bean that reaches
 * here may still carry a code only where that interceptor lets it through.
 */
public final class RequestHandler implements IRequestHandler {

    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
    }

    @Override
    public Object requestSucceed(HttpRequest<?> request, Response response, Type type) throws Exception {
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            throw new ApiException(ApiException.INTERNAL_ERROR,
                    "服务器请求异常，请稍后再试 (" + response.code() + ")");
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (String.class.equals(type)) {
            return text;
        }
        try {
            return mGson.fromJson(text, type);
        } catch (JsonParseException e) {
            ApiException parseError = new ApiException(ApiException.INTERNAL_ERROR, "数据解析异常，请稍后再试");
            parseError.initCause(e);
            throw parseError;
        }
    }

    @Override
    public Exception requestFail(HttpRequest<?> request, Exception e) {
        if (e instanceof ApiException || !(e instanceof IOException)) {
            return e;
        }
        // Connection problems reach the caller as an ApiException with a message fit for a toast.
        ApiException networkError = new ApiException(ApiException.INTERNAL_ERROR, "网络连接异常，请检查网络后再试");
        networkError.initCause(e);
        return networkError;
    }
}
