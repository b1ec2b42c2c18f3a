package com.hjq.http.config;

import com.hjq.http.EasyConfig;

import okhttp3.OkHttpClient;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the OkHttp client a request
 * runs on; by default the one given to EasyConfig.with(client).
 */
public interface IRequestClient {
    default OkHttpClient getClient() {
        return EasyConfig.getInstance().getClient();
    }
}
