package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: set with
 * EasyConfig.setInterceptor; called for every request after the request class's fields have
 * been collected, so it can add or change parameters and headers before the call is built.
 */
public interface IRequestInterceptor {
    default void interceptArguments(IRequestApi api, HttpParams params, HttpHeaders headers) {
    }
}
