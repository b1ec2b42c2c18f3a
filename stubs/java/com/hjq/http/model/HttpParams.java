package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the parameters of one request
 * (query for GET, body for POST), in the order they were put; multipart when a field is a file.
 */
public final class HttpParams {

    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private boolean mMultipart;

    public void put(String key, Object value) {
        if (key != null && value != null) {
            mParams.put(key, value);
        }
    }

    public void remove(String key) {
        mParams.remove(key);
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public boolean isMultipart() {
        return mMultipart;
    }

    public void setMultipart(boolean multipart) {
        mMultipart = multipart;
    }
}
