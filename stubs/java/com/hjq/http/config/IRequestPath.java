package com.hjq.http.config;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the part of the URL between
 * the host and the request class's api; empty unless a server overrides it.
 */
public interface IRequestPath {
    default String getPath() {
        return "";
    }
}
