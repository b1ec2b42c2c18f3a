package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the headers of one request,
 * in the order they were put.
 */
public final class HttpHeaders {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
    }

    public void remove(String key) {
        mHeaders.remove(key);
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
