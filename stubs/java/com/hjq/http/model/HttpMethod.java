package com.hjq.http.model;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: HTTP methods; toString() is
 * the method name OkHttp takes.
 */
public enum HttpMethod {
    GET,
    POST
}
