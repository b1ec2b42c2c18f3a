package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Stand-in for EasyHttp (com.hjq.http), which no registry serves: set with
 * EasyConfig.setHandler; turns every HTTP response into the result object and every failure
 * into the exception the caller sees. Both run on a background thread; the response is closed
 * after requestSucceed returns.
 */
public interface IRequestHandler {

    /**
     * @param request the request (getLifecycleOwner(), getRequestApi())
     * @param type    the result type the listener or ResponseClass asks for
     * @return the parsed result handed to onSucceed / returned by execute
     * @throws Exception any failure; it is passed on to requestFail
     */
    Object requestSucceed(HttpRequest<?> request, Response response, Type type) throws Exception;

    /**
     * @return the exception handed to onFail / thrown by execute
     */
    Exception requestFail(HttpRequest<?> request, Exception e);
}
