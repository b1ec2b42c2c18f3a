/*
 * Signs each outgoing request to the app's own backends before it is sent. Requests that UrlFilter
 * reports as external pass through unsigned. Upload requests are signed with the file-service
 * signer, and all others with the default one. Both helpers build the signed path by stripping a
 * fixed host prefix from the full URL. They read the body only when it is JSON, then append the
 * signer's map as headers on a copy of the request's headers.
 */
package com.example.chatbird.http.interceptor;

import app.core.UrlFilter;

import androidx.annotation.NonNull;

import com.example.chatbird.util.ApiSignUtil;
import com.example.chatbird.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class AuthInterceptor implements Interceptor {

    private static final String TAG = "AuthInterceptor";

    @NonNull
    private static Headers.Builder getDefaultSignHeaders(Request request) throws IOException {
        String method = request.method();
        String requestPath = request.url().toString();
        // Stripping the host leaves the path plus the query: that host followed by /user/info?id=7
        // signs as /user/info?id=7. A URL on any other host keeps its full form.
        requestPath = requestPath.replace("https://chat-api.example", "");
        RequestBody requestBody = request.body();
        String body = "";
        if (requestBody != null && requestBody.contentType() != null) {
            MediaType mediaType = requestBody.contentType();
            // Only a JSON body goes into the signature; form, multipart and body-less requests
            // sign with an empty string.
            if (mediaType != null && "json".equalsIgnoreCase(mediaType.subtype())) {
                Buffer buffer = new Buffer();
                // The bytes are copied into a separate Buffer, and the request keeps its own body
                // object for sending.
                requestBody.writeTo(buffer);
                body = buffer.readUtf8();
            }
        }


        Map<String, String> headerSign;
        try {
            headerSign = ApiSignUtil.genSign(false, null, method, requestPath, null, body);
        } catch (Exception e) {

            // A signing failure does not stop the call; the request goes on carrying only its
            // original headers.
            LogUtils.i(TAG, "Error generating signature: " + e.getMessage());
            // Create empty headers to avoid returning null
            headerSign = new HashMap<>();
        }

        // Add signature headers
        Headers.Builder headerBuilder = request.headers().newBuilder();
        for (Map.Entry<String, String> entry : headerSign.entrySet()) {
            // add appends, so a header name already on the request ends up with two values instead
            // of being replaced.
            headerBuilder.add(entry.getKey(), entry.getValue());
        }
        return headerBuilder;
    }

    @NonNull
    private static Headers.Builder getFileServiceSignHeaders(@NonNull Request request) throws IOException {
        String method = request.method();
        String requestPath = request.url().toString();
        // Same steps as the default signer, except that the upload host is stripped and
        // genFileServiceSign produces the map.
        requestPath = requestPath.replace("https://file-upload.example", "");
        LogUtils.i(TAG, requestPath + "---> getFileServiceSignHeaders");
        RequestBody requestBody = request.body();
        String body = "";
        if (requestBody != null && requestBody.contentType() != null) {
            MediaType mediaType = requestBody.contentType();
            if (mediaType != null && "json".equalsIgnoreCase(mediaType.subtype())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                body = buffer.readUtf8();
            }
        }


        Map<String, String> headerSign;
        try {
            headerSign = ApiSignUtil.genFileServiceSign(false, null, method, requestPath, null, body);
        } catch (Exception e) {

            LogUtils.i(TAG, "Error generating signature: " + e.getMessage());
            // Create empty headers to avoid returning null
            headerSign = new HashMap<>();
        }

        // Add signature headers
        Headers.Builder headerBuilder = request.headers().newBuilder();
        for (Map.Entry<String, String> entry : headerSign.entrySet()) {
            headerBuilder.add(entry.getKey(), entry.getValue());
        }
        return headerBuilder;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        LogUtils.i(TAG, "intercept", chain.request().toString());
        Request request = chain.request();
        if (UrlFilter.isExternalUrl(request.url().toString())) {
            return chain.proceed(request);
        }

        Headers.Builder headerBuilderSign;

        // This is a substring match on the full URL, so the upload signer is chosen for any URL
        // containing this path, whatever its host.
        if (request.url().toString().contains("/upload/virtual-person")) {
            headerBuilderSign = getFileServiceSignHeaders(request);
            LogUtils.i(TAG, "文件upload服务签名");
        } else {
            headerBuilderSign = getDefaultSignHeaders(request);
            LogUtils.i(TAG, "默认签名");
        }

        // Add existing headers from the request
        // Add signature headers to request
        Request newRequest = request.newBuilder()
                .headers(headerBuilderSign.build())
                .build();

        // Failures are logged and rethrown unchanged, so callers still see the original
        // IOException.
        try {
            return chain.proceed(newRequest);
        } catch (IOException e) {
            // Log error details for debugging
            LogUtils.i(TAG, "Error executing request: " + e.getMessage());
            throw e;
        }
    }
}
