package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the global settings, built with
 * EasyConfig.with(client).setServer(..).setHandler(..)...into() and read by every request.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private IRequestInterceptor mInterceptor;
    private boolean mLogEnabled = true;
    private int mRetryCount;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig has not been set up: call EasyConfig.with(client)...into() first");
        }
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    /** How many times a call that timed out or could not connect is sent again. */
    public EasyConfig setRetryCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("The retry count must not be negative");
        }
        mRetryCount = count;
        return this;
    }

    /** Makes this the configuration every request uses. */
    public void into() {
        if (mClient == null || mServer == null || mHandler == null) {
            throw new IllegalArgumentException("EasyConfig needs an OkHttpClient, a server and a handler");
        }
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public IRequestInterceptor getInterceptor() {
        return mInterceptor;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public int getRetryCount() {
        return mRetryCount;
    }
}
