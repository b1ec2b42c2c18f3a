package com.hjq.http.config;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: a request class. getApi() is
 * the path appended to the server's host and path; the class's fields are the parameters.
 */
public interface IRequestApi {
    String getApi();
}
