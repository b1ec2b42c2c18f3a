package com.hjq.http.config;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: the host part of a request
 * URL, e.g. "https://api.example.com". A request class that implements it overrides the
 * configured server's host.
 */
public interface IRequestHost {
    String getHost();
}
